/*
 * Binds the layout_bottom layout, whose ConstraintLayout root doubles as the clSignUpBottom field.
 * Three image views and three LinearLayoutCompat rows are required children. inflate inflates
 * without attaching, adds the root to the parent only when asked, then hands it to bind. bind
 * casts the root first and then looks up the six children in a fixed order. It throws a
 * NullPointerException naming the first missing id, or returns an instance that holds all of them.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it and getRoot refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout clSignUpBottom;

  @NonNull
  public final AppCompatImageView ivSignUpInstantWithdrawls;

  @NonNull
  public final AppCompatImageView ivSignUpResponsibleGaming;

  @NonNull
  public final AppCompatImageView ivSignUpSecurePayments;

  @NonNull
  public final LinearLayoutCompat llSignUpInstantWithdrawls;

  @NonNull
  public final LinearLayoutCompat llSignUpResponsibleGaming;

  @NonNull
  public final LinearLayoutCompat llSignUpSecurePayments;

  private LayoutBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSignUpBottom, @NonNull AppCompatImageView ivSignUpInstantWithdrawls,
      @NonNull AppCompatImageView ivSignUpResponsibleGaming,
      @NonNull AppCompatImageView ivSignUpSecurePayments,
      @NonNull LinearLayoutCompat llSignUpInstantWithdrawls,
      @NonNull LinearLayoutCompat llSignUpResponsibleGaming,
      @NonNull LinearLayoutCompat llSignUpSecurePayments) {
    this.rootView = rootView;
    this.clSignUpBottom = clSignUpBottom;
    this.ivSignUpInstantWithdrawls = ivSignUpInstantWithdrawls;
    this.ivSignUpResponsibleGaming = ivSignUpResponsibleGaming;
    this.ivSignUpSecurePayments = ivSignUpSecurePayments;
    this.llSignUpInstantWithdrawls = llSignUpInstantWithdrawls;
    this.llSignUpResponsibleGaming = llSignUpResponsibleGaming;
    this.llSignUpSecurePayments = llSignUpSecurePayments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false applies the parent's layout params without attaching. The explicit
    // addView below runs only when attachToParent is true, and it throws if the parent is null.
    View root = inflater.inflate(R.layout.layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a failure can be reported with that id's resource
    // name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout clSignUpBottom = (ConstraintLayout) rootView;

      id = R.id.ivSignUpInstantWithdrawls;
      // The lookup is done by id among the root's descendants. A match of the wrong class throws
      // ClassCastException here instead of reaching the null check.
      AppCompatImageView ivSignUpInstantWithdrawls = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpInstantWithdrawls == null) {
        break missingId;
      }

      id = R.id.ivSignUpResponsibleGaming;
      AppCompatImageView ivSignUpResponsibleGaming = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpResponsibleGaming == null) {
        break missingId;
      }

      id = R.id.ivSignUpSecurePayments;
      AppCompatImageView ivSignUpSecurePayments = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpSecurePayments == null) {
        break missingId;
      }

      // The three LinearLayoutCompat rows are checked after all three image views. A layout
      // missing both an image and a row reports the image.
      id = R.id.llSignUpInstantWithdrawls;
      LinearLayoutCompat llSignUpInstantWithdrawls = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpInstantWithdrawls == null) {
        break missingId;
      }

      id = R.id.llSignUpResponsibleGaming;
      LinearLayoutCompat llSignUpResponsibleGaming = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpResponsibleGaming == null) {
        break missingId;
      }

      id = R.id.llSignUpSecurePayments;
      LinearLayoutCompat llSignUpSecurePayments = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpSecurePayments == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is passed twice, once as rootView and
      // once as clSignUpBottom.
      return new LayoutBottomBinding((ConstraintLayout) rootView, clSignUpBottom,
          ivSignUpInstantWithdrawls, ivSignUpResponsibleGaming, ivSignUpSecurePayments,
          llSignUpInstantWithdrawls, llSignUpResponsibleGaming, llSignUpSecurePayments);
    }
    // Runs after any break. For example, a missing row would give
    // com.game.rummy7777:id/llSignUpSecurePayments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
