/*
 * Holds typed references to the item_pc_history views so a row can be filled without id lookups.
 * Callers go through inflate, which inflates the layout and passes the root to bind. bind looks up
 * six child views by id in a fixed order, then calls the private constructor. The references are
 * final and set once, so a binding always points at the same views for its lifetime.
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

/**
 * Typed handles to the views of R.layout.item_pc_history, one Power Coins history row.
 */
public final class ItemPcHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final AppCompatImageView ivIcons;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGameId;

  @NonNull
  public final AppCompatTextView tvMsgLabel;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ItemPcHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainLayout,
      @NonNull AppCompatImageView ivIcons,
      @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvGameId,
      @NonNull AppCompatTextView tvMsgLabel,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.ivIcons = ivIcons;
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
  public static ItemPcHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, not the
    // parent. The parent is still passed so its layout params are applied. The root is then added
    // by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_pc_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcHistoryBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its id.
    int id;
    // Each lookup writes its id into id before it searches. On the first miss, break leaves the
    // block with id still holding that id. For example, if tvDate is absent, the loop breaks with
    // id equal to R.id.tvDate, and the message names that view.
    missingId: {
      id = R.id.clMainLayout;
      ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.ivIcons;
      AppCompatImageView ivIcons = ViewBindings.findChildViewById(rootView, id);
      if (ivIcons == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemPcHistoryBinding((ConstraintLayout) rootView, clMainLayout, ivIcons, tvDate,
                tvGameId, tvMsgLabel, tvPrice);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
