/*
 * Holds typed references to the two custom buttons and two text views of the
 * layout_bottom_sheet_low_wallet_balance layout. inflate builds the tree and passes its root to
 * bind, which finds each child by ID and fails on the first one absent.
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

public final class LayoutBottomSheetLowWalletBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomOrangeButton btnAddCash;

  @NonNull
  public final CustomBlackButton btnCancel;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all four children already checked for null.
   */
  private LayoutBottomSheetLowWalletBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOrangeButton btnAddCash, @NonNull CustomBlackButton btnCancel,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddCash = btnAddCash;
    this.btnCancel = btnCancel;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetLowWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetLowWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind always receives the layout's own
    // root; a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_low_wallet_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetLowWalletBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, leaving id at the missing view's ID for the
    // message below.
    missingId: {
      id = R.id.btnAddCash;
      // The found view is cast to CustomOrangeButton; a view of another class with this ID throws
      // ClassCastException.
      CustomOrangeButton btnAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCash == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      CustomBlackButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      // Reached only when all four lookups succeeded; the root must also be a ConstraintLayout or
      // this cast throws.
      return new LayoutBottomSheetLowWalletBalanceBinding((ConstraintLayout) rootView, btnAddCash,
          btnCancel, tvDescription, tvTitle);
    }
    // getResourceName turns the failing id into a readable name such as
    // com.game.rummy7777:id/btnCancel for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
