/*
 * Holds typed references to the eight child views of the layout_rummy_playing_msg layout, whose
 * root is a CardView. inflate creates the layout, optionally adds it to a parent, and passes the
 * root to bind; bind can also wrap a root inflated elsewhere. bind checks each child ID in turn
 * and either returns a binding with every field set, or throws naming the first ID it could not
 * find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutRummyPlayingMsgBinding implements ViewBinding {
  /**
   * Root CardView of the message layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivFirstTurnMiss;

  @NonNull
  public final AppCompatImageView ivSecondTurnMiss;

  @NonNull
  public final AppCompatImageView ivThirdTurnMiss;

  @NonNull
  public final AppCompatImageView ivTitleIcn;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final LinearLayout llTurnMissContainer;

  @NonNull
  public final AppCompatTextView tvMsgDetail;

  @NonNull
  public final AppCompatTextView tvMsgTitle;

  /**
   * Only bind calls this, and only after confirming that each of the eight views exists.
   */
  private LayoutRummyPlayingMsgBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivFirstTurnMiss, @NonNull AppCompatImageView ivSecondTurnMiss,
      @NonNull AppCompatImageView ivThirdTurnMiss, @NonNull AppCompatImageView ivTitleIcn,
      @NonNull LinearLayout llTitleContainer, @NonNull LinearLayout llTurnMissContainer,
      @NonNull AppCompatTextView tvMsgDetail, @NonNull AppCompatTextView tvMsgTitle) {
    this.rootView = rootView;
    this.ivFirstTurnMiss = ivFirstTurnMiss;
    this.ivSecondTurnMiss = ivSecondTurnMiss;
    this.ivThirdTurnMiss = ivThirdTurnMiss;
    this.ivTitleIcn = ivTitleIcn;
    this.llTitleContainer = llTitleContainer;
    this.llTurnMissContainer = llTurnMissContainer;
    this.tvMsgDetail = tvMsgDetail;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Gives back the CardView that bind wrapped; add this to a container to display the message.
    return rootView;
  }

  @NonNull
  public static LayoutRummyPlayingMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView's XML layout_ attributes are not applied and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRummyPlayingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the layout params for the CardView root, while attachToRoot
    // false defers adding it to the step below.
    View root = inflater.inflate(R.layout.layout_rummy_playing_msg, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRummyPlayingMsgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block so the first missing view ID is reported.
    int id;
    // Example: if ivTitleIcn is missing, the first three lookups pass, id is R.id.ivTitleIcn at
    // the break, and the thrown message names that ID's resource.
    missingId: {
      id = R.id.ivFirstTurnMiss;
      // Returns null when no view under rootView carries this ID; the value is cast to
      // AppCompatImageView as it is assigned.
      AppCompatImageView ivFirstTurnMiss = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTurnMiss == null) {
        break missingId;
      }

      id = R.id.ivSecondTurnMiss;
      AppCompatImageView ivSecondTurnMiss = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTurnMiss == null) {
        break missingId;
      }

      id = R.id.ivThirdTurnMiss;
      AppCompatImageView ivThirdTurnMiss = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdTurnMiss == null) {
        break missingId;
      }

      id = R.id.ivTitleIcn;
      AppCompatImageView ivTitleIcn = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcn == null) {
        break missingId;
      }

      id = R.id.llTitleContainer;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.llTurnMissContainer;
      LinearLayout llTurnMissContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTurnMissContainer == null) {
        break missingId;
      }

      id = R.id.tvMsgDetail;
      AppCompatTextView tvMsgDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDetail == null) {
        break missingId;
      }

      id = R.id.tvMsgTitle;
      AppCompatTextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // The CardView cast needs the bound root to be a CardView; any other root type throws
      // ClassCastException here, even though every child was found.
      return new LayoutRummyPlayingMsgBinding((CardView) rootView, ivFirstTurnMiss, ivSecondTurnMiss,
          ivThirdTurnMiss, ivTitleIcn, llTitleContainer, llTurnMissContainer, tvMsgDetail,
          tvMsgTitle);
    }
    // Resolves the integer ID still held in id at the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
