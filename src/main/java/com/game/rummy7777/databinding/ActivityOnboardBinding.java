/*
 * Holds typed references to the views of the activity_onboard layout. inflate builds the layout
 * and passes the root to bind, which finds the button, the dots indicator, the logo and the pager
 * by id in that order. The first missing one aborts with a NullPointerException naming its
 * resource; otherwise the private constructor stores all four with the root.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Each public field is the view under the id of the same name; all are final and assigned once.
 */
public final class ActivityOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomOrangeButton btnLogin;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final AppCompatImageView ivOnboardLogo;

  @NonNull
  public final ViewPager2 vpOnboard;

  /**
   * Only bind calls this, after every lookup returned a view.
   */
  private ActivityOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOrangeButton btnLogin, @NonNull DotsIndicator dotIndicator,
      @NonNull AppCompatImageView ivOnboardLogo, @NonNull ViewPager2 vpOnboard) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.dotIndicator = dotIndicator;
    this.ivOnboardLogo = ivOnboardLogo;
    this.vpOnboard = vpOnboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root itself; when attachToParent is
    // true the addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is updated before each lookup, a break leaves the id of the first absent view;
    // for example, a missing dotIndicator stops the search before the logo and pager are looked
    // up.
    missingId: {
      id = R.id.btnLogin;
      CustomOrangeButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.ivOnboardLogo;
      AppCompatImageView ivOnboardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardLogo == null) {
        break missingId;
      }

      id = R.id.vpOnboard;
      ViewPager2 vpOnboard = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboard == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityOnboardBinding((ConstraintLayout) rootView, btnLogin, dotIndicator,
          ivOnboardLogo, vpOnboard);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
