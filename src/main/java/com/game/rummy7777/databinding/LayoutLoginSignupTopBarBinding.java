/*
 * Binds the top-bar layout layout_login_signup_top_bar. inflate builds its view tree, and bind
 * finds ivTopAppLogo, ivTopBack, tvTopRight and tvTopTitle by id. The constructor stores them as
 * final fields next to the root. The lookups run in that order, and the first absent id ends bind
 * with a NullPointerException naming it, so later ids are never tried. layoutTopBar is not looked
 * up; it is the root cast to ConstraintLayout, so it and getRoot return the same object.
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

public final class LayoutLoginSignupTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopAppLogo;

  @NonNull
  public final AppCompatImageView ivTopBack;

  /**
   * Same object as rootView, since bind fills both from the single root.
   */
  @NonNull
  public final ConstraintLayout layoutTopBar;

  @NonNull
  public final AppCompatTextView tvTopRight;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  private LayoutLoginSignupTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopAppLogo, @NonNull AppCompatImageView ivTopBack,
      @NonNull ConstraintLayout layoutTopBar, @NonNull AppCompatTextView tvTopRight,
      @NonNull AppCompatTextView tvTopTitle) {
    this.rootView = rootView;
    this.ivTopAppLogo = ivTopAppLogo;
    this.ivTopBack = ivTopBack;
    this.layoutTopBar = layoutTopBar;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginSignupTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginSignupTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root, which bind expects.
    View root = inflater.inflate(R.layout.layout_login_signup_top_bar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginSignupTopBarBinding bind(@NonNull View rootView) {
    // Tracks the id under test so that a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.ivTopAppLogo;
      AppCompatImageView ivTopAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAppLogo == null) {
        break missingId;
      }

      id = R.id.ivTopBack;
      AppCompatImageView ivTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBack == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // after the first two children were found.
      ConstraintLayout layoutTopBar = (ConstraintLayout) rootView;

      id = R.id.tvTopRight;
      AppCompatTextView tvTopRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRight == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      AppCompatTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The two AppCompatImageView and the two AppCompatTextView arguments are positional. A swap
      // would compile and bind the wrong views.
      return new LayoutLoginSignupTopBarBinding((ConstraintLayout) rootView, ivTopAppLogo,
          ivTopBack, layoutTopBar, tvTopRight, tvTopTitle);
    }
    // Converts the numeric id to its full resource name. If tvTopRight were absent, for example,
    // the message would end with com.game.rummy7777:id/tvTopRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
