/*
 * Binds tab_layout: the root, also exposed as clMainLayout, plus a badge image and a name text
 * view. Inflation routes through bind, which checks ivBadge and then tvName and throws a
 * NullPointerException naming the first of them that is absent.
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

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatTextView tvName;

  private TabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainLayout, @NonNull AppCompatImageView ivBadge,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.ivBadge = ivBadge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // Cast rather than looked up because the root is clMainLayout itself; both fields reference
    // one object, and a root that is not a ConstraintLayout throws ClassCastException here before
    // any lookup.
    ConstraintLayout clMainLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Order matters only for the error: with both views missing, id stays at R.id.ivBadge and
      // the tvName lookup never runs.
      id = R.id.ivBadge;
      AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TabLayoutBinding((ConstraintLayout) rootView, clMainLayout, ivBadge, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
