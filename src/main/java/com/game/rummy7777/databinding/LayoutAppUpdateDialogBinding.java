/*
 * Wraps a dialog layout made of a CustomOrangeButton, a ProgressBar, nested ConstraintLayout
 * sections, an image and several text views. inflate builds the tree and calls bind, which
 * resolves thirteen required children in a fixed order and passes them, with the root, to the
 * private constructor. The constructor only stores them. The first child not found ends binding
 * with a NullPointerException that names it. A layout edit that drops or renames one of these ids
 * therefore fails at bind time rather than on first use.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton;

public final class LayoutAppUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind returns this by type, so a different view class under this id makes the
   * assignment throw ClassCastException.
   */
  @NonNull
  public final CustomOrangeButton btnUpdateApp;

  @NonNull
  public final ConstraintLayout clBurnInfo;

  @NonNull
  public final ConstraintLayout clShowDownloadProgress;

  @NonNull
  public final AppCompatImageView iv777;

  @NonNull
  public final ProgressBar pbUpdating;

  @NonNull
  public final AppCompatTextView tvAppSize;

  @NonNull
  public final AppCompatTextView tvAppUpdateMsg;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvUpdating;

  @NonNull
  public final AppCompatTextView tvUpdatingPer;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Assigns fields only; all null checks happen in bind before this is called.
   */
  private LayoutAppUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOrangeButton btnUpdateApp, @NonNull ConstraintLayout clBurnInfo,
      @NonNull ConstraintLayout clShowDownloadProgress, @NonNull AppCompatImageView iv777,
      @NonNull ProgressBar pbUpdating, @NonNull AppCompatTextView tvAppSize,
      @NonNull AppCompatTextView tvAppUpdateMsg, @NonNull AppCompatTextView tvAppVersion,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvUpdating, @NonNull AppCompatTextView tvUpdatingPer,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnUpdateApp = btnUpdateApp;
    this.clBurnInfo = clBurnInfo;
    this.clShowDownloadProgress = clShowDownloadProgress;
    this.iv777 = iv777;
    this.pbUpdating = pbUpdating;
    this.tvAppSize = tvAppSize;
    this.tvAppUpdateMsg = tvAppUpdateMsg;
    this.tvAppVersion = tvAppVersion;
    this.tvLabel = tvLabel;
    this.tvMsg = tvMsg;
    this.tvUpdating = tvUpdating;
    this.tvUpdatingPer = tvUpdatingPer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but attach is false; attaching is done below by hand.
    View root = inflater.inflate(R.layout.layout_app_update_dialog, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each break leaves id on the view that was not found, and reaching the
    // return skips the error path.
    missingId: {
      id = R.id.btnUpdateApp;
      CustomOrangeButton btnUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateApp == null) {
        break missingId;
      }

      id = R.id.clBurnInfo;
      ConstraintLayout clBurnInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBurnInfo == null) {
        break missingId;
      }

      id = R.id.clShowDownloadProgress;
      ConstraintLayout clShowDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (clShowDownloadProgress == null) {
        break missingId;
      }

      id = R.id.iv777;
      AppCompatImageView iv777 = ViewBindings.findChildViewById(rootView, id);
      if (iv777 == null) {
        break missingId;
      }

      id = R.id.pbUpdating;
      // A plain ProgressBar rather than an AppCompat widget; the type in the layout must match or
      // this assignment fails.
      ProgressBar pbUpdating = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdating == null) {
        break missingId;
      }

      id = R.id.tvAppSize;
      AppCompatTextView tvAppSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSize == null) {
        break missingId;
      }

      id = R.id.tvAppUpdateMsg;
      AppCompatTextView tvAppUpdateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpdateMsg == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvUpdating;
      AppCompatTextView tvUpdating = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdating == null) {
        break missingId;
      }

      id = R.id.tvUpdatingPer;
      AppCompatTextView tvUpdatingPer = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatingPer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast to ConstraintLayout, so a
      // root of another type throws here.
      return new LayoutAppUpdateDialogBinding((ConstraintLayout) rootView, btnUpdateApp, clBurnInfo,
          clShowDownloadProgress, iv777, pbUpdating, tvAppSize, tvAppUpdateMsg, tvAppVersion,
          tvLabel, tvMsg, tvUpdating, tvUpdatingPer, view);
    }
    // For example, if tvUpdatingPer is missing, the earlier twelve checks pass, id equals
    // R.id.tvUpdatingPer, and its resource name appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
