/*
 * Holds typed references to the statement details screen: a ConstraintLayout root, many text
 * views, one image view, two plain views and a nested LayoutWalletHeaderBinding for the header.
 * Both inflate overloads funnel into bind, which looks up each id in a fixed order and stops at
 * the first one it cannot find. It then throws with that id's resource name. The header is found
 * as a plain View and handed to LayoutWalletHeaderBinding.bind, so its own views are reached
 * through headerLayout rather than through fields here.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class ActivityStatementDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView16;

    /**
     * This field is a binding, not a view; the header's own children are reached through its
     * fields, and its root view is what bind found at R.id.headerLayout.
     */
    @NonNull
    public final LayoutWalletHeaderBinding headerLayout;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * This is the same instance as rootView and getRoot(), because bind assigns the cast root to
     * both rather than looking up a separate id.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final AppCompatTextView tvApprovedHour;

    @NonNull
    public final AppCompatTextView tvBankInfo;

    @NonNull
    public final AppCompatTextView tvCreatedDate;

    @NonNull
    public final AppCompatTextView tvMoneyAddedLabel;

    @NonNull
    public final AppCompatTextView tvMoneyAddedMsg;

    @NonNull
    public final AppCompatTextView tvMoneyLabel;

    @NonNull
    public final AppCompatTextView tvMsgLabel;

    @NonNull
    public final AppCompatTextView tvNetMoney;

    @NonNull
    public final AppCompatTextView tvNetMoneyLabel;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvRs;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvStatus2;

    @NonNull
    public final AppCompatTextView tvUpdateDate;

    @NonNull
    public final AppCompatTextView tvWithdrawIDLabel;

    @NonNull
    public final AppCompatTextView tvWithdrawId;

    /**
     * Typed as plain View, so any widget class declared at this id passes bind; callers get only
     * View methods unless they cast.
     */
    @NonNull
    public final View view;

    /**
     * Like view, a plain View, so the lookup places no constraint on the widget class at this id.
     */
    @NonNull
    public final View view1;

    private ActivityStatementDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView appCompatTextView16,
            @NonNull LayoutWalletHeaderBinding headerLayout, @NonNull AppCompatImageView ivIcon,
            @NonNull ConstraintLayout mainLayout, @NonNull AppCompatTextView tvApprovedHour,
            @NonNull AppCompatTextView tvBankInfo, @NonNull AppCompatTextView tvCreatedDate,
            @NonNull AppCompatTextView tvMoneyAddedLabel,
            @NonNull AppCompatTextView tvMoneyAddedMsg, @NonNull AppCompatTextView tvMoneyLabel,
            @NonNull AppCompatTextView tvMsgLabel, @NonNull AppCompatTextView tvNetMoney,
            @NonNull AppCompatTextView tvNetMoneyLabel, @NonNull AppCompatTextView tvPrice,
            @NonNull AppCompatTextView tvRs, @NonNull AppCompatTextView tvStatus,
            @NonNull AppCompatTextView tvStatus2, @NonNull AppCompatTextView tvUpdateDate,
            @NonNull AppCompatTextView tvWithdrawIDLabel,
            @NonNull AppCompatTextView tvWithdrawId, @NonNull View view, @NonNull View view1) {
        this.rootView = rootView;
        this.appCompatTextView16 = appCompatTextView16;
        this.headerLayout = headerLayout;
        this.ivIcon = ivIcon;
        this.mainLayout = mainLayout;
        this.tvApprovedHour = tvApprovedHour;
        this.tvBankInfo = tvBankInfo;
        this.tvCreatedDate = tvCreatedDate;
        this.tvMoneyAddedLabel = tvMoneyAddedLabel;
        this.tvMoneyAddedMsg = tvMoneyAddedMsg;
        this.tvMoneyLabel = tvMoneyLabel;
        this.tvMsgLabel = tvMsgLabel;
        this.tvNetMoney = tvNetMoney;
        this.tvNetMoneyLabel = tvNetMoneyLabel;
        this.tvPrice = tvPrice;
        this.tvRs = tvRs;
        this.tvStatus = tvStatus;
        this.tvStatus2 = tvStatus2;
        this.tvUpdateDate = tvUpdateDate;
        this.tvWithdrawIDLabel = tvWithdrawIDLabel;
        this.tvWithdrawId = tvWithdrawId;
        this.view = view;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top of the inflated tree, the same object as mainLayout.
        return rootView;
    }

    @NonNull
    public static ActivityStatementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards only when asked, so parent still
        // provides layout params; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_statement_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStatementDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Any break jumps past the return to the throw below, with id still holding the lookup
        // that failed. For example, if tvBankInfo is absent, id equals R.id.tvBankInfo when the
        // block exits, and the message names that view.
        missingId: {
            id = R.id.appCompatTextView16;
            AppCompatTextView appCompatTextView16 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView16 == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            // Fetched as a plain View first so the null check can run before it is handed to a
            // method that takes a non-null view.
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // The header binding is built here, before the remaining lookups run, so it is created
            // and then discarded if a later id turns out to be missing.
            LayoutWalletHeaderBinding binding_headerLayout = LayoutWalletHeaderBinding.bind(headerLayout);

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // No id lookup happens for mainLayout; the root is reused, so the only check is this
            // cast, which throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.tvApprovedHour;
            AppCompatTextView tvApprovedHour = ViewBindings.findChildViewById(rootView, id);
            if (tvApprovedHour == null) {
                break missingId;
            }

            id = R.id.tvBankInfo;
            AppCompatTextView tvBankInfo = ViewBindings.findChildViewById(rootView, id);
            // Each result is cast to the declared field type; if the layout puts a different
            // widget class at this id, the assignment throws ClassCastException instead of
            // reaching the null check.
            if (tvBankInfo == null) {
                break missingId;
            }

            id = R.id.tvCreatedDate;
            AppCompatTextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatedDate == null) {
                break missingId;
            }

            id = R.id.tvMoneyAddedLabel;
            AppCompatTextView tvMoneyAddedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyAddedLabel == null) {
                break missingId;
            }

            id = R.id.tvMoneyAddedMsg;
            AppCompatTextView tvMoneyAddedMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyAddedMsg == null) {
                break missingId;
            }

            id = R.id.tvMoneyLabel;
            AppCompatTextView tvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyLabel == null) {
                break missingId;
            }

            id = R.id.tvMsgLabel;
            AppCompatTextView tvMsgLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgLabel == null) {
                break missingId;
            }

            id = R.id.tvNetMoney;
            AppCompatTextView tvNetMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvNetMoney == null) {
                break missingId;
            }

            id = R.id.tvNetMoneyLabel;
            AppCompatTextView tvNetMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNetMoneyLabel == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRs;
            AppCompatTextView tvRs = ViewBindings.findChildViewById(rootView, id);
            if (tvRs == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvStatus2;
            AppCompatTextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus2 == null) {
                break missingId;
            }

            id = R.id.tvUpdateDate;
            AppCompatTextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateDate == null) {
                break missingId;
            }

            id = R.id.tvWithdrawIDLabel;
            AppCompatTextView tvWithdrawIDLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawIDLabel == null) {
                break missingId;
            }

            id = R.id.tvWithdrawId;
            AppCompatTextView tvWithdrawId = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawId == null) {
                break missingId;
            }

            id = R.id.view;
            // Only a null result breaks out here; since the type is View, no class mismatch can
            // fail this lookup.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; most are AppCompatTextView,
            // so swapping two would still compile but would wire the fields to the wrong views.
            return new ActivityStatementDetailsBinding((ConstraintLayout) rootView,
                    appCompatTextView16, binding_headerLayout, ivIcon, mainLayout, tvApprovedHour,
                    tvBankInfo, tvCreatedDate, tvMoneyAddedLabel, tvMoneyAddedMsg, tvMoneyLabel,
                    tvMsgLabel, tvNetMoney, tvNetMoneyLabel, tvPrice, tvRs, tvStatus, tvStatus2,
                    tvUpdateDate, tvWithdrawIDLabel, tvWithdrawId, view, view1);
        }
        // getResourceName turns the numeric id into a package:type/entry string, for example one
        // ending in id/tvStatus2 when that view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
