/*
 * Binds the layout_loyalty_info layout, whose root is a LinearLayout, to eighteen typed fields.
 * inflate builds the view tree and calls bind. bind looks up seventeen required children by id in
 * a fixed order and breaks out at the first one that is absent. The code after the labelled block
 * then turns the id still held in id into a resource name and throws a NullPointerException with
 * it. If every lookup succeeds, the private constructor stores the root and all children.
 * mainContainer is not looked up but cast from the root, so it and getRoot return the same
 * LinearLayout.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutLoyaltyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id as a ConstraintLayout. bind does not check this view's own children.
   */
  @NonNull
  public final ConstraintLayout clInGameBonus;

  @NonNull
  public final ConstraintLayout clPowerCoins;

  @NonNull
  public final ConstraintLayout clloyaltpoint;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivLevelBadge;

  /**
   * Not found by id but cast from the root, so it can never cause the missing-view error.
   */
  @NonNull
  public final LinearLayout mainContainer;

  /**
   * bind sets no progress, range or listener on this seek bar or the next one; it only confirms
   * they exist.
   */
  @NonNull
  public final AppCompatSeekBar sbInGameProgress;

  @NonNull
  public final AppCompatSeekBar sbLoyaltyProgress;

  @NonNull
  public final AppCompatTextView tvExpireDay;

  @NonNull
  public final AppCompatTextView tvInGameCode;

  @NonNull
  public final AppCompatTextView tvInGameRs;

  @NonNull
  public final AppCompatTextView tvNextLvlPoint;

  @NonNull
  public final AppCompatTextView tvNextlvl;

  @NonNull
  public final AppCompatTextView tvPowerCpoinPoint;

  @NonNull
  public final AppCompatTextView tvReleaseIGRs;

  @NonNull
  public final AppCompatTextView tvReleasedOnLoss;

  @NonNull
  public final AppCompatTextView tvRemianSpentLP;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Only stores its arguments. The order must match the call in bind, because ten parameters share
   * the AppCompatTextView type and a swap would still compile.
   */
  private LayoutLoyaltyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInGameBonus, @NonNull ConstraintLayout clPowerCoins,
      @NonNull ConstraintLayout clloyaltpoint, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivLevelBadge, @NonNull LinearLayout mainContainer,
      @NonNull AppCompatSeekBar sbInGameProgress, @NonNull AppCompatSeekBar sbLoyaltyProgress,
      @NonNull AppCompatTextView tvExpireDay, @NonNull AppCompatTextView tvInGameCode,
      @NonNull AppCompatTextView tvInGameRs, @NonNull AppCompatTextView tvNextLvlPoint,
      @NonNull AppCompatTextView tvNextlvl, @NonNull AppCompatTextView tvPowerCpoinPoint,
      @NonNull AppCompatTextView tvReleaseIGRs, @NonNull AppCompatTextView tvReleasedOnLoss,
      @NonNull AppCompatTextView tvRemianSpentLP, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.clInGameBonus = clInGameBonus;
    this.clPowerCoins = clPowerCoins;
    this.clloyaltpoint = clloyaltpoint;
    this.ivCross = ivCross;
    this.ivLevelBadge = ivLevelBadge;
    this.mainContainer = mainContainer;
    this.sbInGameProgress = sbInGameProgress;
    this.sbLoyaltyProgress = sbLoyaltyProgress;
    this.tvExpireDay = tvExpireDay;
    this.tvInGameCode = tvInGameCode;
    this.tvInGameRs = tvInGameRs;
    this.tvNextLvlPoint = tvNextLvlPoint;
    this.tvNextlvl = tvNextlvl;
    this.tvPowerCpoinPoint = tvPowerCpoinPoint;
    this.tvReleaseIGRs = tvReleaseIGRs;
    this.tvReleasedOnLoss = tvReleasedOnLoss;
    this.tvRemianSpentLP = tvRemianSpentLP;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root LinearLayout itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_loyalty_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoyaltyInfoBinding bind(@NonNull View rootView) {
    // Holds the most recent id tried; after a break it is the id reported in the error.
    int id;
    // A break jumps past the return below to the error path, which is reached only that way.
    missingId: {
      id = R.id.clInGameBonus;
      // Lookups follow field order. If both clPowerCoins and tvUserName were absent, only
      // clPowerCoins would be reported.
      ConstraintLayout clInGameBonus = ViewBindings.findChildViewById(rootView, id);
      if (clInGameBonus == null) {
        break missingId;
      }

      id = R.id.clPowerCoins;
      ConstraintLayout clPowerCoins = ViewBindings.findChildViewById(rootView, id);
      if (clPowerCoins == null) {
        break missingId;
      }

      id = R.id.clloyaltpoint;
      ConstraintLayout clloyaltpoint = ViewBindings.findChildViewById(rootView, id);
      if (clloyaltpoint == null) {
        break missingId;
      }

      id = R.id.ivCross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivLevelBadge;
      AppCompatImageView ivLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBadge == null) {
        break missingId;
      }

      // Unchecked cast placed after five lookups: a non-LinearLayout root throws
      // ClassCastException only once those five children were found.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.sbInGameProgress;
      // findChildViewById returns null when no view under the root has this id, and a view of
      // another type with this id would fail at this assignment's cast.
      AppCompatSeekBar sbInGameProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbInGameProgress == null) {
        break missingId;
      }

      id = R.id.sbLoyaltyProgress;
      AppCompatSeekBar sbLoyaltyProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbLoyaltyProgress == null) {
        break missingId;
      }

      id = R.id.tvExpireDay;
      AppCompatTextView tvExpireDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDay == null) {
        break missingId;
      }

      id = R.id.tvInGameCode;
      AppCompatTextView tvInGameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInGameCode == null) {
        break missingId;
      }

      id = R.id.tvInGameRs;
      AppCompatTextView tvInGameRs = ViewBindings.findChildViewById(rootView, id);
      if (tvInGameRs == null) {
        break missingId;
      }

      id = R.id.tvNextLvlPoint;
      AppCompatTextView tvNextLvlPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLvlPoint == null) {
        break missingId;
      }

      id = R.id.tvNextlvl;
      AppCompatTextView tvNextlvl = ViewBindings.findChildViewById(rootView, id);
      if (tvNextlvl == null) {
        break missingId;
      }

      id = R.id.tvPowerCpoinPoint;
      AppCompatTextView tvPowerCpoinPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerCpoinPoint == null) {
        break missingId;
      }

      id = R.id.tvReleaseIGRs;
      AppCompatTextView tvReleaseIGRs = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseIGRs == null) {
        break missingId;
      }

      id = R.id.tvReleasedOnLoss;
      AppCompatTextView tvReleasedOnLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasedOnLoss == null) {
        break missingId;
      }

      id = R.id.tvRemianSpentLP;
      AppCompatTextView tvRemianSpentLP = ViewBindings.findChildViewById(rootView, id);
      if (tvRemianSpentLP == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all seventeen ids were found.
      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainContainer, and every other argument is
      // positional in constructor order.
      return new LayoutLoyaltyInfoBinding((LinearLayout) rootView, clInGameBonus, clPowerCoins,
          clloyaltpoint, ivCross, ivLevelBadge, mainContainer, sbInGameProgress, sbLoyaltyProgress,
          tvExpireDay, tvInGameCode, tvInGameRs, tvNextLvlPoint, tvNextlvl, tvPowerCpoinPoint,
          tvReleaseIGRs, tvReleasedOnLoss, tvRemianSpentLP, tvUserName);
    }
    // For example, if tvExpireDay were the first absent view, the message would end with
    // com.game.rummy7777:id/tvExpireDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
