/*
 * Defines the data-binding class for item_rummy_winner, exposing six views as typed fields and
 * declaring no bindable variables. The static inflate and bind methods give the layout id to
 * ViewDataBinding, which creates the binding for that layout. Overloads without a component pass
 * DataBindingUtil's default component instead.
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
import com.game.rummy7777.utils.CustomPlayButton;

public abstract class ItemRummyWinnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Declared as CustomPlayButton, so the view with this id in the layout must be of that class or
   * a subclass.
   */
  @NonNull
  public final CustomPlayButton btnPlay;

  @NonNull
  public final AppCompatTextView tvPerson;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRs;

  @NonNull
  public final AppCompatTextView tvWinner;

  /**
   * Takes views that have already been looked up and stores them unchanged. The observable-field
   * count goes to ViewDataBinding.
   */
  protected ItemRummyWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, CustomPlayButton btnPlay, AppCompatTextView tvPerson,
      AppCompatTextView tvPrice, AppCompatTextView tvRs, AppCompatTextView tvWinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.btnPlay = btnPlay;
    this.tvPerson = tvPerson;
    this.tvPrice = tvPrice;
    this.tvRs = tvRs;
    this.tvWinner = tvWinner;
  }

  /**
   * Delegates with the default component. When attachToRoot is true the inflated tree is added to
   * root, so root should then be non-null.
   */
  @NonNull
  public static ItemRummyWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRummyWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRummyWinnerBinding>inflateInternal(inflater, R.layout.item_rummy_winner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the root view goes.
   */
  @NonNull
  public static ItemRummyWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRummyWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRummyWinnerBinding>inflateInternal(inflater, R.layout.item_rummy_winner, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_rummy_winner.
   */
  @NonNull
  public static ItemRummyWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRummyWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being an ItemRummyWinnerBinding.
    return (ItemRummyWinnerBinding)bind(component, view, R.layout.item_rummy_winner);
  }
}
