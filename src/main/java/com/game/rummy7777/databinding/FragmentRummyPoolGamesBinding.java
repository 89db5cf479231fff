/*
 * Gives typed access to a layout made of two included sections, a RecyclerView and two plain
 * Views. bind checks five ids in order and wraps each included section in its own binding class as
 * soon as it is found, then builds the instance. inflate only creates the view tree and delegates
 * to bind. A missing id stops the sequence at that point with a NullPointerException, so callers
 * never receive a partly filled binding.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class FragmentRummyPoolGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for an included layout; its children are reached through this field, not looked up on
   * this root.
   */
  @NonNull
  public final LayoutRummyComingSoonBinding layoutRummyComingSoon;

  @NonNull
  public final LayoutRummyPoolGamesBinding layoutRummyPoolGameDetail;

  @NonNull
  public final RecyclerView rvPoolGames;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSpace;

  private FragmentRummyPoolGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRummyComingSoonBinding layoutRummyComingSoon,
      @NonNull LayoutRummyPoolGamesBinding layoutRummyPoolGameDetail,
      @NonNull RecyclerView rvPoolGames, @NonNull View view, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.layoutRummyComingSoon = layoutRummyComingSoon;
    this.layoutRummyPoolGameDetail = layoutRummyPoolGameDetail;
    this.rvPoolGames = rvPoolGames;
    this.view = view;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRummyPoolGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRummyPoolGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true the parent must be
    // non-null, because it is dereferenced below.
    View root = inflater.inflate(R.layout.fragment_rummy_pool_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRummyPoolGamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutRummyComingSoon;
      View layoutRummyComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (layoutRummyComingSoon == null) {
        break missingId;
      }
      // The included section's root view is handed to LayoutRummyComingSoonBinding.bind, so that
      // section's children are resolved from that view, not from this root.
      LayoutRummyComingSoonBinding binding_layoutRummyComingSoon = LayoutRummyComingSoonBinding.bind(layoutRummyComingSoon);

      id = R.id.layoutRummyPoolGameDetail;
      View layoutRummyPoolGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRummyPoolGameDetail == null) {
        break missingId;
      }
      // Wrapped here before rvPoolGames is looked up, so the order of steps follows the field
      // order.
      LayoutRummyPoolGamesBinding binding_layoutRummyPoolGameDetail = LayoutRummyPoolGamesBinding.bind(layoutRummyPoolGameDetail);

      id = R.id.rvPoolGames;
      RecyclerView rvPoolGames = ViewBindings.findChildViewById(rootView, id);
      if (rvPoolGames == null) {
        break missingId;
      }

      // Declared as a plain View, so only the id is checked and the element may be any view class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FragmentRummyPoolGamesBinding((ConstraintLayout) rootView,
          binding_layoutRummyComingSoon, binding_layoutRummyPoolGameDetail, rvPoolGames, view,
          viewSpace);
    }
    // For example, if only viewSpace is missing, the first four lookups succeed, id ends as
    // R.id.viewSpace, and the message names viewSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
