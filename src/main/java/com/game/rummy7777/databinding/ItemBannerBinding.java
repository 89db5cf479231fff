/*
 * Declares the abstract data-binding contract for the R.layout.item_banner layout: three view
 * references, a bindable SignUpBanner slot, and static factories. The inflate overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() to the overloads that do, and those
 * inflate R.layout.item_banner through ViewDataBinding.inflateInternal. bind wraps a view that is
 * already inflated in the same way. A concrete subclass supplies setDataItem, and getDataItem
 * reads back whatever that subclass stored in mDataItem.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;
import com.game.rummy7777.data.models.responses.SignUpBanner;

public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvOnboardItem;

  @NonNull
  public final CardView cvOnboardItemLayout;

  @NonNull
  public final AppCompatImageView ivOnboard;

  /**
   * Holds the banner last stored by a subclass's setDataItem; it is null until one is stored, and
   * getDataItem returns it unchanged.
   */
  @Bindable
  protected SignUpBanner mDataItem;

  /**
   * Receives the three views the subclass has already resolved; _localFieldCount tells
   * ViewDataBinding how many observable local fields it must track.
   */
  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvOnboardItem, CardView cvOnboardItemLayout, AppCompatImageView ivOnboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOnboardItem = cvOnboardItem;
    this.cvOnboardItemLayout = cvOnboardItemLayout;
    this.ivOnboard = ivOnboard;
  }

  public abstract void setDataItem(@Nullable SignUpBanner dataItem);

  @Nullable
  public SignUpBanner getDataItem() {
    return mDataItem;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that the data-binding layer maps to R.layout.item_banner for this view,
    // cast to this type.
    return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
  }
}
