/*
 * Defines the data-binding base for item_rummy_pool_games: typed fields for the layout's views
 * plus a bindable BetLists item, with setDataItem left to a subclass. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which creates the binding object for that layout.
 * Overloads without a component argument use DataBindingUtil's default component.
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
import com.game.rummy7777.data.models.responses.BetLists;

public abstract class ItemRummyPoolGamesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final AppCompatImageView ivBetLockBg;

  @NonNull
  public final AppCompatImageView ivBetLockIcn;

  @NonNull
  public final AppCompatImageView ivHotTable;

  @NonNull
  public final AppCompatTextView tvActivePlayers;

  @NonNull
  public final AppCompatTextView tvBetValue;

  @NonNull
  public final AppCompatTextView tvPlayerLabel;

  @NonNull
  public final AppCompatTextView tvPointsValue;

  @NonNull
  public final AppCompatTextView tvRs;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Written by the subclass's setDataItem and read back by getDataItem; it may be null.
   */
  @Bindable
  protected BetLists mDataItem;

  /**
   * Receives views that have already been looked up, plus the count of observable fields, which is
   * passed on to ViewDataBinding unchanged.
   */
  protected ItemRummyPoolGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopLayout, AppCompatImageView ivBetLockBg, AppCompatImageView ivBetLockIcn,
      AppCompatImageView ivHotTable, AppCompatTextView tvActivePlayers,
      AppCompatTextView tvBetValue, AppCompatTextView tvPlayerLabel,
      AppCompatTextView tvPointsValue, AppCompatTextView tvRs, AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopLayout = clTopLayout;
    this.ivBetLockBg = ivBetLockBg;
    this.ivBetLockIcn = ivBetLockIcn;
    this.ivHotTable = ivHotTable;
    this.tvActivePlayers = tvActivePlayers;
    this.tvBetValue = tvBetValue;
    this.tvPlayerLabel = tvPlayerLabel;
    this.tvPointsValue = tvPointsValue;
    this.tvRs = tvRs;
    this.tvStatus = tvStatus;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the item marks any views
   * for rebinding.
   */
  public abstract void setDataItem(@Nullable BetLists dataItem);

  /**
   * Returns the last value stored through setDataItem, or null if none has been set.
   */
  @Nullable
  public BetLists getDataItem() {
    return mDataItem;
  }

  /**
   * Delegates to the overload with the default component, so the results of the two calls match.
   */
  @NonNull
  public static ItemRummyPoolGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRummyPoolGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes what the caller receives, so the binding made for this layout id
    // must be this class or a subclass.
    return ViewDataBinding.<ItemRummyPoolGamesBinding>inflateInternal(inflater, R.layout.item_rummy_pool_games, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the root view free for the caller to place.
   */
  @NonNull
  public static ItemRummyPoolGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRummyPoolGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRummyPoolGamesBinding>inflateInternal(inflater, R.layout.item_rummy_pool_games, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_rummy_pool_games for the lookup by
   * layout id to succeed.
   */
  @NonNull
  public static ItemRummyPoolGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRummyPoolGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being an
    // ItemRummyPoolGamesBinding.
    return (ItemRummyPoolGamesBinding)bind(component, view, R.layout.item_rummy_pool_games);
  }
}
