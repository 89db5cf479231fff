/*
 * Gives the add-email screen typed access to its save button, email input, two state icons and two
 * text views. inflate builds the layout and passes its root to bind. bind looks up the six
 * children by id one after another and throws a NullPointerException naming the first one not
 * found. Only bind can create an instance, so a returned binding has every field set.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddEmailBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each field is assigned once in the constructor and read directly by callers; none can be
     * null because bind never reaches the constructor with a missing view.
     */
    @NonNull
    public final CustomOrangeButton btnSaveEmail;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final AppCompatImageView ivEmailErrorState;

    @NonNull
    public final AppCompatImageView ivEmailSuccessState;

    @NonNull
    public final AppCompatTextView tvEmail;

    @NonNull
    public final AppCompatTextView tvEmailErrorMessage;

    private ActivityAddEmailBinding(@NonNull NestedScrollView rootView,
            @NonNull CustomOrangeButton btnSaveEmail,
            @NonNull TextInputEditText etEmail,
            @NonNull AppCompatImageView ivEmailErrorState,
            @NonNull AppCompatImageView ivEmailSuccessState,
            @NonNull AppCompatTextView tvEmail,
            @NonNull AppCompatTextView tvEmailErrorMessage) {
        this.rootView = rootView;
        this.btnSaveEmail = btnSaveEmail;
        this.etEmail = etEmail;
        this.ivEmailErrorState = ivEmailErrorState;
        this.ivEmailSuccessState = ivEmailSuccessState;
        this.tvEmail = tvEmail;
        this.tvEmailErrorMessage = tvEmailErrorMessage;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so nothing is attached and no parent
        // layout parameters apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_add_email, parent, false);
        // The view is added by hand after inflation; with attachToParent true the parent must be
        // non-null or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAddEmailBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the exception below can name the id that failed.
        int id;
        missingId: {
            id = R.id.btnSaveEmail;
            CustomOrangeButton btnSaveEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveEmail == null) {
                break missingId;
            }

            id = R.id.etEmail;
            TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.ivEmailErrorState;
            AppCompatImageView ivEmailErrorState = ViewBindings.findChildViewById(rootView, id);
            if (ivEmailErrorState == null) {
                break missingId;
            }

            id = R.id.ivEmailSuccessState;
            AppCompatImageView ivEmailSuccessState = ViewBindings.findChildViewById(rootView, id);
            if (ivEmailSuccessState == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            // Last lookup; passing it means all six views exist and construction can proceed.
            id = R.id.tvEmailErrorMessage;
            AppCompatTextView tvEmailErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailErrorMessage == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the bound view is not a
            // NestedScrollView.
            return new ActivityAddEmailBinding((NestedScrollView) rootView, btnSaveEmail, etEmail,
                    ivEmailErrorState, ivEmailSuccessState, tvEmail, tvEmailErrorMessage);
        }
        // For a missing etEmail, the message reads Missing required view with ID: followed by a
        // name of the form package:id/etEmail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
