/*
 * Binds the activity_wallet layout to typed view references, so callers reach its views through
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up each required child by id in a fixed order, builds nested binding
 * objects for the two included sub-layouts, and hands everything to the private constructor. The
 * first lookup that comes back null stops the process with a NullPointerException naming that id,
 * so a binding object exists only when all required views were found. Every field is final and set
 * once, so the references stay fixed for the life of the instance.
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
import com.game.rummy7777.utils.CustomBlackButton;

/**
 * Holds one final reference per required view of the layout; instances come only from bind,
 * because the constructor is private.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; the same object is also stored in
   * mainLayout, so both fields point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  /**
   * Declared as the app's CustomBlackButton, so the layout must use that class under this id, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomBlackButton btnAccountStatement;

  /**
   * Typed as AppCompatTextView rather than a button class, so only text view methods are available
   * on it without a cast.
   */
  @NonNull
  public final AppCompatTextView btnAddCash;

  @NonNull
  public final AppCompatTextView btnWithdrawCash;

  @NonNull
  public final CustomBlackButton btnWithdrawHistory;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * A nested binding object rather than a view: bind finds the included view under this id and
   * wraps it with LayoutWalletHeaderBinding.bind, so its children are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutWalletHeaderBinding headingConstraint;

  @NonNull
  public final AppCompatImageView ivInfoDeposit;

  @NonNull
  public final AppCompatImageView ivInfoICB;

  @NonNull
  public final AppCompatImageView ivInfoIGB;

  @NonNull
  public final AppCompatImageView ivInfoWinnings;

  @NonNull
  public final AppCompatImageView ivWalletSignifier;

  @NonNull
  public final ConstraintLayout layoutBandedState;

  /**
   * Like headingConstraint, a nested binding built by LayoutFaqsBinding.bind from the view found
   * under the layoutFaqs id.
   */
  @NonNull
  public final LayoutFaqsBinding layoutFaqs;

  @NonNull
  public final ConstraintLayout layoutWarning;

  @NonNull
  public final ConstraintLayout layoutWarningRed;

  @NonNull
  public final LinearLayoutCompat llCallBreakIC;

  @NonNull
  public final LinearLayoutCompat llFantasyIC;

  @NonNull
  public final LinearLayoutCompat llRummyIC;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvAddedSuccessfully;

  @NonNull
  public final AppCompatTextView tvCallBreakIC;

  @NonNull
  public final AppCompatTextView tvCashBalance;

  @NonNull
  public final AppCompatTextView tvDepositBalance;

  @NonNull
  public final AppCompatTextView tvDepositLabel;

  @NonNull
  public final AppCompatTextView tvFantasyIC;

  @NonNull
  public final AppCompatTextView tvInCashLabel;

  @NonNull
  public final AppCompatTextView tvInGameBalance;

  @NonNull
  public final AppCompatTextView tvInGameLabel;

  @NonNull
  public final AppCompatTextView tvRummyIC;

  @NonNull
  public final AppCompatTextView tvTotalBalance;

  @NonNull
  public final AppCompatTextView tvTotalBalanceLabel;

  @NonNull
  public final AppCompatTextView tvViewWithdrawals;

  @NonNull
  public final AppCompatTextView tvWarningMsg;

  @NonNull
  public final AppCompatTextView tvWarningMsgRed;

  @NonNull
  public final AppCompatTextView tvWarningSubMsg;

  @NonNull
  public final AppCompatTextView tvWarningSubMsgRed;

  @NonNull
  public final AppCompatTextView tvWinningBalance;

  @NonNull
  public final AppCompatTextView tvWinningLabel;

  /**
   * Plain View type: bind only checks that a view with this id exists, not its subclass; the same
   * holds for view2, view3, view4 and view8.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view8;

  /**
   * Private so that each instance is created by bind after its checks; it only stores its
   * arguments, which bind passes in this same order, and it does no validation of its own.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatTextView appCompatTextView10,
      @NonNull AppCompatTextView appCompatTextView11,
      @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatTextView appCompatTextView6,
      @NonNull AppCompatTextView appCompatTextView7,
      @NonNull AppCompatTextView appCompatTextView8,
      @NonNull AppCompatTextView appCompatTextView9,
      @NonNull CustomBlackButton btnAccountStatement,
      @NonNull AppCompatTextView btnAddCash,
      @NonNull AppCompatTextView btnWithdrawCash,
      @NonNull CustomBlackButton btnWithdrawHistory,
      @NonNull ConstraintLayout clInfo,
      @NonNull LayoutWalletHeaderBinding headingConstraint,
      @NonNull AppCompatImageView ivInfoDeposit,
      @NonNull AppCompatImageView ivInfoICB,
      @NonNull AppCompatImageView ivInfoIGB,
      @NonNull AppCompatImageView ivInfoWinnings,
      @NonNull AppCompatImageView ivWalletSignifier,
      @NonNull ConstraintLayout layoutBandedState,
      @NonNull LayoutFaqsBinding layoutFaqs, @NonNull ConstraintLayout layoutWarning,
      @NonNull ConstraintLayout layoutWarningRed, @NonNull LinearLayoutCompat llCallBreakIC,
      @NonNull LinearLayoutCompat llFantasyIC, @NonNull LinearLayoutCompat llRummyIC,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatTextView tvAddedSuccessfully,
      @NonNull AppCompatTextView tvCallBreakIC, @NonNull AppCompatTextView tvCashBalance,
      @NonNull AppCompatTextView tvDepositBalance, @NonNull AppCompatTextView tvDepositLabel,
      @NonNull AppCompatTextView tvFantasyIC, @NonNull AppCompatTextView tvInCashLabel,
      @NonNull AppCompatTextView tvInGameBalance, @NonNull AppCompatTextView tvInGameLabel,
      @NonNull AppCompatTextView tvRummyIC, @NonNull AppCompatTextView tvTotalBalance,
      @NonNull AppCompatTextView tvTotalBalanceLabel,
      @NonNull AppCompatTextView tvViewWithdrawals, @NonNull AppCompatTextView tvWarningMsg,
      @NonNull AppCompatTextView tvWarningMsgRed, @NonNull AppCompatTextView tvWarningSubMsg,
      @NonNull AppCompatTextView tvWarningSubMsgRed, @NonNull AppCompatTextView tvWinningBalance,
      @NonNull AppCompatTextView tvWinningLabel, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view8) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.btnAccountStatement = btnAccountStatement;
    this.btnAddCash = btnAddCash;
    this.btnWithdrawCash = btnWithdrawCash;
    this.btnWithdrawHistory = btnWithdrawHistory;
    this.clInfo = clInfo;
    this.headingConstraint = headingConstraint;
    this.ivInfoDeposit = ivInfoDeposit;
    this.ivInfoICB = ivInfoICB;
    this.ivInfoIGB = ivInfoIGB;
    this.ivInfoWinnings = ivInfoWinnings;
    this.ivWalletSignifier = ivWalletSignifier;
    this.layoutBandedState = layoutBandedState;
    this.layoutFaqs = layoutFaqs;
    this.layoutWarning = layoutWarning;
    this.layoutWarningRed = layoutWarningRed;
    this.llCallBreakIC = llCallBreakIC;
    this.llFantasyIC = llFantasyIC;
    this.llRummyIC = llRummyIC;
    this.mainLayout = mainLayout;
    this.tvAddedSuccessfully = tvAddedSuccessfully;
    this.tvCallBreakIC = tvCallBreakIC;
    this.tvCashBalance = tvCashBalance;
    this.tvDepositBalance = tvDepositBalance;
    this.tvDepositLabel = tvDepositLabel;
    this.tvFantasyIC = tvFantasyIC;
    this.tvInCashLabel = tvInCashLabel;
    this.tvInGameBalance = tvInGameBalance;
    this.tvInGameLabel = tvInGameLabel;
    this.tvRummyIC = tvRummyIC;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTotalBalanceLabel = tvTotalBalanceLabel;
    this.tvViewWithdrawals = tvViewWithdrawals;
    this.tvWarningMsg = tvWarningMsg;
    this.tvWarningMsgRed = tvWarningMsgRed;
    this.tvWarningSubMsg = tvWarningSubMsg;
    this.tvWarningSubMsgRed = tvWarningSubMsgRed;
    this.tvWinningBalance = tvWinningBalance;
    this.tvWinningLabel = tvWinningLabel;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view8 = view8;
  }

  /**
   * Returns ConstraintLayout rather than plain View, which Java allows as a covariant return for
   * the ViewBinding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must place the returned root, for example with an activity's setContentView.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params for the root that suit that parent,
   * while attaching is done separately below.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, not
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if bind throws, the root stays in parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only on one from inflate.
   * ViewBindings.findChildViewById searches the children of rootView and not rootView itself,
   * which is why mainLayout is taken by a cast instead of a lookup.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block used as a single exit: any break jumps to the error path after the block, with
    // id still holding the id that failed, and reaching the return means every lookup passed.
    // Example: if every lookup before tvCashBalance succeeds and tvCashBalance is absent, the
    // break there leaves id equal to R.id.tvCashBalance, and the message names that entry.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView10;
      AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView11;
      AppCompatTextView appCompatTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView11 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView8;
      AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      // The generic lookup assigns to a CustomBlackButton variable, so a view of another class
      // under this id fails with ClassCastException here, not with the missing-view message.
      id = R.id.btnAccountStatement;
      CustomBlackButton btnAccountStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountStatement == null) {
        break missingId;
      }

      id = R.id.btnAddCash;
      AppCompatTextView btnAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCash == null) {
        break missingId;
      }

      id = R.id.btnWithdrawCash;
      AppCompatTextView btnWithdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawCash == null) {
        break missingId;
      }

      id = R.id.btnWithdrawHistory;
      CustomBlackButton btnWithdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawHistory == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      // Looked up as plain View because this id marks an included layout; checking that layout's
      // own children is left to LayoutWalletHeaderBinding.bind on the next step.
      id = R.id.headingConstraint;
      View headingConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headingConstraint == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the header binding surfaces
      // before views further down the list are checked.
      LayoutWalletHeaderBinding binding_headingConstraint = LayoutWalletHeaderBinding.bind(headingConstraint);

      id = R.id.ivInfoDeposit;
      AppCompatImageView ivInfoDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoDeposit == null) {
        break missingId;
      }

      id = R.id.ivInfoICB;
      AppCompatImageView ivInfoICB = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoICB == null) {
        break missingId;
      }

      id = R.id.ivInfoIGB;
      AppCompatImageView ivInfoIGB = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIGB == null) {
        break missingId;
      }

      id = R.id.ivInfoWinnings;
      AppCompatImageView ivInfoWinnings = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoWinnings == null) {
        break missingId;
      }

      id = R.id.ivWalletSignifier;
      AppCompatImageView ivWalletSignifier = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletSignifier == null) {
        break missingId;
      }

      id = R.id.layoutBandedState;
      ConstraintLayout layoutBandedState = ViewBindings.findChildViewById(rootView, id);
      if (layoutBandedState == null) {
        break missingId;
      }

      // Same pattern as headingConstraint: find the included view as a plain View, then wrap it in
      // its own binding.
      id = R.id.layoutFaqs;
      View layoutFaqs = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqs == null) {
        break missingId;
      }
      LayoutFaqsBinding binding_layoutFaqs = LayoutFaqsBinding.bind(layoutFaqs);

      id = R.id.layoutWarning;
      ConstraintLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.layoutWarningRed;
      ConstraintLayout layoutWarningRed = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarningRed == null) {
        break missingId;
      }

      // The three LinearLayoutCompat lookups for llCallBreakIC, llFantasyIC and llRummyIC each
      // stop the block independently, so the error names whichever is first missing in this order.
      id = R.id.llCallBreakIC;
      LinearLayoutCompat llCallBreakIC = ViewBindings.findChildViewById(rootView, id);
      if (llCallBreakIC == null) {
        break missingId;
      }

      id = R.id.llFantasyIC;
      LinearLayoutCompat llFantasyIC = ViewBindings.findChildViewById(rootView, id);
      if (llFantasyIC == null) {
        break missingId;
      }

      id = R.id.llRummyIC;
      LinearLayoutCompat llRummyIC = ViewBindings.findChildViewById(rootView, id);
      if (llRummyIC == null) {
        break missingId;
      }

      // No lookup and no null check: the cast both gives mainLayout and throws ClassCastException
      // if bind is given a root that is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvAddedSuccessfully;
      AppCompatTextView tvAddedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedSuccessfully == null) {
        break missingId;
      }

      id = R.id.tvCallBreakIC;
      AppCompatTextView tvCallBreakIC = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBreakIC == null) {
        break missingId;
      }

      id = R.id.tvCashBalance;
      AppCompatTextView tvCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBalance == null) {
        break missingId;
      }

      id = R.id.tvDepositBalance;
      AppCompatTextView tvDepositBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositBalance == null) {
        break missingId;
      }

      id = R.id.tvDepositLabel;
      AppCompatTextView tvDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositLabel == null) {
        break missingId;
      }

      id = R.id.tvFantasyIC;
      AppCompatTextView tvFantasyIC = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyIC == null) {
        break missingId;
      }

      id = R.id.tvInCashLabel;
      AppCompatTextView tvInCashLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInCashLabel == null) {
        break missingId;
      }

      id = R.id.tvInGameBalance;
      AppCompatTextView tvInGameBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvInGameBalance == null) {
        break missingId;
      }

      id = R.id.tvInGameLabel;
      AppCompatTextView tvInGameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInGameLabel == null) {
        break missingId;
      }

      id = R.id.tvRummyIC;
      AppCompatTextView tvRummyIC = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyIC == null) {
        break missingId;
      }

      id = R.id.tvTotalBalance;
      AppCompatTextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.tvTotalBalanceLabel;
      AppCompatTextView tvTotalBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvViewWithdrawals;
      AppCompatTextView tvViewWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (tvViewWithdrawals == null) {
        break missingId;
      }

      id = R.id.tvWarningMsg;
      AppCompatTextView tvWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMsg == null) {
        break missingId;
      }

      id = R.id.tvWarningMsgRed;
      AppCompatTextView tvWarningMsgRed = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMsgRed == null) {
        break missingId;
      }

      id = R.id.tvWarningSubMsg;
      AppCompatTextView tvWarningSubMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningSubMsg == null) {
        break missingId;
      }

      id = R.id.tvWarningSubMsgRed;
      AppCompatTextView tvWarningSubMsgRed = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningSubMsgRed == null) {
        break missingId;
      }

      id = R.id.tvWinningBalance;
      AppCompatTextView tvWinningBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningBalance == null) {
        break missingId;
      }

      id = R.id.tvWinningLabel;
      AppCompatTextView tvWinningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningLabel == null) {
        break missingId;
      }

      // These View lookups test presence only, since any view class can be assigned to View.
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

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is cast again for the root field,
      // which gives the same object as mainLayout.
      return new ActivityWalletBinding((ConstraintLayout) rootView, appCompatImageView3,
          appCompatTextView10, appCompatTextView11, appCompatTextView5, appCompatTextView6,
          appCompatTextView7, appCompatTextView8, appCompatTextView9, btnAccountStatement,
          btnAddCash, btnWithdrawCash, btnWithdrawHistory, clInfo, binding_headingConstraint,
          ivInfoDeposit, ivInfoICB, ivInfoIGB, ivInfoWinnings, ivWalletSignifier, layoutBandedState,
          binding_layoutFaqs, layoutWarning, layoutWarningRed, llCallBreakIC, llFantasyIC,
          llRummyIC, mainLayout, tvAddedSuccessfully, tvCallBreakIC, tvCashBalance,
          tvDepositBalance, tvDepositLabel, tvFantasyIC, tvInCashLabel, tvInGameBalance,
          tvInGameLabel, tvRummyIC, tvTotalBalance, tvTotalBalanceLabel, tvViewWithdrawals,
          tvWarningMsg, tvWarningMsgRed, tvWarningSubMsg, tvWarningSubMsgRed, tvWinningBalance,
          tvWinningLabel, view1, view2, view3, view4, view8);
    }
    // Converts the failed numeric id into its full resource name, in package:type/entry form, so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, never by returning null, so bind never hands back a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
