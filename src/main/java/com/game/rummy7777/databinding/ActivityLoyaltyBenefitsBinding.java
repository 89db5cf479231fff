/*
 * Binds the activity_loyalty_benefits layout, a NestedScrollView root holding a tab RecyclerView
 * and five included sub-layouts. Each include is located as a plain View and then passed to its
 * own binding class's bind, so the fields hold nested bindings instead of raw views. bind works
 * through the children in a fixed order, binding each include as soon as it is found. It throws
 * with the resource name of the first id that is absent.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class ActivityLoyaltyBenefitsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a nested binding object, not the include's View itself.
   */
  @NonNull
  public final LayoutBonusInfoBinding layoutBonusInfo;

  @NonNull
  public final LayoutPowerCoinInfoBinding layoutPowerCoinsInfo;

  @NonNull
  public final LayoutReferAndEarnInfoBinding layoutRAEInfo;

  @NonNull
  public final LayoutSupportInfoBinding layoutSupportInfo;

  @NonNull
  public final LayoutWithdrawalsInfoBinding layoutWithdrawalsInfo;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * Receives bindings that were already created; only bind calls it.
   */
  private ActivityLoyaltyBenefitsBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutBonusInfoBinding layoutBonusInfo,
      @NonNull LayoutPowerCoinInfoBinding layoutPowerCoinsInfo,
      @NonNull LayoutReferAndEarnInfoBinding layoutRAEInfo,
      @NonNull LayoutSupportInfoBinding layoutSupportInfo,
      @NonNull LayoutWithdrawalsInfoBinding layoutWithdrawalsInfo, @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.layoutBonusInfo = layoutBonusInfo;
    this.layoutPowerCoinsInfo = layoutPowerCoinsInfo;
    this.layoutRAEInfo = layoutRAEInfo;
    this.layoutSupportInfo = layoutSupportInfo;
    this.layoutWithdrawalsInfo = layoutWithdrawalsInfo;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_loyalty_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyBenefitsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.layoutBonusInfo;
      // Typed as View because it is handed to LayoutBonusInfoBinding.bind rather than stored
      // directly.
      View layoutBonusInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBonusInfo == null) {
        break missingId;
      }
      // The null check above runs first, so the nested bind is never given null. Binding right
      // after the lookup also means this nested bind runs before layoutPowerCoinsInfo is searched.
      LayoutBonusInfoBinding binding_layoutBonusInfo = LayoutBonusInfoBinding.bind(layoutBonusInfo);

      id = R.id.layoutPowerCoinsInfo;
      View layoutPowerCoinsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPowerCoinsInfo == null) {
        break missingId;
      }
      LayoutPowerCoinInfoBinding binding_layoutPowerCoinsInfo = LayoutPowerCoinInfoBinding.bind(layoutPowerCoinsInfo);

      id = R.id.layoutRAEInfo;
      View layoutRAEInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRAEInfo == null) {
        break missingId;
      }
      LayoutReferAndEarnInfoBinding binding_layoutRAEInfo = LayoutReferAndEarnInfoBinding.bind(layoutRAEInfo);

      id = R.id.layoutSupportInfo;
      View layoutSupportInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupportInfo == null) {
        break missingId;
      }
      LayoutSupportInfoBinding binding_layoutSupportInfo = LayoutSupportInfoBinding.bind(layoutSupportInfo);

      id = R.id.layoutWithdrawalsInfo;
      View layoutWithdrawalsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawalsInfo == null) {
        break missingId;
      }
      LayoutWithdrawalsInfoBinding binding_layoutWithdrawalsInfo = LayoutWithdrawalsInfoBinding.bind(layoutWithdrawalsInfo);

      // rvTab comes last: if only it is missing, all five nested bindings are created and then
      // discarded, and the message names R.id.rvTab.
      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView root, or ClassCastException is thrown.
      return new ActivityLoyaltyBenefitsBinding((NestedScrollView) rootView,
          binding_layoutBonusInfo, binding_layoutPowerCoinsInfo, binding_layoutRAEInfo,
          binding_layoutSupportInfo, binding_layoutWithdrawalsInfo, rvTab);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
