/*
 * Gives typed access to the support screen, whose root is a NestedScrollView holding three
 * ConstraintLayout containers, four image views and five text views. Both inflate overloads build
 * the tree and pass it to bind. bind checks the twelve ids in a fixed order and returns a fully
 * populated binding only if every one is found. Otherwise it throws, naming the first missing id.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class ActivitySupportBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Exposed as a ConstraintLayout, so callers can treat the whole group as one element, for
     * example by setting a click listener on the container.
     */
    @NonNull
    public final ConstraintLayout clEmail;

    @NonNull
    public final ConstraintLayout clMsg;

    @NonNull
    public final ConstraintLayout clReferAndEarn;

    @NonNull
    public final AppCompatImageView ivEmail;

    @NonNull
    public final AppCompatImageView ivEmailIcon;

    @NonNull
    public final AppCompatImageView ivMsg;

    @NonNull
    public final AppCompatImageView ivSms;

    @NonNull
    public final AppCompatTextView tvEmail;

    @NonNull
    public final AppCompatTextView tvEmailLabel;

    /**
     * Declared as plain TextView, so a TextView or any subclass at this id satisfies the lookup;
     * only TextView methods are available without a cast.
     */
    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final AppCompatTextView tvSmsLabel;

    /**
     * Also a plain TextView, unlike the AppCompatTextView fields, with the same looser type check
     * in bind.
     */
    @NonNull
    public final TextView tvTermsAndConditions;

    private ActivitySupportBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clMsg,
            @NonNull ConstraintLayout clReferAndEarn, @NonNull AppCompatImageView ivEmail,
            @NonNull AppCompatImageView ivEmailIcon, @NonNull AppCompatImageView ivMsg,
            @NonNull AppCompatImageView ivSms, @NonNull AppCompatTextView tvEmail,
            @NonNull AppCompatTextView tvEmailLabel, @NonNull TextView tvPrivacyPolicy,
            @NonNull AppCompatTextView tvSmsLabel, @NonNull TextView tvTermsAndConditions) {
        this.rootView = rootView;
        this.clEmail = clEmail;
        this.clMsg = clMsg;
        this.clReferAndEarn = clReferAndEarn;
        this.ivEmail = ivEmail;
        this.ivEmailIcon = ivEmailIcon;
        this.ivMsg = ivMsg;
        this.ivSms = ivSms;
        this.tvEmail = tvEmail;
        this.tvEmailLabel = tvEmailLabel;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSmsLabel = tvSmsLabel;
        this.tvTermsAndConditions = tvTermsAndConditions;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added when asked, keeping parent's layout
        // params; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySupportBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A break leaves id at the failing lookup and skips the return, so control reaches the
        // throw. For example, if ivSms is the first absent view, the message names R.id.ivSms even
        // though later ids were never checked.
        missingId: {
            id = R.id.clEmail;
            ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
            if (clEmail == null) {
                break missingId;
            }

            id = R.id.clMsg;
            ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
            if (clMsg == null) {
                break missingId;
            }

            id = R.id.clReferAndEarn;
            ConstraintLayout clReferAndEarn = ViewBindings.findChildViewById(rootView, id);
            if (clReferAndEarn == null) {
                break missingId;
            }

            id = R.id.ivEmail;
            // The lookup result is cast to AppCompatImageView at assignment, so a different view
            // class at this id throws ClassCastException before the null check.
            AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
            if (ivEmail == null) {
                break missingId;
            }

            id = R.id.ivEmailIcon;
            AppCompatImageView ivEmailIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEmailIcon == null) {
                break missingId;
            }

            id = R.id.ivMsg;
            AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivMsg == null) {
                break missingId;
            }

            id = R.id.ivSms;
            AppCompatImageView ivSms = ViewBindings.findChildViewById(rootView, id);
            if (ivSms == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvEmailLabel;
            AppCompatTextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailLabel == null) {
                break missingId;
            }

            id = R.id.tvPrivacyPolicy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tvSmsLabel;
            AppCompatTextView tvSmsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSmsLabel == null) {
                break missingId;
            }

            id = R.id.tvTermsAndConditions;
            TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsAndConditions == null) {
                break missingId;
            }

            // The NestedScrollView cast is the only check on the root; a root of another type
            // throws ClassCastException here after all twelve lookups have succeeded.
            return new ActivitySupportBinding((NestedScrollView) rootView, clEmail, clMsg,
                    clReferAndEarn, ivEmail, ivEmailIcon, ivMsg, ivSms, tvEmail, tvEmailLabel,
                    tvPrivacyPolicy, tvSmsLabel, tvTermsAndConditions);
        }
        // The numeric id is turned into its package:type/entry resource name, so the exception
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
