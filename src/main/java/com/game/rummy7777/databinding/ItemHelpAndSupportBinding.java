/*
 * Gives typed access to the help-topic row layout, whose only exposed view is tvName. Every
 * inflate overload ends in inflateInternal with R.layout.item_help_and_support, and every bind
 * overload ends in the inherited bind. The overloads without a component pass DataBindingUtil's
 * default component.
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

/**
 * Data binding class for item_help_and_support: one help topic.
 */
public abstract class ItemHelpAndSupportBinding extends ViewDataBinding {
  /**
   * Final, so a binding keeps the same text view for its whole life.
   */
  @NonNull
  public final AppCompatTextView tvName;

  protected ItemHelpAndSupportBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument lets a DataBindingComponent supply binding adapters; here the
    // app-wide default is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; with a null root the row is built
    // detached.
    return ViewDataBinding.<ItemHelpAndSupportBinding>inflateInternal(inflater, R.layout.item_help_and_support, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached and takes no layout parameters from a container.
    return ViewDataBinding.<ItemHelpAndSupportBinding>inflateInternal(inflater, R.layout.item_help_and_support, null, false, component);
  }

  public static ItemHelpAndSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpAndSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_help_and_support layout.
    return (ItemHelpAndSupportBinding)bind(component, view, R.layout.item_help_and_support);
  }
}
