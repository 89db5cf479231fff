/*
 * Holds typed references to the views of the activity_refer_and_earn layout so callers can reach
 * them without repeated lookups. A caller gets an instance from inflate, which builds the layout
 * and hands its root to bind, or from bind alone when the view tree already exists. bind looks up
 * each required child by resource ID in a fixed order and stops at the first one that is absent,
 * throwing with that ID's name. Only when every lookup succeeds does it call the private
 * constructor, which just stores the views. getRoot then returns the root ConstraintLayout, which
 * is also exposed as mainLayout.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/**
 * Each public field is final and non-null once an instance exists, because bind returns an
 * instance only after every lookup succeeded; nothing here reassigns them, so they stay tied to
 * the one view tree passed to bind.
 */
public final class ActivityReferAndEarnBinding implements ViewBinding {
  /**
   * Same object as mainLayout: bind casts the root it receives and stores it in both, so getRoot
   * and mainLayout are interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final ConstraintLayout clEarnIGB;

  /**
   * Typed as LinearLayoutCompat, as are clMoreOptions and clWhatsUp, while the other cl fields are
   * ConstraintLayout; a cast of this field to ConstraintLayout would fail at run time.
   */
  @NonNull
  public final LinearLayoutCompat clFacebook;

  @NonNull
  public final ConstraintLayout clFriendsDeposit;

  @NonNull
  public final ConstraintLayout clFriendsSignedUp;

  @NonNull
  public final LinearLayoutCompat clMoreOptions;

  @NonNull
  public final ConstraintLayout clReferral;

  @NonNull
  public final ConstraintLayout clReferralCode;

  @NonNull
  public final LinearLayoutCompat clWhatsUp;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivCoins;

  @NonNull
  public final AppCompatImageView ivInfoIGBonus;

  @NonNull
  public final AppCompatImageView ivPC;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final LinearLayoutCompat llStep;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * A RecyclerView shows nothing until it has a layout manager and an adapter; bind only finds it,
   * so the owning screen must supply both.
   */
  @NonNull
  public final RecyclerView rvFAQs;

  @NonNull
  public final AppCompatTextView tvCodeLabel;

  @NonNull
  public final AppCompatTextView tvCopyCode;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvFriendDeposits;

  @NonNull
  public final AppCompatTextView tvFriendDepositsPrice;

  @NonNull
  public final AppCompatTextView tvFriendSignUpCount;

  @NonNull
  public final AppCompatTextView tvFriendSignUpPrice;

  @NonNull
  public final AppCompatTextView tvFriendSigned;

  @NonNull
  public final AppCompatTextView tvFriendsDeposit;

  @NonNull
  public final AppCompatTextView tvFriendsDeposited;

  @NonNull
  public final AppCompatTextView tvGetsLabel;

  @NonNull
  public final AppCompatTextView tvICB;

  @NonNull
  public final AppCompatTextView tvIGBonus;

  /**
   * Declared as plain TextView, as are tvPowerCoins and tvRs3, while most text fields are
   * AppCompatTextView; bind's lookup takes its type from this declaration, so the view found must
   * be at least a TextView or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView tvInstantCashBonus;

  @NonNull
  public final AppCompatTextView tvInviteFriends;

  @NonNull
  public final AppCompatTextView tvMoreFaqs;

  @NonNull
  public final AppCompatTextView tvMoreInformation;

  @NonNull
  public final TextView tvPowerCoins;

  @NonNull
  public final AppCompatTextView tvRs;

  @NonNull
  public final AppCompatTextView tvRs2;

  @NonNull
  public final TextView tvRs3;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvShareCode;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final AppCompatTextView tvTAndC;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvViewAllBenefits;

  /**
   * The six fields from view through view7 are held only as View, so any call specific to a
   * subclass needs a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final ConstraintLayout viewImage;

  /**
   * Private, so bind is the only way an instance is made; it receives views already checked for
   * null and stores them one to one with no further checks.
   */
  private ActivityReferAndEarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView16, @NonNull ConstraintLayout clEarnIGB,
      @NonNull LinearLayoutCompat clFacebook, @NonNull ConstraintLayout clFriendsDeposit,
      @NonNull ConstraintLayout clFriendsSignedUp, @NonNull LinearLayoutCompat clMoreOptions,
      @NonNull ConstraintLayout clReferral, @NonNull ConstraintLayout clReferralCode,
      @NonNull LinearLayoutCompat clWhatsUp, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivCoins,
      @NonNull AppCompatImageView ivInfoIGBonus, @NonNull AppCompatImageView ivPC,
      @NonNull AppCompatImageView ivPerson, @NonNull LinearLayoutCompat llStep,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView rvFAQs,
      @NonNull AppCompatTextView tvCodeLabel, @NonNull AppCompatTextView tvCopyCode,
      @NonNull AppCompatTextView tvFirst, @NonNull AppCompatTextView tvFriendDeposits,
      @NonNull AppCompatTextView tvFriendDepositsPrice,
      @NonNull AppCompatTextView tvFriendSignUpCount,
      @NonNull AppCompatTextView tvFriendSignUpPrice, @NonNull AppCompatTextView tvFriendSigned,
      @NonNull AppCompatTextView tvFriendsDeposit, @NonNull AppCompatTextView tvFriendsDeposited,
      @NonNull AppCompatTextView tvGetsLabel, @NonNull AppCompatTextView tvICB,
      @NonNull AppCompatTextView tvIGBonus, @NonNull TextView tvInstantCashBonus,
      @NonNull AppCompatTextView tvInviteFriends, @NonNull AppCompatTextView tvMoreFaqs,
      @NonNull AppCompatTextView tvMoreInformation, @NonNull TextView tvPowerCoins,
      @NonNull AppCompatTextView tvRs, @NonNull AppCompatTextView tvRs2,
      @NonNull TextView tvRs3, @NonNull AppCompatTextView tvSecond,
      @NonNull AppCompatTextView tvShareCode, @NonNull AppCompatTextView tvSignUp,
      @NonNull AppCompatTextView tvTAndC, @NonNull AppCompatTextView tvThree,
      @NonNull AppCompatTextView tvViewAllBenefits, @NonNull View view, @NonNull View view1,
      @NonNull View view17, @NonNull View view18, @NonNull View view6, @NonNull View view7,
      @NonNull ConstraintLayout viewImage) {
    this.rootView = rootView;
    this.appCompatTextView16 = appCompatTextView16;
    this.clEarnIGB = clEarnIGB;
    this.clFacebook = clFacebook;
    this.clFriendsDeposit = clFriendsDeposit;
    this.clFriendsSignedUp = clFriendsSignedUp;
    this.clMoreOptions = clMoreOptions;
    this.clReferral = clReferral;
    this.clReferralCode = clReferralCode;
    this.clWhatsUp = clWhatsUp;
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.ivCoins = ivCoins;
    this.ivInfoIGBonus = ivInfoIGBonus;
    this.ivPC = ivPC;
    this.ivPerson = ivPerson;
    this.llStep = llStep;
    this.mainLayout = mainLayout;
    this.rvFAQs = rvFAQs;
    this.tvCodeLabel = tvCodeLabel;
    this.tvCopyCode = tvCopyCode;
    this.tvFirst = tvFirst;
    this.tvFriendDeposits = tvFriendDeposits;
    this.tvFriendDepositsPrice = tvFriendDepositsPrice;
    this.tvFriendSignUpCount = tvFriendSignUpCount;
    this.tvFriendSignUpPrice = tvFriendSignUpPrice;
    this.tvFriendSigned = tvFriendSigned;
    this.tvFriendsDeposit = tvFriendsDeposit;
    this.tvFriendsDeposited = tvFriendsDeposited;
    this.tvGetsLabel = tvGetsLabel;
    this.tvICB = tvICB;
    this.tvIGBonus = tvIGBonus;
    this.tvInstantCashBonus = tvInstantCashBonus;
    this.tvInviteFriends = tvInviteFriends;
    this.tvMoreFaqs = tvMoreFaqs;
    this.tvMoreInformation = tvMoreInformation;
    this.tvPowerCoins = tvPowerCoins;
    this.tvRs = tvRs;
    this.tvRs2 = tvRs2;
    this.tvRs3 = tvRs3;
    this.tvSecond = tvSecond;
    this.tvShareCode = tvShareCode;
    this.tvSignUp = tvSignUp;
    this.tvTAndC = tvTAndC;
    this.tvThree = tvThree;
    this.tvViewAllBenefits = tvViewAllBenefits;
    this.view = view;
    this.view1 = view1;
    this.view17 = view17;
    this.view18 = view18;
    this.view6 = view6;
    this.view7 = view7;
    this.viewImage = viewImage;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received; this is the view to hand to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot somewhere
   * itself; with a null parent the inflater does not resolve the root's layout_ attributes against
   * any parent.
   */
  @NonNull
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout params for the root even though
   * attaching is deferred; attachToParent set to true requires a non-null parent, since addView is
   * then called on it.
   */
  @NonNull
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root; with true it would
    // return parent, and bind would then search parent's tree and cast parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_refer_and_earn, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view while still
    // honouring the caller's request to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all the required IDs, such as a root inflated
   * elsewhere; the root itself must also be a ConstraintLayout, or the casts at mainLayout and at
   * the constructor call throw ClassCastException.
   */
  @NonNull
  public static ActivityReferAndEarnBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; it is assigned before each lookup so that, after a break, it
    // still names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the code after the block, skipping the
    // return, so the only normal exit yields a complete binding. The String missingId declared
    // after the block shares the label's name without clash, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so when several IDs are
      // missing only the earliest in this sequence is reported; with tvRs and view7 both absent,
      // the message names tvRs.
      id = R.id.appCompatTextView16;
      // findChildViewById searches rootView's descendants for the ID and returns null when none
      // has it; its result type is taken from the variable, so a view of an incompatible class
      // throws ClassCastException here rather than taking the break path.
      AppCompatTextView appCompatTextView16 = ViewBindings.findChildViewById(rootView, id);
      // A null result breaks out of the block; every lookup below repeats this same check.
      if (appCompatTextView16 == null) {
        break missingId;
      }

      id = R.id.clEarnIGB;
      ConstraintLayout clEarnIGB = ViewBindings.findChildViewById(rootView, id);
      if (clEarnIGB == null) {
        break missingId;
      }

      id = R.id.clFacebook;
      LinearLayoutCompat clFacebook = ViewBindings.findChildViewById(rootView, id);
      if (clFacebook == null) {
        break missingId;
      }

      id = R.id.clFriendsDeposit;
      ConstraintLayout clFriendsDeposit = ViewBindings.findChildViewById(rootView, id);
      if (clFriendsDeposit == null) {
        break missingId;
      }

      id = R.id.clFriendsSignedUp;
      ConstraintLayout clFriendsSignedUp = ViewBindings.findChildViewById(rootView, id);
      if (clFriendsSignedUp == null) {
        break missingId;
      }

      id = R.id.clMoreOptions;
      LinearLayoutCompat clMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (clMoreOptions == null) {
        break missingId;
      }

      id = R.id.clReferral;
      ConstraintLayout clReferral = ViewBindings.findChildViewById(rootView, id);
      if (clReferral == null) {
        break missingId;
      }

      id = R.id.clReferralCode;
      ConstraintLayout clReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (clReferralCode == null) {
        break missingId;
      }

      id = R.id.clWhatsUp;
      LinearLayoutCompat clWhatsUp = ViewBindings.findChildViewById(rootView, id);
      if (clWhatsUp == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      AppCompatImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.ivInfoIGBonus;
      AppCompatImageView ivInfoIGBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIGBonus == null) {
        break missingId;
      }

      id = R.id.ivPC;
      AppCompatImageView ivPC = ViewBindings.findChildViewById(rootView, id);
      if (ivPC == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      AppCompatImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.llStep;
      LinearLayoutCompat llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      // The root becomes mainLayout without a lookup, so this step cannot break; if the root is
      // not a ConstraintLayout it throws ClassCastException instead, and only after the sixteen
      // lookups before it have succeeded.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rvFAQs;
      RecyclerView rvFAQs = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQs == null) {
        break missingId;
      }

      id = R.id.tvCodeLabel;
      AppCompatTextView tvCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvCopyCode;
      AppCompatTextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      AppCompatTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFriendDeposits;
      AppCompatTextView tvFriendDeposits = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendDeposits == null) {
        break missingId;
      }

      id = R.id.tvFriendDepositsPrice;
      AppCompatTextView tvFriendDepositsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendDepositsPrice == null) {
        break missingId;
      }

      id = R.id.tvFriendSignUpCount;
      AppCompatTextView tvFriendSignUpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSignUpCount == null) {
        break missingId;
      }

      id = R.id.tvFriendSignUpPrice;
      AppCompatTextView tvFriendSignUpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSignUpPrice == null) {
        break missingId;
      }

      id = R.id.tvFriendSigned;
      AppCompatTextView tvFriendSigned = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSigned == null) {
        break missingId;
      }

      id = R.id.tvFriendsDeposit;
      AppCompatTextView tvFriendsDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsDeposit == null) {
        break missingId;
      }

      id = R.id.tvFriendsDeposited;
      AppCompatTextView tvFriendsDeposited = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsDeposited == null) {
        break missingId;
      }

      id = R.id.tvGetsLabel;
      AppCompatTextView tvGetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGetsLabel == null) {
        break missingId;
      }

      id = R.id.tvICB;
      AppCompatTextView tvICB = ViewBindings.findChildViewById(rootView, id);
      if (tvICB == null) {
        break missingId;
      }

      id = R.id.tvIGBonus;
      AppCompatTextView tvIGBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvIGBonus == null) {
        break missingId;
      }

      id = R.id.tvInstantCashBonus;
      TextView tvInstantCashBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantCashBonus == null) {
        break missingId;
      }

      id = R.id.tvInviteFriends;
      AppCompatTextView tvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tvMoreFaqs;
      AppCompatTextView tvMoreFaqs = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFaqs == null) {
        break missingId;
      }

      id = R.id.tvMoreInformation;
      AppCompatTextView tvMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInformation == null) {
        break missingId;
      }

      id = R.id.tvPowerCoins;
      TextView tvPowerCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerCoins == null) {
        break missingId;
      }

      id = R.id.tvRs;
      AppCompatTextView tvRs = ViewBindings.findChildViewById(rootView, id);
      if (tvRs == null) {
        break missingId;
      }

      id = R.id.tvRs2;
      AppCompatTextView tvRs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRs2 == null) {
        break missingId;
      }

      id = R.id.tvRs3;
      TextView tvRs3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRs3 == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvShareCode;
      AppCompatTextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCode == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      AppCompatTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvTAndC;
      AppCompatTextView tvTAndC = ViewBindings.findChildViewById(rootView, id);
      if (tvTAndC == null) {
        break missingId;
      }

      id = R.id.tvThree;
      AppCompatTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvViewAllBenefits;
      AppCompatTextView tvViewAllBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllBenefits == null) {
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

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Last check in the block; getting past it means all fifty-one looked-up views exist.
      id = R.id.viewImage;
      ConstraintLayout viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field. Arguments must follow the
      // constructor's parameter order exactly; many parameters share a type, so two swapped
      // arguments would still compile and would store the wrong view in a field.
      return new ActivityReferAndEarnBinding((ConstraintLayout) rootView, appCompatTextView16,
          clEarnIGB, clFacebook, clFriendsDeposit, clFriendsSignedUp, clMoreOptions, clReferral,
          clReferralCode, clWhatsUp, ivBack, ivCoin, ivCoins, ivInfoIGBonus, ivPC, ivPerson, llStep,
          mainLayout, rvFAQs, tvCodeLabel, tvCopyCode, tvFirst, tvFriendDeposits,
          tvFriendDepositsPrice, tvFriendSignUpCount, tvFriendSignUpPrice, tvFriendSigned,
          tvFriendsDeposit, tvFriendsDeposited, tvGetsLabel, tvICB, tvIGBonus, tvInstantCashBonus,
          tvInviteFriends, tvMoreFaqs, tvMoreInformation, tvPowerCoins, tvRs, tvRs2, tvRs3,
          tvSecond, tvShareCode, tvSignUp, tvTAndC, tvThree, tvViewAllBenefits, view, view1, view17,
          view18, view6, view7, viewImage);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full name in
    // package:type/entry form, so the message names the missing view; it throws
    // Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException makes a missing required view fail inside bind, so no caller ever
    // receives an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
