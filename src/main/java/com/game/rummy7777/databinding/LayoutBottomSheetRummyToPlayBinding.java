/*
 * Gives typed access to the views of the layout_bottom_sheet_rummy_to_play layout, so callers
 * reach its buttons, texts and plain views without doing their own lookups. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor. bind finds all eighteen
 * child views by id and throws if any is absent, so an instance exists only with every field set.
 * Each field is assigned once and never changes after that.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton6;

public final class LayoutBottomSheetRummyToPlayBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot hands back. bind casts whatever view it is given to this
   * type, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field's type is the class bind expects at R.id.btnPlayNow. A view of another class under
   * that id fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CustomOrangeButton6 btnPlayNow;

  @NonNull
  public final AppCompatButton btnPlayNowShow;

  @NonNull
  public final ConstraintLayout clWeekNetwork;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPings;

  @NonNull
  public final AppCompatTextView tvPlayer;

  @NonNull
  public final AppCompatTextView tvPlaying;

  @NonNull
  public final AppCompatTextView tvPlayingOutOf;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRs;

  @NonNull
  public final AppCompatTextView tvRummyWalletLabel;

  @NonNull
  public final AppCompatTextView tvRummyWalletValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * view through view4 are kept as plain View, so the layout may use any view class for them.
   */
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

  /**
   * Private, so bind is the only caller. It stores each reference as given and checks nothing
   * itself, relying on bind having already turned away null lookups.
   */
  private LayoutBottomSheetRummyToPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOrangeButton6 btnPlayNow, @NonNull AppCompatButton btnPlayNowShow,
      @NonNull ConstraintLayout clWeekNetwork, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvPings, @NonNull AppCompatTextView tvPlayer,
      @NonNull AppCompatTextView tvPlaying, @NonNull AppCompatTextView tvPlayingOutOf,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvRs,
      @NonNull AppCompatTextView tvRummyWalletLabel, @NonNull AppCompatTextView tvRummyWalletValue,
      @NonNull AppCompatTextView tvTitle, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btnPlayNow = btnPlayNow;
    this.btnPlayNowShow = btnPlayNowShow;
    this.clWeekNetwork = clWeekNetwork;
    this.tvMessage = tvMessage;
    this.tvPings = tvPings;
    this.tvPlayer = tvPlayer;
    this.tvPlaying = tvPlaying;
    this.tvPlayingOutOf = tvPlayingOutOf;
    this.tvPrice = tvPrice;
    this.tvRs = tvRs;
    this.tvRummyWalletLabel = tvRummyWalletLabel;
    this.tvRummyWalletValue = tvRummyWalletValue;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the same object that was passed to bind, not a copy and not a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutBottomSheetRummyToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params that suit that parent;
   * the inflater itself never attaches. Attaching is done here with addView when attachToParent is
   * true, and that case needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutBottomSheetRummyToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_rummy_to_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Looks up the eighteen child ids under rootView in a fixed order and stops at the first one
   * that is missing. Example: if btnPlayNow and btnPlayNowShow are found but clWeekNetwork is not,
   * id still holds R.id.clWeekNetwork when the block is left, and the views after it are never
   * searched.
   */
  @NonNull
  public static LayoutBottomSheetRummyToPlayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was just not
      // found.
      id = R.id.btnPlayNow;
      CustomOrangeButton6 btnPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNow == null) {
        break missingId;
      }

      id = R.id.btnPlayNowShow;
      AppCompatButton btnPlayNowShow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNowShow == null) {
        break missingId;
      }

      id = R.id.clWeekNetwork;
      ConstraintLayout clWeekNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clWeekNetwork == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPings;
      AppCompatTextView tvPings = ViewBindings.findChildViewById(rootView, id);
      if (tvPings == null) {
        break missingId;
      }

      id = R.id.tvPlayer;
      AppCompatTextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.tvPlaying;
      AppCompatTextView tvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.tvPlayingOutOf;
      AppCompatTextView tvPlayingOutOf = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingOutOf == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRs;
      AppCompatTextView tvRs = ViewBindings.findChildViewById(rootView, id);
      if (tvRs == null) {
        break missingId;
      }

      id = R.id.tvRummyWalletLabel;
      AppCompatTextView tvRummyWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyWalletLabel == null) {
        break missingId;
      }

      id = R.id.tvRummyWalletValue;
      AppCompatTextView tvRummyWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyWalletValue == null) {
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

      // Reached only when every lookup succeeded. The cast is applied only after all children were
      // checked, so a root that is not a ConstraintLayout throws ClassCastException rather than
      // the missing-view error.
      return new LayoutBottomSheetRummyToPlayBinding((ConstraintLayout) rootView, btnPlayNow,
          btnPlayNowShow, clWeekNetwork, tvMessage, tvPings, tvPlayer, tvPlaying, tvPlayingOutOf,
          tvPrice, tvRs, tvRummyWalletLabel, tvRummyWalletValue, tvTitle, view, view1, view2, view3,
          view4);
    }
    // getResourceName gives the full entry name in the form package:id/entryName, for example
    // ending in id/tvPrice when tvPrice was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
