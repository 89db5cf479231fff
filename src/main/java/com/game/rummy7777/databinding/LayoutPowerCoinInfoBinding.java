/*
 * Gives typed access to the views of the power coin info layout: eleven text views and five plain
 * Views. Inflation goes through R.layout.layout_power_coin_info and then bind. bind finds each
 * view by id under the root, in declaration order, and builds the binding through the private
 * constructor only when all sixteen are present. If any is absent, bind reports the first missing
 * id as a NullPointerException instead of returning a partial binding. The root must be a
 * ConstraintLayout, since bind casts it.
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

public final class LayoutPowerCoinInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a ConstraintLayout and handed out by getRoot; it is not one
   * of the sixteen looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tv2Deposits;

  @NonNull
  public final AppCompatTextView tv3Deposits;

  @NonNull
  public final AppCompatTextView tvBonusLabel;

  @NonNull
  public final AppCompatTextView tvFSValue;

  @NonNull
  public final AppCompatTextView tvFirstDeposits;

  @NonNull
  public final AppCompatTextView tvGameLossValue;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvLabel3;

  @NonNull
  public final AppCompatTextView tvLabel4;

  @NonNull
  public final AppCompatTextView tvLabel5;

  /**
   * The five View fields are typed only as View, so callers get no subtype methods on them without
   * a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private; bind is the only caller, so every field is set from a successful lookup.
   */
  private LayoutPowerCoinInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tv2Deposits, @NonNull AppCompatTextView tv3Deposits,
      @NonNull AppCompatTextView tvBonusLabel, @NonNull AppCompatTextView tvFSValue,
      @NonNull AppCompatTextView tvFirstDeposits, @NonNull AppCompatTextView tvGameLossValue,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvLabel2,
      @NonNull AppCompatTextView tvLabel3, @NonNull AppCompatTextView tvLabel4,
      @NonNull AppCompatTextView tvLabel5, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.tv2Deposits = tv2Deposits;
    this.tv3Deposits = tv3Deposits;
    this.tvBonusLabel = tvBonusLabel;
    this.tvFSValue = tvFSValue;
    this.tvFirstDeposits = tvFirstDeposits;
    this.tvGameLossValue = tvGameLossValue;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form with no parent: the root is returned detached, and its layout_ attributes
   * carry no LayoutParams generated by a parent.
   */
  @NonNull
  public static LayoutPowerCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, which lets the parent build LayoutParams for the
   * root. The root is attached with addView only when asked, so passing attachToParent as true
   * requires a non-null parent.
   */
  @NonNull
  public static LayoutPowerCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_power_coin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, not rootView itself, and stop at the first failure. With
   * tvLabel3 and view2 both absent, the break happens at tvLabel3 and view2 is never searched.
   */
  @NonNull
  public static LayoutPowerCoinInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.tv2Deposits;
      AppCompatTextView tv2Deposits = ViewBindings.findChildViewById(rootView, id);
      if (tv2Deposits == null) {
        break missingId;
      }

      id = R.id.tv3Deposits;
      AppCompatTextView tv3Deposits = ViewBindings.findChildViewById(rootView, id);
      if (tv3Deposits == null) {
        break missingId;
      }

      id = R.id.tvBonusLabel;
      AppCompatTextView tvBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLabel == null) {
        break missingId;
      }

      id = R.id.tvFSValue;
      AppCompatTextView tvFSValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFSValue == null) {
        break missingId;
      }

      id = R.id.tvFirstDeposits;
      AppCompatTextView tvFirstDeposits = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDeposits == null) {
        break missingId;
      }

      id = R.id.tvGameLossValue;
      AppCompatTextView tvGameLossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLossValue == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      AppCompatTextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvLabel4;
      AppCompatTextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tvLabel5;
      AppCompatTextView tvLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel5 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, and it does so after the lookups have already
      // run.
      return new LayoutPowerCoinInfoBinding((ConstraintLayout) rootView, tv2Deposits, tv3Deposits,
          tvBonusLabel, tvFSValue, tvFirstDeposits, tvGameLossValue, tvLabel, tvLabel2, tvLabel3,
          tvLabel4, tvLabel5, view, view1, view2, view3, view4);
    }
    // Resolves the saved id to its resource name for the message; a missing view4, for example, is
    // reported as com.game.rummy7777:id/view4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
