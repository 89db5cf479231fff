/*
 * Wraps a layout with three image views under a LinearLayoutCompat root. inflate builds the tree
 * from R.layout.layout_game_info_ans_f, and bind looks up ivFirst, ivSecond and ivThird by ID
 * before storing them. mainLayout is the same object as the root, so getRoot and mainLayout return
 * one view. A missing image view makes bind throw rather than return.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutGameInfoAnsFBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final AppCompatImageView ivThird;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  private LayoutGameInfoAnsFBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFirst, @NonNull AppCompatImageView ivSecond,
      @NonNull AppCompatImageView ivThird, @NonNull LinearLayoutCompat mainLayout) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameInfoAnsFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameInfoAnsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the root detached during inflation and adds it to parent only on request, so bind sees
    // the root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_game_info_ans_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameInfoAnsFBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.ivFirst;
      AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      AppCompatImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      AppCompatImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      // No search is done here: the root is reused as mainLayout. A root that is not a
      // LinearLayoutCompat throws ClassCastException.
      LinearLayoutCompat mainLayout = (LinearLayoutCompat) rootView;

      return new LayoutGameInfoAnsFBinding((LinearLayoutCompat) rootView, ivFirst, ivSecond, ivThird,
          mainLayout);
    }
    // getResourceName supplies the readable ID name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
