/*
 * Gives typed, final access to the views of the activity_verify_aadhaar layout so callers do not
 * repeat id lookups. Both inflate overloads build the view tree and pass it to bind, which finds
 * each required child by id in a fixed order. It stops at the first one that is absent and throws
 * an exception naming that id. Otherwise it hands every view to the private constructor. The root
 * must be a ConstraintLayout and is exposed both by getRoot and by layoutVerifyEmailContent.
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

import com.chaos.view.PinView;
import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton;

public final class ActivityVerifyAadhaarBinding implements ViewBinding {
    /**
     * Same instance as layoutVerifyEmailContent, since bind passes the root view for both; getRoot
     * returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomOrangeButton btnVerify;

    @NonNull
    public final PinView etOtpPinView;

    /**
     * Not found by id: bind fills it by casting the root view itself, so it is the root rather
     * than a child.
     */
    @NonNull
    public final ConstraintLayout layoutVerifyEmailContent;

    @NonNull
    public final AppCompatTextView tvDidNotReceiveOTP;

    @NonNull
    public final AppCompatTextView tvOtpError;

    @NonNull
    public final AppCompatTextView tvOtpSubTitle;

    @NonNull
    public final AppCompatTextView tvOtpTitle;

    @NonNull
    public final AppCompatTextView tvRequestOTP;

    private ActivityVerifyAadhaarBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomOrangeButton btnVerify, @NonNull PinView etOtpPinView,
            @NonNull ConstraintLayout layoutVerifyEmailContent,
            @NonNull AppCompatTextView tvDidNotReceiveOTP, @NonNull AppCompatTextView tvOtpError,
            @NonNull AppCompatTextView tvOtpSubTitle, @NonNull AppCompatTextView tvOtpTitle,
            @NonNull AppCompatTextView tvRequestOTP) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.etOtpPinView = etOtpPinView;
        this.layoutVerifyEmailContent = layoutVerifyEmailContent;
        this.tvDidNotReceiveOTP = tvDidNotReceiveOTP;
        this.tvOtpError = tvOtpError;
        this.tvOtpSubTitle = tvOtpSubTitle;
        this.tvOtpTitle = tvOtpTitle;
        this.tvRequestOTP = tvRequestOTP;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a window or
     * container itself, for example via setContentView.
     */
    @NonNull
    public static ActivityVerifyAadhaarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyAadhaarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent always false and adds the view by hand afterwards, so the
        // returned binding wraps the inflated layout and not the parent. parent must be non-null
        // when attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_verify_aadhaar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyAadhaarBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block works as an early exit: each failed lookup breaks out while id still
        // holds the id that was not found, and the code after the block reports it.
        missingId: {
            id = R.id.btnVerify;
            CustomOrangeButton btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.etOtpPinView;
            PinView etOtpPinView = ViewBindings.findChildViewById(rootView, id);
            if (etOtpPinView == null) {
                break missingId;
            }

            // Casts rather than searches; a root that is not a ConstraintLayout throws
            // ClassCastException here, before the remaining text views are checked.
            ConstraintLayout layoutVerifyEmailContent = (ConstraintLayout) rootView;

            id = R.id.tvDidNotReceiveOTP;
            AppCompatTextView tvDidNotReceiveOTP = ViewBindings.findChildViewById(rootView, id);
            if (tvDidNotReceiveOTP == null) {
                break missingId;
            }

            id = R.id.tvOtpError;
            AppCompatTextView tvOtpError = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpError == null) {
                break missingId;
            }

            id = R.id.tvOtpSubTitle;
            AppCompatTextView tvOtpSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpSubTitle == null) {
                break missingId;
            }

            id = R.id.tvOtpTitle;
            AppCompatTextView tvOtpTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpTitle == null) {
                break missingId;
            }

            id = R.id.tvRequestOTP;
            AppCompatTextView tvRequestOTP = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestOTP == null) {
                break missingId;
            }

            // Reached only when all seven lookups have returned non-null views, so every public
            // field is non-null as annotated.
            return new ActivityVerifyAadhaarBinding((ConstraintLayout) rootView, btnVerify,
                    etOtpPinView, layoutVerifyEmailContent, tvDidNotReceiveOTP, tvOtpError,
                    tvOtpSubTitle, tvOtpTitle, tvRequestOTP);
        }
        // Turns the integer id kept in id into its resource name, so a missing tvOtpError is
        // reported by name rather than as a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
