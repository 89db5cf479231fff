/*
 * Holds typed references to the views of the add-card layout so calling code can reach them
 * without its own lookups. Either inflate method inflates the layout and hands the root to bind.
 * bind finds each of fourteen child views by id in a fixed order and builds the binding only if
 * all are present. The first missing view stops the search and raises a NullPointerException
 * naming its id. The binding holds no other state; every field is final and set once in the
 * private constructor.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances come only from bind, since the constructor is private, so any binding a caller holds
 * has every field filled.
 */
public final class ActivityAddCardBinding implements ViewBinding {
    /**
     * Root of the layout and the value getRoot returns; bind casts the view it receives to this
     * type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatTextView appCompatTextView2;

    @NonNull
    public final CustomOrangeButton btnProceedToPay;

    @NonNull
    public final ConstraintLayout clCard;

    @NonNull
    public final TextInputEditText etCardHolderName;

    @NonNull
    public final TextInputEditText etCardNumber;

    @NonNull
    public final TextInputEditText etCvv;

    @NonNull
    public final TextInputEditText etExpiration;

    @NonNull
    public final AppCompatImageView ivCardIcon;

    @NonNull
    public final LinearLayoutCompat llLabel;

    @NonNull
    public final AppCompatTextView tvToDepositBalance;

    @NonNull
    public final AppCompatTextView tvToDepositLabel;

    @NonNull
    public final AppCompatTextView tvVpaErrorMessage;

    /**
     * Typed as a plain View, so whatever view carries this id in the layout satisfies the lookup.
     */
    @NonNull
    public final View view;

    private ActivityAddCardBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2,
            @NonNull CustomOrangeButton btnProceedToPay,
            @NonNull ConstraintLayout clCard, @NonNull TextInputEditText etCardHolderName,
            @NonNull TextInputEditText etCardNumber, @NonNull TextInputEditText etCvv,
            @NonNull TextInputEditText etExpiration, @NonNull AppCompatImageView ivCardIcon,
            @NonNull LinearLayoutCompat llLabel, @NonNull AppCompatTextView tvToDepositBalance,
            @NonNull AppCompatTextView tvToDepositLabel,
            @NonNull AppCompatTextView tvVpaErrorMessage, @NonNull View view) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.btnProceedToPay = btnProceedToPay;
        this.clCard = clCard;
        this.etCardHolderName = etCardHolderName;
        this.etCardNumber = etCardNumber;
        this.etCvv = etCvv;
        this.etExpiration = etExpiration;
        this.ivCardIcon = ivCardIcon;
        this.llLabel = llLabel;
        this.tvToDepositBalance = tvToDepositBalance;
        this.tvToDepositLabel = tvToDepositLabel;
        this.tvVpaErrorMessage = tvVpaErrorMessage;
        this.view = view;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout root gets no layout parameters from a parent and the
     * result is not attached anywhere.
     */
    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed as the root even though attachment is false, letting the inflater
        // build layout parameters that fit it; attaching, when asked, happens separately below.
        View view = inflater.inflate(R.layout.activity_add_card, parent, false);
        // Calling with attachToParent true and a null parent reaches addView on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAddCardBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after a break it still holds the id that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below, skipping the
        // remaining lookups, so only the first missing view is reported even if several are
        // absent.
        missingId: {
            id = R.id.appCompatTextView;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself.
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.appCompatTextView2;
            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView2 == null) {
                break missingId;
            }

            id = R.id.btnProceedToPay;
            CustomOrangeButton btnProceedToPay = ViewBindings.findChildViewById(rootView, id);
            if (btnProceedToPay == null) {
                break missingId;
            }

            id = R.id.clCard;
            ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
            if (clCard == null) {
                break missingId;
            }

            id = R.id.etCardHolderName;
            TextInputEditText etCardHolderName = ViewBindings.findChildViewById(rootView, id);
            if (etCardHolderName == null) {
                break missingId;
            }

            id = R.id.etCardNumber;
            TextInputEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber == null) {
                break missingId;
            }

            id = R.id.etCvv;
            TextInputEditText etCvv = ViewBindings.findChildViewById(rootView, id);
            if (etCvv == null) {
                break missingId;
            }

            id = R.id.etExpiration;
            TextInputEditText etExpiration = ViewBindings.findChildViewById(rootView, id);
            if (etExpiration == null) {
                break missingId;
            }

            id = R.id.ivCardIcon;
            AppCompatImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCardIcon == null) {
                break missingId;
            }

            id = R.id.llLabel;
            LinearLayoutCompat llLabel = ViewBindings.findChildViewById(rootView, id);
            if (llLabel == null) {
                break missingId;
            }

            id = R.id.tvToDepositBalance;
            AppCompatTextView tvToDepositBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvToDepositBalance == null) {
                break missingId;
            }

            id = R.id.tvToDepositLabel;
            AppCompatTextView tvToDepositLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvToDepositLabel == null) {
                break missingId;
            }

            id = R.id.tvVpaErrorMessage;
            AppCompatTextView tvVpaErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvVpaErrorMessage == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // NestedScrollView, even when all child ids were found.
            return new ActivityAddCardBinding((NestedScrollView) rootView, appCompatTextView,
                    appCompatTextView2, btnProceedToPay, clCard, etCardHolderName, etCardNumber,
                    etCvv, etExpiration, ivCardIcon, llLabel, tvToDepositBalance, tvToDepositLabel,
                    tvVpaErrorMessage, view);
        }
        // For example, if etCvv is absent, id still holds R.id.etCvv and the message ends with a
        // name of the form package:id/etCvv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
