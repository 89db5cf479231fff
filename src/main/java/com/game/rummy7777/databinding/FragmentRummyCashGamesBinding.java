/*
 * Binds a layout that holds a TabLayout and a ViewPager2 into one object with typed, non-null
 * fields. inflate builds the view tree and passes its root to bind. bind finds both children by id
 * and throws, naming the first one that is absent. getRoot returns the same ConstraintLayout the
 * binding was built on.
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

public final class FragmentRummyCashGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlRummyPoolGames;

  @NonNull
  public final ViewPager2 vpPoolGames;

  private FragmentRummyCashGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlRummyPoolGames, @NonNull ViewPager2 vpPoolGames) {
    this.rootView = rootView;
    this.tlRummyPoolGames = tlRummyPoolGames;
    this.vpPoolGames = vpPoolGames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRummyCashGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRummyCashGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens on the next lines, which need a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_rummy_cash_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRummyCashGamesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the missing view.
    // tlRummyPoolGames is checked first, so if both views are absent only its name appears.
    missingId: {
      id = R.id.tlRummyPoolGames;
      TabLayout tlRummyPoolGames = ViewBindings.findChildViewById(rootView, id);
      if (tlRummyPoolGames == null) {
        break missingId;
      }

      id = R.id.vpPoolGames;
      ViewPager2 vpPoolGames = ViewBindings.findChildViewById(rootView, id);
      if (vpPoolGames == null) {
        break missingId;
      }

      return new FragmentRummyCashGamesBinding((ConstraintLayout) rootView, tlRummyPoolGames,
          vpPoolGames);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
