/*
 * Binds the fragment_cash_games layout, giving typed access to a TabLayout, a ViewPager2 and a
 * plain View beneath a ConstraintLayout root. Both inflate methods end in bind, which can also be
 * called on an existing tree. bind looks up tlCashGames, view and vpCashGames in that order and
 * throws naming the first one absent. The tab strip and the pager are exposed as separate fields;
 * nothing here links them, so any pairing is left to the caller.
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

public final class FragmentCashGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlCashGames;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vpCashGames;

  private FragmentCashGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlCashGames, @NonNull View view, @NonNull ViewPager2 vpCashGames) {
    this.rootView = rootView;
    this.tlCashGames = tlCashGames;
    this.view = view;
    this.vpCashGames = vpCashGames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching, if asked for, happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashGamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id naming the first
    // missing view in the order tlCashGames, view, vpCashGames.
    missingId: {
      id = R.id.tlCashGames;
      TabLayout tlCashGames = ViewBindings.findChildViewById(rootView, id);
      if (tlCashGames == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vpCashGames;
      ViewPager2 vpCashGames = ViewBindings.findChildViewById(rootView, id);
      if (vpCashGames == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw.
      return new FragmentCashGamesBinding((ConstraintLayout) rootView, tlCashGames, view,
          vpCashGames);
    }
    // id still holds the lookup that failed, so for a missing pager the resource name ends in
    // id/vpCashGames.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
