/*
 * Binds the views of the activity_base_layout resource to typed fields. inflate builds the view
 * tree, and bind looks up each required child by id and hands them to the private constructor.
 * getRoot exposes the top ConstraintLayout. A lookup that finds nothing stops binding and throws
 * an exception naming the absent id, so a returned instance holds every field non-null.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class ActivityBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  /**
   * Holds a nested binding made from the header child, not the child view itself; the header's
   * views are reached through this object.
   */
  @NonNull
  public final LayoutBaseHeaderBinding layoutBaseTopBar;

  /**
   * Same object as rootView and as getRoot's result; bind takes it by casting the root, not by
   * searching.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvAddedSuccessfully;

  private ActivityBaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerView, @NonNull LayoutBaseHeaderBinding layoutBaseTopBar,
      @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView tvAddedSuccessfully) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.layoutBaseTopBar = layoutBaseTopBar;
    this.mainLayout = mainLayout;
    this.tvAddedSuccessfully = tvAddedSuccessfully;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the call
    // still returns the new root, which bind needs. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.layoutBaseTopBar;
      View layoutBaseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTopBar == null) {
        break missingId;
      }
      LayoutBaseHeaderBinding binding_layoutBaseTopBar = LayoutBaseHeaderBinding.bind(layoutBaseTopBar);

      // findChildViewById searches only beneath the root, so the root's own id cannot be found
      // that way and the root is cast instead. A root of any other type throws ClassCastException
      // here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvAddedSuccessfully;
      AppCompatTextView tvAddedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedSuccessfully == null) {
        break missingId;
      }

      return new ActivityBaseLayoutBinding((ConstraintLayout) rootView, containerView,
          binding_layoutBaseTopBar, mainLayout, tvAddedSuccessfully);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
