/*
 * Binds the custom_tooltip_layout tree, a LinearLayout root holding four text views and an arrow
 * view, into final fields. inflate builds the tree and hands it to bind, which resolves each child
 * by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class CustomTooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named Deposit with a capital letter to match its resource ID, unlike the other fields, which
   * are camel-cased forms of snake_case IDs such as fx_rates.
   */
  @NonNull
  public final TextView Deposit;

  @NonNull
  public final TextView fxRates;

  @NonNull
  public final TextView price;

  @NonNull
  public final View tooltipArrow;

  @NonNull
  public final TextView totalDeposit;

  private CustomTooltipLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView Deposit,
      @NonNull TextView fxRates, @NonNull TextView price, @NonNull View tooltipArrow,
      @NonNull TextView totalDeposit) {
    this.rootView = rootView;
    this.Deposit = Deposit;
    this.fxRates = fxRates;
    this.price = price;
    this.tooltipArrow = tooltipArrow;
    this.totalDeposit = totalDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, since the root is added to it after
   * inflation rather than during it.
   */
  @NonNull
  public static CustomTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTooltipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the code after this block can report the exact view
    // that was missing.
    missingId: {
      id = R.id.Deposit;
      TextView Deposit = ViewBindings.findChildViewById(rootView, id);
      if (Deposit == null) {
        break missingId;
      }

      id = R.id.fx_rates;
      TextView fxRates = ViewBindings.findChildViewById(rootView, id);
      if (fxRates == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow;
      View tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      id = R.id.total_deposit;
      TextView totalDeposit = ViewBindings.findChildViewById(rootView, id);
      if (totalDeposit == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast fails with a ClassCastException
      // if the root is not a LinearLayout.
      return new CustomTooltipLayoutBinding((LinearLayout) rootView, Deposit, fxRates, price,
          tooltipArrow, totalDeposit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
