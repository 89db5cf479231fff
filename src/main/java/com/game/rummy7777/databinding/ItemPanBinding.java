/*
 * Gives typed access to the PAN issue row layout, whose only exposed view is tvIssues. Every
 * inflate overload ends in inflateInternal with R.layout.item_pan, every bind overload ends in the
 * inherited bind, and the overloads without a component use DataBindingUtil's default component.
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
 * Data binding class for item_pan: one PAN verification issue.
 */
public abstract class ItemPanBinding extends ViewDataBinding {
  /**
   * Final, so a binding keeps the same text view for its whole life.
   */
  @NonNull
  public final AppCompatTextView tvIssues;

  protected ItemPanBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppCompatTextView tvIssues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIssues = tvIssues;
  }

  @NonNull
  public static ItemPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument lets a DataBindingComponent supply binding adapters; here the
    // app-wide default is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; with a null root it is inflated
    // detached.
    return ViewDataBinding.<ItemPanBinding>inflateInternal(inflater, R.layout.item_pan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is inflated detached with no container layout parameters.
    return ViewDataBinding.<ItemPanBinding>inflateInternal(inflater, R.layout.item_pan, null, false, component);
  }

  public static ItemPanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_pan layout.
    return (ItemPanBinding)bind(component, view, R.layout.item_pan);
  }
}
