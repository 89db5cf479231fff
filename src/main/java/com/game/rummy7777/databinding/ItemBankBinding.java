/*
 * Binds a list row showing bank details with status labels, an arrow and a remove label. The root
 * ConstraintLayout is reused as clMainLayout, and eight more children are found by id in a fixed
 * order. inflate builds the tree from item_bank and hands the root to bind. bind either returns a
 * binding with every field set or throws a NullPointerException naming the first child that is
 * missing. Because each field is final, a binding keeps pointing at the same views for its whole
 * life.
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

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, taken directly from the root in bind rather than found by
   * id.
   */
  @NonNull
  public final ConstraintLayout clMainLayout;

  /**
   * A nested ConstraintLayout, distinct from the root, that must be present under it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvActive;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvInactive;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvRemove;

  /**
   * Private. Ten parameters in field order, filled only by bind after all eight lookups succeed.
   */
  private ItemBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvActive,
      @NonNull AppCompatTextView tvBankName, @NonNull AppCompatTextView tvFullName,
      @NonNull AppCompatTextView tvInactive, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvRemove) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.constraintLayout3 = constraintLayout3;
    this.ivArrow = ivArrow;
    this.tvActive = tvActive;
    this.tvBankName = tvBankName;
    this.tvFullName = tvFullName;
    this.tvInactive = tvInactive;
    this.tvNickName = tvNickName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines, which need a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root of the wrong type throws ClassCastException before any
      // lookup runs.
      ConstraintLayout clMainLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that the labelled break leaves it on the failed one.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // tvActive and tvInactive are separate required views, so both must be present in the layout
      // even if only one is shown at a time.
      id = R.id.tvActive;
      AppCompatTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      AppCompatTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      AppCompatTextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // This is the last lookup. The instance is built only after all eight, from
      // constraintLayout3 to tvRemove, have been found.
      id = R.id.tvRemove;
      AppCompatTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The cast repeats the earlier one on the same object. rootView and clMainLayout end up as
      // one view.
      return new ItemBankBinding((ConstraintLayout) rootView, clMainLayout, constraintLayout3,
          ivArrow, tvActive, tvBankName, tvFullName, tvInactive, tvNickName, tvRemove);
    }
    // For example, if tvFullName is missing, id holds R.id.tvFullName, so the message names that
    // view, and tvInactive, tvNickName and tvRemove are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
