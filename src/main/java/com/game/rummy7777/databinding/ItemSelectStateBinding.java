/*
 * Declares the view references and the dataModel variable for the item_select_state layout, and
 * leaves setDataModel to a concrete subclass. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or the inherited bind, which choose the implementation class by
 * R.layout.item_select_state. Overloads without a component argument supply DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;
import com.game.rummy7777.ui.signup.createAccount.state.model.StateType;

public abstract class ItemSelectStateBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final ConstraintLayout layoutStateItem;

  @NonNull
  public final AppCompatTextView tvStateName;

  @NonNull
  public final AppCompatTextView tvStateNotAllowed;

  /**
   * Holds the last StateType given to setDataModel, or null before any call. getDataModel returns
   * it unchanged.
   */
  @Bindable
  protected StateType mDataModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. ItemSelectStateBindingImpl passes 0,
   * since it observes no fields.
   */
  protected ItemSelectStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelect, ConstraintLayout layoutStateItem, AppCompatTextView tvStateName,
      AppCompatTextView tvStateNotAllowed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.layoutStateItem = layoutStateItem;
    this.tvStateName = tvStateName;
    this.tvStateNotAllowed = tvStateNotAllowed;
  }

  /**
   * ItemSelectStateBindingImpl implements this by storing the model, setting dirty bit 0x1,
   * notifying property 2 and requesting a rebind.
   */
  public abstract void setDataModel(@Nullable StateType dataModel);

  @Nullable
  public StateType getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ItemSelectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless it was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectStateBinding>inflateInternal(inflater, R.layout.item_select_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemSelectStateBinding>inflateInternal(inflater, R.layout.item_select_state, null, false, component);
  }

  public static ItemSelectStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectStateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_select_state layout, because the inherited bind resolves
    // the implementation from that layout id.
    return (ItemSelectStateBinding)bind(component, view, R.layout.item_select_state);
  }
}
