package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;

/**
 * Data binding base for the user level item. It exposes three image views and no root field.
 */
public abstract class ItemUserLevelsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivLevelLock;

  @NonNull
  public final AppCompatImageView ivLevelStatus;

  protected ItemUserLevelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLevel, AppCompatImageView ivLevelLock, AppCompatImageView ivLevelStatus) {
    // The local field count comes from the Impl subclass, and is 0 there because no observables
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.ivLevelLock = ivLevelLock;
    this.ivLevelStatus = ivLevelStatus;
  }

  @NonNull
  public static ItemUserLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use the {@link androidx.databinding.DataBindingUtil} or the
   * {@link androidx.databinding.DataBindingComponent} from the Activity to
   * get/create bindings.
   */
  @Deprecated
  public static ItemUserLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemUserLevelsBinding>inflateInternal(inflater, R.layout.item_user_levels, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use the {@link androidx.databinding.DataBindingUtil} or the
   * {@link androidx.databinding.DataBindingComponent} from the Activity to
   * get/create bindings.
   */
  @Deprecated
  public static ItemUserLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserLevelsBinding>inflateInternal(inflater, R.layout.item_user_levels, null, false, component);
  }

  public static ItemUserLevelsBinding bind(@NonNull View view) {
    // The view must come from item_user_levels, or the unchecked cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use the {@link androidx.databinding.DataBindingUtil} or the
   * {@link androidx.databinding.DataBindingComponent} from the Activity to
   * get/create bindings.
   */
  @Deprecated
  public static ItemUserLevelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id giving this binding type.
    return (ItemUserLevelsBinding)bind(component, view, R.layout.item_user_levels);
  }
}
