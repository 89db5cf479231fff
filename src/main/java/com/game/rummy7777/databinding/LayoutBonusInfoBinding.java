/*
 * Binds the layout_bonus_info layout: a ConstraintLayout root with five text views and three plain
 * views, all required. inflate inflates the layout without attaching it, adds it to the parent
 * only when attachToParent is true, and passes the root to bind. bind looks up the eight ids one
 * after another, stops at the first one that is absent and throws a NullPointerException naming
 * it. When all eight are found it casts the root and returns an instance whose public fields
 * reference those views.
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

public final class LayoutBonusInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBonusBoosterValue;

  @NonNull
  public final AppCompatTextView tvBonusLabel;

  @NonNull
  public final AppCompatTextView tvClubCouponsValue;

  @NonNull
  public final AppCompatTextView tvICBValue;

  @NonNull
  public final AppCompatTextView tvJackpotCouponsValue;

  /**
   * Typed only as View, so callers get no subclass-specific API for view, view1 or view2.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private LayoutBonusInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBonusBoosterValue, @NonNull AppCompatTextView tvBonusLabel,
      @NonNull AppCompatTextView tvClubCouponsValue, @NonNull AppCompatTextView tvICBValue,
      @NonNull AppCompatTextView tvJackpotCouponsValue, @NonNull View view, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.tvBonusBoosterValue = tvBonusBoosterValue;
    this.tvBonusLabel = tvBonusLabel;
    this.tvClubCouponsValue = tvClubCouponsValue;
    this.tvICBValue = tvICBValue;
    this.tvJackpotCouponsValue = tvJackpotCouponsValue;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the parent's layout params without adding the view. Adding happens
    // next only on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_bonus_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusInfoBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the exception after the labeled block can report it by name.
    int id;
    // The checks run in declaration order and stop at the first miss. If tvICBValue and view2 were
    // both absent, the message would name only tvICBValue.
    missingId: {
      id = R.id.tvBonusBoosterValue;
      // findChildViewById searches the root's descendants for the id, and the result is cast to
      // the declared type. A view with a matching id but another class throws ClassCastException
      // at this assignment.
      AppCompatTextView tvBonusBoosterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBoosterValue == null) {
        break missingId;
      }

      id = R.id.tvBonusLabel;
      AppCompatTextView tvBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLabel == null) {
        break missingId;
      }

      id = R.id.tvClubCouponsValue;
      AppCompatTextView tvClubCouponsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClubCouponsValue == null) {
        break missingId;
      }

      id = R.id.tvICBValue;
      AppCompatTextView tvICBValue = ViewBindings.findChildViewById(rootView, id);
      if (tvICBValue == null) {
        break missingId;
      }

      id = R.id.tvJackpotCouponsValue;
      AppCompatTextView tvJackpotCouponsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpotCouponsValue == null) {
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

      // Reached only after all eight lookups succeed. The root cast fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new LayoutBonusInfoBinding((ConstraintLayout) rootView, tvBonusBoosterValue,
          tvBonusLabel, tvClubCouponsValue, tvICBValue, tvJackpotCouponsValue, view, view1, view2);
    }
    // Builds a message like com.game.rummy7777:id/view1 from the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
