/*
 * Holds final references to the image view, text view and root ConstraintLayout of the
 * item_net_banking layout, and offers static factories that create or attach them. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * ends in ViewDataBinding.bind. When no component is passed, DataBindingUtil's default component
 * is used. A subclass supplies the located views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;

public abstract class ItemNetBankingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPaymentMethod;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  /**
   * The views arrive already located by the subclass; _localFieldCount is handed to
   * ViewDataBinding for its observed-field slots.
   */
  protected ItemNetBankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPaymentMethod, ConstraintLayout mainLayout,
      AppCompatTextView tvPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentMethod = ivPaymentMethod;
    this.mainLayout = mainLayout;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @NonNull
  public static ItemNetBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the returned binding is cast to this type.
    return ViewDataBinding.<ItemNetBankingBinding>inflateInternal(inflater, R.layout.item_net_banking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetBankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNetBankingBinding>inflateInternal(inflater, R.layout.item_net_banking, null, false, component);
  }

  public static ItemNetBankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetBankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_net_banking, because bind resolves the
    // binding through that layout id.
    return (ItemNetBankingBinding)bind(component, view, R.layout.item_net_banking);
  }
}
