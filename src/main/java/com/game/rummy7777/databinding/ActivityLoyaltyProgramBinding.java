/*
 * Binds the views of the activity_loyalty_program layout to typed, final fields, so callers can
 * reach each view without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads or hands an already-inflated root to bind, and both paths end in bind. bind
 * looks up every required child by resource id and wraps three included layouts in their own
 * binding objects. It then passes all results to the private constructor. If a required child
 * cannot be found, bind stops at the first absent id in its lookup order and throws a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.game.rummy7777.R;

/**
 * Implements ViewBinding, whose contract here is getRoot. All view fields are public and final and
 * are set once in the constructor, so a binding always refers to the views that bind found when it
 * was built.
 */
public final class ActivityLoyaltyProgramBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that mainLayout holds,
   * because bind casts the root for mainLayout instead of looking up a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final AppCompatTextView appCompatTextView32;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself from the views it references;
   * bind still requires it to be present by id like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clFirstLayout;

  @NonNull
  public final ConstraintLayout clGameInfo;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLoyaltyBenefits;

  @NonNull
  public final ConstraintLayout clPlayGame;

  @NonNull
  public final ConstraintLayout clVIPBenefits;

  @NonNull
  public final ConstraintLayout clVipHost;

  @NonNull
  public final ConstraintLayout clVipProgress;

  @NonNull
  public final ConstraintLayout clVipRoyal;

  @NonNull
  public final ProgressBar dayProgress;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivInfoEventLabel;

  @NonNull
  public final AppCompatImageView ivInfoVIPHost;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLogo1;

  @NonNull
  public final AppCompatImageView ivRoyal;

  @NonNull
  public final AppCompatImageView ivShortcutToVIP;

  @NonNull
  public final AppCompatImageView ivWhatsUp;

  @NonNull
  public final LottieAnimationView laArrow;

  /**
   * Holds the binding of the included layout, not its root View. The included layout's own views
   * are reached through this object's fields, built by LayoutFaqsBinding.bind while this class's
   * bind runs.
   */
  @NonNull
  public final LayoutFaqsBinding layoutFaqs;

  /**
   * The field name differs from its binding type: the included view found at
   * R.id.layoutLoyaltyJourney is wrapped with LayoutVipNonVipBinding, so that type's fields
   * describe what is inside.
   */
  @NonNull
  public final LayoutVipNonVipBinding layoutLoyaltyJourney;

  /**
   * Same reference as the root returned by getRoot; both names point at one view, so a change made
   * through either is seen through the other.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar pbMoreVip;

  /**
   * Declared as plain View, unlike pbMoreVip and dayProgress, which are typed ProgressBar. Only
   * View methods such as visibility changes are available on it without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView rvVIPBenefits;

  @NonNull
  public final AppCompatTextView tvAppCash;

  @NonNull
  public final AppCompatTextView tvBecomeVip;

  @NonNull
  public final AppCompatTextView tvBenefitsLabel;

  @NonNull
  public final AppCompatTextView tvCAllSupport;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvCallBreak;

  @NonNull
  public final AppCompatTextView tvCallBreakPrice;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEventLabel;

  @NonNull
  public final AppCompatTextView tvHostName;

  /**
   * Holds a LayoutLevelCardBinding, not a text view: bind wraps the included view at
   * R.id.tvLayoutLevelCard with that binding's bind and stores the result here.
   */
  @NonNull
  public final LayoutLevelCardBinding tvLayoutLevelCard;

  @NonNull
  public final AppCompatTextView tvLoyaltyBenefitsLabel;

  @NonNull
  public final AppCompatTextView tvLoyaltyJourneyLabel;

  @NonNull
  public final AppCompatTextView tvLoyaltyPoints;

  @NonNull
  public final AppCompatTextView tvLoyaltyPointsLabel;

  @NonNull
  public final AppCompatTextView tvMoreVip;

  @NonNull
  public final AppCompatTextView tvNonVIPLevels;

  @NonNull
  public final AppCompatTextView tvPlayGame;

  @NonNull
  public final AppCompatTextView tvPoker;

  @NonNull
  public final AppCompatTextView tvPokerPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRummy;

  @NonNull
  public final AppCompatTextView tvRummyPrice;

  @NonNull
  public final AppCompatTextView tvVIPHost;

  @NonNull
  public final AppCompatTextView tvVIPIntro;

  @NonNull
  public final AppCompatTextView tvVIPLevels;

  @NonNull
  public final AppCompatTextView tvVipRoyalLabel;

  @NonNull
  public final AppCompatTextView tvWhatsUp;

  /**
   * view, view1, view2 and viewBack are typed plain View, so bind only checks that a view with
   * each id exists and accepts any View subclass.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBack;

  /**
   * Private, so the only way to get an instance is bind, which has already found every argument
   * and checked it for null. The parameter order must match the argument order in bind's final new
   * call. Many parameters share a type, so swapping two of them would still compile and silently
   * bind the wrong views.
   */
  private ActivityLoyaltyProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView15,
      @NonNull AppCompatTextView appCompatTextView32, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clFirstLayout, @NonNull ConstraintLayout clGameInfo,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clLoyaltyBenefits,
      @NonNull ConstraintLayout clPlayGame, @NonNull ConstraintLayout clVIPBenefits,
      @NonNull ConstraintLayout clVipHost, @NonNull ConstraintLayout clVipProgress,
      @NonNull ConstraintLayout clVipRoyal, @NonNull ProgressBar dayProgress,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDiamond,
      @NonNull AppCompatImageView ivInfoEventLabel, @NonNull AppCompatImageView ivInfoVIPHost,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivLogo1,
      @NonNull AppCompatImageView ivRoyal, @NonNull AppCompatImageView ivShortcutToVIP,
      @NonNull AppCompatImageView ivWhatsUp, @NonNull LottieAnimationView laArrow,
      @NonNull LayoutFaqsBinding layoutFaqs, @NonNull LayoutVipNonVipBinding layoutLoyaltyJourney,
      @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar pbMoreVip,
      @NonNull View progressBar, @NonNull RecyclerView rvVIPBenefits,
      @NonNull AppCompatTextView tvAppCash, @NonNull AppCompatTextView tvBecomeVip,
      @NonNull AppCompatTextView tvBenefitsLabel, @NonNull AppCompatTextView tvCAllSupport,
      @NonNull AppCompatTextView tvCall, @NonNull AppCompatTextView tvCallBreak,
      @NonNull AppCompatTextView tvCallBreakPrice, @NonNull AppCompatTextView tvDays,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvEventLabel,
      @NonNull AppCompatTextView tvHostName, @NonNull LayoutLevelCardBinding tvLayoutLevelCard,
      @NonNull AppCompatTextView tvLoyaltyBenefitsLabel,
      @NonNull AppCompatTextView tvLoyaltyJourneyLabel,
      @NonNull AppCompatTextView tvLoyaltyPoints,
      @NonNull AppCompatTextView tvLoyaltyPointsLabel, @NonNull AppCompatTextView tvMoreVip,
      @NonNull AppCompatTextView tvNonVIPLevels, @NonNull AppCompatTextView tvPlayGame,
      @NonNull AppCompatTextView tvPoker, @NonNull AppCompatTextView tvPokerPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvRummy,
      @NonNull AppCompatTextView tvRummyPrice, @NonNull AppCompatTextView tvVIPHost,
      @NonNull AppCompatTextView tvVIPIntro, @NonNull AppCompatTextView tvVIPLevels,
      @NonNull AppCompatTextView tvVipRoyalLabel, @NonNull AppCompatTextView tvWhatsUp,
      @NonNull View view, @NonNull View view1, @NonNull View view2, @NonNull View viewBack) {
    // Plain assignments with no checks; all validation happens in bind before this constructor
    // runs.
    this.rootView = rootView;
    this.appCompatTextView15 = appCompatTextView15;
    this.appCompatTextView32 = appCompatTextView32;
    this.barrier = barrier;
    this.clFirstLayout = clFirstLayout;
    this.clGameInfo = clGameInfo;
    this.clHeader = clHeader;
    this.clLoyaltyBenefits = clLoyaltyBenefits;
    this.clPlayGame = clPlayGame;
    this.clVIPBenefits = clVIPBenefits;
    this.clVipHost = clVipHost;
    this.clVipProgress = clVipProgress;
    this.clVipRoyal = clVipRoyal;
    this.dayProgress = dayProgress;
    this.ivBack = ivBack;
    this.ivDiamond = ivDiamond;
    this.ivInfoEventLabel = ivInfoEventLabel;
    this.ivInfoVIPHost = ivInfoVIPHost;
    this.ivLogo = ivLogo;
    this.ivLogo1 = ivLogo1;
    this.ivRoyal = ivRoyal;
    this.ivShortcutToVIP = ivShortcutToVIP;
    this.ivWhatsUp = ivWhatsUp;
    this.laArrow = laArrow;
    this.layoutFaqs = layoutFaqs;
    this.layoutLoyaltyJourney = layoutLoyaltyJourney;
    this.mainLayout = mainLayout;
    this.pbMoreVip = pbMoreVip;
    this.progressBar = progressBar;
    this.rvVIPBenefits = rvVIPBenefits;
    this.tvAppCash = tvAppCash;
    this.tvBecomeVip = tvBecomeVip;
    this.tvBenefitsLabel = tvBenefitsLabel;
    this.tvCAllSupport = tvCAllSupport;
    this.tvCall = tvCall;
    this.tvCallBreak = tvCallBreak;
    this.tvCallBreakPrice = tvCallBreakPrice;
    this.tvDays = tvDays;
    this.tvEmail = tvEmail;
    this.tvEventLabel = tvEventLabel;
    this.tvHostName = tvHostName;
    this.tvLayoutLevelCard = tvLayoutLevelCard;
    this.tvLoyaltyBenefitsLabel = tvLoyaltyBenefitsLabel;
    this.tvLoyaltyJourneyLabel = tvLoyaltyJourneyLabel;
    this.tvLoyaltyPoints = tvLoyaltyPoints;
    this.tvLoyaltyPointsLabel = tvLoyaltyPointsLabel;
    this.tvMoreVip = tvMoreVip;
    this.tvNonVIPLevels = tvNonVIPLevels;
    this.tvPlayGame = tvPlayGame;
    this.tvPoker = tvPoker;
    this.tvPokerPrice = tvPokerPrice;
    this.tvPrice = tvPrice;
    this.tvRummy = tvRummy;
    this.tvRummyPrice = tvRummyPrice;
    this.tvVIPHost = tvVIPHost;
    this.tvVIPIntro = tvVIPIntro;
    this.tvVIPLevels = tvVIPLevels;
    this.tvVipRoyalLabel = tvVipRoyalLabel;
    this.tvWhatsUp = tvWhatsUp;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.viewBack = viewBack;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View return type declared by
   * ViewBinding, so callers get ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a detached root, equivalent to inflate(inflater, null, false). With no parent,
   * the root's layout params from the layout file are not applied, and the root is not added to
   * any view.
   */
  @NonNull
  public static ActivityLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when attachToParent is true,
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent is still used here to build the root's layout params from the layout's attributes;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_loyalty_program, parent, false);
    // Adding the root after inflation keeps root as the layout's own top view, which bind needs.
    // LayoutInflater would return the parent instead if it did the attaching itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the required-view checks and the exception at the end of
    // bind apply equally to freshly inflated layouts.
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere. rootView must be a ConstraintLayout,
   * or the casts for mainLayout and the constructor argument throw ClassCastException.
   */
  @NonNull
  public static ActivityLoyaltyProgramBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and tells the code
    // after the block which lookup failed.
    int id;
    // Each lookup below assigns id first, then searches, then breaks out of this block on null.
    // Control leaves the block normally only through the return at its end, so the code after it
    // runs only after a break.
    missingId: {
      // Lookup order decides which id is reported. If both appCompatTextView15 and tvEmail were
      // absent, the break happens here with id still set to R.id.appCompatTextView15, and tvEmail
      // is never looked up.
      id = R.id.appCompatTextView15;
      // findChildViewById is generic, so the assignment casts the result to the declared type. A
      // view of an unrelated class carrying this id fails with ClassCastException instead of
      // producing null.
      AppCompatTextView appCompatTextView15 = ViewBindings.findChildViewById(rootView, id);
      // A null here means the search under rootView found no view with this id; the break skips
      // every remaining lookup.
      if (appCompatTextView15 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView32;
      AppCompatTextView appCompatTextView32 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView32 == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clFirstLayout;
      ConstraintLayout clFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFirstLayout == null) {
        break missingId;
      }

      id = R.id.clGameInfo;
      ConstraintLayout clGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGameInfo == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clLoyaltyBenefits;
      ConstraintLayout clLoyaltyBenefits = ViewBindings.findChildViewById(rootView, id);
      if (clLoyaltyBenefits == null) {
        break missingId;
      }

      id = R.id.clPlayGame;
      ConstraintLayout clPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (clPlayGame == null) {
        break missingId;
      }

      id = R.id.clVIPBenefits;
      ConstraintLayout clVIPBenefits = ViewBindings.findChildViewById(rootView, id);
      if (clVIPBenefits == null) {
        break missingId;
      }

      id = R.id.clVipHost;
      ConstraintLayout clVipHost = ViewBindings.findChildViewById(rootView, id);
      if (clVipHost == null) {
        break missingId;
      }

      id = R.id.clVipProgress;
      ConstraintLayout clVipProgress = ViewBindings.findChildViewById(rootView, id);
      if (clVipProgress == null) {
        break missingId;
      }

      id = R.id.clVipRoyal;
      ConstraintLayout clVipRoyal = ViewBindings.findChildViewById(rootView, id);
      if (clVipRoyal == null) {
        break missingId;
      }

      id = R.id.dayProgress;
      ProgressBar dayProgress = ViewBindings.findChildViewById(rootView, id);
      if (dayProgress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivInfoEventLabel;
      AppCompatImageView ivInfoEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoEventLabel == null) {
        break missingId;
      }

      id = R.id.ivInfoVIPHost;
      AppCompatImageView ivInfoVIPHost = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoVIPHost == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo1;
      AppCompatImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.ivRoyal;
      AppCompatImageView ivRoyal = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyal == null) {
        break missingId;
      }

      id = R.id.ivShortcutToVIP;
      AppCompatImageView ivShortcutToVIP = ViewBindings.findChildViewById(rootView, id);
      if (ivShortcutToVIP == null) {
        break missingId;
      }

      id = R.id.ivWhatsUp;
      AppCompatImageView ivWhatsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsUp == null) {
        break missingId;
      }

      id = R.id.laArrow;
      LottieAnimationView laArrow = ViewBindings.findChildViewById(rootView, id);
      if (laArrow == null) {
        break missingId;
      }

      // Included layouts are first found as plain View, and the null check runs before wrapping.
      // An absent include is therefore reported by its own id rather than failing inside the
      // nested binding.
      id = R.id.layoutFaqs;
      View layoutFaqs = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqs == null) {
        break missingId;
      }
      // Wrapping happens right after the check and before the later lookups, so if the nested bind
      // throws, none of the ids after this one are checked.
      LayoutFaqsBinding binding_layoutFaqs = LayoutFaqsBinding.bind(layoutFaqs);

      id = R.id.layoutLoyaltyJourney;
      View layoutLoyaltyJourney = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoyaltyJourney == null) {
        break missingId;
      }
      // Same pattern as layoutFaqs: the found view is handed to the nested binding, and only the
      // binding is passed on to the constructor.
      LayoutVipNonVipBinding binding_layoutLoyaltyJourney = LayoutVipNonVipBinding.bind(layoutLoyaltyJourney);

      // There is no lookup or null check for mainLayout because the root itself serves as it. A
      // root that is not a ConstraintLayout first fails at this cast, after all earlier lookups
      // have passed.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.pbMoreVip;
      ProgressBar pbMoreVip = ViewBindings.findChildViewById(rootView, id);
      if (pbMoreVip == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Found as a plain View to match its field, so any view class with this id satisfies the
      // check.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvVIPBenefits;
      RecyclerView rvVIPBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvVIPBenefits == null) {
        break missingId;
      }

      id = R.id.tvAppCash;
      AppCompatTextView tvAppCash = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCash == null) {
        break missingId;
      }

      id = R.id.tvBecomeVip;
      AppCompatTextView tvBecomeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeVip == null) {
        break missingId;
      }

      id = R.id.tvBenefitsLabel;
      AppCompatTextView tvBenefitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsLabel == null) {
        break missingId;
      }

      id = R.id.tvCAllSupport;
      AppCompatTextView tvCAllSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCAllSupport == null) {
        break missingId;
      }

      id = R.id.tvCall;
      AppCompatTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvCallBreak;
      AppCompatTextView tvCallBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBreak == null) {
        break missingId;
      }

      id = R.id.tvCallBreakPrice;
      AppCompatTextView tvCallBreakPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBreakPrice == null) {
        break missingId;
      }

      id = R.id.tvDays;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEventLabel;
      AppCompatTextView tvEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLabel == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      AppCompatTextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tvLayoutLevelCard;
      View tvLayoutLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutLevelCard == null) {
        break missingId;
      }
      // The field receives this binding rather than the View found above, so callers reach the
      // included layout's contents through LayoutLevelCardBinding's fields.
      LayoutLevelCardBinding binding_tvLayoutLevelCard = LayoutLevelCardBinding.bind(tvLayoutLevelCard);

      id = R.id.tvLoyaltyBenefitsLabel;
      AppCompatTextView tvLoyaltyBenefitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyBenefitsLabel == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyJourneyLabel;
      AppCompatTextView tvLoyaltyJourneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyJourneyLabel == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPoints;
      AppCompatTextView tvLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPointsLabel;
      AppCompatTextView tvLoyaltyPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvMoreVip;
      AppCompatTextView tvMoreVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVip == null) {
        break missingId;
      }

      id = R.id.tvNonVIPLevels;
      AppCompatTextView tvNonVIPLevels = ViewBindings.findChildViewById(rootView, id);
      if (tvNonVIPLevels == null) {
        break missingId;
      }

      id = R.id.tvPlayGame;
      AppCompatTextView tvPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayGame == null) {
        break missingId;
      }

      id = R.id.tvPoker;
      AppCompatTextView tvPoker = ViewBindings.findChildViewById(rootView, id);
      if (tvPoker == null) {
        break missingId;
      }

      id = R.id.tvPokerPrice;
      AppCompatTextView tvPokerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRummy;
      AppCompatTextView tvRummy = ViewBindings.findChildViewById(rootView, id);
      if (tvRummy == null) {
        break missingId;
      }

      id = R.id.tvRummyPrice;
      AppCompatTextView tvRummyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyPrice == null) {
        break missingId;
      }

      id = R.id.tvVIPHost;
      AppCompatTextView tvVIPHost = ViewBindings.findChildViewById(rootView, id);
      if (tvVIPHost == null) {
        break missingId;
      }

      id = R.id.tvVIPIntro;
      AppCompatTextView tvVIPIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvVIPIntro == null) {
        break missingId;
      }

      id = R.id.tvVIPLevels;
      AppCompatTextView tvVIPLevels = ViewBindings.findChildViewById(rootView, id);
      if (tvVIPLevels == null) {
        break missingId;
      }

      id = R.id.tvVipRoyalLabel;
      AppCompatTextView tvVipRoyalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRoyalLabel == null) {
        break missingId;
      }

      id = R.id.tvWhatsUp;
      AppCompatTextView tvWhatsUp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsUp == null) {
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

      // Last check in the order; reaching the return below means every id in the sequence was
      // found.
      id = R.id.viewBack;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // Arguments line up with the constructor's parameters by position. rootView is cast again
      // here, giving the same object that mainLayout already holds.
      return new ActivityLoyaltyProgramBinding((ConstraintLayout) rootView, appCompatTextView15,
          appCompatTextView32, barrier, clFirstLayout, clGameInfo, clHeader, clLoyaltyBenefits,
          clPlayGame, clVIPBenefits, clVipHost, clVipProgress, clVipRoyal, dayProgress, ivBack,
          ivDiamond, ivInfoEventLabel, ivInfoVIPHost, ivLogo, ivLogo1, ivRoyal, ivShortcutToVIP,
          ivWhatsUp, laArrow, binding_layoutFaqs, binding_layoutLoyaltyJourney, mainLayout,
          pbMoreVip, progressBar, rvVIPBenefits, tvAppCash, tvBecomeVip, tvBenefitsLabel,
          tvCAllSupport, tvCall, tvCallBreak, tvCallBreakPrice, tvDays, tvEmail, tvEventLabel,
          tvHostName, binding_tvLayoutLevelCard, tvLoyaltyBenefitsLabel, tvLoyaltyJourneyLabel,
          tvLoyaltyPoints, tvLoyaltyPointsLabel, tvMoreVip, tvNonVIPLevels, tvPlayGame, tvPoker,
          tvPokerPrice, tvPrice, tvRummy, tvRummyPrice, tvVIPHost, tvVIPIntro, tvVIPLevels,
          tvVipRoyalLabel, tvWhatsUp, view, view1, view2, viewBack);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/name, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. Callers of
    // bind or either inflate overload see this type, with a message made of "Missing required view
    // with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
