/*
 * Wraps the payment-option screen's layout so callers reach its child views through typed final
 * fields instead of repeated id lookups. Either inflate overload builds
 * R.layout.activity_select_payment_option and then calls bind. bind finds each required child
 * under the root in a fixed order, wraps the three included sections in their own nested binding
 * objects, and passes everything to the private constructor. The finished object only holds
 * references and never changes them, and getRoot hands back the top ConstraintLayout. A layout
 * that lacks any required id makes bind throw rather than return a partly filled object.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.game.rummy7777.R;

/**
 * Instances come only from bind, so every field is non-null by the time a caller sees the object.
 */
public final class ActivitySelectPaymentOptionBinding implements ViewBinding {
  /**
   * The same view object that bind received, already cast to ConstraintLayout; it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clCouponInfo;

  /**
   * The included section is held as its own binding object, so its children are reached through
   * layoutApps's fields rather than from this class.
   */
  @NonNull
  public final LayoutUpiAppsBinding layoutApps;

  @NonNull
  public final LayoutNetBankingBinding layoutNetBanking;

  /**
   * This section is bound with LayoutUpiBinding, a different type from layoutApps, so its children
   * follow that class's fields.
   */
  @NonNull
  public final LayoutUpiBinding layoutWallets;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView tvAddCreditAndDebitCards;

  @NonNull
  public final AppCompatTextView tvAddUPI;

  @NonNull
  public final AppCompatTextView tvApplied;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCreditAndDebitCards;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvNetBanking;

  @NonNull
  public final AppCompatTextView tvToDepositBalance;

  @NonNull
  public final AppCompatTextView tvToDepositLabel;

  @NonNull
  public final AppCompatTextView tvUPI;

  @NonNull
  public final AppCompatTextView tvUPIInfo;

  @NonNull
  public final AppCompatTextView tvViewMoreBanks;

  @NonNull
  public final AppCompatTextView tvWallets;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this constructor; it stores each reference as given and checks nothing,
   * relying on bind having already rejected nulls.
   */
  private ActivitySelectPaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clCouponInfo,
      @NonNull LayoutUpiAppsBinding layoutApps, @NonNull LayoutNetBankingBinding layoutNetBanking,
      @NonNull LayoutUpiBinding layoutWallets, @NonNull RecyclerView rvHistory,
      @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull AppCompatTextView tvAddCreditAndDebitCards, @NonNull AppCompatTextView tvAddUPI,
      @NonNull AppCompatTextView tvApplied, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvCreditAndDebitCards, @NonNull AppCompatTextView tvDetails,
      @NonNull AppCompatTextView tvNetBanking, @NonNull AppCompatTextView tvToDepositBalance,
      @NonNull AppCompatTextView tvToDepositLabel, @NonNull AppCompatTextView tvUPI,
      @NonNull AppCompatTextView tvUPIInfo, @NonNull AppCompatTextView tvViewMoreBanks,
      @NonNull AppCompatTextView tvWallets, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clCouponInfo = clCouponInfo;
    this.layoutApps = layoutApps;
    this.layoutNetBanking = layoutNetBanking;
    this.layoutWallets = layoutWallets;
    this.rvHistory = rvHistory;
    this.shimmerLayout = shimmerLayout;
    this.tvAddCreditAndDebitCards = tvAddCreditAndDebitCards;
    this.tvAddUPI = tvAddUPI;
    this.tvApplied = tvApplied;
    this.tvCode = tvCode;
    this.tvCreditAndDebitCards = tvCreditAndDebitCards;
    this.tvDetails = tvDetails;
    this.tvNetBanking = tvNetBanking;
    this.tvToDepositBalance = tvToDepositBalance;
    this.tvToDepositLabel = tvToDepositLabel;
    this.tvUPI = tvUPI;
    this.tvUPIInfo = tvUPIInfo;
    this.tvViewMoreBanks = tvViewMoreBanks;
    this.tvWallets = tvWallets;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the root view that was inflated or passed to bind; this is the view to place in a
   * window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached for the
   * caller to place.
   */
  @NonNull
  public static ActivitySelectPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so inflate returns the layout's
    // own root rather than parent; parent is still used to build the root's layout params, and
    // attaching happens just below.
    View root = inflater.inflate(R.layout.activity_select_payment_option, parent, false);
    // When attachToParent is true, parent must not be null, since parent.addView is then called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, because the constructor call casts it;
   * any other type fails with ClassCastException, but only after every lookup has passed.
   */
  @NonNull
  public static ActivitySelectPaymentOptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed; for
      // example, if barrier is found but clCouponInfo is not, id still holds R.id.clCouponInfo
      // when control leaves the block.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clCouponInfo;
      ConstraintLayout clCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCouponInfo == null) {
        break missingId;
      }

      id = R.id.layoutApps;
      // Looked up as a plain View because the included layout is turned into its own binding on
      // the next step.
      View layoutApps = ViewBindings.findChildViewById(rootView, id);
      if (layoutApps == null) {
        break missingId;
      }
      // The included section is bound in sequence here, so any exception it raises ends bind
      // before the remaining ids are checked.
      LayoutUpiAppsBinding binding_layoutApps = LayoutUpiAppsBinding.bind(layoutApps);

      id = R.id.layoutNetBanking;
      View layoutNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetBanking == null) {
        break missingId;
      }
      // Same pattern as layoutApps: the plain view found above becomes a nested
      // LayoutNetBankingBinding.
      LayoutNetBankingBinding binding_layoutNetBanking = LayoutNetBankingBinding.bind(layoutNetBanking);

      id = R.id.layoutWallets;
      View layoutWallets = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallets == null) {
        break missingId;
      }
      LayoutUpiBinding binding_layoutWallets = LayoutUpiBinding.bind(layoutWallets);

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvAddCreditAndDebitCards;
      AppCompatTextView tvAddCreditAndDebitCards = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCreditAndDebitCards == null) {
        break missingId;
      }

      id = R.id.tvAddUPI;
      AppCompatTextView tvAddUPI = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUPI == null) {
        break missingId;
      }

      id = R.id.tvApplied;
      AppCompatTextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCreditAndDebitCards;
      AppCompatTextView tvCreditAndDebitCards = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAndDebitCards == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvNetBanking;
      AppCompatTextView tvNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (tvNetBanking == null) {
        break missingId;
      }

      id = R.id.tvToDepositBalance;
      AppCompatTextView tvToDepositBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvToDepositBalance == null) {
        break missingId;
      }

      id = R.id.tvToDepositLabel;
      AppCompatTextView tvToDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvToDepositLabel == null) {
        break missingId;
      }

      id = R.id.tvUPI;
      AppCompatTextView tvUPI = ViewBindings.findChildViewById(rootView, id);
      if (tvUPI == null) {
        break missingId;
      }

      id = R.id.tvUPIInfo;
      AppCompatTextView tvUPIInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUPIInfo == null) {
        break missingId;
      }

      id = R.id.tvViewMoreBanks;
      AppCompatTextView tvViewMoreBanks = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreBanks == null) {
        break missingId;
      }

      id = R.id.tvWallets;
      AppCompatTextView tvWallets = ViewBindings.findChildViewById(rootView, id);
      if (tvWallets == null) {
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

      // Reached only when every lookup succeeded. Arguments must match the constructor's parameter
      // order, because many share the AppCompatTextView or View type, and a swap would compile yet
      // silently mix up fields such as tvUPI and tvUPIInfo.
      return new ActivitySelectPaymentOptionBinding((ConstraintLayout) rootView, barrier,
          clCouponInfo, binding_layoutApps, binding_layoutNetBanking, binding_layoutWallets,
          rvHistory, shimmerLayout, tvAddCreditAndDebitCards, tvAddUPI, tvApplied, tvCode,
          tvCreditAndDebitCards, tvDetails, tvNetBanking, tvToDepositBalance, tvToDepositLabel,
          tvUPI, tvUPIInfo, tvViewMoreBanks, tvWallets, view, view1, view2, view3);
    }
    // Only a break reaches this line; it turns the failing numeric id into its resource name, of
    // the form package:id/entry, so the message reads like "Missing required view with ID:
    // <package>:id/clCouponInfo".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, since the lookups after the break never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
