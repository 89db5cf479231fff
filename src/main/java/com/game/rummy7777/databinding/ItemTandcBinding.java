/*
 * Exposes one view, tvTermsAndConditions, for the item_tandc layout and declares no bindable
 * variables or setters. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * the inherited bind, keyed by R.layout.item_tandc. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;

public abstract class ItemTandcBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  /**
   * _localFieldCount passes straight to ViewDataBinding, which uses it as the number of observable
   * fields tracked for this binding.
   */
  protected ItemTandcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @NonNull
  public static ItemTandcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, but the binding returned still
    // wraps the inflated layout, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTandcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTandcBinding>inflateInternal(inflater, R.layout.item_tandc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTandcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTandcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes get no container until the
    // caller adds the view to one.
    return ViewDataBinding.<ItemTandcBinding>inflateInternal(inflater, R.layout.item_tandc, null, false, component);
  }

  public static ItemTandcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTandcBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from item_tandc, because the inherited bind finds the
    // implementation by that layout id.
    return (ItemTandcBinding)bind(component, view, R.layout.item_tandc);
  }
}
