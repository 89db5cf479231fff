/*
 * Binds the activity_loyalty_program_ob layout with the same seven view ids and types as
 * ActivityIgbonBoardBinding: two CustomPlayButtons, a header ConstraintLayout, a DotsIndicator, a
 * close image, a skip label and a ViewPager2 under a ConstraintLayout root. inflate creates the
 * tree and hands it to bind, which resolves the children in order and throws with the name of the
 * first one absent. The two classes are distinct types, so one cannot stand in for the other even
 * though their fields match.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomPlayButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityLoyaltyProgramObBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomPlayButton btnNext;

  @NonNull
  public final CustomPlayButton btnPrevious;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final ViewPager2 vpOnboard;

  /**
   * Only bind reaches this, after all seven lookups have succeeded.
   */
  private ActivityLoyaltyProgramObBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomPlayButton btnNext, @NonNull CustomPlayButton btnPrevious,
      @NonNull ConstraintLayout clHeader, @NonNull DotsIndicator dotIndicator,
      @NonNull AppCompatImageView ivCross, @NonNull AppCompatTextView tvSkip,
      @NonNull ViewPager2 vpOnboard) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.clHeader = clHeader;
    this.dotIndicator = dotIndicator;
    this.ivCross = ivCross;
    this.tvSkip = tvSkip;
    this.vpOnboard = vpOnboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyProgramObBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyProgramObBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so it needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.activity_loyalty_program_ob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyProgramObBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Order matters for reporting. With btnNext, btnPrevious, clHeader and dotIndicator present
      // but ivCross missing, id is R.id.ivCross at the break, and tvSkip and vpOnboard are never
      // checked.
      id = R.id.btnNext;
      CustomPlayButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      CustomPlayButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.ivCross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vpOnboard;
      ViewPager2 vpOnboard = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboard == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root type throws ClassCastException here.
      return new ActivityLoyaltyProgramObBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          clHeader, dotIndicator, ivCross, tvSkip, vpOnboard);
    }
    // Converts the int id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
