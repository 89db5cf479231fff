/*
 * Holds final references to two ConstraintLayouts, two image views and a text view of the
 * item_onboard layout, plus a bindable SignUpBanner slot. The static inflate and bind overloads
 * create or attach the binding through ViewDataBinding using the item_onboard layout id, with
 * DataBindingUtil's default component when none is given. The subclass decides how setDataItem
 * affects the views; getDataItem simply returns the stored banner.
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
import com.game.rummy7777.data.models.responses.SignUpBanner;

public abstract class ItemOnboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvOnboardItem;

  @NonNull
  public final ConstraintLayout cvOnboardItemLayout;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOnboard;

  @NonNull
  public final AppCompatTextView tvOnboardText;

  @Bindable
  protected SignUpBanner mDataItem;

  /**
   * All view references are final and set once here from views the subclass has already located.
   */
  protected ItemOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvOnboardItem, ConstraintLayout cvOnboardItemLayout,
      AppCompatImageView ivImage, AppCompatImageView ivOnboard, AppCompatTextView tvOnboardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOnboardItem = cvOnboardItem;
    this.cvOnboardItemLayout = cvOnboardItemLayout;
    this.ivImage = ivImage;
    this.ivOnboard = ivOnboard;
    this.tvOnboardText = tvOnboardText;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new banner also schedules a
   * rebind.
   */
  public abstract void setDataItem(@Nullable SignUpBanner dataItem);

  @Nullable
  public SignUpBanner getDataItem() {
    return mDataItem;
  }

  @NonNull
  public static ItemOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardBinding>inflateInternal(inflater, R.layout.item_onboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardBinding>inflateInternal(inflater, R.layout.item_onboard, null, false, component);
  }

  public static ItemOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_onboard, because bind resolves the binding through
    // that layout id.
    return (ItemOnboardBinding)bind(component, view, R.layout.item_onboard);
  }
}
