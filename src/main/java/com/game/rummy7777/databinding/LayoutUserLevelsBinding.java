/*
 * Wraps a layout whose ConstraintLayout root holds a single RecyclerView, exposed as svLevels.
 * Both inflate overloads load the layout, optionally attach it, and pass it to bind, which
 * resolves that one id or throws a NullPointerException naming it.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutUserLevelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView svLevels;

  private LayoutUserLevelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView svLevels) {
    this.rootView = rootView;
    this.svLevels = svLevels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the root's layout params; attachToParent true needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_user_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLevelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, this id is the only value the error path can ever report.
      id = R.id.svLevels;
      RecyclerView svLevels = ViewBindings.findChildViewById(rootView, id);
      if (svLevels == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout, even though
      // svLevels was found.
      return new LayoutUserLevelsBinding((ConstraintLayout) rootView, svLevels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
