/*
 * Gives typed access to the layout_bottom_sheet_two_buttons layout: a cancel button, a confirm
 * button, a description text and a title text. Both inflate overloads pass the inflated tree to
 * bind. bind returns a binding only when all four children are present and otherwise throws,
 * naming the first missing id.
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
import com.game.rummy7777.utils.CustomBlackButton;
import com.game.rummy7777.utils.CustomOrangeButton;

public final class LayoutBottomSheetTwoButtonsBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBlackButton btnCancel;

  @NonNull
  public final CustomOrangeButton btnConfirm;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only through bind, which has already checked every argument for null.
   */
  private LayoutBottomSheetTwoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBlackButton btnCancel, @NonNull CustomOrangeButton btnConfirm,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. Adding the root to parent happens
   * here, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutBottomSheetTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnCancel, btnConfirm, tvDescription and tvTitle in that order. Example: if btnConfirm
   * is missing, the lookups stop there, id holds R.id.btnConfirm, and the thrown message names it.
   */
  @NonNull
  public static LayoutBottomSheetTwoButtonsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      CustomBlackButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      CustomOrangeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      // Only reached when all four lookups returned a view.
      return new LayoutBottomSheetTwoButtonsBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, tvDescription, tvTitle);
    }
    // The resource name gives the message a readable id in the form package:id/entryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
