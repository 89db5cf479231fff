/*
 * Binds the layout_bottom_sheet_bet_is_inactive layout: a ConstraintLayout root with a
 * CustomOrangeButton and two text views. inflate inflates without attaching, adds the root to the
 * parent only when attachToParent is true, and delegates to bind. bind finds the three views by id
 * in order, throwing a NullPointerException naming the first missing id, and otherwise returns an
 * instance holding them.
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
import com.game.rummy7777.utils.CustomOrangeButton;

public final class LayoutBottomSheetBetIsInactiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CustomOrangeButton. A view with this id of another class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final CustomOrangeButton btnOkay;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutBottomSheetBetIsInactiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOrangeButton btnOkay, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBetIsInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBetIsInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument lets the parent supply layout params without adding the view. The root is
    // added below only on request, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_bet_is_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBetIsInactiveBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the error after the labeled block names the view that was
    // not found.
    int id;
    missingId: {
      // Checks run in the order btnOkay, tvDescription, tvTitle. If both text views were missing,
      // only tvDescription would be reported.
      id = R.id.btnOkay;
      CustomOrangeButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three views are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutBottomSheetBetIsInactiveBinding((ConstraintLayout) rootView, btnOkay,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
