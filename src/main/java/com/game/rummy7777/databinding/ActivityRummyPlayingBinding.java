/*
 * Wraps one inflated R.layout.activity_rummy_playing tree in an object with a typed field for each
 * child view that has an id, so callers never look views up by id themselves. Control always ends
 * in bind: both inflate overloads build the tree and pass its root there. bind looks up every id
 * in a fixed order and wraps each included sub-layout in its own nested binding. The first absent
 * id stops the lookup with an exception, and only a tree with every id present reaches the private
 * constructor. Once built, the object holds only final references, so it reflects one tree for its
 * whole life; a new tree needs a new bind call.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.game.rummy7777.R;

/**
 * Instances exist only through bind, because the constructor is private, and every field is final.
 * A binding therefore never points at views from two different trees, and re-inflating the layout
 * means replacing the whole binding object rather than updating fields.
 */
public final class ActivityRummyPlayingBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to ConstraintLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over an included sub-layout, not a plain view; its own fields reach that
   * sub-layout's children. extraMsgContainer has the same binding type but wraps a different
   * included root, so the two share no child references.
   */
  @NonNull
  public final LayoutRummyPlayingMsgBinding alertMessageView;

  @NonNull
  public final LayoutRummyPlayingBottomDetailsBinding bottomContainer;

  /**
   * Held as a LinearLayout, so bind's generic lookup casts to that type and fails with a
   * ClassCastException if the view with this id is any other class.
   */
  @NonNull
  public final LinearLayout bottomuserstatusfrm;

  /**
   * Plain AppCompatButton references; unlike the nested-binding fields they expose the view
   * itself, with no further typed children.
   */
  @NonNull
  public final AppCompatButton btnDiscard;

  @NonNull
  public final AppCompatButton btnGroupCard;

  /**
   * Holds a LayoutBtnOpenCardBinding made by binding the included view found under btnOpenCards,
   * so child views of that include are reached through this object's own fields.
   */
  @NonNull
  public final LayoutBtnOpenCardBinding btnOpenCards;

  /**
   * Second LayoutRummyPlayingMsgBinding field; bind builds it with a separate bind call on the
   * view found under extraMsgContainer, independent of alertMessageView.
   */
  @NonNull
  public final LayoutRummyPlayingMsgBinding extraMsgContainer;

  /**
   * Held as a FrameLayout; bind's lookup casts to this type, so changing the view's class in the
   * layout also requires changing this field.
   */
  @NonNull
  public final FrameLayout flUserCards;

  /**
   * Nested binding over the included header sub-layout; its children are read through this object,
   * not through this class.
   */
  @NonNull
  public final LayoutRummyPointPlayingHeaderDetailsBinding headerContainer;

  @NonNull
  public final AppCompatImageView ivBottomUserDealingCard;

  /**
   * One of fourteen numbered image fields, ivCard1 through ivCard14, kept as separate fields
   * rather than an array. Code that picks a card view by number must map the number to the field
   * itself; nothing here indexes them.
   */
  @NonNull
  public final AppCompatImageView ivCard1;

  @NonNull
  public final AppCompatImageView ivCard10;

  @NonNull
  public final AppCompatImageView ivCard11;

  @NonNull
  public final AppCompatImageView ivCard12;

  @NonNull
  public final AppCompatImageView ivCard13;

  @NonNull
  public final AppCompatImageView ivCard14;

  @NonNull
  public final AppCompatImageView ivCard2;

  @NonNull
  public final AppCompatImageView ivCard3;

  @NonNull
  public final AppCompatImageView ivCard4;

  @NonNull
  public final AppCompatImageView ivCard5;

  @NonNull
  public final AppCompatImageView ivCard6;

  @NonNull
  public final AppCompatImageView ivCard7;

  @NonNull
  public final AppCompatImageView ivCard8;

  @NonNull
  public final AppCompatImageView ivCard9;

  @NonNull
  public final AppCompatImageView ivCenterBunchCard;

  @NonNull
  public final AppCompatImageView ivCenterDistributeCard;

  @NonNull
  public final AppCompatImageView ivCloseDeck;

  @NonNull
  public final AppCompatImageView ivCloseDeckAnimCard;

  @NonNull
  public final AppCompatImageView ivDemoCard;

  @NonNull
  public final AppCompatImageView ivDragDropCard;

  /**
   * Typed as AppCompatTextView even though its name starts like the image fields, so only
   * text-view methods apply to it and bind casts the found view to a text view.
   */
  @NonNull
  public final AppCompatTextView ivFinishSlotBg;

  @NonNull
  public final AppCompatImageView ivGameTableBg;

  @NonNull
  public final AppCompatImageView ivJokerCard;

  @NonNull
  public final AppCompatImageView ivJokerFace;

  @NonNull
  public final AppCompatImageView ivLeftStartUserDealingCard;

  @NonNull
  public final AppCompatImageView ivLeftUserDealingCard;

  @NonNull
  public final AppCompatImageView ivOpenDeckAnimCard;

  @NonNull
  public final AppCompatImageView ivOpenDeckBg;

  @NonNull
  public final AppCompatImageView ivReportIssueIcn;

  @NonNull
  public final AppCompatImageView ivRightEndUserDealingCard;

  @NonNull
  public final AppCompatImageView ivRightUserDealingCard;

  @NonNull
  public final AppCompatImageView ivTopUserDealingCard;

  @NonNull
  public final AppCompatImageView ivUserStatusIcn;

  /**
   * Lower-case field names match their R.id entries exactly as written in bind, so renaming an id
   * in the layout changes both the lookup and this field name.
   */
  @NonNull
  public final AppCompatImageView ivbottomuserinitcard;

  @NonNull
  public final AppCompatImageView ivleftstartusercard;

  @NonNull
  public final AppCompatImageView ivleftstartuserinitcard;

  @NonNull
  public final AppCompatImageView ivleftusercard;

  @NonNull
  public final AppCompatImageView ivleftuserinitcard;

  @NonNull
  public final AppCompatImageView ivrightendusercard;

  @NonNull
  public final AppCompatImageView ivrightenduserinitcard;

  @NonNull
  public final AppCompatImageView ivrightusercard;

  @NonNull
  public final AppCompatImageView ivrightuserinitcard;

  @NonNull
  public final AppCompatImageView ivtopusercard;

  @NonNull
  public final AppCompatImageView ivtopuserinitcard;

  /**
   * One of five LayoutUserPlayingFrmBinding fields, along with leftuserfrm, rightenduserfrm,
   * rightuserfrm and topuserfrm. Each wraps a different included view, so the same child field on
   * two of them refers to two distinct views.
   */
  @NonNull
  public final LayoutUserPlayingFrmBinding leftstartuserfrm;

  @NonNull
  public final AppCompatImageView leftstartuserwaiting;

  @NonNull
  public final LayoutUserPlayingFrmBinding leftuserfrm;

  @NonNull
  public final AppCompatImageView leftuserwaiting;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * A LottieAnimationView reference; tablewaitdottanimation is the only other field of this type.
   */
  @NonNull
  public final LottieAnimationView oppowaitdottanimation;

  @NonNull
  public final LayoutRummyReportIssueBinding reportIssueView;

  @NonNull
  public final LayoutUserPlayingFrmBinding rightenduserfrm;

  @NonNull
  public final AppCompatImageView rightenduserwaiting;

  @NonNull
  public final LayoutUserPlayingFrmBinding rightuserfrm;

  @NonNull
  public final AppCompatImageView rightuserwaiting;

  /**
   * Despite the name, this is a nested LayoutRummyGamestartCountdownBinding over an included view,
   * not a drawable or a plain image.
   */
  @NonNull
  public final LayoutRummyGamestartCountdownBinding roundTimerBg;

  @NonNull
  public final LayoutScreenRecordingBinding screenRecordingView;

  @NonNull
  public final LottieAnimationView tablewaitdottanimation;

  @NonNull
  public final LayoutUserPlayingFrmBinding topuserfrm;

  @NonNull
  public final AppCompatImageView topuserwaiting;

  /**
   * Plain AppCompatTextView references; like the other plain fields they are cast by bind's lookup
   * and fail there if the layout uses another class.
   */
  @NonNull
  public final AppCompatTextView tvCloseDeck;

  @NonNull
  public final AppCompatTextView tvFinishSlot;

  @NonNull
  public final AppCompatTextView tvOpenDeck;

  @NonNull
  public final AppCompatTextView tvUserStatus;

  @NonNull
  public final AppCompatTextView tvWaitForTable;

  @NonNull
  public final AppCompatTextView txCenterNotification;

  @NonNull
  public final AppCompatTextView txtwaitopponent;

  @NonNull
  public final LayoutValidShowDetailsBinding validShowContainer;

  @NonNull
  public final LayoutRummyWalletInfoBinding walletContainer;

  /**
   * Last field in the declared order, which also matches the last lookup in bind and the last
   * constructor argument.
   */
  @NonNull
  public final LayoutRummyWinnerScreenBinding winnerView;

  /**
   * Takes one argument per field, in field order; several neighbours share a type, so the compiler
   * cannot catch two swapped arguments, which is why bind's argument list must keep this exact
   * order.
   */
  private ActivityRummyPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRummyPlayingMsgBinding alertMessageView,
      @NonNull LayoutRummyPlayingBottomDetailsBinding bottomContainer,
      @NonNull LinearLayout bottomuserstatusfrm, @NonNull AppCompatButton btnDiscard,
      @NonNull AppCompatButton btnGroupCard, @NonNull LayoutBtnOpenCardBinding btnOpenCards,
      @NonNull LayoutRummyPlayingMsgBinding extraMsgContainer, @NonNull FrameLayout flUserCards,
      @NonNull LayoutRummyPointPlayingHeaderDetailsBinding headerContainer,
      @NonNull AppCompatImageView ivBottomUserDealingCard, @NonNull AppCompatImageView ivCard1,
      @NonNull AppCompatImageView ivCard10, @NonNull AppCompatImageView ivCard11,
      @NonNull AppCompatImageView ivCard12, @NonNull AppCompatImageView ivCard13,
      @NonNull AppCompatImageView ivCard14, @NonNull AppCompatImageView ivCard2,
      @NonNull AppCompatImageView ivCard3, @NonNull AppCompatImageView ivCard4,
      @NonNull AppCompatImageView ivCard5, @NonNull AppCompatImageView ivCard6,
      @NonNull AppCompatImageView ivCard7, @NonNull AppCompatImageView ivCard8,
      @NonNull AppCompatImageView ivCard9, @NonNull AppCompatImageView ivCenterBunchCard,
      @NonNull AppCompatImageView ivCenterDistributeCard, @NonNull AppCompatImageView ivCloseDeck,
      @NonNull AppCompatImageView ivCloseDeckAnimCard, @NonNull AppCompatImageView ivDemoCard,
      @NonNull AppCompatImageView ivDragDropCard, @NonNull AppCompatTextView ivFinishSlotBg,
      @NonNull AppCompatImageView ivGameTableBg, @NonNull AppCompatImageView ivJokerCard,
      @NonNull AppCompatImageView ivJokerFace,
      @NonNull AppCompatImageView ivLeftStartUserDealingCard,
      @NonNull AppCompatImageView ivLeftUserDealingCard,
      @NonNull AppCompatImageView ivOpenDeckAnimCard, @NonNull AppCompatImageView ivOpenDeckBg,
      @NonNull AppCompatImageView ivReportIssueIcn,
      @NonNull AppCompatImageView ivRightEndUserDealingCard,
      @NonNull AppCompatImageView ivRightUserDealingCard,
      @NonNull AppCompatImageView ivTopUserDealingCard, @NonNull AppCompatImageView ivUserStatusIcn,
      @NonNull AppCompatImageView ivbottomuserinitcard,
      @NonNull AppCompatImageView ivleftstartusercard,
      @NonNull AppCompatImageView ivleftstartuserinitcard,
      @NonNull AppCompatImageView ivleftusercard, @NonNull AppCompatImageView ivleftuserinitcard,
      @NonNull AppCompatImageView ivrightendusercard,
      @NonNull AppCompatImageView ivrightenduserinitcard,
      @NonNull AppCompatImageView ivrightusercard, @NonNull AppCompatImageView ivrightuserinitcard,
      @NonNull AppCompatImageView ivtopusercard, @NonNull AppCompatImageView ivtopuserinitcard,
      @NonNull LayoutUserPlayingFrmBinding leftstartuserfrm,
      @NonNull AppCompatImageView leftstartuserwaiting,
      @NonNull LayoutUserPlayingFrmBinding leftuserfrm, @NonNull AppCompatImageView leftuserwaiting,
      @NonNull ConstraintLayout mainContainer,
      @NonNull LottieAnimationView oppowaitdottanimation,
      @NonNull LayoutRummyReportIssueBinding reportIssueView,
      @NonNull LayoutUserPlayingFrmBinding rightenduserfrm,
      @NonNull AppCompatImageView rightenduserwaiting,
      @NonNull LayoutUserPlayingFrmBinding rightuserfrm, @NonNull AppCompatImageView rightuserwaiting,
      @NonNull LayoutRummyGamestartCountdownBinding roundTimerBg,
      @NonNull LayoutScreenRecordingBinding screenRecordingView,
      @NonNull LottieAnimationView tablewaitdottanimation,
      @NonNull LayoutUserPlayingFrmBinding topuserfrm, @NonNull AppCompatImageView topuserwaiting,
      @NonNull AppCompatTextView tvCloseDeck, @NonNull AppCompatTextView tvFinishSlot,
      @NonNull AppCompatTextView tvOpenDeck, @NonNull AppCompatTextView tvUserStatus,
      @NonNull AppCompatTextView tvWaitForTable, @NonNull AppCompatTextView txCenterNotification,
      @NonNull AppCompatTextView txtwaitopponent,
      @NonNull LayoutValidShowDetailsBinding validShowContainer,
      @NonNull LayoutRummyWalletInfoBinding walletContainer,
      @NonNull LayoutRummyWinnerScreenBinding winnerView) {
    // Pure field stores with no checks; the non-null guarantee comes from bind, which returns only
    // after every lookup has succeeded.
    this.rootView = rootView;
    this.alertMessageView = alertMessageView;
    this.bottomContainer = bottomContainer;
    this.bottomuserstatusfrm = bottomuserstatusfrm;
    this.btnDiscard = btnDiscard;
    this.btnGroupCard = btnGroupCard;
    this.btnOpenCards = btnOpenCards;
    this.extraMsgContainer = extraMsgContainer;
    this.flUserCards = flUserCards;
    this.headerContainer = headerContainer;
    this.ivBottomUserDealingCard = ivBottomUserDealingCard;
    this.ivCard1 = ivCard1;
    this.ivCard10 = ivCard10;
    this.ivCard11 = ivCard11;
    this.ivCard12 = ivCard12;
    this.ivCard13 = ivCard13;
    this.ivCard14 = ivCard14;
    this.ivCard2 = ivCard2;
    this.ivCard3 = ivCard3;
    this.ivCard4 = ivCard4;
    this.ivCard5 = ivCard5;
    this.ivCard6 = ivCard6;
    this.ivCard7 = ivCard7;
    this.ivCard8 = ivCard8;
    this.ivCard9 = ivCard9;
    this.ivCenterBunchCard = ivCenterBunchCard;
    this.ivCenterDistributeCard = ivCenterDistributeCard;
    this.ivCloseDeck = ivCloseDeck;
    this.ivCloseDeckAnimCard = ivCloseDeckAnimCard;
    this.ivDemoCard = ivDemoCard;
    this.ivDragDropCard = ivDragDropCard;
    this.ivFinishSlotBg = ivFinishSlotBg;
    this.ivGameTableBg = ivGameTableBg;
    this.ivJokerCard = ivJokerCard;
    this.ivJokerFace = ivJokerFace;
    this.ivLeftStartUserDealingCard = ivLeftStartUserDealingCard;
    this.ivLeftUserDealingCard = ivLeftUserDealingCard;
    this.ivOpenDeckAnimCard = ivOpenDeckAnimCard;
    this.ivOpenDeckBg = ivOpenDeckBg;
    this.ivReportIssueIcn = ivReportIssueIcn;
    this.ivRightEndUserDealingCard = ivRightEndUserDealingCard;
    this.ivRightUserDealingCard = ivRightUserDealingCard;
    this.ivTopUserDealingCard = ivTopUserDealingCard;
    this.ivUserStatusIcn = ivUserStatusIcn;
    this.ivbottomuserinitcard = ivbottomuserinitcard;
    this.ivleftstartusercard = ivleftstartusercard;
    this.ivleftstartuserinitcard = ivleftstartuserinitcard;
    this.ivleftusercard = ivleftusercard;
    this.ivleftuserinitcard = ivleftuserinitcard;
    this.ivrightendusercard = ivrightendusercard;
    this.ivrightenduserinitcard = ivrightenduserinitcard;
    this.ivrightusercard = ivrightusercard;
    this.ivrightuserinitcard = ivrightuserinitcard;
    this.ivtopusercard = ivtopusercard;
    this.ivtopuserinitcard = ivtopuserinitcard;
    this.leftstartuserfrm = leftstartuserfrm;
    this.leftstartuserwaiting = leftstartuserwaiting;
    this.leftuserfrm = leftuserfrm;
    this.leftuserwaiting = leftuserwaiting;
    // Receives the same root object as rootView, so the two references always name one view.
    this.mainContainer = mainContainer;
    this.oppowaitdottanimation = oppowaitdottanimation;
    this.reportIssueView = reportIssueView;
    this.rightenduserfrm = rightenduserfrm;
    this.rightenduserwaiting = rightenduserwaiting;
    this.rightuserfrm = rightuserfrm;
    this.rightuserwaiting = rightuserwaiting;
    this.roundTimerBg = roundTimerBg;
    this.screenRecordingView = screenRecordingView;
    this.tablewaitdottanimation = tablewaitdottanimation;
    this.topuserfrm = topuserfrm;
    this.topuserwaiting = topuserwaiting;
    this.tvCloseDeck = tvCloseDeck;
    this.tvFinishSlot = tvFinishSlot;
    this.tvOpenDeck = tvOpenDeck;
    this.tvUserStatus = tvUserStatus;
    this.tvWaitForTable = tvWaitForTable;
    this.txCenterNotification = txCenterNotification;
    this.txtwaitopponent = txtwaitopponent;
    this.validShowContainer = validShowContainer;
    this.walletContainer = walletContainer;
    this.winnerView = winnerView;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root stored at construction; it always
   * returns the same instance for a given binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the root then gets no layout params generated from a
   * parent, and the caller attaches it wherever it needs.
   */
  @NonNull
  public static ActivityRummyPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null the inflater can build layout params for the root from it.
   * attachToParent set to true requires a non-null parent, since the method then calls
   * parent.addView on it.
   */
  @NonNull
  public static ActivityRummyPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the layout's own root rather
    // than the parent; bind needs that root to find its children.
    View root = inflater.inflate(R.layout.activity_rummy_playing, parent, false);
    // Attaching here, after inflation, adds the root to parent with the layout params already
    // produced, which gives the same result as attaching during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a tree missing any expected id throws from inflate as well.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout, including one inflated elsewhere. Each
   * field is filled by looking up its id under rootView; on success a new binding is returned, and
   * on the first absent id a NullPointerException names that id.
   */
  @NonNull
  public static ActivityRummyPlayingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message below.
    int id;
    // The labelled block ends in a return, so code after the block runs only when a break has left
    // it, and id then holds the id that was not found.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the value left in id is exactly
      // the one reported after the block.
      id = R.id.alertMessageView;
      // The lookup searches the views below rootView for this id and yields null when none
      // matches; a null here leaves the block straight away.
      View alertMessageView = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageView == null) {
        break missingId;
      }
      // Each included sub-layout is wrapped by its own binding class. Any exception thrown inside
      // that nested bind is not caught here, so it propagates out of this method unchanged.
      LayoutRummyPlayingMsgBinding binding_alertMessageView = LayoutRummyPlayingMsgBinding.bind(alertMessageView);

      id = R.id.bottomContainer;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      LayoutRummyPlayingBottomDetailsBinding binding_bottomContainer = LayoutRummyPlayingBottomDetailsBinding.bind(bottomContainer);

      id = R.id.bottomuserstatusfrm;
      // The generic lookup is assigned to a typed variable, so the compiler inserts a cast; a view
      // with this id but of a different class throws ClassCastException here, not the missing-view
      // exception.
      LinearLayout bottomuserstatusfrm = ViewBindings.findChildViewById(rootView, id);
      if (bottomuserstatusfrm == null) {
        break missingId;
      }

      id = R.id.btnDiscard;
      AppCompatButton btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.btnGroupCard;
      AppCompatButton btnGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupCard == null) {
        break missingId;
      }

      id = R.id.btnOpenCards;
      View btnOpenCards = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCards == null) {
        break missingId;
      }
      LayoutBtnOpenCardBinding binding_btnOpenCards = LayoutBtnOpenCardBinding.bind(btnOpenCards);

      id = R.id.extraMsgContainer;
      View extraMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraMsgContainer == null) {
        break missingId;
      }
      // A second, separate bind call on a different view, so alertMessageView and
      // extraMsgContainer end up as two independent objects of one type.
      LayoutRummyPlayingMsgBinding binding_extraMsgContainer = LayoutRummyPlayingMsgBinding.bind(extraMsgContainer);

      id = R.id.flUserCards;
      FrameLayout flUserCards = ViewBindings.findChildViewById(rootView, id);
      if (flUserCards == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      LayoutRummyPointPlayingHeaderDetailsBinding binding_headerContainer = LayoutRummyPointPlayingHeaderDetailsBinding.bind(headerContainer);

      id = R.id.ivBottomUserDealingCard;
      AppCompatImageView ivBottomUserDealingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomUserDealingCard == null) {
        break missingId;
      }

      // Lookups follow the sorted field names, so the order decides which id is reported when
      // several are absent.
      id = R.id.ivCard1;
      AppCompatImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      // Sorted as text, ivCard10 through ivCard14 come before ivCard2; with ivCard2 and ivCard12
      // both absent, the error names ivCard12.
      id = R.id.ivCard10;
      AppCompatImageView ivCard10 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard10 == null) {
        break missingId;
      }

      id = R.id.ivCard11;
      AppCompatImageView ivCard11 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard11 == null) {
        break missingId;
      }

      id = R.id.ivCard12;
      AppCompatImageView ivCard12 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard12 == null) {
        break missingId;
      }

      id = R.id.ivCard13;
      AppCompatImageView ivCard13 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard13 == null) {
        break missingId;
      }

      id = R.id.ivCard14;
      AppCompatImageView ivCard14 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard14 == null) {
        break missingId;
      }

      id = R.id.ivCard2;
      AppCompatImageView ivCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard2 == null) {
        break missingId;
      }

      id = R.id.ivCard3;
      AppCompatImageView ivCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard3 == null) {
        break missingId;
      }

      id = R.id.ivCard4;
      AppCompatImageView ivCard4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard4 == null) {
        break missingId;
      }

      id = R.id.ivCard5;
      AppCompatImageView ivCard5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard5 == null) {
        break missingId;
      }

      id = R.id.ivCard6;
      AppCompatImageView ivCard6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard6 == null) {
        break missingId;
      }

      id = R.id.ivCard7;
      AppCompatImageView ivCard7 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard7 == null) {
        break missingId;
      }

      id = R.id.ivCard8;
      AppCompatImageView ivCard8 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard8 == null) {
        break missingId;
      }

      id = R.id.ivCard9;
      AppCompatImageView ivCard9 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard9 == null) {
        break missingId;
      }

      id = R.id.ivCenterBunchCard;
      AppCompatImageView ivCenterBunchCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBunchCard == null) {
        break missingId;
      }

      id = R.id.ivCenterDistributeCard;
      AppCompatImageView ivCenterDistributeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterDistributeCard == null) {
        break missingId;
      }

      id = R.id.ivCloseDeck;
      AppCompatImageView ivCloseDeck = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDeck == null) {
        break missingId;
      }

      id = R.id.ivCloseDeckAnimCard;
      AppCompatImageView ivCloseDeckAnimCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDeckAnimCard == null) {
        break missingId;
      }

      id = R.id.ivDemoCard;
      AppCompatImageView ivDemoCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDemoCard == null) {
        break missingId;
      }

      id = R.id.ivDragDropCard;
      AppCompatImageView ivDragDropCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDragDropCard == null) {
        break missingId;
      }

      // Cast to AppCompatTextView, matching the field's type; a layout that changes this view into
      // an image view fails at this assignment.
      id = R.id.ivFinishSlotBg;
      AppCompatTextView ivFinishSlotBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishSlotBg == null) {
        break missingId;
      }

      id = R.id.ivGameTableBg;
      AppCompatImageView ivGameTableBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameTableBg == null) {
        break missingId;
      }

      id = R.id.ivJokerCard;
      AppCompatImageView ivJokerCard = ViewBindings.findChildViewById(rootView, id);
      if (ivJokerCard == null) {
        break missingId;
      }

      id = R.id.ivJokerFace;
      AppCompatImageView ivJokerFace = ViewBindings.findChildViewById(rootView, id);
      if (ivJokerFace == null) {
        break missingId;
      }

      id = R.id.ivLeftStartUserDealingCard;
      AppCompatImageView ivLeftStartUserDealingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftStartUserDealingCard == null) {
        break missingId;
      }

      id = R.id.ivLeftUserDealingCard;
      AppCompatImageView ivLeftUserDealingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftUserDealingCard == null) {
        break missingId;
      }

      id = R.id.ivOpenDeckAnimCard;
      AppCompatImageView ivOpenDeckAnimCard = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDeckAnimCard == null) {
        break missingId;
      }

      id = R.id.ivOpenDeckBg;
      AppCompatImageView ivOpenDeckBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDeckBg == null) {
        break missingId;
      }

      id = R.id.ivReportIssueIcn;
      AppCompatImageView ivReportIssueIcn = ViewBindings.findChildViewById(rootView, id);
      if (ivReportIssueIcn == null) {
        break missingId;
      }

      id = R.id.ivRightEndUserDealingCard;
      AppCompatImageView ivRightEndUserDealingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivRightEndUserDealingCard == null) {
        break missingId;
      }

      id = R.id.ivRightUserDealingCard;
      AppCompatImageView ivRightUserDealingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivRightUserDealingCard == null) {
        break missingId;
      }

      id = R.id.ivTopUserDealingCard;
      AppCompatImageView ivTopUserDealingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUserDealingCard == null) {
        break missingId;
      }

      id = R.id.ivUserStatusIcn;
      AppCompatImageView ivUserStatusIcn = ViewBindings.findChildViewById(rootView, id);
      if (ivUserStatusIcn == null) {
        break missingId;
      }

      id = R.id.ivbottomuserinitcard;
      AppCompatImageView ivbottomuserinitcard = ViewBindings.findChildViewById(rootView, id);
      if (ivbottomuserinitcard == null) {
        break missingId;
      }

      id = R.id.ivleftstartusercard;
      AppCompatImageView ivleftstartusercard = ViewBindings.findChildViewById(rootView, id);
      if (ivleftstartusercard == null) {
        break missingId;
      }

      id = R.id.ivleftstartuserinitcard;
      AppCompatImageView ivleftstartuserinitcard = ViewBindings.findChildViewById(rootView, id);
      if (ivleftstartuserinitcard == null) {
        break missingId;
      }

      id = R.id.ivleftusercard;
      AppCompatImageView ivleftusercard = ViewBindings.findChildViewById(rootView, id);
      if (ivleftusercard == null) {
        break missingId;
      }

      id = R.id.ivleftuserinitcard;
      AppCompatImageView ivleftuserinitcard = ViewBindings.findChildViewById(rootView, id);
      if (ivleftuserinitcard == null) {
        break missingId;
      }

      id = R.id.ivrightendusercard;
      AppCompatImageView ivrightendusercard = ViewBindings.findChildViewById(rootView, id);
      if (ivrightendusercard == null) {
        break missingId;
      }

      id = R.id.ivrightenduserinitcard;
      AppCompatImageView ivrightenduserinitcard = ViewBindings.findChildViewById(rootView, id);
      if (ivrightenduserinitcard == null) {
        break missingId;
      }

      id = R.id.ivrightusercard;
      AppCompatImageView ivrightusercard = ViewBindings.findChildViewById(rootView, id);
      if (ivrightusercard == null) {
        break missingId;
      }

      id = R.id.ivrightuserinitcard;
      AppCompatImageView ivrightuserinitcard = ViewBindings.findChildViewById(rootView, id);
      if (ivrightuserinitcard == null) {
        break missingId;
      }

      id = R.id.ivtopusercard;
      AppCompatImageView ivtopusercard = ViewBindings.findChildViewById(rootView, id);
      if (ivtopusercard == null) {
        break missingId;
      }

      id = R.id.ivtopuserinitcard;
      AppCompatImageView ivtopuserinitcard = ViewBindings.findChildViewById(rootView, id);
      if (ivtopuserinitcard == null) {
        break missingId;
      }

      // The first of five LayoutUserPlayingFrmBinding lookups; each is bound on its own view, so a
      // failure inside one stops the method before later ones run.
      id = R.id.leftstartuserfrm;
      View leftstartuserfrm = ViewBindings.findChildViewById(rootView, id);
      if (leftstartuserfrm == null) {
        break missingId;
      }
      LayoutUserPlayingFrmBinding binding_leftstartuserfrm = LayoutUserPlayingFrmBinding.bind(leftstartuserfrm);

      id = R.id.leftstartuserwaiting;
      AppCompatImageView leftstartuserwaiting = ViewBindings.findChildViewById(rootView, id);
      if (leftstartuserwaiting == null) {
        break missingId;
      }

      id = R.id.leftuserfrm;
      View leftuserfrm = ViewBindings.findChildViewById(rootView, id);
      if (leftuserfrm == null) {
        break missingId;
      }
      LayoutUserPlayingFrmBinding binding_leftuserfrm = LayoutUserPlayingFrmBinding.bind(leftuserfrm);

      id = R.id.leftuserwaiting;
      AppCompatImageView leftuserwaiting = ViewBindings.findChildViewById(rootView, id);
      if (leftuserwaiting == null) {
        break missingId;
      }

      // No lookup and no change to id: the root serves as mainContainer. A root that is not a
      // ConstraintLayout throws ClassCastException here, while id still holds
      // R.id.leftuserwaiting, which was found.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // Lookups resume after the root cast; the id reported on failure again tracks the current
      // lookup.
      id = R.id.oppowaitdottanimation;
      LottieAnimationView oppowaitdottanimation = ViewBindings.findChildViewById(rootView, id);
      if (oppowaitdottanimation == null) {
        break missingId;
      }

      id = R.id.reportIssueView;
      View reportIssueView = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueView == null) {
        break missingId;
      }
      LayoutRummyReportIssueBinding binding_reportIssueView = LayoutRummyReportIssueBinding.bind(reportIssueView);

      id = R.id.rightenduserfrm;
      View rightenduserfrm = ViewBindings.findChildViewById(rootView, id);
      if (rightenduserfrm == null) {
        break missingId;
      }
      LayoutUserPlayingFrmBinding binding_rightenduserfrm = LayoutUserPlayingFrmBinding.bind(rightenduserfrm);

      id = R.id.rightenduserwaiting;
      AppCompatImageView rightenduserwaiting = ViewBindings.findChildViewById(rootView, id);
      if (rightenduserwaiting == null) {
        break missingId;
      }

      id = R.id.rightuserfrm;
      View rightuserfrm = ViewBindings.findChildViewById(rootView, id);
      if (rightuserfrm == null) {
        break missingId;
      }
      LayoutUserPlayingFrmBinding binding_rightuserfrm = LayoutUserPlayingFrmBinding.bind(rightuserfrm);

      id = R.id.rightuserwaiting;
      AppCompatImageView rightuserwaiting = ViewBindings.findChildViewById(rootView, id);
      if (rightuserwaiting == null) {
        break missingId;
      }

      id = R.id.roundTimerBg;
      View roundTimerBg = ViewBindings.findChildViewById(rootView, id);
      if (roundTimerBg == null) {
        break missingId;
      }
      LayoutRummyGamestartCountdownBinding binding_roundTimerBg = LayoutRummyGamestartCountdownBinding.bind(roundTimerBg);

      // Bound like the other includes; the binding object, not the raw view, is what the
      // constructor receives.
      id = R.id.screenRecordingView;
      View screenRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (screenRecordingView == null) {
        break missingId;
      }
      LayoutScreenRecordingBinding binding_screenRecordingView = LayoutScreenRecordingBinding.bind(screenRecordingView);

      // Second Lottie lookup, cast to LottieAnimationView in the same way as
      // oppowaitdottanimation.
      id = R.id.tablewaitdottanimation;
      LottieAnimationView tablewaitdottanimation = ViewBindings.findChildViewById(rootView, id);
      if (tablewaitdottanimation == null) {
        break missingId;
      }

      id = R.id.topuserfrm;
      View topuserfrm = ViewBindings.findChildViewById(rootView, id);
      if (topuserfrm == null) {
        break missingId;
      }
      LayoutUserPlayingFrmBinding binding_topuserfrm = LayoutUserPlayingFrmBinding.bind(topuserfrm);

      id = R.id.topuserwaiting;
      AppCompatImageView topuserwaiting = ViewBindings.findChildViewById(rootView, id);
      if (topuserwaiting == null) {
        break missingId;
      }

      id = R.id.tvCloseDeck;
      AppCompatTextView tvCloseDeck = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDeck == null) {
        break missingId;
      }

      id = R.id.tvFinishSlot;
      AppCompatTextView tvFinishSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishSlot == null) {
        break missingId;
      }

      id = R.id.tvOpenDeck;
      AppCompatTextView tvOpenDeck = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDeck == null) {
        break missingId;
      }

      id = R.id.tvUserStatus;
      AppCompatTextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.tvWaitForTable;
      AppCompatTextView tvWaitForTable = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitForTable == null) {
        break missingId;
      }

      id = R.id.txCenterNotification;
      AppCompatTextView txCenterNotification = ViewBindings.findChildViewById(rootView, id);
      if (txCenterNotification == null) {
        break missingId;
      }

      id = R.id.txtwaitopponent;
      AppCompatTextView txtwaitopponent = ViewBindings.findChildViewById(rootView, id);
      if (txtwaitopponent == null) {
        break missingId;
      }

      id = R.id.validShowContainer;
      View validShowContainer = ViewBindings.findChildViewById(rootView, id);
      if (validShowContainer == null) {
        break missingId;
      }
      LayoutValidShowDetailsBinding binding_validShowContainer = LayoutValidShowDetailsBinding.bind(validShowContainer);

      id = R.id.walletContainer;
      View walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }
      LayoutRummyWalletInfoBinding binding_walletContainer = LayoutRummyWalletInfoBinding.bind(walletContainer);

      // Last lookup in the chain; getting past it means every required id was found under
      // rootView.
      id = R.id.winnerView;
      View winnerView = ViewBindings.findChildViewById(rootView, id);
      if (winnerView == null) {
        break missingId;
      }
      // This is the final nested bind before construction, and, like the rest, any exception it
      // throws leaves this method.
      LayoutRummyWinnerScreenBinding binding_winnerView = LayoutRummyWinnerScreenBinding.bind(winnerView);

      // Arguments pass the nested bindings rather than the raw included views, and must stay in
      // constructor order. rootView is cast again here; that cast cannot fail, since the identical
      // cast for mainContainer has already succeeded.
      return new ActivityRummyPlayingBinding((ConstraintLayout) rootView, binding_alertMessageView,
          binding_bottomContainer, bottomuserstatusfrm, btnDiscard, btnGroupCard,
          binding_btnOpenCards, binding_extraMsgContainer, flUserCards, binding_headerContainer,
          ivBottomUserDealingCard, ivCard1, ivCard10, ivCard11, ivCard12, ivCard13, ivCard14,
          ivCard2, ivCard3, ivCard4, ivCard5, ivCard6, ivCard7, ivCard8, ivCard9, ivCenterBunchCard,
          ivCenterDistributeCard, ivCloseDeck, ivCloseDeckAnimCard, ivDemoCard, ivDragDropCard,
          ivFinishSlotBg, ivGameTableBg, ivJokerCard, ivJokerFace, ivLeftStartUserDealingCard,
          ivLeftUserDealingCard, ivOpenDeckAnimCard, ivOpenDeckBg, ivReportIssueIcn,
          ivRightEndUserDealingCard, ivRightUserDealingCard, ivTopUserDealingCard, ivUserStatusIcn,
          ivbottomuserinitcard, ivleftstartusercard, ivleftstartuserinitcard, ivleftusercard,
          ivleftuserinitcard, ivrightendusercard, ivrightenduserinitcard, ivrightusercard,
          ivrightuserinitcard, ivtopusercard, ivtopuserinitcard, binding_leftstartuserfrm,
          leftstartuserwaiting, binding_leftuserfrm, leftuserwaiting, mainContainer,
          oppowaitdottanimation, binding_reportIssueView, binding_rightenduserfrm,
          rightenduserwaiting, binding_rightuserfrm, rightuserwaiting, binding_roundTimerBg,
          binding_screenRecordingView, tablewaitdottanimation, binding_topuserfrm, topuserwaiting,
          tvCloseDeck, tvFinishSlot, tvOpenDeck, tvUserStatus, tvWaitForTable,
          txCenterNotification, txtwaitopponent, binding_validShowContainer, binding_walletContainer,
          binding_winnerView);
    }
    // Turns the numeric id into its resource name. For example, if every lookup before ivCard3
    // succeeds and ivCard3 is absent, id is R.id.ivCard3 and the name takes the form
    // package:id/ivCard3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with that resource name, so the log
    // names the absent view directly instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
