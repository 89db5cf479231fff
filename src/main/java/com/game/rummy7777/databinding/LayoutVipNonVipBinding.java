/*
 * Wraps the inflated layout_vip_non_vip view tree, whose root is a HorizontalScrollView, in an
 * object that holds typed, final references to the root and 37 views below it. The static inflate
 * methods build the tree from the layout resource and hand it to bind. bind looks up each required
 * id below the root in a fixed order. It then either calls the private constructor with every view
 * found or throws with the name of the first id it could not find. Callers then read the public
 * fields or getRoot instead of making repeated findViewById calls.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutVipNonVipBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as horizontalScrollView,
   * because bind casts the root for both.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayoutCompat clBadge;

  @NonNull
  public final LinearLayoutCompat clBadge1;

  @NonNull
  public final ConstraintLayout clLoyaltyJourney;

  @NonNull
  public final LinearLayoutCompat clLoyaltyProgram;

  @NonNull
  public final ConstraintLayout clVIPLoyaltyJourney;

  /**
   * Not filled by a child lookup: bind casts the root itself into this field, so it refers to the
   * same object as rootView.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * There are seven containers, numbered 1 to 7. The dot, name and required groups below each have
   * eight members, so the numbers do not line up one-to-one across the groups.
   */
  @NonNull
  public final LinearLayoutCompat ivLevel1;

  @NonNull
  public final LinearLayoutCompat ivLevel2;

  @NonNull
  public final LinearLayoutCompat ivLevel3;

  @NonNull
  public final LinearLayoutCompat ivLevel4;

  @NonNull
  public final LinearLayoutCompat ivLevel5;

  @NonNull
  public final LinearLayoutCompat ivLevel6;

  @NonNull
  public final LinearLayoutCompat ivLevel7;

  /**
   * Eight image views: ivLevelDot with no suffix, then ivLevelDot1 to ivLevelDot7.
   */
  @NonNull
  public final AppCompatImageView ivLevelDot;

  @NonNull
  public final AppCompatImageView ivLevelDot1;

  @NonNull
  public final AppCompatImageView ivLevelDot2;

  @NonNull
  public final AppCompatImageView ivLevelDot3;

  @NonNull
  public final AppCompatImageView ivLevelDot4;

  @NonNull
  public final AppCompatImageView ivLevelDot5;

  @NonNull
  public final AppCompatImageView ivLevelDot6;

  @NonNull
  public final AppCompatImageView ivLevelDot7;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  /**
   * Eight text views numbered 0 to 7, the same range as the tvRequired group below.
   */
  @NonNull
  public final AppCompatTextView tvLeveName0;

  @NonNull
  public final AppCompatTextView tvLeveName1;

  @NonNull
  public final AppCompatTextView tvLeveName2;

  @NonNull
  public final AppCompatTextView tvLeveName3;

  @NonNull
  public final AppCompatTextView tvLeveName4;

  @NonNull
  public final AppCompatTextView tvLeveName5;

  @NonNull
  public final AppCompatTextView tvLeveName6;

  @NonNull
  public final AppCompatTextView tvLeveName7;

  @NonNull
  public final AppCompatTextView tvRequired0;

  @NonNull
  public final AppCompatTextView tvRequired1;

  @NonNull
  public final AppCompatTextView tvRequired2;

  @NonNull
  public final AppCompatTextView tvRequired3;

  @NonNull
  public final AppCompatTextView tvRequired4;

  @NonNull
  public final AppCompatTextView tvRequired5;

  @NonNull
  public final AppCompatTextView tvRequired6;

  @NonNull
  public final AppCompatTextView tvRequired7;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null. The constructor only stores references and does no lookup of its own.
   */
  private LayoutVipNonVipBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayoutCompat clBadge, @NonNull LinearLayoutCompat clBadge1,
      @NonNull ConstraintLayout clLoyaltyJourney, @NonNull LinearLayoutCompat clLoyaltyProgram,
      @NonNull ConstraintLayout clVIPLoyaltyJourney,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayoutCompat ivLevel1, @NonNull LinearLayoutCompat ivLevel2,
      @NonNull LinearLayoutCompat ivLevel3, @NonNull LinearLayoutCompat ivLevel4,
      @NonNull LinearLayoutCompat ivLevel5, @NonNull LinearLayoutCompat ivLevel6,
      @NonNull LinearLayoutCompat ivLevel7, @NonNull AppCompatImageView ivLevelDot,
      @NonNull AppCompatImageView ivLevelDot1, @NonNull AppCompatImageView ivLevelDot2,
      @NonNull AppCompatImageView ivLevelDot3, @NonNull AppCompatImageView ivLevelDot4,
      @NonNull AppCompatImageView ivLevelDot5, @NonNull AppCompatImageView ivLevelDot6,
      @NonNull AppCompatImageView ivLevelDot7, @NonNull LinearLayoutCompat mainLayout,
      @NonNull AppCompatTextView tvLeveName0, @NonNull AppCompatTextView tvLeveName1,
      @NonNull AppCompatTextView tvLeveName2, @NonNull AppCompatTextView tvLeveName3,
      @NonNull AppCompatTextView tvLeveName4, @NonNull AppCompatTextView tvLeveName5,
      @NonNull AppCompatTextView tvLeveName6, @NonNull AppCompatTextView tvLeveName7,
      @NonNull AppCompatTextView tvRequired0, @NonNull AppCompatTextView tvRequired1,
      @NonNull AppCompatTextView tvRequired2, @NonNull AppCompatTextView tvRequired3,
      @NonNull AppCompatTextView tvRequired4, @NonNull AppCompatTextView tvRequired5,
      @NonNull AppCompatTextView tvRequired6, @NonNull AppCompatTextView tvRequired7) {
    this.rootView = rootView;
    this.clBadge = clBadge;
    this.clBadge1 = clBadge1;
    this.clLoyaltyJourney = clLoyaltyJourney;
    this.clLoyaltyProgram = clLoyaltyProgram;
    this.clVIPLoyaltyJourney = clVIPLoyaltyJourney;
    this.horizontalScrollView = horizontalScrollView;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLevel4 = ivLevel4;
    this.ivLevel5 = ivLevel5;
    this.ivLevel6 = ivLevel6;
    this.ivLevel7 = ivLevel7;
    this.ivLevelDot = ivLevelDot;
    this.ivLevelDot1 = ivLevelDot1;
    this.ivLevelDot2 = ivLevelDot2;
    this.ivLevelDot3 = ivLevelDot3;
    this.ivLevelDot4 = ivLevelDot4;
    this.ivLevelDot5 = ivLevelDot5;
    this.ivLevelDot6 = ivLevelDot6;
    this.ivLevelDot7 = ivLevelDot7;
    this.mainLayout = mainLayout;
    this.tvLeveName0 = tvLeveName0;
    this.tvLeveName1 = tvLeveName1;
    this.tvLeveName2 = tvLeveName2;
    this.tvLeveName3 = tvLeveName3;
    this.tvLeveName4 = tvLeveName4;
    this.tvLeveName5 = tvLeveName5;
    this.tvLeveName6 = tvLeveName6;
    this.tvLeveName7 = tvLeveName7;
    this.tvRequired0 = tvRequired0;
    this.tvRequired1 = tvRequired1;
    this.tvRequired2 = tvRequired2;
    this.tvRequired3 = tvRequired3;
    this.tvRequired4 = tvRequired4;
    this.tvRequired5 = tvRequired5;
    this.tvRequired6 = tvRequired6;
    this.tvRequired7 = tvRequired7;
  }

  /**
   * Returns the HorizontalScrollView root that ViewBinding requires; this is the view to add to a
   * window or parent when inflate was called without attaching.
   */
  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static LayoutVipNonVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false, so it only supplies layout params,
   * and the view is added explicitly afterwards. attachToParent true with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static LayoutVipNonVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vip_non_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree in both cases, so a layout that lacks a required id fails here
    // too.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree. The root must be a HorizontalScrollView, or the casts below
   * throw ClassCastException.
   */
  @NonNull
  public static LayoutVipNonVipBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name it when a
    // lookup fails.
    int id;
    // Labeled block: any break skips the constructor call and lands on the error path with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.clBadge;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent.
      LinearLayoutCompat clBadge = ViewBindings.findChildViewById(rootView, id);
      if (clBadge == null) {
        break missingId;
      }

      id = R.id.clBadge1;
      LinearLayoutCompat clBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (clBadge1 == null) {
        break missingId;
      }

      id = R.id.clLoyaltyJourney;
      ConstraintLayout clLoyaltyJourney = ViewBindings.findChildViewById(rootView, id);
      if (clLoyaltyJourney == null) {
        break missingId;
      }

      id = R.id.clLoyaltyProgram;
      LinearLayoutCompat clLoyaltyProgram = ViewBindings.findChildViewById(rootView, id);
      if (clLoyaltyProgram == null) {
        break missingId;
      }

      id = R.id.clVIPLoyaltyJourney;
      ConstraintLayout clVIPLoyaltyJourney = ViewBindings.findChildViewById(rootView, id);
      if (clVIPLoyaltyJourney == null) {
        break missingId;
      }

      // The root is cast here in place of a lookup. If the root is of another type, this throws
      // ClassCastException before the remaining ids are checked, instead of the missing-view
      // error.
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView;

      id = R.id.ivLevel1;
      LinearLayoutCompat ivLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.ivLevel2;
      LinearLayoutCompat ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.ivLevel3;
      LinearLayoutCompat ivLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.ivLevel4;
      LinearLayoutCompat ivLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel4 == null) {
        break missingId;
      }

      id = R.id.ivLevel5;
      LinearLayoutCompat ivLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel5 == null) {
        break missingId;
      }

      id = R.id.ivLevel6;
      LinearLayoutCompat ivLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel6 == null) {
        break missingId;
      }

      id = R.id.ivLevel7;
      LinearLayoutCompat ivLevel7 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel7 == null) {
        break missingId;
      }

      // Lookups run in declaration order. Changing the order changes which id is reported when
      // several are missing.
      id = R.id.ivLevelDot;
      AppCompatImageView ivLevelDot = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelDot == null) {
        break missingId;
      }

      id = R.id.ivLevelDot1;
      AppCompatImageView ivLevelDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelDot1 == null) {
        break missingId;
      }

      id = R.id.ivLevelDot2;
      AppCompatImageView ivLevelDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelDot2 == null) {
        break missingId;
      }

      id = R.id.ivLevelDot3;
      AppCompatImageView ivLevelDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelDot3 == null) {
        break missingId;
      }

      id = R.id.ivLevelDot4;
      AppCompatImageView ivLevelDot4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelDot4 == null) {
        break missingId;
      }

      id = R.id.ivLevelDot5;
      AppCompatImageView ivLevelDot5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelDot5 == null) {
        break missingId;
      }

      id = R.id.ivLevelDot6;
      AppCompatImageView ivLevelDot6 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelDot6 == null) {
        break missingId;
      }

      id = R.id.ivLevelDot7;
      AppCompatImageView ivLevelDot7 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelDot7 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayoutCompat mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvLeveName0;
      AppCompatTextView tvLeveName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeveName0 == null) {
        break missingId;
      }

      id = R.id.tvLeveName1;
      AppCompatTextView tvLeveName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeveName1 == null) {
        break missingId;
      }

      id = R.id.tvLeveName2;
      AppCompatTextView tvLeveName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeveName2 == null) {
        break missingId;
      }

      id = R.id.tvLeveName3;
      AppCompatTextView tvLeveName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeveName3 == null) {
        break missingId;
      }

      id = R.id.tvLeveName4;
      AppCompatTextView tvLeveName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeveName4 == null) {
        break missingId;
      }

      id = R.id.tvLeveName5;
      AppCompatTextView tvLeveName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeveName5 == null) {
        break missingId;
      }

      id = R.id.tvLeveName6;
      AppCompatTextView tvLeveName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeveName6 == null) {
        break missingId;
      }

      id = R.id.tvLeveName7;
      AppCompatTextView tvLeveName7 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeveName7 == null) {
        break missingId;
      }

      id = R.id.tvRequired0;
      AppCompatTextView tvRequired0 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired0 == null) {
        break missingId;
      }

      id = R.id.tvRequired1;
      AppCompatTextView tvRequired1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired1 == null) {
        break missingId;
      }

      id = R.id.tvRequired2;
      AppCompatTextView tvRequired2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired2 == null) {
        break missingId;
      }

      id = R.id.tvRequired3;
      AppCompatTextView tvRequired3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired3 == null) {
        break missingId;
      }

      id = R.id.tvRequired4;
      AppCompatTextView tvRequired4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired4 == null) {
        break missingId;
      }

      id = R.id.tvRequired5;
      AppCompatTextView tvRequired5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired5 == null) {
        break missingId;
      }

      id = R.id.tvRequired6;
      AppCompatTextView tvRequired6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired6 == null) {
        break missingId;
      }

      id = R.id.tvRequired7;
      AppCompatTextView tvRequired7 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired7 == null) {
        break missingId;
      }

      // Reached only when all 37 lookups have succeeded. The root is cast again for the rootView
      // parameter, so horizontalScrollView and rootView are one object.
      return new LayoutVipNonVipBinding((HorizontalScrollView) rootView, clBadge, clBadge1,
          clLoyaltyJourney, clLoyaltyProgram, clVIPLoyaltyJourney, horizontalScrollView, ivLevel1,
          ivLevel2, ivLevel3, ivLevel4, ivLevel5, ivLevel6, ivLevel7, ivLevelDot, ivLevelDot1,
          ivLevelDot2, ivLevelDot3, ivLevelDot4, ivLevelDot5, ivLevelDot6, ivLevelDot7, mainLayout,
          tvLeveName0, tvLeveName1, tvLeveName2, tvLeveName3, tvLeveName4, tvLeveName5, tvLeveName6,
          tvLeveName7, tvRequired0, tvRequired1, tvRequired2, tvRequired3, tvRequired4, tvRequired5,
          tvRequired6, tvRequired7);
    }
    // Reached only through a break. getResourceName expands the recorded id into its full resource
    // name; for example, if clBadge1 was the first id not found, the message names clBadge1's full
    // id. Lookups stop at the first failure, so only one id is reported even when several are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that name appended, so the failure surfaces at bind
    // time rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
