/*
 * Gives typed, direct access to the views of the activity_rummy_deal layout, so callers use fields
 * instead of repeated id lookups. The inflate methods build the view tree from that layout and
 * pass its root to bind. bind resolves each required child by id, wraps each included sub-layout
 * in its own binding type, and passes all results to the private constructor. An instance
 * therefore exists only when every required view was found. Otherwise bind throws an exception
 * that names the first id it could not resolve. Every field is final and is assigned once, in the
 * constructor.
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
 * Implements ViewBinding, whose contract here is getRoot. After rootView, the fields follow the
 * character-code order of their ids, with uppercase before lowercase. For example, ivCard10
 * through ivCard14 come before ivCard2, and ivUserStatusIcn comes before ivbottomuserinitcard. The
 * constructor parameters and the lookups in bind follow the same order, so a new view is easiest
 * to add by keeping that order in all three places.
 */
public final class ActivityRummyDealBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind stores the same object in mainContainer,
   * so both refer to one view and not to two.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * alertMessageView and extraMsgContainer have the same binding type but are bound to two
   * different subtrees. Each is found by its own id, so views inside one instance are never
   * resolved from the other, even though their inner ids repeat.
   */
  @NonNull
  public final LayoutRummyPlayingMsgBinding alertMessageView;

  /**
   * Holds a nested binding, not a raw view. Its own bind ran on the child view with this id, so
   * its inner fields were already checked when this object was built.
   */
  @NonNull
  public final LayoutPoolPlayingBottomDetailsBinding bottomContainer;

  /**
   * Typed as LinearLayout because the generic lookup in bind assigns the found view to this type.
   * A view of another class under this id fails with a ClassCastException there, not with the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout bottomuserstatusfrm;

  @NonNull
  public final AppCompatButton btnDiscard;

  @NonNull
  public final AppCompatButton btnGroupCard;

  @NonNull
  public final LayoutBtnOpenCardBinding btnOpenCards;

  @NonNull
  public final LayoutRummyPlayingMsgBinding extraMsgContainer;

  @NonNull
  public final FrameLayout flUserCards;

  @NonNull
  public final LayoutRummyPlayingHeaderDetailsBinding headerContainer;

  @NonNull
  public final AppCompatImageView ivBottomUserDealingCard;

  /**
   * ivCard1 through ivCard14 are fourteen separate image views with no array over them. Code that
   * loops over them must list all fourteen fields itself.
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
   * This field is an AppCompatTextView despite the iv prefix its siblings use for image views.
   * Callers get text-view methods here, and swapping it to an image view means changing its type
   * in the field, the constructor and bind.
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
   * leftstartuserfrm, leftuserfrm, rightenduserfrm, rightuserfrm and topuserfrm all share this
   * binding type. Each wraps a separate included subtree, so each of the five has its own set of
   * inner views.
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
   * Not looked up by id: bind casts the root itself into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * One of the two LottieAnimationView fields, with tablewaitdottanimation. Both are found through
   * the same generic lookup as the plain views.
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

  @NonNull
  public final LayoutDealWinnerScreenBinding winnerView;

  private ActivityRummyDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRummyPlayingMsgBinding alertMessageView,
      @NonNull LayoutPoolPlayingBottomDetailsBinding bottomContainer,
      @NonNull LinearLayout bottomuserstatusfrm, @NonNull AppCompatButton btnDiscard,
      @NonNull AppCompatButton btnGroupCard, @NonNull LayoutBtnOpenCardBinding btnOpenCards,
      @NonNull LayoutRummyPlayingMsgBinding extraMsgContainer, @NonNull FrameLayout flUserCards,
      @NonNull LayoutRummyPlayingHeaderDetailsBinding headerContainer,
      @NonNull AppCompatImageView ivBottomUserDealingCard,
      @NonNull AppCompatImageView ivCard1, @NonNull AppCompatImageView ivCard10,
      @NonNull AppCompatImageView ivCard11, @NonNull AppCompatImageView ivCard12,
      @NonNull AppCompatImageView ivCard13, @NonNull AppCompatImageView ivCard14,
      @NonNull AppCompatImageView ivCard2, @NonNull AppCompatImageView ivCard3,
      @NonNull AppCompatImageView ivCard4, @NonNull AppCompatImageView ivCard5,
      @NonNull AppCompatImageView ivCard6, @NonNull AppCompatImageView ivCard7,
      @NonNull AppCompatImageView ivCard8, @NonNull AppCompatImageView ivCard9,
      @NonNull AppCompatImageView ivCenterBunchCard,
      @NonNull AppCompatImageView ivCenterDistributeCard,
      @NonNull AppCompatImageView ivCloseDeck, @NonNull AppCompatImageView ivCloseDeckAnimCard,
      @NonNull AppCompatImageView ivDemoCard, @NonNull AppCompatImageView ivDragDropCard,
      @NonNull AppCompatTextView ivFinishSlotBg,
      @NonNull AppCompatImageView ivGameTableBg, @NonNull AppCompatImageView ivJokerCard,
      @NonNull AppCompatImageView ivJokerFace,
      @NonNull AppCompatImageView ivLeftStartUserDealingCard,
      @NonNull AppCompatImageView ivLeftUserDealingCard,
      @NonNull AppCompatImageView ivOpenDeckAnimCard,
      @NonNull AppCompatImageView ivOpenDeckBg, @NonNull AppCompatImageView ivReportIssueIcn,
      @NonNull AppCompatImageView ivRightEndUserDealingCard,
      @NonNull AppCompatImageView ivRightUserDealingCard,
      @NonNull AppCompatImageView ivTopUserDealingCard,
      @NonNull AppCompatImageView ivUserStatusIcn,
      @NonNull AppCompatImageView ivbottomuserinitcard,
      @NonNull AppCompatImageView ivleftstartusercard,
      @NonNull AppCompatImageView ivleftstartuserinitcard,
      @NonNull AppCompatImageView ivleftusercard, @NonNull AppCompatImageView ivleftuserinitcard,
      @NonNull AppCompatImageView ivrightendusercard,
      @NonNull AppCompatImageView ivrightenduserinitcard,
      @NonNull AppCompatImageView ivrightusercard,
      @NonNull AppCompatImageView ivrightuserinitcard,
      @NonNull AppCompatImageView ivtopusercard, @NonNull AppCompatImageView ivtopuserinitcard,
      @NonNull LayoutUserPlayingFrmBinding leftstartuserfrm,
      @NonNull AppCompatImageView leftstartuserwaiting,
      @NonNull LayoutUserPlayingFrmBinding leftuserfrm,
      @NonNull AppCompatImageView leftuserwaiting, @NonNull ConstraintLayout mainContainer,
      @NonNull LottieAnimationView oppowaitdottanimation,
      @NonNull LayoutRummyReportIssueBinding reportIssueView,
      @NonNull LayoutUserPlayingFrmBinding rightenduserfrm,
      @NonNull AppCompatImageView rightenduserwaiting,
      @NonNull LayoutUserPlayingFrmBinding rightuserfrm,
      @NonNull AppCompatImageView rightuserwaiting,
      @NonNull LayoutRummyGamestartCountdownBinding roundTimerBg,
      @NonNull LayoutScreenRecordingBinding screenRecordingView,
      @NonNull LottieAnimationView tablewaitdottanimation,
      @NonNull LayoutUserPlayingFrmBinding topuserfrm,
      @NonNull AppCompatImageView topuserwaiting, @NonNull AppCompatTextView tvCloseDeck,
      @NonNull AppCompatTextView tvFinishSlot, @NonNull AppCompatTextView tvOpenDeck,
      @NonNull AppCompatTextView tvUserStatus, @NonNull AppCompatTextView tvWaitForTable,
      @NonNull AppCompatTextView txCenterNotification,
      @NonNull AppCompatTextView txtwaitopponent,
      @NonNull LayoutValidShowDetailsBinding validShowContainer,
      @NonNull LayoutRummyWalletInfoBinding walletContainer,
      @NonNull LayoutDealWinnerScreenBinding winnerView) {
    // Assignments simply store each argument. Nothing here inspects or changes the views.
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
   * The one method ViewBinding requires. It returns the tree's root, which callers attach or
   * display, for example through setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attaching. Without a parent,
   * LayoutInflater cannot build layout params from the layout_ attributes on the XML root, so
   * whoever adds the root later supplies its params.
   */
  @NonNull
  public static ActivityRummyDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from the layout's XML
   * even when it is not attached. attachToParent then decides whether this method also adds the
   * root to that parent.
   */
  @NonNull
  public static ActivityRummyDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever the caller asked, so the inflater returns the layout's own
    // root rather than the parent. bind then receives the ConstraintLayout it casts at the end.
    View root = inflater.inflate(R.layout.activity_rummy_deal, parent, false);
    // Attaching is done by hand after inflation. A caller that passes true must also pass a
    // non-null parent, because a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached, so any missing view surfaces
    // here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Returns either a fully populated binding or throws. It never returns null. rootView must be
   * the ConstraintLayout root of this layout, or an equivalent tree, because the root is cast at
   * the end.
   */
  @NonNull
  public static ActivityRummyDealBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried after a break. The
    // error path after the block needs that value to name the missing view.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks out to the throw after the
    // block, and full success returns from inside it. The label shares its name with the local
    // String declared later, which Java allows because labels use their own namespace.
    missingId: {
      // Each step sets id before the lookup. That order is what makes the error message name the
      // view that was actually missing rather than the previous one.
      id = R.id.alertMessageView;
      // findChildViewById searches the tree under rootView for the id and returns null when
      // nothing matches, which this null check turns into a break.
      View alertMessageView = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageView == null) {
        break missingId;
      }
      // The nested bind checks the views inside the included layout. If one of them is missing,
      // that call throws its own exception naming the inner id, before any later lookup here runs.
      LayoutRummyPlayingMsgBinding binding_alertMessageView = LayoutRummyPlayingMsgBinding.bind(alertMessageView);

      // Same pattern as above: a raw View is looked up, checked for null, then wrapped in the
      // included layout's binding type.
      id = R.id.bottomContainer;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      LayoutPoolPlayingBottomDetailsBinding binding_bottomContainer = LayoutPoolPlayingBottomDetailsBinding.bind(bottomContainer);

      id = R.id.bottomuserstatusfrm;
      // The generic lookup infers the target type from this declaration. A view with this id but
      // of a different class throws a ClassCastException at this assignment.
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

      // btnOpenCards is a nested binding, not a button type, so its views are reached through the
      // wrapped binding's fields.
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
      LayoutRummyPlayingHeaderDetailsBinding binding_headerContainer = LayoutRummyPlayingHeaderDetailsBinding.bind(headerContainer);

      id = R.id.ivBottomUserDealingCard;
      AppCompatImageView ivBottomUserDealingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomUserDealingCard == null) {
        break missingId;
      }

      // Lookups follow the id order, not the numeric one: ivCard1, then ivCard10 to ivCard14, then
      // ivCard2 to ivCard9. If ivCard10 and ivCard3 were both missing, the reported id would be
      // ivCard10, because it is checked first.
      id = R.id.ivCard1;
      AppCompatImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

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

      // Declared as AppCompatTextView, matching its field, so the layout must give this id to a
      // text view for the assignment to succeed.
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

      // First of the five lookups that wrap a shared binding type. Each is bound separately from
      // its own subtree, so an inner view missing in one of them fails only in that call.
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

      // No lookup or null check: the root itself is cast. A root that is not a ConstraintLayout
      // throws a ClassCastException here, after every earlier lookup has already passed.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.oppowaitdottanimation;
      LottieAnimationView oppowaitdottanimation = ViewBindings.findChildViewById(rootView, id);
      if (oppowaitdottanimation == null) {
        break missingId;
      }

      // Nested bind for the reportIssueView subtree. Any inner failure is thrown from that call
      // instead of breaking out of this block.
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

      // roundTimerBg is a nested binding, so its inner views are checked here too before the
      // object is built.
      id = R.id.roundTimerBg;
      View roundTimerBg = ViewBindings.findChildViewById(rootView, id);
      if (roundTimerBg == null) {
        break missingId;
      }
      LayoutRummyGamestartCountdownBinding binding_roundTimerBg = LayoutRummyGamestartCountdownBinding.bind(roundTimerBg);

      id = R.id.screenRecordingView;
      View screenRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (screenRecordingView == null) {
        break missingId;
      }
      LayoutScreenRecordingBinding binding_screenRecordingView = LayoutScreenRecordingBinding.bind(screenRecordingView);

      // The second Lottie view uses the same generic lookup as the first. A plain image view under
      // this id would fail the assignment's cast.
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

      // Last few lookups. A missing view at any of them still discards all the work done above,
      // because nothing is stored until the constructor call below.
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

      // winnerView is the final lookup. Reaching the line after its bind means every required id
      // in this method was resolved.
      id = R.id.winnerView;
      View winnerView = ViewBindings.findChildViewById(rootView, id);
      if (winnerView == null) {
        break missingId;
      }
      LayoutDealWinnerScreenBinding binding_winnerView = LayoutDealWinnerScreenBinding.bind(winnerView);

      // Reached only when every lookup in the block succeeded. The root is cast again for the
      // rootView parameter, and the same object also goes in as mainContainer.
      return new ActivityRummyDealBinding((ConstraintLayout) rootView, binding_alertMessageView,
          binding_bottomContainer, bottomuserstatusfrm, btnDiscard, btnGroupCard,
          binding_btnOpenCards, binding_extraMsgContainer, flUserCards, binding_headerContainer,
          ivBottomUserDealingCard, ivCard1, ivCard10, ivCard11, ivCard12, ivCard13, ivCard14,
          ivCard2, ivCard3, ivCard4, ivCard5, ivCard6, ivCard7, ivCard8, ivCard9,
          ivCenterBunchCard, ivCenterDistributeCard, ivCloseDeck, ivCloseDeckAnimCard, ivDemoCard,
          ivDragDropCard, ivFinishSlotBg, ivGameTableBg, ivJokerCard, ivJokerFace,
          ivLeftStartUserDealingCard, ivLeftUserDealingCard, ivOpenDeckAnimCard, ivOpenDeckBg,
          ivReportIssueIcn, ivRightEndUserDealingCard, ivRightUserDealingCard, ivTopUserDealingCard,
          ivUserStatusIcn, ivbottomuserinitcard, ivleftstartusercard, ivleftstartuserinitcard,
          ivleftusercard, ivleftuserinitcard, ivrightendusercard, ivrightenduserinitcard,
          ivrightusercard, ivrightuserinitcard, ivtopusercard, ivtopuserinitcard,
          binding_leftstartuserfrm, leftstartuserwaiting, binding_leftuserfrm, leftuserwaiting,
          mainContainer, oppowaitdottanimation, binding_reportIssueView,
          binding_rightenduserfrm, rightenduserwaiting, binding_rightuserfrm, rightuserwaiting,
          binding_roundTimerBg, binding_screenRecordingView, tablewaitdottanimation,
          binding_topuserfrm, topuserwaiting, tvCloseDeck, tvFinishSlot, tvOpenDeck, tvUserStatus,
          tvWaitForTable, txCenterNotification, txtwaitopponent, binding_validShowContainer,
          binding_walletContainer, binding_winnerView);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    // getResourceName turns that int into a readable name of the form package:id/entry, for
    // example ending in id/ivCard3.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, so a caller
    // that wants to recover from a layout missing a view must catch that type. No partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
