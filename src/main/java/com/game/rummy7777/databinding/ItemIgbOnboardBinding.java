/*
 * Gives typed access to an onboarding page layout with a NestedScrollView and three text views,
 * and holds the page's SignUpBanner as the bindable dataItem. Subclasses implement setDataItem;
 * getDataItem just hands back whatever was set last. Each inflate overload resolves to
 * inflateInternal with R.layout.item_igb_onboard, and each bind overload resolves to the inherited
 * bind with the same layout id. The component defaults to DataBindingUtil's default.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;
import com.game.rummy7777.data.models.responses.SignUpBanner;

/**
 * Data binding class for item_igb_onboard, one in-game bonus onboarding page, with the
 * bindable SignUpBanner item.
 */
public abstract class ItemIgbOnboardBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nvMain;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @Bindable
  protected SignUpBanner mDataItem;

  protected ItemIgbOnboardBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      NestedScrollView nvMain,
      AppCompatTextView tvDescription,
      AppCompatTextView tvHeading,
      AppCompatTextView tvSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nvMain = nvMain;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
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
  public static ItemIgbOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIgbOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the page is added to root; with a null root it is inflated
    // detached.
    return ViewDataBinding.<ItemIgbOnboardBinding>inflateInternal(inflater, R.layout.item_igb_onboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIgbOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIgbOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the page is inflated detached with no container layout parameters.
    return ViewDataBinding.<ItemIgbOnboardBinding>inflateInternal(inflater, R.layout.item_igb_onboard, null, false, component);
  }

  public static ItemIgbOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIgbOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_igb_onboard layout.
    return (ItemIgbOnboardBinding)bind(component, view, R.layout.item_igb_onboard);
  }
}
