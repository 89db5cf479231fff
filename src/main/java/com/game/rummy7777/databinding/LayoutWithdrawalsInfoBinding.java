/*
 * Binds the views of layout_withdrawals_info to typed final fields: an image, four text views and
 * two plain views. The inflate overloads create the tree and delegate to bind. bind finds all
 * seven children by id in a fixed order and builds the holder only when none is missing; otherwise
 * it throws, naming the first absent id.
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

public final class LayoutWithdrawalsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWithdrawals;

  @NonNull
  public final AppCompatTextView tvBonusLabel;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvWithdrawLimitValue;

  /**
   * Held as a plain View, so any view class under this id passes the lookup; the same holds for
   * view1.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private LayoutWithdrawalsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWithdrawals, @NonNull AppCompatTextView tvBonusLabel,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvLabel2,
      @NonNull AppCompatTextView tvWithdrawLimitValue, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.ivWithdrawals = ivWithdrawals;
    this.tvBonusLabel = tvBonusLabel;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvWithdrawLimitValue = tvWithdrawLimitValue;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawalsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawalsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params and addView below
    // does the attach, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_withdrawals_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawalsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the identifier just searched: if tvLabel2 is missing, id equals
    // R.id.tvLabel2, and tvWithdrawLimitValue, view and view1 are never looked up.
    missingId: {
      id = R.id.ivWithdrawals;
      AppCompatImageView ivWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawals == null) {
        break missingId;
      }

      id = R.id.tvBonusLabel;
      AppCompatTextView tvBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvWithdrawLimitValue;
      AppCompatTextView tvWithdrawLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawLimitValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; other root types throw ClassCastException.
      return new LayoutWithdrawalsInfoBinding((ConstraintLayout) rootView, ivWithdrawals,
          tvBonusLabel, tvLabel, tvLabel2, tvWithdrawLimitValue, view, view1);
    }
    // Converts the id to its resource name so the exception text identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
