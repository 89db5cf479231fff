/*
 * Gives typed access to the layout_bottom_sheet_upgrate_loyalty_level layout: a cancel button, a
 * go-to-loyalty button, a description and a title. inflate builds the view tree and passes it to
 * bind. bind finds all four children or throws with the first missing id. The private constructor
 * is reached only from bind, so every field of a built binding is non-null.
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

public final class LayoutBottomSheetUpgrateLoyaltyLevelBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind's cast requires the layout's top view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBlackButton btnCancel;

  /**
   * This must be a CustomOrangeButton in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomOrangeButton btnGoToLoyalty;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, after all four lookups have returned a view.
   */
  private LayoutBottomSheetUpgrateLoyaltyLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBlackButton btnCancel, @NonNull CustomOrangeButton btnGoToLoyalty,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGoToLoyalty = btnGoToLoyalty;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetUpgrateLoyaltyLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the inflated root its layout params. The root is added to parent here only
   * when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static LayoutBottomSheetUpgrateLoyaltyLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_upgrate_loyalty_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries btnCancel, btnGoToLoyalty, tvDescription and tvTitle in that order. Example: with
   * tvDescription absent, the block is left with id equal to R.id.tvDescription, and tvTitle is
   * never looked up.
   */
  @NonNull
  public static LayoutBottomSheetUpgrateLoyaltyLevelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      CustomBlackButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGoToLoyalty;
      CustomOrangeButton btnGoToLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToLoyalty == null) {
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

      // All four children were found, so the binding is built with the root cast to
      // ConstraintLayout.
      return new LayoutBottomSheetUpgrateLoyaltyLevelBinding((ConstraintLayout) rootView, btnCancel,
          btnGoToLoyalty, tvDescription, tvTitle);
    }
    // The numeric id becomes a name such as one ending in id/tvDescription, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
