/*
 * An abstract data-binding base for item_pool_games. It exposes the two laid-out views and one
 * bindable PoolTypeModel variable. ItemPoolGamesBindingImpl supplies setDataModel and the code
 * that writes the model into the views. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which creates that subclass. The deprecated overloads take an explicit binding
 * component; the other overloads pass DataBindingUtil's default one.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;
import com.game.rummy7777.ui.main.cashgames.models.PoolTypeModel;

/**
 * Data binding class for item_pool_games, one pool type tab; the text shows the bound
 * PoolTypeModel's pool name.
 */
public abstract class ItemPoolGamesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPoolType;

  @NonNull
  public final AppCompatTextView tvItemPoolType;

  /**
   * Written by the subclass's setDataModel and returned by getDataModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected PoolTypeModel mDataModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ItemPoolGamesBindingImpl passes 0.
   */
  protected ItemPoolGamesBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ConstraintLayout clPoolType,
      AppCompatTextView tvItemPoolType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPoolType = clPoolType;
    this.tvItemPoolType = tvItemPoolType;
  }

  public abstract void setDataModel(@Nullable PoolTypeModel dataModel);

  @Nullable
  public PoolTypeModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ItemPoolGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoolGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it.
    return ViewDataBinding.<ItemPoolGamesBinding>inflateInternal(inflater, R.layout.item_pool_games, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoolGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoolGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root to a container itself.
    return ViewDataBinding.<ItemPoolGamesBinding>inflateInternal(inflater, R.layout.item_pool_games, null, false, component);
  }

  public static ItemPoolGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoolGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_pool_games.
    return (ItemPoolGamesBinding)bind(component, view, R.layout.item_pool_games);
  }
}
