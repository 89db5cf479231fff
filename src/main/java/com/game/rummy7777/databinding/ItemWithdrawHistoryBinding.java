/*
 * Wraps the withdraw-history row layout: inflate creates the view tree and delegates to bind,
 * which finds each required child by id and passes them to the private constructor. The root
 * ConstraintLayout is exposed both through getRoot and as clMainLayout, while layoutItem is a
 * separate nested ConstraintLayout. Binding fails fast, naming the first missing child in the
 * exception message.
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

/**
 * Holds view references only; it keeps no listeners or data.
 */
public final class ItemWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMsgLabel;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTID;

  private ItemWithdrawHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull ConstraintLayout clMainLayout,
      @NonNull ConstraintLayout layoutItem, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvMsgLabel, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTID) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clMainLayout = clMainLayout;
    this.layoutItem = layoutItem;
    this.tvDate = tvDate;
    this.tvMsgLabel = tvMsgLabel;
    this.tvPrice = tvPrice;
    this.tvTID = tvTID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.item_withdraw_history, parent, false);
    // Calls addView on parent directly, so a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnCancel, layoutItem, tvDate, tvMsgLabel, tvPrice, tvTID. The
    // first null breaks out with id set to that view, so only one missing view is ever reported.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is clMainLayout, and the cast throws if the root is
      // of another type.
      ConstraintLayout clMainLayout = (ConstraintLayout) rootView;

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsgLabel;
      AppCompatTextView tvMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTID;
      AppCompatTextView tvTID = ViewBindings.findChildViewById(rootView, id);
      if (tvTID == null) {
        break missingId;
      }

      return new ItemWithdrawHistoryBinding((ConstraintLayout) rootView, btnCancel, clMainLayout,
          layoutItem, tvDate, tvMsgLabel, tvPrice, tvTID);
    }
    // getResourceName turns the stored id into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
