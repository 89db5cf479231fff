/*
 * Binds the views of layout_wallet_power_coins to typed final fields. Both inflate overloads build
 * the view tree and pass its root to bind, which can also be called directly on an existing tree.
 * bind looks up all ten required children by id and then constructs the holder. A returned binding
 * therefore always holds every child, and a missing child makes bind throw before any instance
 * exists.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutWalletPowerCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clPowerCoins;

  @NonNull
  public final CardView clWallet;

  @NonNull
  public final AppCompatImageView ivPowerCoins;

  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final TextView tvLabelPowerCoins;

  @NonNull
  public final TextView tvLabelWallet;

  @NonNull
  public final AppCompatTextView tvPowerCoinsAmount;

  @NonNull
  public final AppCompatTextView tvRs;

  /**
   * Typed AppCompatImageView; bind assigns the found view to this type, so any other view class
   * under this id fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvRs2;

  @NonNull
  public final AppCompatTextView tvWalletAmount;

  private LayoutWalletPowerCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clPowerCoins, @NonNull CardView clWallet,
      @NonNull AppCompatImageView ivPowerCoins, @NonNull AppCompatImageView ivWallet,
      @NonNull TextView tvLabelPowerCoins, @NonNull TextView tvLabelWallet,
      @NonNull AppCompatTextView tvPowerCoinsAmount, @NonNull AppCompatTextView tvRs,
      @NonNull AppCompatImageView tvRs2, @NonNull AppCompatTextView tvWalletAmount) {
    this.rootView = rootView;
    this.clPowerCoins = clPowerCoins;
    this.clWallet = clWallet;
    this.ivPowerCoins = ivPowerCoins;
    this.ivWallet = ivWallet;
    this.tvLabelPowerCoins = tvLabelPowerCoins;
    this.tvLabelWallet = tvLabelWallet;
    this.tvPowerCoinsAmount = tvPowerCoinsAmount;
    this.tvRs = tvRs;
    this.tvRs2 = tvRs2;
    this.tvWalletAmount = tvWalletAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletPowerCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletPowerCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the explicit addView below does the attach; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_wallet_power_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletPowerCoinsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // identifier searched last, so the exception names the first missing view.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if both cards are found but
      // ivPowerCoins is not, the break leaves id at R.id.ivPowerCoins and the later views are
      // never searched.
      id = R.id.clPowerCoins;
      CardView clPowerCoins = ViewBindings.findChildViewById(rootView, id);
      if (clPowerCoins == null) {
        break missingId;
      }

      id = R.id.clWallet;
      CardView clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.ivPowerCoins;
      AppCompatImageView ivPowerCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerCoins == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      AppCompatImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.tvLabelPowerCoins;
      TextView tvLabelPowerCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPowerCoins == null) {
        break missingId;
      }

      id = R.id.tvLabelWallet;
      TextView tvLabelWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWallet == null) {
        break missingId;
      }

      id = R.id.tvPowerCoinsAmount;
      AppCompatTextView tvPowerCoinsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerCoinsAmount == null) {
        break missingId;
      }

      id = R.id.tvRs;
      AppCompatTextView tvRs = ViewBindings.findChildViewById(rootView, id);
      if (tvRs == null) {
        break missingId;
      }

      id = R.id.tvRs2;
      AppCompatImageView tvRs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRs2 == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      AppCompatTextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even when every child was found.
      return new LayoutWalletPowerCoinsBinding((ConstraintLayout) rootView, clPowerCoins, clWallet,
          ivPowerCoins, ivWallet, tvLabelPowerCoins, tvLabelWallet, tvPowerCoinsAmount, tvRs, tvRs2,
          tvWalletAmount);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
