/*
 * Wraps the error dialog layout. inflate builds the tree from R.layout.layout_error_dialog and
 * passes the root to bind. bind finds the cancel and confirm buttons, the clBurnInfo container and
 * the title and description text views, then stores them with the root. The root is only cast, not
 * exposed as a field, and must be a ConstraintLayout. A missing child aborts bind with an
 * exception naming its ID.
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

public final class LayoutErrorDialogBinding implements ViewBinding {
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

  private LayoutErrorDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done by addView below, so bind
    // always receives the inflated root rather than the parent. With attachToParent true, a null
    // parent fails at that addView call.
    View root = inflater.inflate(R.layout.layout_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it holds the first view not found, in
    // field order from btnCancel to tvTitle.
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

      // Every lookup succeeded at this point. The cast assumes the root is a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new LayoutErrorDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          clBurnInfo, tvDescription, tvTitle);
    }
    // Builds the error message from the resource name of the missing ID and throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
