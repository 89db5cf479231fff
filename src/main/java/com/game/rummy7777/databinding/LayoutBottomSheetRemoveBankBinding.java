/*
 * Holds typed references to the children of the layout_bottom_sheet_remove_bank layout: two custom
 * buttons, three text views and a plain View. inflate builds the tree and passes its root to bind.
 * bind finds the six children by ID in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. The first child not found stops binding with a
 * NullPointerException naming its ID.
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

public final class LayoutBottomSheetRemoveBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomOrangeButton btnAddCash;

  @NonNull
  public final CustomBlackButton btnCancel;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A plain View, so any view class carrying this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind; its six children and root are stored as given.
   */
  private LayoutBottomSheetRemoveBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOrangeButton btnAddCash, @NonNull CustomBlackButton btnCancel,
      @NonNull AppCompatTextView tvBankName, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnAddCash = btnAddCash;
    this.btnCancel = btnCancel;
    this.tvBankName = tvBankName;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetRemoveBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetRemoveBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent provides layout parameters for the root, while false keeps the returned view
    // the layout's root rather than parent; adding happens below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_remove_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetRemoveBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and any null breaks out of this block, so only the first missing
    // ID is reported even if several are absent.
    missingId: {
      id = R.id.btnAddCash;
      // The result is cast to CustomOrangeButton; a view of another class with this ID throws
      // ClassCastException rather than the missing-view error.
      CustomOrangeButton btnAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCash == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      CustomBlackButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new LayoutBottomSheetRemoveBankBinding((ConstraintLayout) rootView, btnAddCash,
          btnCancel, tvBankName, tvNickName, tvTitle, view);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a name such as
    // com.game.rummy7777:id/tvNickName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
