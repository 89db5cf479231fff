/*
 * Holds typed references to the views of the activity_net_banking layout. The inflate overloads
 * build the layout and pass its root to bind. bind looks up each of the five required child ids in
 * order and stops at the first that is absent, reporting it by resource name in a
 * NullPointerException. When all are found, the private constructor stores them together with the
 * root, which must be a ConstraintLayout.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

/**
 * Each public field is the view found under the id of the same name; all are final and set once by
 * the constructor.
 */
public final class ActivityNetBankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectBankLabel;

  @NonNull
  public final NestedScrollView navigation;

  @NonNull
  public final RecyclerView rvAllBankList;

  @NonNull
  public final AppCompatTextView tvToDepositBalance;

  @NonNull
  public final AppCompatTextView tvToDepositLabel;

  /**
   * Reached only from bind after every lookup succeeded.
   */
  private ActivityNetBankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectBankLabel, @NonNull NestedScrollView navigation,
      @NonNull RecyclerView rvAllBankList, @NonNull AppCompatTextView tvToDepositBalance,
      @NonNull AppCompatTextView tvToDepositLabel) {
    this.rootView = rootView;
    this.clSelectBankLabel = clSelectBankLabel;
    this.navigation = navigation;
    this.rvAllBankList = rvAllBankList;
    this.tvToDepositBalance = tvToDepositBalance;
    this.tvToDepositLabel = tvToDepositLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetBankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the root's layout params; the optional add
    // below does the attaching, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_net_banking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetBankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Writing id before each lookup means a break leaves it holding the first missing view's id;
    // for example, if rvAllBankList is absent, the lookups for the two text views never run.
    missingId: {
      id = R.id.clSelectBankLabel;
      ConstraintLayout clSelectBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (clSelectBankLabel == null) {
        break missingId;
      }

      id = R.id.navigation;
      NestedScrollView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.rvAllBankList;
      RecyclerView rvAllBankList = ViewBindings.findChildViewById(rootView, id);
      if (rvAllBankList == null) {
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

      // The cast of the root throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ActivityNetBankingBinding((ConstraintLayout) rootView, clSelectBankLabel,
          navigation, rvAllBankList, tvToDepositBalance, tvToDepositLabel);
    }
    // Converts the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
