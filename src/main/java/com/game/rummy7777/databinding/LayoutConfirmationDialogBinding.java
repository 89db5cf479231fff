/*
 * Binds the confirmation dialog layout's five required child views to final fields. inflate builds
 * the tree from R.layout.layout_confirmation_dialog and, when asked, adds it to the given parent.
 * bind then resolves each ID in turn, and the first missing one aborts the call with an exception
 * naming that view.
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

public final class LayoutConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBlackButton btnCancel;

  @NonNull
  public final CustomOrangeButton btnConfirm;

  @NonNull
  public final ConstraintLayout clBurnInfo;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBlackButton btnCancel, @NonNull CustomOrangeButton btnConfirm,
      @NonNull ConstraintLayout clBurnInfo, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clBurnInfo = clBurnInfo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater returns the inflated root; attaching,
    // if requested, happens next.
    View root = inflater.inflate(R.layout.layout_confirmation_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmationDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id follows the lookup in progress. For example, if clBurnInfo is absent, btnCancel and
    // btnConfirm were already found, and the error names clBurnInfo.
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

      id = R.id.clBurnInfo;
      ConstraintLayout clBurnInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBurnInfo == null) {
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

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new LayoutConfirmationDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          clBurnInfo, tvDescription, tvTitle);
    }
    // Resolves the failing ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
