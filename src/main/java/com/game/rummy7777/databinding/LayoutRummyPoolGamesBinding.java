/*
 * Gives typed access to the views of the layout_rummy_pool_games layout. The static inflate
 * methods build the view tree and hand its root to bind. bind looks up each required child by id
 * and passes them all to the private constructor. So a binding exists only once every lookup has
 * succeeded, and its fields never change after that. Callers either inflate through this class or
 * call bind on a tree they inflated themselves; either way the root must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the inflated tree through
 * getRoot.
 */
public final class LayoutRummyPoolGamesBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGameDetails;

  /**
   * This field is not found by id: bind stores the root itself here, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final AppCompatImageView ivGameInfo;

  @NonNull
  public final RecyclerView rvPoolGames;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBalanceLabel;

  @NonNull
  public final AppCompatTextView tvNetWinnings;

  @NonNull
  public final AppCompatTextView tvPoolGameName;

  @NonNull
  public final AppCompatTextView tvPoolWinnersDesc;

  @NonNull
  public final AppCompatTextView tvPracticeGame;

  @NonNull
  public final AppCompatTextView tvRs;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewDivider;

  /**
   * The constructor is private, so every instance comes from bind, which has already rejected any
   * null view before calling it.
   */
  private LayoutRummyPoolGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGameDetails, @NonNull ConstraintLayout clMainLayout,
      @NonNull AppCompatImageView ivGameInfo, @NonNull RecyclerView rvPoolGames,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvBalanceLabel,
      @NonNull AppCompatTextView tvNetWinnings, @NonNull AppCompatTextView tvPoolGameName,
      @NonNull AppCompatTextView tvPoolWinnersDesc, @NonNull AppCompatTextView tvPracticeGame,
      @NonNull AppCompatTextView tvRs, @NonNull View view, @NonNull View view2,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clGameDetails = clGameDetails;
    this.clMainLayout = clMainLayout;
    this.ivGameInfo = ivGameInfo;
    this.rvPoolGames = rvPoolGames;
    this.tvAmount = tvAmount;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvNetWinnings = tvNetWinnings;
    this.tvPoolGameName = tvPoolGameName;
    this.tvPoolWinnersDesc = tvPoolWinnersDesc;
    this.tvPracticeGame = tvPracticeGame;
    this.tvRs = tvRs;
    this.view = view;
    this.view2 = view2;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, not a copy or a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRummyPoolGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and nothing is attached; the
    // caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRummyPoolGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done by hand below
    // because inflating with attach set to true would return the parent, not the layout's own
    // root, and bind needs that root.
    View root = inflater.inflate(R.layout.layout_rummy_pool_games, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRummyPoolGamesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. Only the first missing view in this order is reported. For example, if both tvAmount
    // and tvRs are absent, the message names tvAmount.
    missingId: {
      id = R.id.clGameDetails;
      // findChildViewById searches the descendants of rootView. Its result is cast to the local's
      // type, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      ConstraintLayout clGameDetails = ViewBindings.findChildViewById(rootView, id);
      if (clGameDetails == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout clMainLayout = (ConstraintLayout) rootView;

      id = R.id.ivGameInfo;
      AppCompatImageView ivGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivGameInfo == null) {
        break missingId;
      }

      id = R.id.rvPoolGames;
      RecyclerView rvPoolGames = ViewBindings.findChildViewById(rootView, id);
      if (rvPoolGames == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      AppCompatTextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvNetWinnings;
      AppCompatTextView tvNetWinnings = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWinnings == null) {
        break missingId;
      }

      id = R.id.tvPoolGameName;
      AppCompatTextView tvPoolGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolGameName == null) {
        break missingId;
      }

      id = R.id.tvPoolWinnersDesc;
      AppCompatTextView tvPoolWinnersDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolWinnersDesc == null) {
        break missingId;
      }

      id = R.id.tvPracticeGame;
      AppCompatTextView tvPracticeGame = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeGame == null) {
        break missingId;
      }

      id = R.id.tvRs;
      AppCompatTextView tvRs = ViewBindings.findChildViewById(rootView, id);
      if (tvRs == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new LayoutRummyPoolGamesBinding((ConstraintLayout) rootView, clGameDetails,
          clMainLayout, ivGameInfo, rvPoolGames, tvAmount, tvBalanceLabel, tvNetWinnings,
          tvPoolGameName, tvPoolWinnersDesc, tvPracticeGame, tvRs, view, view2, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with an exception rather than a null result, so a layout that lacks
    // an expected view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
