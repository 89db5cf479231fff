/*
 * Lets callers reach the payment layout's views through typed final fields instead of repeated
 * findViewById calls. inflate builds the tree and hands it to bind, which searches below the root
 * for each required id in a fixed order and constructs the binding only after every one is found,
 * so no field is ever null. A missing id ends the search with a NullPointerException that names
 * the resource. A view of the wrong class fails at its typed assignment with ClassCastException,
 * so the layout and these field types must agree.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.game.rummy7777.R;

/**
 * Typed handles to the views of R.layout.activity_payment, the add-cash result screen.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; it is the view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, final and set once by the private constructor, which only bind
   * calls after a successful lookup, so the NonNull annotation holds.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clShowData;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  /**
   * The view under this id must be a LottieAnimationView at runtime, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView laAnimation;

  /**
   * A separate image view with its own id; both this and laAnimation must exist for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatImageView laAnimationIv;

  /**
   * Found by id below the root, so it is a descendant and a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Each AppCompatTextView field must hold an AppCompatTextView or a subclass at runtime; a
   * different class fails the typed assignment in bind.
   */
  @NonNull
  public final AppCompatTextView tvAddCash;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvApplied;

  @NonNull
  public final AppCompatTextView tvCallBreakBalance;

  @NonNull
  public final AppCompatTextView tvCallBreakLabel;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDepositID;

  @NonNull
  public final AppCompatTextView tvDepositIDLabel;

  @NonNull
  public final AppCompatTextView tvFantasyICBalance;

  @NonNull
  public final AppCompatTextView tvFantasyLabel;

  @NonNull
  public final AppCompatTextView tvGoToGame;

  @NonNull
  public final AppCompatTextView tvIGBBalance;

  @NonNull
  public final AppCompatTextView tvIGBLabel;

  @NonNull
  public final AppCompatTextView tvPaymentMode;

  @NonNull
  public final AppCompatTextView tvPaymentModeLabel;

  @NonNull
  public final AppCompatTextView tvPaymentStatus;

  @NonNull
  public final AppCompatTextView tvPokerBalance;

  @NonNull
  public final AppCompatTextView tvPokerLabel;

  @NonNull
  public final AppCompatTextView tvRs;

  @NonNull
  public final AppCompatTextView tvRummyICBalance;

  @NonNull
  public final AppCompatTextView tvRummyLabel;

  @NonNull
  public final AppCompatTextView tvTransactionID;

  @NonNull
  public final AppCompatTextView tvTransactionIDLabel;

  @NonNull
  public final AppCompatTextView tvWalletAmount;

  @NonNull
  public final AppCompatTextView tvWalletBalanceLabel;

  @NonNull
  public final AppCompatTextView tvYouGot;

  /**
   * Typed as plain View, so any class passes under these ids and bind checks only that each
   * exists.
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

  /**
   * Private, so instances come only from bind; it does no checks of its own and relies on bind
   * having found every argument.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clShowData,
      @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivRightIcon,
      @NonNull LottieAnimationView laAnimation,
      @NonNull AppCompatImageView laAnimationIv,
      @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView tvAddCash,
      @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvApplied,
      @NonNull AppCompatTextView tvCallBreakBalance,
      @NonNull AppCompatTextView tvCallBreakLabel,
      @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDepositID,
      @NonNull AppCompatTextView tvDepositIDLabel,
      @NonNull AppCompatTextView tvFantasyICBalance,
      @NonNull AppCompatTextView tvFantasyLabel,
      @NonNull AppCompatTextView tvGoToGame,
      @NonNull AppCompatTextView tvIGBBalance,
      @NonNull AppCompatTextView tvIGBLabel,
      @NonNull AppCompatTextView tvPaymentMode,
      @NonNull AppCompatTextView tvPaymentModeLabel,
      @NonNull AppCompatTextView tvPaymentStatus,
      @NonNull AppCompatTextView tvPokerBalance,
      @NonNull AppCompatTextView tvPokerLabel,
      @NonNull AppCompatTextView tvRs,
      @NonNull AppCompatTextView tvRummyICBalance,
      @NonNull AppCompatTextView tvRummyLabel,
      @NonNull AppCompatTextView tvTransactionID,
      @NonNull AppCompatTextView tvTransactionIDLabel,
      @NonNull AppCompatTextView tvWalletAmount,
      @NonNull AppCompatTextView tvWalletBalanceLabel,
      @NonNull AppCompatTextView tvYouGot,
      @NonNull View view,
      @NonNull View view1,
      @NonNull View view2,
      @NonNull View view3,
      @NonNull View view4,
      @NonNull View view5,
      @NonNull View view6) {
    // Arguments are stored in declaration order; swapping two of the same type would still compile
    // and would mislabel views.
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clShowData = clShowData;
    this.ivClose = ivClose;
    this.ivRightIcon = ivRightIcon;
    this.laAnimation = laAnimation;
    this.laAnimationIv = laAnimationIv;
    this.mainContainer = mainContainer;
    this.tvAddCash = tvAddCash;
    this.tvAmount = tvAmount;
    this.tvApplied = tvApplied;
    this.tvCallBreakBalance = tvCallBreakBalance;
    this.tvCallBreakLabel = tvCallBreakLabel;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvDepositID = tvDepositID;
    this.tvDepositIDLabel = tvDepositIDLabel;
    this.tvFantasyICBalance = tvFantasyICBalance;
    this.tvFantasyLabel = tvFantasyLabel;
    this.tvGoToGame = tvGoToGame;
    this.tvIGBBalance = tvIGBBalance;
    this.tvIGBLabel = tvIGBLabel;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPaymentModeLabel = tvPaymentModeLabel;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPokerBalance = tvPokerBalance;
    this.tvPokerLabel = tvPokerLabel;
    this.tvRs = tvRs;
    this.tvRummyICBalance = tvRummyICBalance;
    this.tvRummyLabel = tvRummyLabel;
    this.tvTransactionID = tvTransactionID;
    this.tvTransactionIDLabel = tvTransactionIDLabel;
    this.tvWalletAmount = tvWalletAmount;
    this.tvWalletBalanceLabel = tvWalletBalanceLabel;
    this.tvYouGot = tvYouGot;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Returns the root exactly as passed to bind, whether that came from inflate or from the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root's own layout_ attributes have no parent to build
   * LayoutParams from and are dropped.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination of the
    // three-argument form that needs no parent.
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is the inflated layout, never the parent, even when attaching.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false: LayoutInflater would otherwise return the parent, and
    // bind would receive the parent as root; parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // Precondition: parent must be non-null when attachToParent is true; inflate(inflater, null,
    // true) throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the new root is already attached to the parent
    // when the exception propagates.
    return bind(root);
  }

  /**
   * Does not inflate; it works on any existing tree whose root is a ConstraintLayout and whose
   * descendants carry all the required ids.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its id.
    int id;
    // break missingId leaves this block past the return, so the only normal exit is the
    // constructor call at its end and every other path reaches the throw.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found; for example, if tvDate is absent, id equals R.id.tvDate at the throw.
      id = R.id.clHeader;
      // findChildViewById searches only below the root's direct children and returns null for a
      // non-ViewGroup root, so such a root fails on this first id.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clShowData;
      ConstraintLayout clShowData = ViewBindings.findChildViewById(rootView, id);
      if (clShowData == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.laAnimation;
      // The generic result is cast to LottieAnimationView by this assignment; any other view class
      // throws ClassCastException here, not at first use.
      LottieAnimationView laAnimation = ViewBindings.findChildViewById(rootView, id);
      if (laAnimation == null) {
        break missingId;
      }

      id = R.id.laAnimationIv;
      AppCompatImageView laAnimationIv = ViewBindings.findChildViewById(rootView, id);
      if (laAnimationIv == null) {
        break missingId;
      }

      // mainContainer is looked up like any other child, so the layout must give it its own
      // element inside the root rather than using the root for it.
      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tvAddCash;
      AppCompatTextView tvAddCash = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCash == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvApplied;
      AppCompatTextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tvCallBreakBalance;
      AppCompatTextView tvCallBreakBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBreakBalance == null) {
        break missingId;
      }

      id = R.id.tvCallBreakLabel;
      AppCompatTextView tvCallBreakLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBreakLabel == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDepositID;
      AppCompatTextView tvDepositID = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositID == null) {
        break missingId;
      }

      id = R.id.tvDepositIDLabel;
      AppCompatTextView tvDepositIDLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositIDLabel == null) {
        break missingId;
      }

      id = R.id.tvFantasyICBalance;
      AppCompatTextView tvFantasyICBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyICBalance == null) {
        break missingId;
      }

      id = R.id.tvFantasyLabel;
      AppCompatTextView tvFantasyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyLabel == null) {
        break missingId;
      }

      id = R.id.tvGoToGame;
      AppCompatTextView tvGoToGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToGame == null) {
        break missingId;
      }

      id = R.id.tvIGBBalance;
      AppCompatTextView tvIGBBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvIGBBalance == null) {
        break missingId;
      }

      id = R.id.tvIGBLabel;
      AppCompatTextView tvIGBLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIGBLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      AppCompatTextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvPaymentModeLabel;
      AppCompatTextView tvPaymentModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentModeLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      AppCompatTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPokerBalance;
      AppCompatTextView tvPokerBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerBalance == null) {
        break missingId;
      }

      id = R.id.tvPokerLabel;
      AppCompatTextView tvPokerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerLabel == null) {
        break missingId;
      }

      id = R.id.tvRs;
      AppCompatTextView tvRs = ViewBindings.findChildViewById(rootView, id);
      if (tvRs == null) {
        break missingId;
      }

      id = R.id.tvRummyICBalance;
      AppCompatTextView tvRummyICBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyICBalance == null) {
        break missingId;
      }

      id = R.id.tvRummyLabel;
      AppCompatTextView tvRummyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyLabel == null) {
        break missingId;
      }

      id = R.id.tvTransactionID;
      AppCompatTextView tvTransactionID = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionID == null) {
        break missingId;
      }

      id = R.id.tvTransactionIDLabel;
      AppCompatTextView tvTransactionIDLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionIDLabel == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      AppCompatTextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      id = R.id.tvWalletBalanceLabel;
      AppCompatTextView tvWalletBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvYouGot;
      AppCompatTextView tvYouGot = ViewBindings.findChildViewById(rootView, id);
      if (tvYouGot == null) {
        break missingId;
      }

      // From here the lookups target plain View, so only absence can fail them.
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

      // Last required id; passing this check means all 41 lookups succeeded.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of another
      // ViewGroup class still runs all lookups before throwing ClassCastException.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, clHeader, clShowData, ivClose,
                ivRightIcon, laAnimation, laAnimationIv, mainContainer, tvAddCash, tvAmount,
                tvApplied, tvCallBreakBalance, tvCallBreakLabel, tvCode, tvDate, tvDepositID,
                tvDepositIDLabel, tvFantasyICBalance, tvFantasyLabel, tvGoToGame, tvIGBBalance,
                tvIGBLabel, tvPaymentMode, tvPaymentModeLabel, tvPaymentStatus, tvPokerBalance,
                tvPokerLabel, tvRs, tvRummyICBalance, tvRummyLabel, tvTransactionID,
                tvTransactionIDLabel, tvWalletAmount, tvWalletBalanceLabel, tvYouGot, view, view1,
                view2, view3, view4, view5, view6);
    }
    // getResourceName gives the full package:type/entry name, e.g. com.game.rummy7777:id/tvRs when
    // tvRs was the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
