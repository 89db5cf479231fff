/*
 * Binds the inflated layout_wallet_header tree, whose root is a ConstraintLayout, to typed
 * references for a back image and two text views. inflate builds the tree and passes it to bind.
 * bind checks each required child id in turn and either builds the instance or throws with the
 * name of the first missing id.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutWalletHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root, not by a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout headingConstraint;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvCAllSupport;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutWalletHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headingConstraint, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvCAllSupport, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.headingConstraint = headingConstraint;
    this.ivBack = ivBack;
    this.tvCAllSupport = tvCAllSupport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater gets the parent only for layout
   * params, and the view is added afterwards.
   */
  @NonNull
  public static LayoutWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wallet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout makes this cast throw ClassCastException before any
      // id is checked.
      ConstraintLayout headingConstraint = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvCAllSupport;
      AppCompatTextView tvCAllSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCAllSupport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutWalletHeaderBinding((ConstraintLayout) rootView, headingConstraint, ivBack,
          tvCAllSupport, tvTitle);
    }
    // Runs only after a break. getResourceName expands the recorded id, such as that of tvTitle,
    // into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
