/*
 * Gives typed access to the views of the layout_rummy_wallet_info layout. The inflate methods
 * build the tree and pass its root to bind. bind finds the views by id and constructs the binding
 * only if all are present. Otherwise it throws with the name of the first id it failed to find.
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
 * Implementing ViewBinding makes the tree's root available through getRoot.
 */
public final class LayoutRummyWalletInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBonusAmount;

  @NonNull
  public final AppCompatTextView tvDepositAmount;

  @NonNull
  public final AppCompatTextView tvInstantBonus;

  @NonNull
  public final AppCompatTextView tvwinningAmount;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The constructor is private, so an instance can only come from bind after every lookup has
   * succeeded.
   */
  private LayoutRummyWalletInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBonusAmount, @NonNull AppCompatTextView tvDepositAmount,
      @NonNull AppCompatTextView tvInstantBonus, @NonNull AppCompatTextView tvwinningAmount,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.tvBonusAmount = tvBonusAmount;
    this.tvDepositAmount = tvDepositAmount;
    this.tvInstantBonus = tvInstantBonus;
    this.tvwinningAmount = tvwinningAmount;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRummyWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRummyWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional parent only supplies layout params, and the root is
    // added by hand below so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_rummy_wallet_info, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRummyWalletInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Because id is set before each lookup, a break leaves it naming the missing view. Lookups run
    // in this order, so with both tvDepositAmount and view3 absent, tvDepositAmount is reported.
    missingId: {
      id = R.id.tvBonusAmount;
      // The result is cast to the local's type on assignment, so a view of another class under
      // this id throws ClassCastException rather than breaking out.
      AppCompatTextView tvBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      AppCompatTextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvInstantBonus;
      AppCompatTextView tvInstantBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantBonus == null) {
        break missingId;
      }

      id = R.id.tvwinningAmount;
      AppCompatTextView tvwinningAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvwinningAmount == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a non-ConstraintLayout root with every
      // child present throws ClassCastException here.
      return new LayoutRummyWalletInfoBinding((ConstraintLayout) rootView, tvBonusAmount,
          tvDepositAmount, tvInstantBonus, tvwinningAmount, view1, view2, view3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
