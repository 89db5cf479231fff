/*
 * Binds the layout_rummy_coming_soon layout, exposing its root, a logo image and a message text
 * view as typed fields. The inflate overloads build the tree and defer to bind, which finds the
 * two children by id and throws naming the first one absent. clComingSoon and getRoot both return
 * the root object itself, so a change made through either reaches the same view.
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

public final class LayoutRummyComingSoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComingSoon;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvMsg;

  /**
   * Private; instances come only from bind, which passes the same root object twice, once as
   * rootView and once as clComingSoon.
   */
  private LayoutRummyComingSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComingSoon, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.clComingSoon = clComingSoon;
    this.ivLogo = ivLogo;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRummyComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRummyComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root even when a parent is given; the
    // parent still supplies layout parameters, and the explicit addView below attaches when asked.
    View root = inflater.inflate(R.layout.layout_rummy_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRummyComingSoonBinding bind(@NonNull View rootView) {
    // The root itself is the clComingSoon view.
    ConstraintLayout clComingSoon = (ConstraintLayout) rootView;

    int id;
    // Lookups run ivLogo then tvMsg, so when both are missing only ivLogo is reported, and tvMsg
    // is never searched for.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new LayoutRummyComingSoonBinding((ConstraintLayout) rootView, clComingSoon, ivLogo,
          tvMsg);
    }
    // getResourceName turns the numeric id into the full package:type/entry name used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
