/*
 * Ties the activity_coupon_details layout to a holder of typed references: a nested wallet header
 * binding plus image, container, list, text and plain views. inflate turns the resource into a
 * tree and hands its root to bind. bind walks a fixed list of ids, converting the header child
 * into its own binding first, and builds the object only when every id resolves. The first id with
 * no matching view aborts binding with a NullPointerException that names it. A returned binding
 * therefore never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class ActivityCouponDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree and getRoot's result. It must be a ConstraintLayout, because bind
   * casts it without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the header child, produced by LayoutWalletHeaderBinding.bind rather than
   * stored as a raw view.
   */
  @NonNull
  public final LayoutWalletHeaderBinding headerLayout;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final AppCompatImageView ivBonusBooster;

  @NonNull
  public final ConstraintLayout layoutWarning;

  /**
   * A LinearLayoutCompat container; bind requires only that it exists and is of this type, and it
   * does not touch its children.
   */
  @NonNull
  public final LinearLayoutCompat llDepositInfo;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set in this class, so
   * the list shows rows only after a caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvBalanceDetailsLabel;

  @NonNull
  public final AppCompatTextView tvBonusBoosterValue;

  @NonNull
  public final AppCompatTextView tvBonusExpiry;

  @NonNull
  public final AppCompatTextView tvCallBreakLabel;

  @NonNull
  public final AppCompatTextView tvCallBreakPer;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCouponInfo;

  @NonNull
  public final AppCompatTextView tvExpiresDate;

  @NonNull
  public final AppCompatTextView tvFantasyLabel;

  @NonNull
  public final AppCompatTextView tvFantasyPer;

  @NonNull
  public final AppCompatTextView tvMinDeposit;

  @NonNull
  public final AppCompatTextView tvNoOfUses;

  @NonNull
  public final AppCompatTextView tvPokerLabel;

  @NonNull
  public final AppCompatTextView tvPokerPer;

  @NonNull
  public final AppCompatTextView tvRummyLabel;

  @NonNull
  public final AppCompatTextView tvRummyPer;

  @NonNull
  public final AppCompatTextView tvTitleMain;

  @NonNull
  public final AppCompatTextView tvWarningMsg;

  @NonNull
  public final AppCompatTextView tvWarningSubMsg;

  /**
   * view through view3 are plain View fields, so any view type with these ids satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. The
   * constructor itself only stores the values.
   */
  private ActivityCouponDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWalletHeaderBinding headerLayout,
      @NonNull AppCompatImageView ivBonusBooster, @NonNull ConstraintLayout layoutWarning,
      @NonNull LinearLayoutCompat llDepositInfo, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvBalanceDetailsLabel,
      @NonNull AppCompatTextView tvBonusBoosterValue,
      @NonNull AppCompatTextView tvBonusExpiry, @NonNull AppCompatTextView tvCallBreakLabel,
      @NonNull AppCompatTextView tvCallBreakPer, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvCouponInfo, @NonNull AppCompatTextView tvExpiresDate,
      @NonNull AppCompatTextView tvFantasyLabel, @NonNull AppCompatTextView tvFantasyPer,
      @NonNull AppCompatTextView tvMinDeposit, @NonNull AppCompatTextView tvNoOfUses,
      @NonNull AppCompatTextView tvPokerLabel, @NonNull AppCompatTextView tvPokerPer,
      @NonNull AppCompatTextView tvRummyLabel, @NonNull AppCompatTextView tvRummyPer,
      @NonNull AppCompatTextView tvTitleMain, @NonNull AppCompatTextView tvWarningMsg,
      @NonNull AppCompatTextView tvWarningSubMsg, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivBonusBooster = ivBonusBooster;
    this.layoutWarning = layoutWarning;
    this.llDepositInfo = llDepositInfo;
    this.recyclerView = recyclerView;
    this.tvBalanceDetailsLabel = tvBalanceDetailsLabel;
    this.tvBonusBoosterValue = tvBonusBoosterValue;
    this.tvBonusExpiry = tvBonusExpiry;
    this.tvCallBreakLabel = tvCallBreakLabel;
    this.tvCallBreakPer = tvCallBreakPer;
    this.tvCode = tvCode;
    this.tvCouponInfo = tvCouponInfo;
    this.tvExpiresDate = tvExpiresDate;
    this.tvFantasyLabel = tvFantasyLabel;
    this.tvFantasyPer = tvFantasyPer;
    this.tvMinDeposit = tvMinDeposit;
    this.tvNoOfUses = tvNoOfUses;
    this.tvPokerLabel = tvPokerLabel;
    this.tvPokerPer = tvPokerPer;
    this.tvRummyLabel = tvRummyLabel;
    this.tvRummyPer = tvRummyPer;
    this.tvTitleMain = tvTitleMain;
    this.tvWarningMsg = tvWarningMsg;
    this.tvWarningSubMsg = tvWarningSubMsg;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root has no parent
    // layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind needs, instead of
    // the parent. When attachToParent is true, parent is then added to by hand and must not be
    // null.
    View root = inflater.inflate(R.layout.activity_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw. A full success returns
    // from inside, so the code after the block runs only on a missing view.
    missingId: {
      // The header comes first; if it is absent, binding stops here and none of the later ids are
      // looked up.
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutWalletHeaderBinding binding_headerLayout = LayoutWalletHeaderBinding.bind(headerLayout);

      id = R.id.ivBonusBooster;
      AppCompatImageView ivBonusBooster = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusBooster == null) {
        break missingId;
      }

      id = R.id.layoutWarning;
      ConstraintLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.llDepositInfo;
      LinearLayoutCompat llDepositInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDepositInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBalanceDetailsLabel;
      AppCompatTextView tvBalanceDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tvBonusBoosterValue;
      AppCompatTextView tvBonusBoosterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBoosterValue == null) {
        break missingId;
      }

      id = R.id.tvBonusExpiry;
      AppCompatTextView tvBonusExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusExpiry == null) {
        break missingId;
      }

      id = R.id.tvCallBreakLabel;
      AppCompatTextView tvCallBreakLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBreakLabel == null) {
        break missingId;
      }

      id = R.id.tvCallBreakPer;
      AppCompatTextView tvCallBreakPer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBreakPer == null) {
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

      id = R.id.tvExpiresDate;
      AppCompatTextView tvExpiresDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresDate == null) {
        break missingId;
      }

      id = R.id.tvFantasyLabel;
      AppCompatTextView tvFantasyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyLabel == null) {
        break missingId;
      }

      id = R.id.tvFantasyPer;
      AppCompatTextView tvFantasyPer = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyPer == null) {
        break missingId;
      }

      id = R.id.tvMinDeposit;
      AppCompatTextView tvMinDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDeposit == null) {
        break missingId;
      }

      id = R.id.tvNoOfUses;
      AppCompatTextView tvNoOfUses = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfUses == null) {
        break missingId;
      }

      id = R.id.tvPokerLabel;
      AppCompatTextView tvPokerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerLabel == null) {
        break missingId;
      }

      id = R.id.tvPokerPer;
      AppCompatTextView tvPokerPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerPer == null) {
        break missingId;
      }

      id = R.id.tvRummyLabel;
      AppCompatTextView tvRummyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyLabel == null) {
        break missingId;
      }

      id = R.id.tvRummyPer;
      AppCompatTextView tvRummyPer = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyPer == null) {
        break missingId;
      }

      id = R.id.tvTitleMain;
      AppCompatTextView tvTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMain == null) {
        break missingId;
      }

      id = R.id.tvWarningMsg;
      AppCompatTextView tvWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMsg == null) {
        break missingId;
      }

      id = R.id.tvWarningSubMsg;
      AppCompatTextView tvWarningSubMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningSubMsg == null) {
        break missingId;
      }

      // The four plain views come last, so any missing one is reported only after all typed
      // lookups above have succeeded.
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

      // Runs only after all lookups pass. The arguments follow the constructor's parameter order
      // exactly; many share the AppCompatTextView type, so a swapped pair would compile yet place
      // views in the wrong fields.
      return new ActivityCouponDetailsBinding((ConstraintLayout) rootView, binding_headerLayout,
          ivBonusBooster, layoutWarning, llDepositInfo, recyclerView, tvBalanceDetailsLabel,
          tvBonusBoosterValue, tvBonusExpiry, tvCallBreakLabel, tvCallBreakPer, tvCode,
          tvCouponInfo, tvExpiresDate, tvFantasyLabel, tvFantasyPer, tvMinDeposit, tvNoOfUses,
          tvPokerLabel, tvPokerPer, tvRummyLabel, tvRummyPer, tvTitleMain, tvWarningMsg,
          tvWarningSubMsg, view, view1, view2, view3);
    }
    // id keeps the value set just before the failed lookup. For example, with tvMinDeposit absent,
    // lookups through tvFantasyPer succeed, id becomes R.id.tvMinDeposit, and getResourceName
    // supplies its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
