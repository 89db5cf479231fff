/*
 * Gives typed access to the views of the home header layout, so callers do not look each one up
 * themselves. The inflate overloads build the view tree and pass it to bind, and callers can also
 * call bind directly on a tree they already have. bind finds each required child by id and gives
 * the results to the private constructor, which stores them in final fields. The root must be a
 * ConstraintLayout, and the public constraintLayout field points to that same root object.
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

public final class LayoutHeaderHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as constraintLayout, so either reference reaches
   * the header's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddCash;

  @NonNull
  public final AppCompatTextView btnWallet;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView tvUserCount;

  @NonNull
  public final View view;

  private LayoutHeaderHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAddCash, @NonNull AppCompatTextView btnWallet,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView tvUserCount,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnAddCash = btnAddCash;
    this.btnWallet = btnWallet;
    this.constraintLayout = constraintLayout;
    this.tvUserCount = tvUserCount;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the header with no parent, so the root's XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done by the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnAddCash;
      AppCompatTextView btnAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCash == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      AppCompatTextView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      // The root is taken by a cast, not by a lookup, because findChildViewById searches only
      // beneath the given view. A root of another type throws ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tvUserCount;
      AppCompatTextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutHeaderHomeBinding((ConstraintLayout) rootView, btnAddCash, btnWallet,
          constraintLayout, tvUserCount, view);
    }
    // id still holds the last id assigned before the break, which is the first missing view, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
