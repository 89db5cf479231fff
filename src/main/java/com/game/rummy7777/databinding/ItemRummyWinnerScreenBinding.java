/*
 * Caches typed references to 29 child views of the item_rummy_winner_screen layout, plus its
 * ConstraintLayout root. Both inflate overloads inflate that layout and hand the root to bind.
 * bind looks up each child in a fixed order and calls the private constructor only when all 29 are
 * found. The first absent view stops the lookups and surfaces as a NullPointerException naming
 * that view's resource. Every field is final and assigned exactly once, so a binding never changes
 * which views it points to.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class ItemRummyWinnerScreenBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout. The cast happens only after all
   * 29 lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frmCards;

  @NonNull
  public final HorizontalScrollView hrScroll;

  /**
   * First of 13 card image slots, ivCard1 through ivCard13. They share one type, so the compiler
   * cannot catch two of them swapped in a positional constructor call.
   */
  @NonNull
  public final AppCompatImageView ivCard1;

  @NonNull
  public final AppCompatImageView ivCard10;

  @NonNull
  public final AppCompatImageView ivCard11;

  @NonNull
  public final AppCompatImageView ivCard12;

  @NonNull
  public final AppCompatImageView ivCard13;

  @NonNull
  public final AppCompatImageView ivCard2;

  @NonNull
  public final AppCompatImageView ivCard3;

  @NonNull
  public final AppCompatImageView ivCard4;

  @NonNull
  public final AppCompatImageView ivCard5;

  @NonNull
  public final AppCompatImageView ivCard6;

  @NonNull
  public final AppCompatImageView ivCard7;

  @NonNull
  public final AppCompatImageView ivCard8;

  @NonNull
  public final AppCompatImageView ivCard9;

  /**
   * One of three image views with the TurnMiss suffix. Like every field here it is required by
   * bind, so removing its ID from the layout makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final AppCompatImageView ivFirstTurnMiss;

  @NonNull
  public final AppCompatImageView ivPredictor;

  @NonNull
  public final AppCompatImageView ivSecondTurnMiss;

  @NonNull
  public final AppCompatImageView ivThirdTurnMiss;

  @NonNull
  public final AppCompatImageView ivTrophy;

  @NonNull
  public final AppCompatImageView ivWinnerBg;

  @NonNull
  public final AppCompatImageView ivYellowDevider;

  /**
   * Both LinearLayout fields are looked up like any other view, so bind never fails because of
   * their child views, only because of their own IDs.
   */
  @NonNull
  public final LinearLayout llTurnMissContainer;

  @NonNull
  public final LinearLayout lltrophyandpredictor;

  /**
   * First of five AppCompatTextView fields. All five have the same type and are matched to the
   * constructor purely by position.
   */
  @NonNull
  public final AppCompatTextView tvDeclareTimer;

  @NonNull
  public final AppCompatTextView tvPlayerName;

  @NonNull
  public final AppCompatTextView tvResultPoint;

  @NonNull
  public final AppCompatTextView tvResultStatus;

  @NonNull
  public final AppCompatTextView tvResultWinningAmt;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   * Parameters follow field-declaration order, which puts ivCard10 to ivCard13 right after
   * ivCard1, not after ivCard9.
   */
  private ItemRummyWinnerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frmCards, @NonNull HorizontalScrollView hrScroll,
      @NonNull AppCompatImageView ivCard1, @NonNull AppCompatImageView ivCard10,
      @NonNull AppCompatImageView ivCard11, @NonNull AppCompatImageView ivCard12,
      @NonNull AppCompatImageView ivCard13, @NonNull AppCompatImageView ivCard2,
      @NonNull AppCompatImageView ivCard3, @NonNull AppCompatImageView ivCard4,
      @NonNull AppCompatImageView ivCard5, @NonNull AppCompatImageView ivCard6,
      @NonNull AppCompatImageView ivCard7, @NonNull AppCompatImageView ivCard8,
      @NonNull AppCompatImageView ivCard9, @NonNull AppCompatImageView ivFirstTurnMiss,
      @NonNull AppCompatImageView ivPredictor, @NonNull AppCompatImageView ivSecondTurnMiss,
      @NonNull AppCompatImageView ivThirdTurnMiss, @NonNull AppCompatImageView ivTrophy,
      @NonNull AppCompatImageView ivWinnerBg, @NonNull AppCompatImageView ivYellowDevider,
      @NonNull LinearLayout llTurnMissContainer, @NonNull LinearLayout lltrophyandpredictor,
      @NonNull AppCompatTextView tvDeclareTimer, @NonNull AppCompatTextView tvPlayerName,
      @NonNull AppCompatTextView tvResultPoint, @NonNull AppCompatTextView tvResultStatus,
      @NonNull AppCompatTextView tvResultWinningAmt) {
    this.rootView = rootView;
    this.frmCards = frmCards;
    this.hrScroll = hrScroll;
    this.ivCard1 = ivCard1;
    this.ivCard10 = ivCard10;
    this.ivCard11 = ivCard11;
    this.ivCard12 = ivCard12;
    this.ivCard13 = ivCard13;
    this.ivCard2 = ivCard2;
    this.ivCard3 = ivCard3;
    this.ivCard4 = ivCard4;
    this.ivCard5 = ivCard5;
    this.ivCard6 = ivCard6;
    this.ivCard7 = ivCard7;
    this.ivCard8 = ivCard8;
    this.ivCard9 = ivCard9;
    this.ivFirstTurnMiss = ivFirstTurnMiss;
    this.ivPredictor = ivPredictor;
    this.ivSecondTurnMiss = ivSecondTurnMiss;
    this.ivThirdTurnMiss = ivThirdTurnMiss;
    this.ivTrophy = ivTrophy;
    this.ivWinnerBg = ivWinnerBg;
    this.ivYellowDevider = ivYellowDevider;
    this.llTurnMissContainer = llTurnMissContainer;
    this.lltrophyandpredictor = lltrophyandpredictor;
    this.tvDeclareTimer = tvDeclareTimer;
    this.tvPlayerName = tvPlayerName;
    this.tvResultPoint = tvResultPoint;
    this.tvResultStatus = tvResultStatus;
    this.tvResultWinningAmt = tvResultWinningAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRummyWinnerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to resolve
    // against and nothing is attached. The caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRummyWinnerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root instead of
    // parent. parent is still passed so the root's layout parameters are built for that container.
    // Attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_rummy_winner_screen, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRummyWinnerScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, and the error below can report it.
    int id;
    // Each step stores the ID in id, then searches rootView for it. The first null result breaks
    // out of the block and skips every later lookup, so only one absent view is reported. Example:
    // if the layout lacks both ivCard10 and ivTrophy, id is R.id.ivCard10 at the break and the
    // message names only ivCard10.
    missingId: {
      id = R.id.frmCards;
      FrameLayout frmCards = ViewBindings.findChildViewById(rootView, id);
      if (frmCards == null) {
        break missingId;
      }

      id = R.id.hrScroll;
      HorizontalScrollView hrScroll = ViewBindings.findChildViewById(rootView, id);
      if (hrScroll == null) {
        break missingId;
      }

      // The card lookups run in the same order as the constructor parameters (ivCard1, ivCard10 to
      // ivCard13, then ivCard2 to ivCard9). That order also decides which card is reported when
      // several are absent.
      id = R.id.ivCard1;
      AppCompatImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.ivCard10;
      AppCompatImageView ivCard10 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard10 == null) {
        break missingId;
      }

      id = R.id.ivCard11;
      AppCompatImageView ivCard11 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard11 == null) {
        break missingId;
      }

      id = R.id.ivCard12;
      AppCompatImageView ivCard12 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard12 == null) {
        break missingId;
      }

      id = R.id.ivCard13;
      AppCompatImageView ivCard13 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard13 == null) {
        break missingId;
      }

      id = R.id.ivCard2;
      AppCompatImageView ivCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard2 == null) {
        break missingId;
      }

      id = R.id.ivCard3;
      AppCompatImageView ivCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard3 == null) {
        break missingId;
      }

      id = R.id.ivCard4;
      AppCompatImageView ivCard4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard4 == null) {
        break missingId;
      }

      id = R.id.ivCard5;
      AppCompatImageView ivCard5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard5 == null) {
        break missingId;
      }

      id = R.id.ivCard6;
      AppCompatImageView ivCard6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard6 == null) {
        break missingId;
      }

      id = R.id.ivCard7;
      AppCompatImageView ivCard7 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard7 == null) {
        break missingId;
      }

      id = R.id.ivCard8;
      AppCompatImageView ivCard8 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard8 == null) {
        break missingId;
      }

      id = R.id.ivCard9;
      AppCompatImageView ivCard9 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard9 == null) {
        break missingId;
      }

      id = R.id.ivFirstTurnMiss;
      AppCompatImageView ivFirstTurnMiss = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTurnMiss == null) {
        break missingId;
      }

      id = R.id.ivPredictor;
      AppCompatImageView ivPredictor = ViewBindings.findChildViewById(rootView, id);
      if (ivPredictor == null) {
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

      id = R.id.ivTrophy;
      AppCompatImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.ivWinnerBg;
      AppCompatImageView ivWinnerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWinnerBg == null) {
        break missingId;
      }

      id = R.id.ivYellowDevider;
      AppCompatImageView ivYellowDevider = ViewBindings.findChildViewById(rootView, id);
      if (ivYellowDevider == null) {
        break missingId;
      }

      id = R.id.llTurnMissContainer;
      LinearLayout llTurnMissContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTurnMissContainer == null) {
        break missingId;
      }

      id = R.id.lltrophyandpredictor;
      LinearLayout lltrophyandpredictor = ViewBindings.findChildViewById(rootView, id);
      if (lltrophyandpredictor == null) {
        break missingId;
      }

      id = R.id.tvDeclareTimer;
      AppCompatTextView tvDeclareTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareTimer == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      AppCompatTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvResultPoint;
      AppCompatTextView tvResultPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPoint == null) {
        break missingId;
      }

      id = R.id.tvResultStatus;
      AppCompatTextView tvResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvResultStatus == null) {
        break missingId;
      }

      id = R.id.tvResultWinningAmt;
      AppCompatTextView tvResultWinningAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvResultWinningAmt == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. Arguments are positional and must stay
      // in exactly the constructor's order, since many neighbouring parameters share a type.
      return new ItemRummyWinnerScreenBinding((ConstraintLayout) rootView, frmCards, hrScroll,
          ivCard1, ivCard10, ivCard11, ivCard12, ivCard13, ivCard2, ivCard3, ivCard4, ivCard5,
          ivCard6, ivCard7, ivCard8, ivCard9, ivFirstTurnMiss, ivPredictor, ivSecondTurnMiss,
          ivThirdTurnMiss, ivTrophy, ivWinnerBg, ivYellowDevider, llTurnMissContainer,
          lltrophyandpredictor, tvDeclareTimer, tvPlayerName, tvResultPoint, tvResultStatus,
          tvResultWinningAmt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the layout view instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
