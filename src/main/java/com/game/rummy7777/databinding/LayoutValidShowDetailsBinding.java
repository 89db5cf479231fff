/*
 * Wraps a layout with a ConstraintLayout root holding an image view and two text views, exposed as
 * ivTrophy, tvMessage and tvUserName. inflate loads the layout and optionally attaches it to a
 * parent, then bind resolves the three children in that order. bind returns a complete binding or
 * throws a NullPointerException naming the first child it could not find.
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

public final class LayoutValidShowDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot for the caller to display. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTrophy;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvUserName;

  private LayoutValidShowDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTrophy, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivTrophy = ivTrophy;
    this.tvMessage = tvMessage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutValidShowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValidShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView does it. That path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_valid_show_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutValidShowDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in field order. If ivTrophy and tvUserName are both absent, only ivTrophy is
      // reported, because its check breaks first.
      id = R.id.ivTrophy;
      AppCompatImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached when all three children were found, so the constructor receives no null view.
      return new LayoutValidShowDetailsBinding((ConstraintLayout) rootView, ivTrophy, tvMessage,
          tvUserName);
    }
    // id keeps the failed lookup's value; getResourceName renders it as a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
