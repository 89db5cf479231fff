/*
 * Binds R.layout.layout_game_info_ans_seven, whose only bound view is its LinearLayoutCompat root.
 * inflate builds the tree, and bind stores the root as both rootView and mainLayout.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.game.rummy7777.R;

public final class LayoutGameInfoAnsSevenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  private LayoutGameInfoAnsSevenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameInfoAnsSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameInfoAnsSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; addView runs only when asked, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_game_info_ans_seven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameInfoAnsSevenBinding bind(@NonNull View rootView) {
    // Guards against a null root at runtime, since casting null would succeed and produce a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same cast root; a root that is not a LinearLayoutCompat throws
    // ClassCastException.
    return new LayoutGameInfoAnsSevenBinding((LinearLayoutCompat) rootView,
        (LinearLayoutCompat) rootView);
  }
}
