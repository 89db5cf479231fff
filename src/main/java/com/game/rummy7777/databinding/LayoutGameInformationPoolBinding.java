/*
 * Wraps one inflated game-information layout whose root is a LinearLayout, holding direct
 * references to its image, text, container and plain View children so callers need no lookups of
 * their own. Both inflate overloads end in bind, which resolves each child by resource id in a
 * fixed order and passes the results to the private constructor. Binding stops at the first child
 * absent from the hierarchy and throws a NullPointerException naming that id, so a layout edit
 * that drops or renames an id fails here rather than at first use. The object keeps no state
 * beyond these final references.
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

/**
 * Instances come only from bind, because the constructor is private; every field is final and
 * assigned exactly once there.
 */
public final class LayoutGameInformationPoolBinding implements ViewBinding {
  /**
   * The same object as mainContainer, since bind casts the root view to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clloyaltpoint;

  @NonNull
  public final AppCompatImageView iv3StrikeArrow;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivDeclareLosingArrow;

  @NonNull
  public final AppCompatImageView ivDeclareWinningArrow;

  @NonNull
  public final AppCompatImageView ivDiscardTimeoutArrow;

  @NonNull
  public final AppCompatImageView ivPicCardTimeoutArrow;

  @NonNull
  public final LinearLayout ll3StrikeInfo;

  @NonNull
  public final LinearLayout llDeclareLossInfo;

  @NonNull
  public final LinearLayout llDeclareWinnInfo;

  @NonNull
  public final LinearLayout llDiscardTimeoutInfo;

  @NonNull
  public final LinearLayout llPicCardTimeoutInfo;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatTextView tv3StrikeRule;

  @NonNull
  public final AppCompatTextView tvBetValue;

  @NonNull
  public final AppCompatTextView tvDeclareLosing;

  @NonNull
  public final AppCompatTextView tvDeclareWinning;

  @NonNull
  public final AppCompatTextView tvDiscardTimeout;

  @NonNull
  public final AppCompatTextView tvDisconnectTimeOut;

  @NonNull
  public final AppCompatTextView tvExitDrop;

  @NonNull
  public final AppCompatTextView tvFirstDrop;

  @NonNull
  public final AppCompatTextView tvGameId;

  @NonNull
  public final AppCompatTextView tvGameVariant;

  @NonNull
  public final AppCompatTextView tvMiddleDrop;

  @NonNull
  public final AppCompatTextView tvPicCardTimeout;

  @NonNull
  public final AppCompatTextView tvTableId;

  @NonNull
  public final AppCompatTextView tvTotalDeck;

  @NonNull
  public final AppCompatTextView tvTotalJoker;

  @NonNull
  public final AppCompatTextView tvTurnAndShowTimer;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvWrongShowPoint;

  /**
   * view through view9 are typed as plain View, so callers get only base View methods on them
   * without a cast.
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

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Stores each view as given and checks nothing, relying on bind to have rejected any missing
   * child before calling.
   */
  private LayoutGameInformationPoolBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clloyaltpoint, @NonNull AppCompatImageView iv3StrikeArrow,
      @NonNull AppCompatImageView ivCross, @NonNull AppCompatImageView ivDeclareLosingArrow,
      @NonNull AppCompatImageView ivDeclareWinningArrow,
      @NonNull AppCompatImageView ivDiscardTimeoutArrow,
      @NonNull AppCompatImageView ivPicCardTimeoutArrow, @NonNull LinearLayout ll3StrikeInfo,
      @NonNull LinearLayout llDeclareLossInfo, @NonNull LinearLayout llDeclareWinnInfo,
      @NonNull LinearLayout llDiscardTimeoutInfo, @NonNull LinearLayout llPicCardTimeoutInfo,
      @NonNull LinearLayout mainContainer, @NonNull AppCompatTextView tv3StrikeRule,
      @NonNull AppCompatTextView tvBetValue, @NonNull AppCompatTextView tvDeclareLosing,
      @NonNull AppCompatTextView tvDeclareWinning, @NonNull AppCompatTextView tvDiscardTimeout,
      @NonNull AppCompatTextView tvDisconnectTimeOut, @NonNull AppCompatTextView tvExitDrop,
      @NonNull AppCompatTextView tvFirstDrop, @NonNull AppCompatTextView tvGameId,
      @NonNull AppCompatTextView tvGameVariant, @NonNull AppCompatTextView tvMiddleDrop,
      @NonNull AppCompatTextView tvPicCardTimeout, @NonNull AppCompatTextView tvTableId,
      @NonNull AppCompatTextView tvTotalDeck, @NonNull AppCompatTextView tvTotalJoker,
      @NonNull AppCompatTextView tvTurnAndShowTimer, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvWrongShowPoint, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.clloyaltpoint = clloyaltpoint;
    this.iv3StrikeArrow = iv3StrikeArrow;
    this.ivCross = ivCross;
    this.ivDeclareLosingArrow = ivDeclareLosingArrow;
    this.ivDeclareWinningArrow = ivDeclareWinningArrow;
    this.ivDiscardTimeoutArrow = ivDiscardTimeoutArrow;
    this.ivPicCardTimeoutArrow = ivPicCardTimeoutArrow;
    this.ll3StrikeInfo = ll3StrikeInfo;
    this.llDeclareLossInfo = llDeclareLossInfo;
    this.llDeclareWinnInfo = llDeclareWinnInfo;
    this.llDiscardTimeoutInfo = llDiscardTimeoutInfo;
    this.llPicCardTimeoutInfo = llPicCardTimeoutInfo;
    this.mainContainer = mainContainer;
    this.tv3StrikeRule = tv3StrikeRule;
    this.tvBetValue = tvBetValue;
    this.tvDeclareLosing = tvDeclareLosing;
    this.tvDeclareWinning = tvDeclareWinning;
    this.tvDiscardTimeout = tvDiscardTimeout;
    this.tvDisconnectTimeOut = tvDisconnectTimeOut;
    this.tvExitDrop = tvExitDrop;
    this.tvFirstDrop = tvFirstDrop;
    this.tvGameId = tvGameId;
    this.tvGameVariant = tvGameVariant;
    this.tvMiddleDrop = tvMiddleDrop;
    this.tvPicCardTimeout = tvPicCardTimeout;
    this.tvTableId = tvTableId;
    this.tvTotalDeck = tvTotalDeck;
    this.tvTotalJoker = tvTotalJoker;
    this.tvTurnAndShowTimer = tvTurnAndShowTimer;
    this.tvUserName = tvUserName;
    this.tvWrongShowPoint = tvWrongShowPoint;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which lets generic ViewBinding code place or
    // show the layout.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is attached nowhere;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutGameInformationPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is then added to it directly
   * with addView.
   */
  @NonNull
  public static LayoutGameInformationPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout's own root rather than
    // the parent; the parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.layout_game_information_pool, parent, false);
    // Adding the root by hand gives the same attached result as inflating with attachToRoot true,
    // while keeping root pointing at the layout's top view, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView and returns a new holder on each call, so binding
   * the same view twice yields two separate objects over the same views.
   */
  @NonNull
  public static LayoutGameInformationPoolBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the child that was
    // not found; the error message is built from it.
    int id;
    // Labeled block used as a single failure exit: any missing child breaks out to the throw
    // below, while full success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.clloyaltpoint;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id, which is what each null check tests.
      ConstraintLayout clloyaltpoint = ViewBindings.findChildViewById(rootView, id);
      if (clloyaltpoint == null) {
        // Stops at the first missing child; later ids are not checked, so one call reports only
        // one missing id even if several are absent.
        break missingId;
      }

      id = R.id.iv3StrikeArrow;
      AppCompatImageView iv3StrikeArrow = ViewBindings.findChildViewById(rootView, id);
      if (iv3StrikeArrow == null) {
        break missingId;
      }

      id = R.id.ivCross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivDeclareLosingArrow;
      AppCompatImageView ivDeclareLosingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDeclareLosingArrow == null) {
        break missingId;
      }

      id = R.id.ivDeclareWinningArrow;
      AppCompatImageView ivDeclareWinningArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDeclareWinningArrow == null) {
        break missingId;
      }

      id = R.id.ivDiscardTimeoutArrow;
      AppCompatImageView ivDiscardTimeoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscardTimeoutArrow == null) {
        break missingId;
      }

      id = R.id.ivPicCardTimeoutArrow;
      AppCompatImageView ivPicCardTimeoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPicCardTimeoutArrow == null) {
        break missingId;
      }

      id = R.id.ll3StrikeInfo;
      LinearLayout ll3StrikeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ll3StrikeInfo == null) {
        break missingId;
      }

      id = R.id.llDeclareLossInfo;
      LinearLayout llDeclareLossInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareLossInfo == null) {
        break missingId;
      }

      id = R.id.llDeclareWinnInfo;
      LinearLayout llDeclareWinnInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareWinnInfo == null) {
        break missingId;
      }

      id = R.id.llDiscardTimeoutInfo;
      LinearLayout llDiscardTimeoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDiscardTimeoutInfo == null) {
        break missingId;
      }

      id = R.id.llPicCardTimeoutInfo;
      LinearLayout llPicCardTimeoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPicCardTimeoutInfo == null) {
        break missingId;
      }

      // The root itself serves as mainContainer, so no id lookup or null check applies; this cast
      // runs only after the twelve lookups above succeed, and throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.tv3StrikeRule;
      AppCompatTextView tv3StrikeRule = ViewBindings.findChildViewById(rootView, id);
      if (tv3StrikeRule == null) {
        break missingId;
      }

      id = R.id.tvBetValue;
      AppCompatTextView tvBetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBetValue == null) {
        break missingId;
      }

      id = R.id.tvDeclareLosing;
      AppCompatTextView tvDeclareLosing = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareLosing == null) {
        break missingId;
      }

      id = R.id.tvDeclareWinning;
      AppCompatTextView tvDeclareWinning = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareWinning == null) {
        break missingId;
      }

      id = R.id.tvDiscardTimeout;
      AppCompatTextView tvDiscardTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscardTimeout == null) {
        break missingId;
      }

      id = R.id.tvDisconnectTimeOut;
      AppCompatTextView tvDisconnectTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectTimeOut == null) {
        break missingId;
      }

      id = R.id.tvExitDrop;
      AppCompatTextView tvExitDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvExitDrop == null) {
        break missingId;
      }

      id = R.id.tvFirstDrop;
      AppCompatTextView tvFirstDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDrop == null) {
        break missingId;
      }

      id = R.id.tvGameId;
      AppCompatTextView tvGameId = ViewBindings.findChildViewById(rootView, id);
      if (tvGameId == null) {
        break missingId;
      }

      id = R.id.tvGameVariant;
      AppCompatTextView tvGameVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvGameVariant == null) {
        break missingId;
      }

      id = R.id.tvMiddleDrop;
      AppCompatTextView tvMiddleDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleDrop == null) {
        break missingId;
      }

      id = R.id.tvPicCardTimeout;
      AppCompatTextView tvPicCardTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvPicCardTimeout == null) {
        break missingId;
      }

      id = R.id.tvTableId;
      AppCompatTextView tvTableId = ViewBindings.findChildViewById(rootView, id);
      if (tvTableId == null) {
        break missingId;
      }

      id = R.id.tvTotalDeck;
      AppCompatTextView tvTotalDeck = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeck == null) {
        break missingId;
      }

      id = R.id.tvTotalJoker;
      AppCompatTextView tvTotalJoker = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalJoker == null) {
        break missingId;
      }

      id = R.id.tvTurnAndShowTimer;
      AppCompatTextView tvTurnAndShowTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnAndShowTimer == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWrongShowPoint;
      AppCompatTextView tvWrongShowPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongShowPoint == null) {
        break missingId;
      }

      // The ten lookups for view through view9 follow the same pattern as the typed children; each
      // must exist even though it is held only as a plain View.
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

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all forty lookups found a view; the argument order must match the
      // constructor's parameter order exactly, because many parameters share a type and a swapped
      // pair would still compile.
      return new LayoutGameInformationPoolBinding((LinearLayout) rootView, clloyaltpoint,
          iv3StrikeArrow, ivCross, ivDeclareLosingArrow, ivDeclareWinningArrow,
          ivDiscardTimeoutArrow, ivPicCardTimeoutArrow, ll3StrikeInfo, llDeclareLossInfo,
          llDeclareWinnInfo, llDiscardTimeoutInfo, llPicCardTimeoutInfo, mainContainer,
          tv3StrikeRule, tvBetValue, tvDeclareLosing, tvDeclareWinning, tvDiscardTimeout,
          tvDisconnectTimeOut, tvExitDrop, tvFirstDrop, tvGameId, tvGameVariant, tvMiddleDrop,
          tvPicCardTimeout, tvTableId, tvTotalDeck, tvTotalJoker, tvTurnAndShowTimer, tvUserName,
          tvWrongShowPoint, view, view1, view2, view3, view4, view5, view6, view7, view8, view9);
    }
    // Turns the failing id into its full resource name in package:type/entry form; for example, a
    // layout lacking tvGameId gives a message ending in "id/tvGameId".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
