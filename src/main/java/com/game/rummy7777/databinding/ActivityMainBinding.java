/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each required child id in a fixed order, wraps the included header in its own
 * binding, and passes everything to the private constructor. The first id not found stops the
 * lookup and is reported by resource name in a NullPointerException, so a returned instance has
 * every field set. All fields are final and assigned once, so an instance holds no state that
 * changes after bind returns.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.game.rummy7777.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Implements ViewBinding so getRoot exposes the inflated root; each public field is the view found
 * under the id of the same name in activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clJoinGame;

  @NonNull
  public final LayoutHeaderHomeBinding headingConstraint;

  @NonNull
  public final LottieAnimationView laArrow;

  @NonNull
  public final ConstraintLayout llActiveGame;

  @NonNull
  public final LinearLayoutCompat llShowTitle;

  /**
   * The same object as rootView: bind fills it by casting the root instead of looking up an id, so
   * it and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final AppCompatTextView tvAutoPlay;

  @NonNull
  public final AppCompatTextView tvBetAmount;

  @NonNull
  public final AppCompatTextView tvGameId;

  @NonNull
  public final AppCompatTextView tvGameRound;

  @NonNull
  public final AppCompatTextView tvGameSubType;

  @NonNull
  public final AppCompatTextView tvJoinNow;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPing;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view7;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments
   * arrives as null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJoinGame, @NonNull LayoutHeaderHomeBinding headingConstraint,
      @NonNull LottieAnimationView laArrow, @NonNull ConstraintLayout llActiveGame,
      @NonNull LinearLayoutCompat llShowTitle, @NonNull ConstraintLayout mainContainer,
      @NonNull FragmentContainerView navHostFragmentActivityMain,
      @NonNull BottomNavigationView navView, @NonNull AppCompatTextView tvAutoPlay,
      @NonNull AppCompatTextView tvBetAmount, @NonNull AppCompatTextView tvGameId,
      @NonNull AppCompatTextView tvGameRound, @NonNull AppCompatTextView tvGameSubType,
      @NonNull AppCompatTextView tvJoinNow, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvPing, @NonNull AppCompatTextView tvTitle, @NonNull View view,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view7) {
    this.rootView = rootView;
    this.clJoinGame = clJoinGame;
    this.headingConstraint = headingConstraint;
    this.laArrow = laArrow;
    this.llActiveGame = llActiveGame;
    this.llShowTitle = llShowTitle;
    this.mainContainer = mainContainer;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.navView = navView;
    this.tvAutoPlay = tvAutoPlay;
    this.tvBetAmount = tvBetAmount;
    this.tvGameId = tvGameId;
    this.tvGameRound = tvGameRound;
    this.tvGameSubType = tvGameSubType;
    this.tvJoinNow = tvJoinNow;
    this.tvMessage = tvMessage;
    this.tvPing = tvPing;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, identical to mainContainer.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // detached; the caller must attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is false so that bind always receives the layout's own root rather than the parent, and the
    // add below is the one place attachment happens.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming exactly the view that was
    // absent; steps run in field order and stop at the first gap, so if both tvPing and view3 were
    // missing only tvPing would be reported.
    missingId: {
      id = R.id.clJoinGame;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries the id.
      ConstraintLayout clJoinGame = ViewBindings.findChildViewById(rootView, id);
      if (clJoinGame == null) {
        break missingId;
      }

      id = R.id.headingConstraint;
      View headingConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headingConstraint == null) {
        break missingId;
      }
      // The header view must be found before it is wrapped; the nested bind then resolves the
      // header's own children.
      LayoutHeaderHomeBinding binding_headingConstraint = LayoutHeaderHomeBinding.bind(headingConstraint);

      id = R.id.laArrow;
      LottieAnimationView laArrow = ViewBindings.findChildViewById(rootView, id);
      if (laArrow == null) {
        break missingId;
      }

      id = R.id.llActiveGame;
      ConstraintLayout llActiveGame = ViewBindings.findChildViewById(rootView, id);
      if (llActiveGame == null) {
        break missingId;
      }

      id = R.id.llShowTitle;
      LinearLayoutCompat llShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (llShowTitle == null) {
        break missingId;
      }

      // Taken directly from the root because the root itself is this container; this cast is where
      // a root that is not a ConstraintLayout throws, after the lookups above have already run.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment_activity_main;
      FragmentContainerView navHostFragmentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tvAutoPlay;
      AppCompatTextView tvAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPlay == null) {
        break missingId;
      }

      id = R.id.tvBetAmount;
      AppCompatTextView tvBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmount == null) {
        break missingId;
      }

      id = R.id.tvGameId;
      AppCompatTextView tvGameId = ViewBindings.findChildViewById(rootView, id);
      if (tvGameId == null) {
        break missingId;
      }

      id = R.id.tvGameRound;
      AppCompatTextView tvGameRound = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRound == null) {
        break missingId;
      }

      id = R.id.tvGameSubType;
      AppCompatTextView tvGameSubType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSubType == null) {
        break missingId;
      }

      id = R.id.tvJoinNow;
      AppCompatTextView tvJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNow == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPing;
      AppCompatTextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument here is non-null.
      return new ActivityMainBinding((ConstraintLayout) rootView, clJoinGame,
          binding_headingConstraint, laArrow, llActiveGame, llShowTitle, mainContainer,
          navHostFragmentActivityMain, navView, tvAutoPlay, tvBetAmount, tvGameId, tvGameRound,
          tvGameSubType, tvJoinNow, tvMessage, tvPing, tvTitle, view, view1, view2, view3, view4,
          view7);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing tvPing
    // yields a message ending in id/tvPing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the view's name makes a layout lacking a required view break at bind time
    // instead of at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
