/*
 * Gives typed access to a loyalty onboarding page layout with two image views and two text views,
 * and holds the page's SignUpBanner as the bindable dataItem. Subclasses implement setDataItem;
 * getDataItem returns whatever was set last. Each inflate overload resolves to inflateInternal
 * with R.layout.item_ip_onboard, and each bind overload resolves to the inherited bind with the
 * same layout id. The component defaults to DataBindingUtil's default.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;
import com.game.rummy7777.data.models.responses.SignUpBanner;

/**
 * Data binding class for item_ip_onboard, one loyalty / Power Coins onboarding page,
 * with the bindable SignUpBanner item.
 */
public abstract class ItemIpOnboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivOnboardLogo;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected SignUpBanner mDataItem;

  protected ItemIpOnboardBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppCompatImageView ivLogo,
      AppCompatImageView ivOnboardLogo,
      AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivOnboardLogo = ivOnboardLogo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the banner, flags it dirty, notifies callbacks and requests a
   * rebind.
   */
  public abstract void setDataItem(@Nullable SignUpBanner dataItem);

  @Nullable
  public SignUpBanner getDataItem() {
    // Null before any setDataItem call and after setDataItem(null).
    return mDataItem;
  }

  @NonNull
  public static ItemIpOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIpOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the page is added to root; with a null root it is inflated
    // detached.
    return ViewDataBinding.<ItemIpOnboardBinding>inflateInternal(inflater, R.layout.item_ip_onboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIpOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIpOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the page is inflated detached with no container layout parameters.
    return ViewDataBinding.<ItemIpOnboardBinding>inflateInternal(inflater, R.layout.item_ip_onboard, null, false, component);
  }

  public static ItemIpOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIpOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_ip_onboard layout.
    return (ItemIpOnboardBinding)bind(component, view, R.layout.item_ip_onboard);
  }
}
