/*
 * Holds direct references to the views of the withdraw-cash layout so callers can reach them
 * without repeated lookups. The two inflate overloads build the view tree from
 * R.layout.activity_withdraw_cash and pass it to bind. bind finds each required child by id, wraps
 * the three included sub-layouts in their own binding classes, and hands everything to the private
 * constructor. Because only bind calls that constructor, an instance exists only when every lookup
 * succeeded; otherwise bind throws, naming the first id it could not find. All fields are final
 * and set once, so a binding reflects only the tree it was built from.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.game.rummy7777.utils.CustomOrangeButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances are plain holders and do not follow later changes to the tree, so a view removed or
 * replaced after bind is still what the matching field refers to.
 */
public final class ActivityWithdrawCashBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind casts it to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextViewLocal;

  @NonNull
  public final CustomOrangeButton btnReqWithdraw;

  @NonNull
  public final CustomBlackButton btnWithdrawHistory;

  @NonNull
  public final CustomBlackButton btnWithdrawOptions;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etAmountLocal;

  /**
   * Nested binding built by LayoutWalletHeaderBinding.bind on the included view with this id; the
   * include's own children are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutWalletHeaderBinding headerLayout;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatImageView iv6;

  @NonNull
  public final AppCompatImageView ivInfoReset;

  @NonNull
  public final AppCompatImageView ivInfoWithdrawBalance;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final ConstraintLayout layoutBalance;

  /**
   * Nested binding for an included layout, built the same way as headerLayout but through
   * LayoutFaqsBinding.
   */
  @NonNull
  public final LayoutFaqsBinding layoutFaqs;

  /**
   * Built by LayoutHomeCardBinding.bind on the view whose id is layoutLevelCard, so the binding
   * class name and the include id need not match.
   */
  @NonNull
  public final LayoutHomeCardBinding layoutLevelCard;

  @NonNull
  public final ConstraintLayout layoutWarning;

  @NonNull
  public final ConstraintLayout layoutWithdraw;

  @NonNull
  public final LinearLayoutCompat llAmount;

  @NonNull
  public final LinearLayoutCompat llAmountLocal;

  @NonNull
  public final LinearLayoutCompat llLock;

  @NonNull
  public final AppCompatTextView localCurrencyTv;

  /**
   * The same object as rootView: bind assigns the cast root here instead of looking up a child, so
   * no separate check is made for it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Looked up by the id tooltip_icon rather than by an id equal to the field name, so searching
   * the layout for tooltipIcon finds nothing.
   */
  @NonNull
  public final FrameLayout tooltipIcon;

  @NonNull
  public final AppCompatTextView tvAddCashRangeLocal;

  @NonNull
  public final AppCompatTextView tvAmountErrorMessage;

  @NonNull
  public final AppCompatTextView tvAmountErrorMessageLocal;

  @NonNull
  public final AppCompatTextView tvCurrentLevel;

  @NonNull
  public final AppCompatTextView tvDailyLabels;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvRemaining;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvWarningMsgRed;

  @NonNull
  public final AppCompatTextView tvWarningSubMsgRed;

  @NonNull
  public final AppCompatTextView tvWithdrawBalance;

  @NonNull
  public final AppCompatTextView tvWithdrawBalanceLabel;

  @NonNull
  public final AppCompatTextView tvWithdrawInfo;

  /**
   * view, view3 and viewFirst are typed as plain View, so callers get only View methods unless
   * they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewFirst;

  /**
   * Private so that only bind can create an instance, which is what lets every field be relied on
   * as non-null; each argument is stored unchanged in the field of the same name.
   */
  private ActivityWithdrawCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView12, @NonNull AppCompatTextView appCompatTextView13,
      @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatTextView appCompatTextViewLocal,
      @NonNull CustomOrangeButton btnReqWithdraw,
      @NonNull CustomBlackButton btnWithdrawHistory,
      @NonNull CustomBlackButton btnWithdrawOptions, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etAmountLocal, @NonNull LayoutWalletHeaderBinding headerLayout,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4,
      @NonNull AppCompatImageView iv5, @NonNull AppCompatImageView iv6,
      @NonNull AppCompatImageView ivInfoReset, @NonNull AppCompatImageView ivInfoWithdrawBalance,
      @NonNull AppCompatImageView ivTag, @NonNull ConstraintLayout layoutBalance,
      @NonNull LayoutFaqsBinding layoutFaqs, @NonNull LayoutHomeCardBinding layoutLevelCard,
      @NonNull ConstraintLayout layoutWarning, @NonNull ConstraintLayout layoutWithdraw,
      @NonNull LinearLayoutCompat llAmount, @NonNull LinearLayoutCompat llAmountLocal,
      @NonNull LinearLayoutCompat llLock, @NonNull AppCompatTextView localCurrencyTv,
      @NonNull ConstraintLayout mainLayout, @NonNull FrameLayout tooltipIcon,
      @NonNull AppCompatTextView tvAddCashRangeLocal,
      @NonNull AppCompatTextView tvAmountErrorMessage,
      @NonNull AppCompatTextView tvAmountErrorMessageLocal,
      @NonNull AppCompatTextView tvCurrentLevel, @NonNull AppCompatTextView tvDailyLabels,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvRemaining,
      @NonNull AppCompatTextView tvReset, @NonNull AppCompatTextView tvWarningMsgRed,
      @NonNull AppCompatTextView tvWarningSubMsgRed,
      @NonNull AppCompatTextView tvWithdrawBalance,
      @NonNull AppCompatTextView tvWithdrawBalanceLabel,
      @NonNull AppCompatTextView tvWithdrawInfo, @NonNull View view, @NonNull View view3,
      @NonNull View viewFirst) {
    this.rootView = rootView;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextViewLocal = appCompatTextViewLocal;
    this.btnReqWithdraw = btnReqWithdraw;
    this.btnWithdrawHistory = btnWithdrawHistory;
    this.btnWithdrawOptions = btnWithdrawOptions;
    this.etAmount = etAmount;
    this.etAmountLocal = etAmountLocal;
    this.headerLayout = headerLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivInfoReset = ivInfoReset;
    this.ivInfoWithdrawBalance = ivInfoWithdrawBalance;
    this.ivTag = ivTag;
    this.layoutBalance = layoutBalance;
    this.layoutFaqs = layoutFaqs;
    this.layoutLevelCard = layoutLevelCard;
    this.layoutWarning = layoutWarning;
    this.layoutWithdraw = layoutWithdraw;
    this.llAmount = llAmount;
    this.llAmountLocal = llAmountLocal;
    this.llLock = llLock;
    this.localCurrencyTv = localCurrencyTv;
    this.mainLayout = mainLayout;
    this.tooltipIcon = tooltipIcon;
    this.tvAddCashRangeLocal = tvAddCashRangeLocal;
    this.tvAmountErrorMessage = tvAmountErrorMessage;
    this.tvAmountErrorMessageLocal = tvAmountErrorMessageLocal;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvDailyLabels = tvDailyLabels;
    this.tvInfo = tvInfo;
    this.tvRemaining = tvRemaining;
    this.tvReset = tvReset;
    this.tvWarningMsgRed = tvWarningMsgRed;
    this.tvWarningSubMsgRed = tvWarningSubMsgRed;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.tvWithdrawBalanceLabel = tvWithdrawBalanceLabel;
    this.tvWithdrawInfo = tvWithdrawInfo;
    this.view = view;
    this.view3 = view3;
    this.viewFirst = viewFirst;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the top of the tree this binding covers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; placing getRoot() in a hierarchy is left to the caller.
   */
  @NonNull
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, because the true branch
   * calls parent.addView on it.
   */
  @NonNull
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent; a non-null parent still supplies the layout params for the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_withdraw_cash, parent, false);
    // Adding the view by hand after inflation gives the same tree as letting the inflater attach
    // it, while root still points at the inflated view that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere from this layout. Lookups run in field order and stop
   * at the first absent id. A view that is present but of the wrong class passes the null check
   * and instead fails with a ClassCastException when it is assigned to its typed local.
   */
  @NonNull
  public static ActivityWithdrawCashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup reach the shared error code below with a single
    // break, skipping the constructor call; the block can only be left by a break or by its
    // return.
    missingId: {
      // id is set before each lookup so that, when the check below breaks out, it still holds the
      // id that was missing, and the error message can name it.
      id = R.id.appCompatTextView12;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has this id.
      AppCompatTextView appCompatTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView13;
      AppCompatTextView appCompatTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView13 == null) {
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

      id = R.id.btnReqWithdraw;
      CustomOrangeButton btnReqWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnReqWithdraw == null) {
        break missingId;
      }

      id = R.id.btnWithdrawHistory;
      CustomBlackButton btnWithdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawHistory == null) {
        break missingId;
      }

      id = R.id.btnWithdrawOptions;
      CustomBlackButton btnWithdrawOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawOptions == null) {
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
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The include's root is found first and then bound by its own class; that bind can throw for
      // ids missing inside the header, in which case the error names the header's child id, not
      // headerLayout.
      LayoutWalletHeaderBinding binding_headerLayout = LayoutWalletHeaderBinding.bind(headerLayout);

      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      AppCompatImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.ivInfoReset;
      AppCompatImageView ivInfoReset = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoReset == null) {
        break missingId;
      }

      id = R.id.ivInfoWithdrawBalance;
      AppCompatImageView ivInfoWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layoutFaqs;
      View layoutFaqs = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqs == null) {
        break missingId;
      }
      // Same two-step binding as the header: a missing include breaks to the error path here,
      // while a missing child inside it is reported by LayoutFaqsBinding.bind.
      LayoutFaqsBinding binding_layoutFaqs = LayoutFaqsBinding.bind(layoutFaqs);

      id = R.id.layoutLevelCard;
      View layoutLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelCard == null) {
        break missingId;
      }
      // As with the other includes, this nested bind runs before the remaining lookups, so an
      // error inside the card is raised even if later ids are also missing.
      LayoutHomeCardBinding binding_layoutLevelCard = LayoutHomeCardBinding.bind(layoutLevelCard);

      id = R.id.layoutWarning;
      ConstraintLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.layoutWithdraw;
      ConstraintLayout layoutWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdraw == null) {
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

      id = R.id.llLock;
      LinearLayoutCompat llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.localCurrencyTv;
      AppCompatTextView localCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (localCurrencyTv == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is cast directly, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-id error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // This is the only id in this method whose spelling differs from its field; renaming either
      // side in the layout means changing it here too.
      id = R.id.tooltip_icon;
      FrameLayout tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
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

      id = R.id.tvCurrentLevel;
      AppCompatTextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tvDailyLabels;
      AppCompatTextView tvDailyLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyLabels == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      AppCompatTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvReset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvWarningMsgRed;
      AppCompatTextView tvWarningMsgRed = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMsgRed == null) {
        break missingId;
      }

      id = R.id.tvWarningSubMsgRed;
      AppCompatTextView tvWarningSubMsgRed = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningSubMsgRed == null) {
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

      id = R.id.tvWithdrawInfo;
      AppCompatTextView tvWithdrawInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawInfo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewFirst;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly, because many neighbours share a type and a swap would still
      // compile but wire the wrong view to a field.
      return new ActivityWithdrawCashBinding((ConstraintLayout) rootView, appCompatTextView12,
          appCompatTextView13, appCompatTextView5, appCompatTextViewLocal, btnReqWithdraw,
          btnWithdrawHistory, btnWithdrawOptions, etAmount, etAmountLocal, binding_headerLayout, iv1,
          iv2, iv3, iv4, iv5, iv6, ivInfoReset, ivInfoWithdrawBalance, ivTag, layoutBalance,
          binding_layoutFaqs, binding_layoutLevelCard, layoutWarning, layoutWithdraw, llAmount,
          llAmountLocal, llLock, localCurrencyTv, mainLayout, tooltipIcon, tvAddCashRangeLocal,
          tvAmountErrorMessage, tvAmountErrorMessageLocal, tvCurrentLevel, tvDailyLabels, tvInfo,
          tvRemaining, tvReset, tvWarningMsgRed, tvWarningSubMsgRed, tvWithdrawBalance,
          tvWithdrawBalanceLabel, tvWithdrawInfo, view, view3, viewFirst);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, for example com.game.rummy7777:id/etAmount when etAmount is absent, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so callers that want to
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
