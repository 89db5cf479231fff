/*
 * Binds the layout_base_header layout with plain view binding: a ConstraintLayout root holding a
 * back image and two text views. inflate always inflates without attaching, adds the root to the
 * parent itself only if asked, and then calls bind. bind looks up each required child by id in a
 * fixed order and builds the instance only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first id that was missing.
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

public final class LayoutBaseHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopBarBack;

  @NonNull
  public final AppCompatTextView tvCAllSupport;

  @NonNull
  public final AppCompatTextView tvTopBarTitle;

  private LayoutBaseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopBarBack, @NonNull AppCompatTextView tvCAllSupport,
      @NonNull AppCompatTextView tvTopBarTitle) {
    this.rootView = rootView;
    this.ivTopBarBack = ivTopBarBack;
    this.tvCAllSupport = tvCAllSupport;
    this.tvTopBarTitle = tvTopBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent still supplies layout params without attaching the view.
    // With attachToParent true and a null parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_base_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseHeaderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error message names exactly
    // that id.
    int id;
    // Any break from this labeled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.ivTopBarBack;
      AppCompatImageView ivTopBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBarBack == null) {
        break missingId;
      }

      id = R.id.tvCAllSupport;
      AppCompatTextView tvCAllSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCAllSupport == null) {
        break missingId;
      }

      id = R.id.tvTopBarTitle;
      AppCompatTextView tvTopBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new LayoutBaseHeaderBinding((ConstraintLayout) rootView, ivTopBarBack, tvCAllSupport,
          tvTopBarTitle);
    }
    // getResourceName yields the package:type/entry form, e.g.
    // com.game.rummy7777:id/tvTopBarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
