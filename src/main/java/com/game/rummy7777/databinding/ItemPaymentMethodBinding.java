/*
 * Gives typed, null-checked handles to a payment method row: an icon, a name text and a
 * ConstraintLayout named parent. inflate always inflates detached and adds the row to the
 * container itself when asked, then calls bind. bind looks each view up among the root's
 * descendants and throws on the first one that is missing.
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
 * Typed handles to the views of R.layout.item_payment_method. parent is the card whose
 * background marks the selected method.
 */
public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPaymentIcon;

  /**
   * Shares its name with inflate's container argument, but it is a view inside this row.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvPaymentName;

  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPaymentIcon,
      @NonNull ConstraintLayout parent,
      @NonNull AppCompatTextView tvPaymentName) {
    this.rootView = rootView;
    this.ivPaymentIcon = ivPaymentIcon;
    this.parent = parent;
    this.tvPaymentName = tvPaymentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps binding independent of attaching;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its id.
    int id;
    // Lookups run in the order ivPaymentIcon, parent, tvPaymentName. The first one not found
    // leaves id at its value and breaks out, so a missing tvPaymentName yields an error naming
    // tvPaymentName even though the other two were found.
    missingId: {
      id = R.id.ivPaymentIcon;
      AppCompatImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      AppCompatTextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, ivPaymentIcon, parent,
                tvPaymentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id rather than returning a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
