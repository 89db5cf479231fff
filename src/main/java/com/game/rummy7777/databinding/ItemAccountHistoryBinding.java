/*
 * Binds a row layout made of the root ConstraintLayout, an image, a nested ConstraintLayout and
 * four text views. bind takes the root itself as clMainLayout instead of looking it up, then
 * resolves the other six ids in order and throws, naming the first one that is absent. inflate
 * builds the tree from item_account_history and passes its root to bind.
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

public final class ItemAccountHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns it from the root rather than by lookup, so it has no
   * id check of its own.
   */
  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final AppCompatImageView ivIcons;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGameId;

  @NonNull
  public final AppCompatTextView tvMsgLabel;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Private, so rows get bindings only through bind or inflate, never with unchecked fields.
   */
  private ItemAccountHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainLayout, @NonNull AppCompatImageView ivIcons,
      @NonNull ConstraintLayout layoutItem, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvGameId, @NonNull AppCompatTextView tvMsgLabel,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.ivIcons = ivIcons;
    this.layoutItem = layoutItem;
    this.tvDate = tvDate;
    this.tvGameId = tvGameId;
    this.tvMsgLabel = tvMsgLabel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the row its parent's layout params without attaching it.
    // With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_account_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any id is checked. No id is set for it because it cannot be missing.
      ConstraintLayout clMainLayout = (ConstraintLayout) rootView;

      // Lookups start here. id always holds the id being looked up, so the throw below reports it.
      id = R.id.ivIcons;
      AppCompatImageView ivIcons = ViewBindings.findChildViewById(rootView, id);
      if (ivIcons == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGameId;
      AppCompatTextView tvGameId = ViewBindings.findChildViewById(rootView, id);
      if (tvGameId == null) {
        break missingId;
      }

      id = R.id.tvMsgLabel;
      AppCompatTextView tvMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView and clMainLayout go in as the same object, so getRoot and clMainLayout refer to
      // one view.
      return new ItemAccountHistoryBinding((ConstraintLayout) rootView, clMainLayout, ivIcons,
          layoutItem, tvDate, tvGameId, tvMsgLabel, tvPrice);
    }
    // For example, a layout lacking tvMsgLabel passes the first three checks and fails there, so
    // tvPrice is never looked up and the message names tvMsgLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
