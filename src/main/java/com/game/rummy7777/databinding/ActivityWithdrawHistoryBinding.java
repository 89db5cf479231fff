/*
 * Binds the withdraw-history layout: inflate builds the tree from
 * R.layout.activity_withdraw_history, and bind collects the wallet header's nested binding, a
 * TabLayout and a ViewPager2. If any of these is absent, bind throws with the first missing id's
 * name. Instances come only from bind, so each field is non-null, and mainLayout and rootView are
 * the same cast root.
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

public final class ActivityWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutWalletHeaderBinding headerLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TabLayout tlPCHistory;

  @NonNull
  public final ViewPager2 vpPCHistory;

  private ActivityWithdrawHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWalletHeaderBinding headerLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull TabLayout tlPCHistory, @NonNull ViewPager2 vpPCHistory) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.mainLayout = mainLayout;
    this.tlPCHistory = tlPCHistory;
    this.vpPCHistory = vpPCHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true,
    // since the branch below calls addView on it.
    View root = inflater.inflate(R.layout.activity_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that the error path below names the id that was
      // missing.
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutWalletHeaderBinding binding_headerLayout = LayoutWalletHeaderBinding.bind(headerLayout);

      // Cast without a check, so a root of another type throws ClassCastException instead of the
      // missing-id error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

      return new ActivityWithdrawHistoryBinding((ConstraintLayout) rootView,
          binding_headerLayout, mainLayout, tlPCHistory, vpPCHistory);
    }
    // Produces a name such as com.game.rummy7777:id/vpPCHistory for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
