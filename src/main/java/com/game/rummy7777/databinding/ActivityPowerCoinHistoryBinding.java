/*
 * Binds the activity_power_coin_history layout: inflate builds the tree and hands it to bind,
 * which finds an included header (wrapped in LayoutWalletHeaderBinding), a TabLayout and a
 * ViewPager2 by id, then builds the binding. bind stops at the first absent id and throws a
 * NullPointerException naming it.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.game.rummy7777.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPowerCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutWalletHeaderBinding headingConstraint;

  @NonNull
  public final TabLayout tlPCHistory;

  @NonNull
  public final ViewPager2 vpPCHistory;

  private ActivityPowerCoinHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWalletHeaderBinding headingConstraint, @NonNull TabLayout tlPCHistory,
      @NonNull ViewPager2 vpPCHistory) {
    this.rootView = rootView;
    this.headingConstraint = headingConstraint;
    this.tlPCHistory = tlPCHistory;
    this.vpPCHistory = vpPCHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; the explicit
    // add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_power_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerCoinHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The header is an included layout: its root is found first, then bound by
      // LayoutWalletHeaderBinding before the tab and pager ids are checked.
      id = R.id.headingConstraint;
      View headingConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headingConstraint == null) {
        break missingId;
      }
      LayoutWalletHeaderBinding binding_headingConstraint = LayoutWalletHeaderBinding.bind(headingConstraint);

      id = R.id.tlPCHistory;
      TabLayout tlPCHistory = ViewBindings.findChildViewById(rootView, id);
      if (tlPCHistory == null) {
        break missingId;
      }

      id = R.id.vpPCHistory;
      ViewPager2 vpPCHistory = ViewBindings.findChildViewById(rootView, id);
      if (vpPCHistory == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws ClassCastException even after all
      // three lookups succeed.
      return new ActivityPowerCoinHistoryBinding((ConstraintLayout) rootView,
          binding_headingConstraint, tlPCHistory, vpPCHistory);
    }
    // id still holds the lookup that broke out, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
