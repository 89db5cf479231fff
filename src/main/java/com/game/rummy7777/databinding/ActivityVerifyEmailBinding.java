/*
 * Binds the views of the activity_verify_email layout to public final fields, set once in the
 * private constructor and never changed. Callers get an instance from inflate, which creates the
 * tree, or from bind, when the tree already exists. bind checks seven child ids in order and
 * throws on the first one that is missing. It also reuses the ConstraintLayout root as the content
 * layout, so a mismatched layout fails at binding time instead of later at first use.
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

public final class ActivityVerifyEmailBinding implements ViewBinding {
    /**
     * Returned by getRoot and also stored as layoutVerifyEmailContent; both refer to one object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomOrangeButton btnVerify;

    @NonNull
    public final PinView etOtpPinView;

    /**
     * Holds the root view cast to ConstraintLayout, not a separately located child.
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

    private ActivityVerifyEmailBinding(@NonNull ConstraintLayout rootView,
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
     * Shortcut for inflate with a null parent and attachToParent false; the resulting root is
     * detached.
     */
    @NonNull
    public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView keeps bind working on the layout's own root. When
        // attachToParent is true, a null parent makes parent.addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_verify_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyEmailBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that returns null jumps past the return to the throw below, and id tells
        // which view was absent; lookups after that one never run.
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

            // Any root type other than ConstraintLayout fails this cast with ClassCastException.
            // That happens after btnVerify and etOtpPinView have been found and before the text
            // views are looked up.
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

            // The same root object is passed twice, once as rootView and once as
            // layoutVerifyEmailContent.
            return new ActivityVerifyEmailBinding((ConstraintLayout) rootView, btnVerify,
                    etOtpPinView, layoutVerifyEmailContent, tvDidNotReceiveOTP, tvOtpError,
                    tvOtpSubTitle, tvOtpTitle, tvRequestOTP);
        }
        // getResourceName converts the last id tried into its name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
