/*
 * Binds the views of the pool winner screen layout to typed, final fields, so callers reach them
 * without repeated id lookups. Either inflate method builds the view tree from
 * R.layout.layout_pool_winner_screen and hands the root to bind. bind resolves each required child
 * in a fixed order and passes them all to the private constructor. A binding therefore exists only
 * when every listed view was found; the first absent id stops bind with a NullPointerException
 * naming that id. Instances hold no other state, and mainView refers to the same ConstraintLayout
 * as the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutPoolWinnerScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageView headerBg;

  @NonNull
  public final AppCompatImageView ivJokerCard;

  @NonNull
  public final LinearLayout llJokerCardConatiner;

  /**
   * Not looked up by id: bind stores the root itself here, so mainView and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RecyclerView rvUserResultDetails;

  @NonNull
  public final LinearLayout shortInfoContainer;

  @NonNull
  public final AppCompatTextView tvCard;

  @NonNull
  public final AppCompatTextView tvNextGameMsg;

  @NonNull
  public final AppCompatTextView tvNextGameTimer;

  @NonNull
  public final AppCompatTextView tvPlayerName;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvPrizeAmount;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvResultPoint;

  @NonNull
  public final AppCompatTextView tvWinnings;

  @NonNull
  public final AppCompatTextView tvbetamount;

  @NonNull
  public final AppCompatTextView tvgameid;

  @NonNull
  public final AppCompatTextView tvgamesubtype;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, after the lookups there have checked every argument
   * for null.
   */
  private LayoutPoolWinnerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatImageView headerBg,
      @NonNull AppCompatImageView ivJokerCard, @NonNull LinearLayout llJokerCardConatiner,
      @NonNull ConstraintLayout mainView, @NonNull RecyclerView rvUserResultDetails,
      @NonNull LinearLayout shortInfoContainer, @NonNull AppCompatTextView tvCard,
      @NonNull AppCompatTextView tvNextGameMsg, @NonNull AppCompatTextView tvNextGameTimer,
      @NonNull AppCompatTextView tvPlayerName, @NonNull AppCompatTextView tvPoint,
      @NonNull AppCompatTextView tvPrizeAmount, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvResultPoint, @NonNull AppCompatTextView tvWinnings,
      @NonNull AppCompatTextView tvbetamount, @NonNull AppCompatTextView tvgameid,
      @NonNull AppCompatTextView tvgamesubtype, @NonNull View vDivider) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.headerBg = headerBg;
    this.ivJokerCard = ivJokerCard;
    this.llJokerCardConatiner = llJokerCardConatiner;
    this.mainView = mainView;
    this.rvUserResultDetails = rvUserResultDetails;
    this.shortInfoContainer = shortInfoContainer;
    this.tvCard = tvCard;
    this.tvNextGameMsg = tvNextGameMsg;
    this.tvNextGameTimer = tvNextGameTimer;
    this.tvPlayerName = tvPlayerName;
    this.tvPoint = tvPoint;
    this.tvPrizeAmount = tvPrizeAmount;
    this.tvResult = tvResult;
    this.tvResultPoint = tvResultPoint;
    this.tvWinnings = tvWinnings;
    this.tvbetamount = tvbetamount;
    this.tvgameid = tvgameid;
    this.tvgamesubtype = tvgamesubtype;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the root's layout_ attributes
   * get no LayoutParams from a container, so whatever adds the root later must supply them.
   */
  @NonNull
  public static LayoutPoolWinnerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach false, so the parent only shapes the
   * root's LayoutParams and the returned view is the layout's own root. Attaching is a separate
   * addView call, so passing attachToParent as true requires a non-null parent.
   */
  @NonNull
  public static LayoutPoolWinnerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pool_winner_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown while the root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView for a single id, and the checks run in the order
   * written. If both tvPoint and vDivider were absent, id would hold R.id.tvPoint when the break
   * fires, so tvPoint is the name reported.
   */
  @NonNull
  public static LayoutPoolWinnerScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.header_bg;
      AppCompatImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.ivJokerCard;
      AppCompatImageView ivJokerCard = ViewBindings.findChildViewById(rootView, id);
      if (ivJokerCard == null) {
        break missingId;
      }

      id = R.id.llJokerCardConatiner;
      LinearLayout llJokerCardConatiner = ViewBindings.findChildViewById(rootView, id);
      if (llJokerCardConatiner == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than a lookup, and before the remaining lookups. A
      // root that is not a ConstraintLayout fails here with ClassCastException, so the views after
      // this point are never checked.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.rvUserResultDetails;
      RecyclerView rvUserResultDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvUserResultDetails == null) {
        break missingId;
      }

      id = R.id.short_info_container;
      LinearLayout shortInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shortInfoContainer == null) {
        break missingId;
      }

      id = R.id.tvCard;
      AppCompatTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvNextGameMsg;
      AppCompatTextView tvNextGameMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNextGameMsg == null) {
        break missingId;
      }

      id = R.id.tvNextGameTimer;
      AppCompatTextView tvNextGameTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvNextGameTimer == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      AppCompatTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPrizeAmount;
      AppCompatTextView tvPrizeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeAmount == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResultPoint;
      AppCompatTextView tvResultPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPoint == null) {
        break missingId;
      }

      id = R.id.tvWinnings;
      AppCompatTextView tvWinnings = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnings == null) {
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

      id = R.id.tvgamesubtype;
      AppCompatTextView tvgamesubtype = ViewBindings.findChildViewById(rootView, id);
      if (tvgamesubtype == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; rootView is cast again for the private
      // root field.
      return new LayoutPoolWinnerScreenBinding((ConstraintLayout) rootView, bottomLayout, headerBg,
          ivJokerCard, llJokerCardConatiner, mainView, rvUserResultDetails, shortInfoContainer,
          tvCard, tvNextGameMsg, tvNextGameTimer, tvPlayerName, tvPoint, tvPrizeAmount, tvResult,
          tvResultPoint, tvWinnings, tvbetamount, tvgameid, tvgamesubtype, vDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like com.game.rummy7777:id/vDivider rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
