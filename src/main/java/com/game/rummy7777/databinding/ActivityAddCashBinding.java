/*
 * Builds typed references to the views of the activity_add_cash layout so callers can use them
 * without repeated id lookups. The static factories do the construction. Either inflate overload
 * creates the view tree from R.layout.activity_add_cash and passes its root to bind. bind finds
 * each required descendant by id, wraps the included header in its own LayoutWalletHeaderBinding,
 * and hands everything to the private constructor. Because bind throws as soon as one required id
 * is absent, any instance it returns has every field set, and getRoot returns the same view that
 * mainLayout holds.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements ViewBinding, so getRoot must return the top view of the bound tree. Instances come
 * only from bind, called directly or through inflate, because the constructor is private and
 * nothing else builds one.
 */
public final class ActivityAddCashBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and read through getRoot. bind casts the incoming
   * view to ConstraintLayout, so a layout whose root has another class fails with a
   * ClassCastException during binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextViewLocal;

  /**
   * Both buttons have the project's CustomOrangeButton type. bind needs a view of that class under
   * each id; a view of another class there fails at the assignment's cast rather than being
   * reported as missing.
   */
  @NonNull
  public final CustomOrangeButton btnPayNow;

  @NonNull
  public final CustomOrangeButton btnProceedToPay;

  @NonNull
  public final ConstraintLayout clShowDetails;

  /**
   * This field is a ConstraintLayout despite its prefix. paymentGatewaySheet is the only CardView
   * held by this class.
   */
  @NonNull
  public final ConstraintLayout cvShowInfo;

  @NonNull
  public final View dimBackground;

  @NonNull
  public final View dividerPayment;

  /**
   * The plain and Local variants are separate views with separate ids: etAmount and etAmountLocal,
   * llAmount and llAmountLocal, tvAddCashRange and tvAddCashRangeLocal, tvAmountErrorMessage and
   * tvAmountErrorMessageLocal. Nothing in this class links a field to its Local partner, so code
   * that changes one changes only that one.
   */
  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etAmountLocal;

  /**
   * Holds a nested binding, not a view. bind finds the include by R.id.headerLayout and passes it
   * to LayoutWalletHeaderBinding.bind, so views inside the header are reached through this
   * object's fields rather than through this class.
   */
  @NonNull
  public final LayoutWalletHeaderBinding headerLayout;

  /**
   * Typed as LottieAnimationView, like laBonusBooster, so both take animation calls even though
   * their prefixes differ.
   */
  @NonNull
  public final LottieAnimationView ivBonusBooster;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView ivWalletSignifier;

  @NonNull
  public final LottieAnimationView laBonusBooster;

  @NonNull
  public final ConstraintLayout layoutBalance;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayoutCompat llAmount;

  @NonNull
  public final LinearLayoutCompat llAmountLocal;

  @NonNull
  public final LinearLayoutCompat llNoCoupons;

  @NonNull
  public final AppCompatTextView localCurrencyTv;

  /**
   * Same object as rootView and the result of getRoot. bind takes it by casting the root instead
   * of looking up an id, so it cannot be missing and needs no id of its own in the layout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView navigation;

  @NonNull
  public final CardView paymentGatewaySheet;

  /**
   * rbPG1 to rbPG4 and rgPaymentGateway are each found by their own id anywhere below the root.
   * This class neither checks that the buttons sit inside the group nor reads or sets their
   * checked state.
   */
  @NonNull
  public final RadioButton rbPG1;

  @NonNull
  public final RadioButton rbPG2;

  @NonNull
  public final RadioButton rbPG3;

  @NonNull
  public final RadioButton rbPG4;

  @NonNull
  public final RadioGroup rgPaymentGateway;

  /**
   * The three RecyclerViews are only located here; this class sets no adapter, layout manager or
   * item data on any of them.
   */
  @NonNull
  public final RecyclerView rvBonus;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * The field name is camel case, but bind looks it up as R.id.tooltip_icon. A search of the
   * layout for this view must use the underscore form.
   */
  @NonNull
  public final FrameLayout tooltipIcon;

  @NonNull
  public final AppCompatTextView tvAddCashRange;

  @NonNull
  public final AppCompatTextView tvAddCashRangeLocal;

  @NonNull
  public final AppCompatTextView tvAmountErrorMessage;

  @NonNull
  public final AppCompatTextView tvAmountErrorMessageLocal;

  @NonNull
  public final AppCompatTextView tvApplied;

  @NonNull
  public final AppCompatTextView tvBonusBoosterValue;

  /**
   * The CallBreak, FantasyIC, Poker and RummyIC groups each bind four text views, with suffixes
   * Balance, InfoMsg, Label and Per. The IGB group has only Balance, Label and Per, and
   * tvReleasedIGBInfoMsg is a separate field.
   */
  @NonNull
  public final AppCompatTextView tvCallBreakBalance;

  @NonNull
  public final AppCompatTextView tvCallBreakInfoMsg;

  @NonNull
  public final AppCompatTextView tvCallBreakLabel;

  @NonNull
  public final AppCompatTextView tvCallBreakPer;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCurrentLevel;

  @NonNull
  public final AppCompatTextView tvDepositAmount;

  @NonNull
  public final AppCompatTextView tvDepositLabel;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvFantasyICBalance;

  @NonNull
  public final AppCompatTextView tvFantasyICInfoMsg;

  @NonNull
  public final AppCompatTextView tvFantasyICLabel;

  @NonNull
  public final AppCompatTextView tvFantasyICPer;

  @NonNull
  public final AppCompatTextView tvIGBBalance;

  @NonNull
  public final AppCompatTextView tvIGBLabel;

  @NonNull
  public final AppCompatTextView tvIGBPer;

  @NonNull
  public final AppCompatTextView tvPaymentGatewayTitle;

  @NonNull
  public final AppCompatTextView tvPaymentMethodTitle;

  @NonNull
  public final AppCompatTextView tvPokerBalance;

  @NonNull
  public final AppCompatTextView tvPokerInfoMsg;

  @NonNull
  public final AppCompatTextView tvPokerLabel;

  @NonNull
  public final AppCompatTextView tvPokerPer;

  @NonNull
  public final AppCompatTextView tvReleasedIGBInfoMsg;

  @NonNull
  public final AppCompatTextView tvRemove;

  @NonNull
  public final AppCompatTextView tvRummyICBalance;

  @NonNull
  public final AppCompatTextView tvRummyICInfoMsg;

  @NonNull
  public final AppCompatTextView tvRummyICLabel;

  @NonNull
  public final AppCompatTextView tvRummyICPer;

  @NonNull
  public final AppCompatTextView tvSelectBonusLabel;

  @NonNull
  public final AppCompatTextView tvShowToast;

  @NonNull
  public final AppCompatTextView tvTicker;

  @NonNull
  public final AppCompatTextView tvWithdrawBalance;

  @NonNull
  public final AppCompatTextView tvWithdrawBalanceLabel;

  @NonNull
  public final AppCompatTextView tvWithdrewInfo;

  /**
   * These fields, like dimBackground and dividerPayment, are typed as bare View. Only View methods
   * can be called on them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewFirst;

  private ActivityAddCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView12, @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatTextView appCompatTextViewLocal, @NonNull CustomOrangeButton btnPayNow,
      @NonNull CustomOrangeButton btnProceedToPay, @NonNull ConstraintLayout clShowDetails,
      @NonNull ConstraintLayout cvShowInfo, @NonNull View dimBackground,
      @NonNull View dividerPayment, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etAmountLocal, @NonNull LayoutWalletHeaderBinding headerLayout,
      @NonNull LottieAnimationView ivBonusBooster, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatImageView ivWalletSignifier, @NonNull LottieAnimationView laBonusBooster,
      @NonNull ConstraintLayout layoutBalance, @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayoutCompat llAmount, @NonNull LinearLayoutCompat llAmountLocal,
      @NonNull LinearLayoutCompat llNoCoupons, @NonNull AppCompatTextView localCurrencyTv,
      @NonNull ConstraintLayout mainLayout, @NonNull NestedScrollView navigation,
      @NonNull CardView paymentGatewaySheet, @NonNull RadioButton rbPG1,
      @NonNull RadioButton rbPG2, @NonNull RadioButton rbPG3, @NonNull RadioButton rbPG4,
      @NonNull RadioGroup rgPaymentGateway, @NonNull RecyclerView rvBonus,
      @NonNull RecyclerView rvPaymentMethods, @NonNull RecyclerView rvTab,
      @NonNull FrameLayout tooltipIcon, @NonNull AppCompatTextView tvAddCashRange,
      @NonNull AppCompatTextView tvAddCashRangeLocal,
      @NonNull AppCompatTextView tvAmountErrorMessage,
      @NonNull AppCompatTextView tvAmountErrorMessageLocal, @NonNull AppCompatTextView tvApplied,
      @NonNull AppCompatTextView tvBonusBoosterValue,
      @NonNull AppCompatTextView tvCallBreakBalance,
      @NonNull AppCompatTextView tvCallBreakInfoMsg, @NonNull AppCompatTextView tvCallBreakLabel,
      @NonNull AppCompatTextView tvCallBreakPer, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvCurrentLevel, @NonNull AppCompatTextView tvDepositAmount,
      @NonNull AppCompatTextView tvDepositLabel, @NonNull AppCompatTextView tvDetails,
      @NonNull AppCompatTextView tvFantasyICBalance,
      @NonNull AppCompatTextView tvFantasyICInfoMsg,
      @NonNull AppCompatTextView tvFantasyICLabel, @NonNull AppCompatTextView tvFantasyICPer,
      @NonNull AppCompatTextView tvIGBBalance, @NonNull AppCompatTextView tvIGBLabel,
      @NonNull AppCompatTextView tvIGBPer, @NonNull AppCompatTextView tvPaymentGatewayTitle,
      @NonNull AppCompatTextView tvPaymentMethodTitle,
      @NonNull AppCompatTextView tvPokerBalance, @NonNull AppCompatTextView tvPokerInfoMsg,
      @NonNull AppCompatTextView tvPokerLabel, @NonNull AppCompatTextView tvPokerPer,
      @NonNull AppCompatTextView tvReleasedIGBInfoMsg, @NonNull AppCompatTextView tvRemove,
      @NonNull AppCompatTextView tvRummyICBalance,
      @NonNull AppCompatTextView tvRummyICInfoMsg, @NonNull AppCompatTextView tvRummyICLabel,
      @NonNull AppCompatTextView tvRummyICPer, @NonNull AppCompatTextView tvSelectBonusLabel,
      @NonNull AppCompatTextView tvShowToast, @NonNull AppCompatTextView tvTicker,
      @NonNull AppCompatTextView tvWithdrawBalance,
      @NonNull AppCompatTextView tvWithdrawBalanceLabel,
      @NonNull AppCompatTextView tvWithdrewInfo, @NonNull View view, @NonNull View view10,
      @NonNull View view11, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View viewCenter, @NonNull View viewFirst) {
    // Only assignments happen here: no listeners, text or visibility are set, so each view keeps
    // the state the layout gave it until a caller changes it.
    this.rootView = rootView;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextViewLocal = appCompatTextViewLocal;
    this.btnPayNow = btnPayNow;
    this.btnProceedToPay = btnProceedToPay;
    this.clShowDetails = clShowDetails;
    this.cvShowInfo = cvShowInfo;
    this.dimBackground = dimBackground;
    this.dividerPayment = dividerPayment;
    this.etAmount = etAmount;
    this.etAmountLocal = etAmountLocal;
    // Stores the nested binding built in bind, not the raw include view it was made from.
    this.headerLayout = headerLayout;
    this.ivBonusBooster = ivBonusBooster;
    this.ivTag = ivTag;
    this.ivWalletSignifier = ivWalletSignifier;
    this.laBonusBooster = laBonusBooster;
    this.layoutBalance = layoutBalance;
    this.layoutBottom = layoutBottom;
    this.llAmount = llAmount;
    this.llAmountLocal = llAmountLocal;
    this.llNoCoupons = llNoCoupons;
    this.localCurrencyTv = localCurrencyTv;
    // mainLayout gets the same reference as rootView, so the two fields always point at one view.
    this.mainLayout = mainLayout;
    this.navigation = navigation;
    this.paymentGatewaySheet = paymentGatewaySheet;
    this.rbPG1 = rbPG1;
    this.rbPG2 = rbPG2;
    this.rbPG3 = rbPG3;
    this.rbPG4 = rbPG4;
    this.rgPaymentGateway = rgPaymentGateway;
    this.rvBonus = rvBonus;
    this.rvPaymentMethods = rvPaymentMethods;
    this.rvTab = rvTab;
    this.tooltipIcon = tooltipIcon;
    this.tvAddCashRange = tvAddCashRange;
    this.tvAddCashRangeLocal = tvAddCashRangeLocal;
    this.tvAmountErrorMessage = tvAmountErrorMessage;
    this.tvAmountErrorMessageLocal = tvAmountErrorMessageLocal;
    this.tvApplied = tvApplied;
    this.tvBonusBoosterValue = tvBonusBoosterValue;
    this.tvCallBreakBalance = tvCallBreakBalance;
    this.tvCallBreakInfoMsg = tvCallBreakInfoMsg;
    this.tvCallBreakLabel = tvCallBreakLabel;
    this.tvCallBreakPer = tvCallBreakPer;
    this.tvCode = tvCode;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositLabel = tvDepositLabel;
    this.tvDetails = tvDetails;
    this.tvFantasyICBalance = tvFantasyICBalance;
    this.tvFantasyICInfoMsg = tvFantasyICInfoMsg;
    this.tvFantasyICLabel = tvFantasyICLabel;
    this.tvFantasyICPer = tvFantasyICPer;
    this.tvIGBBalance = tvIGBBalance;
    this.tvIGBLabel = tvIGBLabel;
    this.tvIGBPer = tvIGBPer;
    this.tvPaymentGatewayTitle = tvPaymentGatewayTitle;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPokerBalance = tvPokerBalance;
    this.tvPokerInfoMsg = tvPokerInfoMsg;
    this.tvPokerLabel = tvPokerLabel;
    this.tvPokerPer = tvPokerPer;
    this.tvReleasedIGBInfoMsg = tvReleasedIGBInfoMsg;
    this.tvRemove = tvRemove;
    this.tvRummyICBalance = tvRummyICBalance;
    this.tvRummyICInfoMsg = tvRummyICInfoMsg;
    this.tvRummyICLabel = tvRummyICLabel;
    this.tvRummyICPer = tvRummyICPer;
    this.tvSelectBonusLabel = tvSelectBonusLabel;
    this.tvShowToast = tvShowToast;
    this.tvTicker = tvTicker;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.tvWithdrawBalanceLabel = tvWithdrawBalanceLabel;
    this.tvWithdrewInfo = tvWithdrewInfo;
    this.view = view;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewCenter = viewCenter;
    this.viewFirst = viewFirst;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached tree. With no parent, the inflater cannot turn the root's
   * layout_ attributes into LayoutParams; the root gets those only once something adds it to a
   * container.
   */
  @NonNull
  public static ActivityAddCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_add_cash and binds it. When attachToParent is true, parent must not be null,
   * because the root is added with parent.addView and a null parent throws NullPointerException
   * there.
   */
  @NonNull
  public static ActivityAddCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. Passing parent
    // still lets it build LayoutParams of the parent's type from the root's attributes; the attach
    // itself is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_add_cash, parent, false);
    // The attach happens before bind. If bind then throws for a missing view, the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup and may throw; inflate adds no checks of its own and returns whatever
    // bind builds.
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. rootView must be a ConstraintLayout with every required
   * id among its descendants. Each view is searched for in turn: the first null ends the search
   * and the method throws, and otherwise the constructor receives them all.
   */
  @NonNull
  public static ActivityAddCashBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup; its id is reported below.
    int id;
    // A labeled block, not a loop. break missingId jumps past the return straight to the throw,
    // with id still holding the view that was not found.
    missingId: {
      // id is set before each lookup so that, on failure, it names exactly that view. A new lookup
      // must follow the same order, assigning id before the call, or the error will name the
      // previous view instead.
      id = R.id.appCompatTextView12;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type at this assignment, so a view of a different class
      // under this id throws ClassCastException instead of being reported as missing.
      AppCompatTextView appCompatTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextViewLocal;
      AppCompatTextView appCompatTextViewLocal = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewLocal == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      CustomOrangeButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btnProceedToPay;
      CustomOrangeButton btnProceedToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedToPay == null) {
        break missingId;
      }

      id = R.id.clShowDetails;
      ConstraintLayout clShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (clShowDetails == null) {
        break missingId;
      }

      id = R.id.cvShowInfo;
      ConstraintLayout cvShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvShowInfo == null) {
        break missingId;
      }

      id = R.id.dimBackground;
      View dimBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimBackground == null) {
        break missingId;
      }

      id = R.id.dividerPayment;
      View dividerPayment = ViewBindings.findChildViewById(rootView, id);
      if (dividerPayment == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etAmountLocal;
      TextInputEditText etAmountLocal = ViewBindings.findChildViewById(rootView, id);
      if (etAmountLocal == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // The include is looked up as a plain View first, so a missing header is reported here like
      // any other view, before the nested binding is attempted.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Lookups inside the header are done by LayoutWalletHeaderBinding.bind. Any exception it
      // throws leaves this method at this point, before the lookups that follow.
      LayoutWalletHeaderBinding binding_headerLayout = LayoutWalletHeaderBinding.bind(headerLayout);

      // The header binding is already built when the lookups resume here, so that work is done
      // even if a later view turns out to be missing.
      id = R.id.ivBonusBooster;
      LottieAnimationView ivBonusBooster = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusBooster == null) {
        break missingId;
      }

      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivWalletSignifier;
      AppCompatImageView ivWalletSignifier = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletSignifier == null) {
        break missingId;
      }

      id = R.id.laBonusBooster;
      LottieAnimationView laBonusBooster = ViewBindings.findChildViewById(rootView, id);
      if (laBonusBooster == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayoutCompat llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llAmountLocal;
      LinearLayoutCompat llAmountLocal = ViewBindings.findChildViewById(rootView, id);
      if (llAmountLocal == null) {
        break missingId;
      }

      id = R.id.llNoCoupons;
      LinearLayoutCompat llNoCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llNoCoupons == null) {
        break missingId;
      }

      id = R.id.localCurrencyTv;
      AppCompatTextView localCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (localCurrencyTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById does not match rootView
      // itself. If the root is not a ConstraintLayout, this throws ClassCastException here, after
      // every earlier lookup has passed.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // Lookups continue after the cast in the same pattern. Their order decides only which id is
      // reported when several views are absent; with btnPayNow and tvTicker both missing,
      // btnPayNow is reported because it is checked first.
      id = R.id.navigation;
      NestedScrollView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.paymentGatewaySheet;
      CardView paymentGatewaySheet = ViewBindings.findChildViewById(rootView, id);
      if (paymentGatewaySheet == null) {
        break missingId;
      }

      // Each radio button is required on its own. A layout without any one of them makes bind
      // throw, even if no caller uses that button.
      id = R.id.rbPG1;
      RadioButton rbPG1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPG1 == null) {
        break missingId;
      }

      id = R.id.rbPG2;
      RadioButton rbPG2 = ViewBindings.findChildViewById(rootView, id);
      if (rbPG2 == null) {
        break missingId;
      }

      id = R.id.rbPG3;
      RadioButton rbPG3 = ViewBindings.findChildViewById(rootView, id);
      if (rbPG3 == null) {
        break missingId;
      }

      id = R.id.rbPG4;
      RadioButton rbPG4 = ViewBindings.findChildViewById(rootView, id);
      if (rbPG4 == null) {
        break missingId;
      }

      // The group is looked up after its buttons, so when a button and the group are both absent,
      // the error names the button.
      id = R.id.rgPaymentGateway;
      RadioGroup rgPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentGateway == null) {
        break missingId;
      }

      id = R.id.rvBonus;
      RecyclerView rvBonus = ViewBindings.findChildViewById(rootView, id);
      if (rvBonus == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // This is the only lookup whose id has an underscore. Renaming the field does not change the
      // id, which must still match the layout.
      id = R.id.tooltip_icon;
      FrameLayout tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = R.id.tvAddCashRange;
      AppCompatTextView tvAddCashRange = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCashRange == null) {
        break missingId;
      }

      id = R.id.tvAddCashRangeLocal;
      AppCompatTextView tvAddCashRangeLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCashRangeLocal == null) {
        break missingId;
      }

      id = R.id.tvAmountErrorMessage;
      AppCompatTextView tvAmountErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvAmountErrorMessageLocal;
      AppCompatTextView tvAmountErrorMessageLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountErrorMessageLocal == null) {
        break missingId;
      }

      id = R.id.tvApplied;
      AppCompatTextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tvBonusBoosterValue;
      AppCompatTextView tvBonusBoosterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBoosterValue == null) {
        break missingId;
      }

      id = R.id.tvCallBreakBalance;
      AppCompatTextView tvCallBreakBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBreakBalance == null) {
        break missingId;
      }

      id = R.id.tvCallBreakInfoMsg;
      AppCompatTextView tvCallBreakInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBreakInfoMsg == null) {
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

      id = R.id.tvCurrentLevel;
      AppCompatTextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      AppCompatTextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvDepositLabel;
      AppCompatTextView tvDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositLabel == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvFantasyICBalance;
      AppCompatTextView tvFantasyICBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyICBalance == null) {
        break missingId;
      }

      id = R.id.tvFantasyICInfoMsg;
      AppCompatTextView tvFantasyICInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyICInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvFantasyICLabel;
      AppCompatTextView tvFantasyICLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyICLabel == null) {
        break missingId;
      }

      id = R.id.tvFantasyICPer;
      AppCompatTextView tvFantasyICPer = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyICPer == null) {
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

      id = R.id.tvIGBPer;
      AppCompatTextView tvIGBPer = ViewBindings.findChildViewById(rootView, id);
      if (tvIGBPer == null) {
        break missingId;
      }

      id = R.id.tvPaymentGatewayTitle;
      AppCompatTextView tvPaymentGatewayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentGatewayTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      AppCompatTextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvPokerBalance;
      AppCompatTextView tvPokerBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerBalance == null) {
        break missingId;
      }

      id = R.id.tvPokerInfoMsg;
      AppCompatTextView tvPokerInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerInfoMsg == null) {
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

      id = R.id.tvReleasedIGBInfoMsg;
      AppCompatTextView tvReleasedIGBInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasedIGBInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      AppCompatTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvRummyICBalance;
      AppCompatTextView tvRummyICBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyICBalance == null) {
        break missingId;
      }

      id = R.id.tvRummyICInfoMsg;
      AppCompatTextView tvRummyICInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyICInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvRummyICLabel;
      AppCompatTextView tvRummyICLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyICLabel == null) {
        break missingId;
      }

      id = R.id.tvRummyICPer;
      AppCompatTextView tvRummyICPer = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyICPer == null) {
        break missingId;
      }

      id = R.id.tvSelectBonusLabel;
      AppCompatTextView tvSelectBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBonusLabel == null) {
        break missingId;
      }

      id = R.id.tvShowToast;
      AppCompatTextView tvShowToast = ViewBindings.findChildViewById(rootView, id);
      if (tvShowToast == null) {
        break missingId;
      }

      id = R.id.tvTicker;
      AppCompatTextView tvTicker = ViewBindings.findChildViewById(rootView, id);
      if (tvTicker == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBalance;
      AppCompatTextView tvWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBalanceLabel;
      AppCompatTextView tvWithdrawBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvWithdrewInfo;
      AppCompatTextView tvWithdrewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrewInfo == null) {
        break missingId;
      }

      // Each plain View lookup from here to the end is as required as the rest; removing any of
      // these views from the layout makes binding fail with its name in the message.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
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

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every id was found and cast.
      id = R.id.viewFirst;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      // The first argument casts rootView again, and mainLayout came from the same cast, so both
      // fields hold the root. binding_headerLayout is passed in place of the include view, and the
      // argument order must match the constructor's parameters one for one.
      return new ActivityAddCashBinding((ConstraintLayout) rootView, appCompatTextView12,
          appCompatTextView5, appCompatTextViewLocal, btnPayNow, btnProceedToPay, clShowDetails,
          cvShowInfo, dimBackground, dividerPayment, etAmount, etAmountLocal, binding_headerLayout,
          ivBonusBooster, ivTag, ivWalletSignifier, laBonusBooster, layoutBalance, layoutBottom,
          llAmount, llAmountLocal, llNoCoupons, localCurrencyTv, mainLayout, navigation,
          paymentGatewaySheet, rbPG1, rbPG2, rbPG3, rbPG4, rgPaymentGateway, rvBonus,
          rvPaymentMethods, rvTab, tooltipIcon, tvAddCashRange, tvAddCashRangeLocal,
          tvAmountErrorMessage, tvAmountErrorMessageLocal, tvApplied, tvBonusBoosterValue,
          tvCallBreakBalance, tvCallBreakInfoMsg, tvCallBreakLabel, tvCallBreakPer, tvCode,
          tvCurrentLevel, tvDepositAmount, tvDepositLabel, tvDetails, tvFantasyICBalance,
          tvFantasyICInfoMsg, tvFantasyICLabel, tvFantasyICPer, tvIGBBalance, tvIGBLabel, tvIGBPer,
          tvPaymentGatewayTitle, tvPaymentMethodTitle, tvPokerBalance, tvPokerInfoMsg, tvPokerLabel,
          tvPokerPer, tvReleasedIGBInfoMsg, tvRemove, tvRummyICBalance, tvRummyICInfoMsg,
          tvRummyICLabel, tvRummyICPer, tvSelectBonusLabel, tvShowToast, tvTicker, tvWithdrawBalance,
          tvWithdrawBalanceLabel, tvWithdrewInfo, view, view10, view11, view2, view3, view4,
          viewCenter, viewFirst);
    }
    // Reached only through break missingId. getResourceName turns the integer id into its full
    // resource name, so if btnPayNow is absent, the message ends in id/btnPayNow rather than
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended with concat and thrown as an unchecked NullPointerException, which
    // reaches callers of bind and of both inflate overloads; nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
