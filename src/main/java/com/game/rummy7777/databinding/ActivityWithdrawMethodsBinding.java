/*
 * Holds typed references to the views of the activity_withdraw_methods layout, so callers don't
 * have to repeat lookups. An instance comes either from inflate, which builds the layout and hands
 * it to bind, or from bind called directly on a tree that is already inflated. bind resolves each
 * required child by ID and fails with a NullPointerException naming the first one it cannot find.
 * All fields are final and set once in the private constructor, so a binding always reflects the
 * tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class ActivityWithdrawMethodsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as mainLayout, because bind
   * reuses the root instead of looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnWithdrawCash;

  @NonNull
  public final ConstraintLayout clAddBank;

  /**
   * A nested binding for the included header rather than a raw view; the header's own child views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutWalletHeaderBinding headerLayout;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final AppCompatTextView tvAddedSuccessfully;

  @NonNull
  public final AppCompatTextView tvBankMsg;

  @NonNull
  public final AppCompatTextView tvNewBank;

  @NonNull
  public final AppCompatTextView tvWithdrawBalance;

  @NonNull
  public final AppCompatTextView tvWithdrewInfo;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so the only way to get an instance is through bind, which passes every argument
   * already checked for null.
   */
  private ActivityWithdrawMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnWithdrawCash, @NonNull ConstraintLayout clAddBank,
      @NonNull LayoutWalletHeaderBinding headerLayout, @NonNull AppCompatImageView ivDot,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView rvBank,
      @NonNull AppCompatTextView tvAddedSuccessfully, @NonNull AppCompatTextView tvBankMsg,
      @NonNull AppCompatTextView tvNewBank, @NonNull AppCompatTextView tvWithdrawBalance,
      @NonNull AppCompatTextView tvWithdrewInfo, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnWithdrawCash = btnWithdrawCash;
    this.clAddBank = clAddBank;
    this.headerLayout = headerLayout;
    this.ivDot = ivDot;
    this.mainLayout = mainLayout;
    this.rvBank = rvBank;
    this.tvAddedSuccessfully = tvAddedSuccessfully;
    this.tvBankMsg = tvBankMsg;
    this.tvNewBank = tvNewBank;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.tvWithdrewInfo = tvWithdrewInfo;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, and a non-null parent is still passed
   * so the inflater can build layout params that fit it. When attachToParent is true the parent
   * must be non-null, because the root is then added to it with addView.
   */
  @NonNull
  public static ActivityWithdrawMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawMethodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the ID of the view that was not found. The checks run in field order, so
    // if both rvBank and tvBankMsg are absent, the error names rvBank.
    missingId: {
      id = R.id.btnWithdrawCash;
      AppCompatTextView btnWithdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawCash == null) {
        break missingId;
      }

      id = R.id.clAddBank;
      ConstraintLayout clAddBank = ViewBindings.findChildViewById(rootView, id);
      if (clAddBank == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Fetched as a plain View and wrapped by LayoutWalletHeaderBinding.bind before the remaining
      // lookups run.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutWalletHeaderBinding binding_headerLayout = LayoutWalletHeaderBinding.bind(headerLayout);

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      // The root itself serves as mainLayout, with no lookup and no null check; a root that is not
      // a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rvBank;
      RecyclerView rvBank = ViewBindings.findChildViewById(rootView, id);
      if (rvBank == null) {
        break missingId;
      }

      id = R.id.tvAddedSuccessfully;
      AppCompatTextView tvAddedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedSuccessfully == null) {
        break missingId;
      }

      id = R.id.tvBankMsg;
      AppCompatTextView tvBankMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBankMsg == null) {
        break missingId;
      }

      id = R.id.tvNewBank;
      AppCompatTextView tvNewBank = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBank == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBalance;
      AppCompatTextView tvWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.tvWithdrewInfo;
      AppCompatTextView tvWithdrewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrewInfo == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ActivityWithdrawMethodsBinding((ConstraintLayout) rootView, btnWithdrawCash,
          clAddBank, binding_headerLayout, ivDot, mainLayout, rvBank, tvAddedSuccessfully, tvBankMsg,
          tvNewBank, tvWithdrawBalance, tvWithdrewInfo, view1, view2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
