/*
 * Binds the layout_rummy_gamestart_countdown layout, giving typed access to two text views under a
 * ConstraintLayout root. Callers either inflate, which builds the tree and then calls bind, or
 * call bind on a tree they already hold. bind resolves both children by id and throws naming the
 * first absent one. Otherwise it returns an instance whose fields never change.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutRummyGamestartCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtGameStartCountDown;

  @NonNull
  public final AppCompatTextView txtRoundTimer;

  private LayoutRummyGamestartCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtGameStartCountDown,
      @NonNull AppCompatTextView txtRoundTimer) {
    this.rootView = rootView;
    this.txtGameStartCountDown = txtGameStartCountDown;
    this.txtRoundTimer = txtRoundTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRummyGamestartCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRummyGamestartCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned view is the layout's root and not the parent;
    // the explicit addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.layout_rummy_gamestart_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRummyGamestartCountdownBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.txtGameStartCountDown;
      AppCompatTextView txtGameStartCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtGameStartCountDown == null) {
        break missingId;
      }

      // Runs only after txtGameStartCountDown has been found, so an exception naming txtRoundTimer
      // means the first view was present.
      id = R.id.txtRoundTimer;
      AppCompatTextView txtRoundTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtRoundTimer == null) {
        break missingId;
      }

      return new LayoutRummyGamestartCountdownBinding((ConstraintLayout) rootView,
          txtGameStartCountDown, txtRoundTimer);
    }
    // getResourceName turns the numeric id into the full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
