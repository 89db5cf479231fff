/*
 * Binds the burn power coin info layout. inflate builds the tree from
 * R.layout.layout_burn_power_coin_info and hands the root to bind. bind finds the clBurnInfo
 * ConstraintLayout and two text views below the root and stores them, with the root, in final
 * fields.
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

public final class LayoutBurnPowerCoinInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout distinct from rootView. Both share a type, but only rootView is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBurnInfo;

  @NonNull
  public final AppCompatTextView tvBurnPC;

  @NonNull
  public final AppCompatTextView tvCongratulations;

  private LayoutBurnPowerCoinInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBurnInfo, @NonNull AppCompatTextView tvBurnPC,
      @NonNull AppCompatTextView tvCongratulations) {
    this.rootView = rootView;
    this.clBurnInfo = clBurnInfo;
    this.tvBurnPC = tvBurnPC;
    this.tvCongratulations = tvCongratulations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBurnPowerCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBurnPowerCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params because attach is false here. Attaching
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_burn_power_coin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBurnPowerCoinInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the thrown error.
    int id;
    // Checks run clBurnInfo, tvBurnPC, then tvCongratulations. For example, if only
    // tvCongratulations is missing, the first two succeed and the error names that third id. A
    // view that is found but has the wrong class fails on assignment with ClassCastException and
    // never reaches the message.
    missingId: {
      id = R.id.clBurnInfo;
      ConstraintLayout clBurnInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBurnInfo == null) {
        break missingId;
      }

      id = R.id.tvBurnPC;
      AppCompatTextView tvBurnPC = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnPC == null) {
        break missingId;
      }

      id = R.id.tvCongratulations;
      AppCompatTextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      return new LayoutBurnPowerCoinInfoBinding((ConstraintLayout) rootView, clBurnInfo, tvBurnPC,
          tvCongratulations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
