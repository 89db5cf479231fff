/*
 * Binds the R.layout.item_bonus view tree to typed fields so callers reach its views without
 * repeated lookups. Both inflate overloads end in bind, which looks up fifteen child views by id
 * in a fixed order and takes the root ConstraintLayout itself as llMain. It builds the immutable
 * binding only when every lookup succeeds. The first id that cannot be found stops the lookups and
 * is reported by name in a NullPointerException. getRoot returns the same ConstraintLayout that is
 * stored as llMain.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

/**
 * Implementation of {@link androidx.viewbinding.ViewBinding} for {@code R.layout.item_bonus}.
 */
@SuppressWarnings("unchecked")
public final class ItemBonusBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; getRoot hands it to whatever adds the item to a list or
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBonusInfo;

  @NonNull
  public final ConstraintLayout clRecommended;

  @NonNull
  public final AppCompatImageView ivBackImage;

  @NonNull
  public final AppCompatImageView ivBonusBooster;

  @NonNull
  public final LinearLayoutCompat llBestDeal;

  /**
   * Refers to the same object as rootView, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayoutCompat llMinimum;

  @NonNull
  public final AppCompatTextView tvApplied;

  @NonNull
  public final AppCompatTextView tvBestDealAmount;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCouponInfo;

  @NonNull
  public final AppCompatTextView tvExpireDate;

  @NonNull
  public final AppCompatTextView tvLock;

  @NonNull
  public final AppCompatTextView tvMinimumAmount;

  @NonNull
  public final AppCompatTextView tvTapToApply;

  @NonNull
  public final AppCompatTextView tvViewDetails;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private ItemBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBonusInfo, @NonNull ConstraintLayout clRecommended,
      @NonNull AppCompatImageView ivBackImage, @NonNull AppCompatImageView ivBonusBooster,
      @NonNull LinearLayoutCompat llBestDeal, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayoutCompat llMinimum, @NonNull AppCompatTextView tvApplied,
      @NonNull AppCompatTextView tvBestDealAmount, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvCouponInfo, @NonNull AppCompatTextView tvExpireDate,
      @NonNull AppCompatTextView tvLock, @NonNull AppCompatTextView tvMinimumAmount,
      @NonNull AppCompatTextView tvTapToApply, @NonNull AppCompatTextView tvViewDetails) {
    this.rootView = rootView;
    this.clBonusInfo = clBonusInfo;
    this.clRecommended = clRecommended;
    this.ivBackImage = ivBackImage;
    this.ivBonusBooster = ivBonusBooster;
    this.llBestDeal = llBestDeal;
    this.llMain = llMain;
    this.llMinimum = llMinimum;
    this.tvApplied = tvApplied;
    this.tvBestDealAmount = tvBestDealAmount;
    this.tvCode = tvCode;
    this.tvCouponInfo = tvCouponInfo;
    this.tvExpireDate = tvExpireDate;
    this.tvLock = tvLock;
    this.tvMinimumAmount = tvMinimumAmount;
    this.tvTapToApply = tvTapToApply;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. Attaching afterwards keeps the parent's layout parameters and still hands bind the
    // right view. Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the
    // exception below; the block only ends normally through its return.
    missingId: {
      id = R.id.clBonusInfo;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      ConstraintLayout clBonusInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBonusInfo == null) {
        break missingId;
      }

      id = R.id.clRecommended;
      ConstraintLayout clRecommended = ViewBindings.findChildViewById(rootView, id);
      if (clRecommended == null) {
        break missingId;
      }

      id = R.id.ivBackImage;
      AppCompatImageView ivBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackImage == null) {
        break missingId;
      }

      id = R.id.ivBonusBooster;
      AppCompatImageView ivBonusBooster = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusBooster == null) {
        break missingId;
      }

      id = R.id.llBestDeal;
      LinearLayoutCompat llBestDeal = ViewBindings.findChildViewById(rootView, id);
      if (llBestDeal == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rootView must be a ConstraintLayout or this line
      // throws ClassCastException.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.llMinimum;
      LinearLayoutCompat llMinimum = ViewBindings.findChildViewById(rootView, id);
      if (llMinimum == null) {
        break missingId;
      }

      id = R.id.tvApplied;
      AppCompatTextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tvBestDealAmount;
      AppCompatTextView tvBestDealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBestDealAmount == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCouponInfo;
      AppCompatTextView tvCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      AppCompatTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvLock;
      AppCompatTextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvMinimumAmount;
      AppCompatTextView tvMinimumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumAmount == null) {
        break missingId;
      }

      id = R.id.tvTapToApply;
      AppCompatTextView tvTapToApply = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToApply == null) {
        break missingId;
      }

      id = R.id.tvViewDetails;
      AppCompatTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      return new ItemBonusBinding((ConstraintLayout) rootView, clBonusInfo, clRecommended,
          ivBackImage, ivBonusBooster, llBestDeal, llMain, llMinimum, tvApplied, tvBestDealAmount,
          tvCode, tvCouponInfo, tvExpireDate, tvLock, tvMinimumAmount, tvTapToApply, tvViewDetails);
    }
    // Example: if clBonusInfo and clRecommended exist but ivBackImage does not, id here is
    // R.id.ivBackImage, its full resource name ends the message, and the ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
