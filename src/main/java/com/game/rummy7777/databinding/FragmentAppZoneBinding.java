/*
 * Maps the views of the fragment_app_zone layout onto typed, non-null fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind directly on a view tree that already exists. bind
 * checks every required child ID in a fixed order. It builds the object only when all of them are
 * present, and otherwise throws naming the first absent ID. The root is a NestedScrollView and is
 * held twice: privately as rootView for getRoot, and publicly as layoutCreateZone.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class FragmentAppZoneBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that bind casts and
   * stores as layoutCreateZone.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LinearLayoutCompat clInGameBonus;

  @NonNull
  public final ConstraintLayout clLoyaltyProgram;

  @NonNull
  public final ConstraintLayout clLoyaltyProgramTheme;

  @NonNull
  public final ConstraintLayout clPowerCoins;

  @NonNull
  public final ConstraintLayout clReferAndEarn;

  @NonNull
  public final CardView cvLoyaltyProgram;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivLevelBadge;

  @NonNull
  public final AppCompatImageView ivLoyaltyProgram;

  @NonNull
  public final AppCompatImageView ivPC;

  @NonNull
  public final AppCompatImageView ivPowerCoins;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivWhatsUp;

  /**
   * Filled by casting the root rather than by an ID search, so it always refers to the same
   * NestedScrollView as rootView.
   */
  @NonNull
  public final NestedScrollView layoutCreateZone;

  @NonNull
  public final LinearLayoutCompat llNew;

  @NonNull
  public final AppCompatTextView tvInstantCash;

  @NonNull
  public final AppCompatTextView tvJourney;

  @NonNull
  public final AppCompatTextView tvLoyaltyProgramName;

  @NonNull
  public final AppCompatTextView tvPending;

  @NonNull
  public final AppCompatTextView tvPendingAmount;

  @NonNull
  public final AppCompatTextView tvPowerCoins;

  @NonNull
  public final AppCompatTextView tvPowerPlay;

  @NonNull
  public final AppCompatTextView tvReferAndEarn;

  @NonNull
  public final AppCompatTextView tvReferAndEarn2;

  @NonNull
  public final AppCompatTextView tvTotalCards;

  @NonNull
  public final AppCompatTextView tvTotalCardsLabel;

  /**
   * Typed as plain View because bind accepts any view class for R.id.view, so no widget subclass
   * may be assumed when using it.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field
   * receives a non-null view; the assignment order mirrors the parameter list and has no effect of
   * its own.
   */
  private FragmentAppZoneBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayoutCompat clInGameBonus,
      @NonNull ConstraintLayout clLoyaltyProgram,
      @NonNull ConstraintLayout clLoyaltyProgramTheme, @NonNull ConstraintLayout clPowerCoins,
      @NonNull ConstraintLayout clReferAndEarn, @NonNull CardView cvLoyaltyProgram,
      @NonNull AppCompatImageView ivFacebook, @NonNull AppCompatImageView ivLevelBadge,
      @NonNull AppCompatImageView ivLoyaltyProgram, @NonNull AppCompatImageView ivPC,
      @NonNull AppCompatImageView ivPowerCoins, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivWhatsUp, @NonNull NestedScrollView layoutCreateZone,
      @NonNull LinearLayoutCompat llNew, @NonNull AppCompatTextView tvInstantCash,
      @NonNull AppCompatTextView tvJourney, @NonNull AppCompatTextView tvLoyaltyProgramName,
      @NonNull AppCompatTextView tvPending, @NonNull AppCompatTextView tvPendingAmount,
      @NonNull AppCompatTextView tvPowerCoins, @NonNull AppCompatTextView tvPowerPlay,
      @NonNull AppCompatTextView tvReferAndEarn, @NonNull AppCompatTextView tvReferAndEarn2,
      @NonNull AppCompatTextView tvTotalCards, @NonNull AppCompatTextView tvTotalCardsLabel,
      @NonNull View view) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.clInGameBonus = clInGameBonus;
    this.clLoyaltyProgram = clLoyaltyProgram;
    this.clLoyaltyProgramTheme = clLoyaltyProgramTheme;
    this.clPowerCoins = clPowerCoins;
    this.clReferAndEarn = clReferAndEarn;
    this.cvLoyaltyProgram = cvLoyaltyProgram;
    this.ivFacebook = ivFacebook;
    this.ivLevelBadge = ivLevelBadge;
    this.ivLoyaltyProgram = ivLoyaltyProgram;
    this.ivPC = ivPC;
    this.ivPowerCoins = ivPowerCoins;
    this.ivShare = ivShare;
    this.ivWhatsUp = ivWhatsUp;
    this.layoutCreateZone = layoutCreateZone;
    this.llNew = llNew;
    this.tvInstantCash = tvInstantCash;
    this.tvJourney = tvJourney;
    this.tvLoyaltyProgramName = tvLoyaltyProgramName;
    this.tvPending = tvPending;
    this.tvPendingAmount = tvPendingAmount;
    this.tvPowerCoins = tvPowerCoins;
    this.tvPowerPlay = tvPowerPlay;
    this.tvReferAndEarn = tvReferAndEarn;
    this.tvReferAndEarn2 = tvReferAndEarn2;
    this.tvTotalCards = tvTotalCards;
    this.tvTotalCardsLabel = tvTotalCardsLabel;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so scroll-specific calls need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * For use when no parent is known: passes a null parent and false, so the new tree gets no
   * parent-derived layout parameters and is not attached anywhere.
   */
  @NonNull
  public static FragmentAppZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater only so the root receives layout parameters that suit that
    // parent; the inflater's own attach flag stays false and any attaching happens on the next
    // step.
    View root = inflater.inflate(R.layout.fragment_app_zone, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when attachToParent is true and an ID is missing, the
    // exception is thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree whose root must be a NestedScrollView; any other root class
   * makes the cast below throw ClassCastException once the earlier lookups pass.
   */
  @NonNull
  public static FragmentAppZoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for failures: each lookup stores its resource ID in id
    // before searching, and a null result breaks out with id still naming the view that was not
    // found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both ivShare and tvJourney
      // were absent, only ivShare would be reported.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.clInGameBonus;
      LinearLayoutCompat clInGameBonus = ViewBindings.findChildViewById(rootView, id);
      if (clInGameBonus == null) {
        break missingId;
      }

      id = R.id.clLoyaltyProgram;
      ConstraintLayout clLoyaltyProgram = ViewBindings.findChildViewById(rootView, id);
      if (clLoyaltyProgram == null) {
        break missingId;
      }

      id = R.id.clLoyaltyProgramTheme;
      ConstraintLayout clLoyaltyProgramTheme = ViewBindings.findChildViewById(rootView, id);
      if (clLoyaltyProgramTheme == null) {
        break missingId;
      }

      id = R.id.clPowerCoins;
      ConstraintLayout clPowerCoins = ViewBindings.findChildViewById(rootView, id);
      if (clPowerCoins == null) {
        break missingId;
      }

      id = R.id.clReferAndEarn;
      ConstraintLayout clReferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (clReferAndEarn == null) {
        break missingId;
      }

      id = R.id.cvLoyaltyProgram;
      CardView cvLoyaltyProgram = ViewBindings.findChildViewById(rootView, id);
      if (cvLoyaltyProgram == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      AppCompatImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivLevelBadge;
      AppCompatImageView ivLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBadge == null) {
        break missingId;
      }

      id = R.id.ivLoyaltyProgram;
      AppCompatImageView ivLoyaltyProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyProgram == null) {
        break missingId;
      }

      id = R.id.ivPC;
      AppCompatImageView ivPC = ViewBindings.findChildViewById(rootView, id);
      if (ivPC == null) {
        break missingId;
      }

      id = R.id.ivPowerCoins;
      AppCompatImageView ivPowerCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerCoins == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivWhatsUp;
      AppCompatImageView ivWhatsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsUp == null) {
        break missingId;
      }

      // The root itself is taken by cast rather than searched for, because findChildViewById looks
      // below the root; a root that is not a NestedScrollView fails here.
      NestedScrollView layoutCreateZone = (NestedScrollView) rootView;

      id = R.id.llNew;
      LinearLayoutCompat llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.tvInstantCash;
      AppCompatTextView tvInstantCash = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantCash == null) {
        break missingId;
      }

      id = R.id.tvJourney;
      AppCompatTextView tvJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvJourney == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyProgramName;
      AppCompatTextView tvLoyaltyProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyProgramName == null) {
        break missingId;
      }

      id = R.id.tvPending;
      AppCompatTextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvPendingAmount;
      AppCompatTextView tvPendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingAmount == null) {
        break missingId;
      }

      id = R.id.tvPowerCoins;
      AppCompatTextView tvPowerCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerCoins == null) {
        break missingId;
      }

      id = R.id.tvPowerPlay;
      AppCompatTextView tvPowerPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerPlay == null) {
        break missingId;
      }

      id = R.id.tvReferAndEarn;
      AppCompatTextView tvReferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvReferAndEarn == null) {
        break missingId;
      }

      id = R.id.tvReferAndEarn2;
      AppCompatTextView tvReferAndEarn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReferAndEarn2 == null) {
        break missingId;
      }

      id = R.id.tvTotalCards;
      AppCompatTextView tvTotalCards = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCards == null) {
        break missingId;
      }

      id = R.id.tvTotalCardsLabel;
      AppCompatTextView tvTotalCardsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCardsLabel == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as plain View, so a widget of any class carrying this ID satisfies the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 27 ID lookups have returned non-null views; the root is cast again
      // here for the rootView parameter.
      return new FragmentAppZoneBinding((NestedScrollView) rootView, appCompatImageView,
          clInGameBonus, clLoyaltyProgram, clLoyaltyProgramTheme, clPowerCoins, clReferAndEarn,
          cvLoyaltyProgram, ivFacebook, ivLevelBadge, ivLoyaltyProgram, ivPC, ivPowerCoins, ivShare,
          ivWhatsUp, layoutCreateZone, llNew, tvInstantCash, tvJourney, tvLoyaltyProgramName,
          tvPending, tvPendingAmount, tvPowerCoins, tvPowerPlay, tvReferAndEarn, tvReferAndEarn2,
          tvTotalCards, tvTotalCardsLabel, view);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, of the form
    // package:id/entry, so the message names the view rather than a number; for a missing ivPC it
    // ends in id/ivPC.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException, so a layout lacking any of these IDs fails at bind time
    // instead of leaving a null in a field declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
