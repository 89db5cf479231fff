/*
 * Gives typed access to the UPI payment screen: a ConstraintLayout root with an action button of
 * the app's CustomOrangeButton class, a Material TextInputEditText and four text views. It also
 * holds a plain View. Both inflate overloads build the tree and pass it to bind. bind resolves the
 * seven ids in order and throws, naming the first one missing, so a returned binding always has
 * every field set.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityUpiPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The lookup is cast to CustomOrangeButton, so the layout must declare that class or a
     * subclass at this id; a plain button there throws ClassCastException in bind.
     */
    @NonNull
    public final CustomOrangeButton btnVerifyAndPay;

    /**
     * A TextInputEditText from the Material library; the layout must use that class or a subclass
     * at this id, or the cast in bind fails.
     */
    @NonNull
    public final TextInputEditText etVPA;

    @NonNull
    public final AppCompatTextView tvToDepositBalance;

    @NonNull
    public final AppCompatTextView tvToDepositLabel;

    @NonNull
    public final AppCompatTextView tvUpiLabel;

    @NonNull
    public final AppCompatTextView tvVpaErrorMessage;

    /**
     * Typed as plain View, so any widget class at this id passes bind and callers get only View
     * methods.
     */
    @NonNull
    public final View view;

    private ActivityUpiPaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomOrangeButton btnVerifyAndPay, @NonNull TextInputEditText etVPA,
            @NonNull AppCompatTextView tvToDepositBalance,
            @NonNull AppCompatTextView tvToDepositLabel, @NonNull AppCompatTextView tvUpiLabel,
            @NonNull AppCompatTextView tvVpaErrorMessage, @NonNull View view) {
        this.rootView = rootView;
        this.btnVerifyAndPay = btnVerifyAndPay;
        this.etVPA = etVPA;
        this.tvToDepositBalance = tvToDepositBalance;
        this.tvToDepositLabel = tvToDepositLabel;
        this.tvUpiLabel = tvUpiLabel;
        this.tvVpaErrorMessage = tvVpaErrorMessage;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpiPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root's layout_ attributes unresolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpiPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards on request, so parent still supplies layout
        // params; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_upi_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpiPaymentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A break skips the return and reaches the throw with id still set to the failing lookup.
        // For example, if etVPA is absent, the exception names R.id.etVPA, and tvToDepositBalance
        // onward are never looked up.
        missingId: {
            id = R.id.btnVerifyAndPay;
            CustomOrangeButton btnVerifyAndPay = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifyAndPay == null) {
                break missingId;
            }

            id = R.id.etVPA;
            TextInputEditText etVPA = ViewBindings.findChildViewById(rootView, id);
            if (etVPA == null) {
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

            id = R.id.tvUpiLabel;
            AppCompatTextView tvUpiLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUpiLabel == null) {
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

            // Argument order must match the constructor; the four AppCompatTextView arguments
            // could be swapped without a compile error but would bind the wrong views.
            return new ActivityUpiPaymentBinding((ConstraintLayout) rootView, btnVerifyAndPay,
                    etVPA, tvToDepositBalance, tvToDepositLabel, tvUpiLabel, tvVpaErrorMessage,
                    view);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
