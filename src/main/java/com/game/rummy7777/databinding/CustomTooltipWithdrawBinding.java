/*
 * Binds the custom_tooltip_withdraw tree to final fields with the same names, types and IDs as
 * CustomTooltipLayoutBinding; only the inflated layout differs. inflate builds the tree, which has
 * a LinearLayout root, and passes it to bind. bind finds the four text views and the arrow view,
 * and throws a NullPointerException naming the first one that is absent.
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

public final class CustomTooltipWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Deposit;

  @NonNull
  public final TextView fxRates;

  @NonNull
  public final TextView price;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tooltipArrow;

  @NonNull
  public final TextView totalDeposit;

  private CustomTooltipWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView Deposit,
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
  public static CustomTooltipWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the layout params during inflation; the root is attached
   * separately with addView, which needs a non-null parent.
   */
  @NonNull
  public static CustomTooltipWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tooltip_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTooltipWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned just before each lookup, a break leaves the failing ID in it for the
    // error message below.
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

      return new CustomTooltipWithdrawBinding((LinearLayout) rootView, Deposit, fxRates, price,
          tooltipArrow, totalDeposit);
    }
    // The numeric ID is mapped to its resource name so the message names the missing view; for
    // example, a layout without total_deposit passes four checks and fails on the last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
