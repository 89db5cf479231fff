/*
 * Binds the pchdetail layout: thirteen direct child views plus an included header that is wrapped
 * in its own LayoutWalletHeaderBinding. inflate creates R.layout.activity_pchdetail and passes the
 * root to bind. bind first resolves and binds the header, then looks up the remaining ids in
 * order, throwing with the name of the first one that is absent. getRoot returns the top
 * ConstraintLayout.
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

public final class ActivityPchdetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than a View; the header's own root view is reached through
   * that binding's getRoot.
   */
  @NonNull
  public final LayoutWalletHeaderBinding headerLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivPC;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGameIDLabel;

  @NonNull
  public final AppCompatTextView tvGameId;

  @NonNull
  public final AppCompatTextView tvMsgLabel;

  @NonNull
  public final AppCompatTextView tvPCDetails;

  @NonNull
  public final AppCompatTextView tvPowerPlayDay;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTransactionIDLabel;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  @NonNull
  public final View view;

  private ActivityPchdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWalletHeaderBinding headerLayout, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivLevel, @NonNull AppCompatImageView ivPC,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvGameIDLabel,
      @NonNull AppCompatTextView tvGameId, @NonNull AppCompatTextView tvMsgLabel,
      @NonNull AppCompatTextView tvPCDetails, @NonNull AppCompatTextView tvPowerPlayDay,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTransactionIDLabel,
      @NonNull AppCompatTextView tvTransactionId, @NonNull View view) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivIcon = ivIcon;
    this.ivLevel = ivLevel;
    this.ivPC = ivPC;
    this.tvDate = tvDate;
    this.tvGameIDLabel = tvGameIDLabel;
    this.tvGameId = tvGameId;
    this.tvMsgLabel = tvMsgLabel;
    this.tvPCDetails = tvPCDetails;
    this.tvPowerPlayDay = tvPowerPlayDay;
    this.tvPrice = tvPrice;
    this.tvTransactionIDLabel = tvTransactionIDLabel;
    this.tvTransactionId = tvTransactionId;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPchdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPchdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root and never attaches it itself.
    View root = inflater.inflate(R.layout.activity_pchdetail, parent, false);
    // Attaching requires a non-null parent; a null parent with true throws a NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a bind failure leaves the view already added to parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the final constructor call throws a
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityPchdetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes its id before the lookup, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.headerLayout;
      // Looked up as a plain View, because the nested binding's bind handles the header's internal
      // structure.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs before any later lookup. An exception thrown by the nested bind propagates from here,
      // so problems inside the header are reported before ivIcon and the rest are checked.
      LayoutWalletHeaderBinding binding_headerLayout = LayoutWalletHeaderBinding.bind(headerLayout);

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivPC;
      AppCompatImageView ivPC = ViewBindings.findChildViewById(rootView, id);
      if (ivPC == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGameIDLabel;
      AppCompatTextView tvGameIDLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameIDLabel == null) {
        break missingId;
      }

      id = R.id.tvGameId;
      AppCompatTextView tvGameId = ViewBindings.findChildViewById(rootView, id);
      if (tvGameId == null) {
        break missingId;
      }

      id = R.id.tvMsgLabel;
      AppCompatTextView tvMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgLabel == null) {
        break missingId;
      }

      id = R.id.tvPCDetails;
      AppCompatTextView tvPCDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPCDetails == null) {
        break missingId;
      }

      id = R.id.tvPowerPlayDay;
      AppCompatTextView tvPowerPlayDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerPlayDay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTransactionIDLabel;
      AppCompatTextView tvTransactionIDLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionIDLabel == null) {
        break missingId;
      }

      // A separate id from tvTransactionIDLabel and from the value-style tvTransactionID used in
      // other layouts; the case of the letters must match the layout exactly.
      id = R.id.tvTransactionId;
      AppCompatTextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when the header and all thirteen direct views were found. The nested binding
      // is stored in place of the raw header view, and the argument order must follow the
      // constructor's.
      return new ActivityPchdetailBinding((ConstraintLayout) rootView, binding_headerLayout, ivIcon,
          ivLevel, ivPC, tvDate, tvGameIDLabel, tvGameId, tvMsgLabel, tvPCDetails, tvPowerPlayDay,
          tvPrice, tvTransactionIDLabel, tvTransactionId, view);
    }
    // Only the first missing id is named, in lookup order: with both ivPC and view absent, the
    // message names ivPC.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
