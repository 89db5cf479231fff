/*
 * Holds typed references to the fifteen child views of the
 * layout_rummy_point_playing_header_details layout, rooted in a ConstraintLayout. Its views match
 * LayoutRummyPlayingHeaderDetailsBinding except that it has no tvPrizeAmount, so code that sets a
 * prize must use that other binding. inflate builds the layout and delegates to bind. bind looks
 * up each ID in a fixed order and constructs the binding only when all are present; otherwise it
 * throws with the name of the first missing ID.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutRummyPointPlayingHeaderDetailsBinding implements ViewBinding {
  /**
   * Layout root, private and reached through getRoot; bind stores it only after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icnTableExit;

  @NonNull
  public final AppCompatImageView ivActiveTbl;

  /**
   * Bound as AppCompatTextView; the view behind this ID must be that class or a subclass, or bind
   * fails with a ClassCastException on assignment.
   */
  @NonNull
  public final AppCompatTextView ivAddTbl;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivSmallTbl;

  @NonNull
  public final AppCompatImageView ivTableUser;

  @NonNull
  public final AppCompatImageView ivlonggameinfobtn;

  @NonNull
  public final LinearLayout shortInfoContainer;

  /**
   * Bound as an image view, so text methods cannot be called on it through this field.
   */
  @NonNull
  public final AppCompatImageView tvPlayingSetting;

  @NonNull
  public final AppCompatTextView tvUserWallet;

  @NonNull
  public final AppCompatTextView tvbetamount;

  @NonNull
  public final AppCompatTextView tvgameid;

  @NonNull
  public final AppCompatTextView tvgameround;

  @NonNull
  public final AppCompatTextView tvgamesubtype;

  @NonNull
  public final LinearLayout walletContainer;

  /**
   * Private, so a binding only exists once bind has found all fifteen views non-null.
   */
  private LayoutRummyPointPlayingHeaderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icnTableExit, @NonNull AppCompatImageView ivActiveTbl,
      @NonNull AppCompatTextView ivAddTbl, @NonNull AppCompatImageView ivHome,
      @NonNull AppCompatImageView ivSmallTbl, @NonNull AppCompatImageView ivTableUser,
      @NonNull AppCompatImageView ivlonggameinfobtn, @NonNull LinearLayout shortInfoContainer,
      @NonNull AppCompatImageView tvPlayingSetting, @NonNull AppCompatTextView tvUserWallet,
      @NonNull AppCompatTextView tvbetamount, @NonNull AppCompatTextView tvgameid,
      @NonNull AppCompatTextView tvgameround, @NonNull AppCompatTextView tvgamesubtype,
      @NonNull LinearLayout walletContainer) {
    this.rootView = rootView;
    this.icnTableExit = icnTableExit;
    this.ivActiveTbl = ivActiveTbl;
    this.ivAddTbl = ivAddTbl;
    this.ivHome = ivHome;
    this.ivSmallTbl = ivSmallTbl;
    this.ivTableUser = ivTableUser;
    this.ivlonggameinfobtn = ivlonggameinfobtn;
    this.shortInfoContainer = shortInfoContainer;
    this.tvPlayingSetting = tvPlayingSetting;
    this.tvUserWallet = tvUserWallet;
    this.tvbetamount = tvbetamount;
    this.tvgameid = tvgameid;
    this.tvgameround = tvgameround;
    this.tvgamesubtype = tvgamesubtype;
    this.walletContainer = walletContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same root object that was passed to bind; showing it is what makes the bound views visible.
    return rootView;
  }

  @NonNull
  public static LayoutRummyPointPlayingHeaderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, and its XML layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRummyPointPlayingHeaderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachToRoot false keeps the inflater from
    // adding the root so that the flag below decides.
    View root = inflater.inflate(R.layout.layout_rummy_point_playing_header_details, parent, false);
    // Attaching needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRummyPointPlayingHeaderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block so the first missing view ID is reported.
    int id;
    // id tracks the lookup in progress, so after a break it identifies the absent view. Example:
    // if tvUserWallet is missing, nine lookups succeed first, id equals R.id.tvUserWallet at the
    // break, and the message names that resource.
    missingId: {
      id = R.id.icn_table_exit;
      // Searches the views under rootView and yields null when the ID is not found; the result is
      // cast to the field's type as it is assigned.
      AppCompatImageView icnTableExit = ViewBindings.findChildViewById(rootView, id);
      if (icnTableExit == null) {
        break missingId;
      }

      id = R.id.ivActiveTbl;
      AppCompatImageView ivActiveTbl = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveTbl == null) {
        break missingId;
      }

      id = R.id.ivAddTbl;
      AppCompatTextView ivAddTbl = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTbl == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivSmallTbl;
      AppCompatImageView ivSmallTbl = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallTbl == null) {
        break missingId;
      }

      id = R.id.iv_table_user;
      AppCompatImageView ivTableUser = ViewBindings.findChildViewById(rootView, id);
      if (ivTableUser == null) {
        break missingId;
      }

      id = R.id.ivlonggameinfobtn;
      AppCompatImageView ivlonggameinfobtn = ViewBindings.findChildViewById(rootView, id);
      if (ivlonggameinfobtn == null) {
        break missingId;
      }

      id = R.id.short_info_container;
      LinearLayout shortInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shortInfoContainer == null) {
        break missingId;
      }

      id = R.id.tvPlayingSetting;
      AppCompatImageView tvPlayingSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingSetting == null) {
        break missingId;
      }

      id = R.id.tvUserWallet;
      AppCompatTextView tvUserWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWallet == null) {
        break missingId;
      }

      id = R.id.tvbetamount;
      AppCompatTextView tvbetamount = ViewBindings.findChildViewById(rootView, id);
      if (tvbetamount == null) {
        break missingId;
      }

      id = R.id.tvgameid;
      AppCompatTextView tvgameid = ViewBindings.findChildViewById(rootView, id);
      if (tvgameid == null) {
        break missingId;
      }

      id = R.id.tvgameround;
      AppCompatTextView tvgameround = ViewBindings.findChildViewById(rootView, id);
      if (tvgameround == null) {
        break missingId;
      }

      id = R.id.tvgamesubtype;
      AppCompatTextView tvgamesubtype = ViewBindings.findChildViewById(rootView, id);
      if (tvgamesubtype == null) {
        break missingId;
      }

      id = R.id.wallet_container;
      LinearLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutRummyPointPlayingHeaderDetailsBinding((ConstraintLayout) rootView,
          icnTableExit, ivActiveTbl, ivAddTbl, ivHome, ivSmallTbl, ivTableUser, ivlonggameinfobtn,
          shortInfoContainer, tvPlayingSetting, tvUserWallet, tvbetamount, tvgameid, tvgameround,
          tvgamesubtype, walletContainer);
    }
    // Converts the ID left in id into a resource name of the form package:id/entry for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops a layout that is missing a required view from producing a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
