/*
 * Looks up every view of the activity_in_game_bonus layout once and holds them in typed final
 * fields, so callers reach each widget without their own findViewById calls. Both inflate
 * overloads inflate the layout and pass its root to bind. bind searches the root's descendants by
 * resource ID in a fixed order and casts each result to its field's type. The nested layoutFaqs
 * view is wrapped in a LayoutFaqsBinding rather than stored as a bare View, and the root itself is
 * cast to ConstraintLayout and kept twice, as rootView and mainLayout. A binding is built only
 * when every view is present; the first absent ID aborts the whole bind with an exception that
 * names it.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton;

/**
 * An immutable holder: every field is final and set once in the private constructor, so a binding
 * always reflects the view tree it was bound to, and inflating again yields a new instance over
 * new views.
 */
public final class ActivityInGameBonusBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot; it refers to the same object as mainLayout,
   * because both come from the single root view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomOrangeButton btnPlayGame;

  @NonNull
  public final ConstraintLayout clBonusDetails;

  @NonNull
  public final ConstraintLayout clEarnIGB;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clIGB;

  @NonNull
  public final ConstraintLayout clNoIGB;

  @NonNull
  public final ConstraintLayout clPlayNow;

  @NonNull
  public final ConstraintLayout clShowActiveBonus;

  @NonNull
  public final ConstraintLayout clShowIGB;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCoins;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivEmptyState;

  @NonNull
  public final AppCompatImageView ivGoBack;

  @NonNull
  public final AppCompatImageView ivInfoBonusLabel;

  @NonNull
  public final AppCompatImageView ivInfoBonusLabels;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final AppCompatImageView ivShowActive;

  /**
   * A nested binding rather than a view: the included layout's own widgets are reached through its
   * fields, and its container through its getRoot.
   */
  @NonNull
  public final LayoutFaqsBinding layoutFaqs;

  /**
   * Not found by an ID lookup; bind casts the root itself into this field, because the child
   * search used for the other fields does not examine the root view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the RecyclerView itself is bound; item views that an adapter creates later are not part
   * of this binding.
   */
  @NonNull
  public final RecyclerView rvBonusCard;

  @NonNull
  public final AppCompatTextView tvBonusCode;

  @NonNull
  public final AppCompatTextView tvBonusLabel;

  @NonNull
  public final AppCompatTextView tvBonusLabels;

  @NonNull
  public final AppCompatTextView tvBonusPrice;

  @NonNull
  public final AppCompatTextView tvCallBreakLabel;

  @NonNull
  public final AppCompatTextView tvCallBreakPrice;

  @NonNull
  public final AppCompatTextView tvDepositCash;

  @NonNull
  public final AppCompatTextView tvEarnIGB;

  @NonNull
  public final AppCompatTextView tvFantasyLabel;

  @NonNull
  public final AppCompatTextView tvFantasyPrice;

  @NonNull
  public final AppCompatTextView tvIGBonus;

  /**
   * Bound to its own ID with its own lookup, separate from tvIssueDate below; the layout must
   * contain both, or bind fails at whichever is checked first.
   */
  @NonNull
  public final AppCompatTextView tvIssueDatde;

  @NonNull
  public final AppCompatTextView tvIssueDate;

  /**
   * Declared as TextView, unlike its AppCompatTextView neighbours; this field and the three other
   * TextView fields expose only the framework TextView API, and bind casts the found view to this
   * narrower type.
   */
  @NonNull
  public final TextView tvIssuedIGB;

  @NonNull
  public final TextView tvIssuedIGBPrice;

  @NonNull
  public final AppCompatTextView tvNumerator;

  @NonNull
  public final AppCompatTextView tvPendingInGameBonus;

  @NonNull
  public final AppCompatTextView tvPlayGamesHeading;

  @NonNull
  public final AppCompatTextView tvPokerLabel;

  @NonNull
  public final AppCompatTextView tvPokerPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvReferFriends;

  @NonNull
  public final TextView tvReleasedToWallet;

  @NonNull
  public final TextView tvReleasedToWalletPrice;

  @NonNull
  public final AppCompatTextView tvRummyLabel;

  @NonNull
  public final AppCompatTextView tvRummyPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewDetails;

  /**
   * The view, view1 to view22 fields are typed only as View, so only generic View members such as
   * visibility and layout params are reachable without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view22;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final CardView viewImage;

  @NonNull
  public final LinearLayoutCompat viewImageTest;

  /**
   * Private: its only caller is bind, which passes a non-null view for every parameter after
   * checking each lookup, so the NonNull markers are backed by those checks and are not enforced
   * here.
   */
  private ActivityInGameBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOrangeButton btnPlayGame, @NonNull ConstraintLayout clBonusDetails,
      @NonNull ConstraintLayout clEarnIGB, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clIGB, @NonNull ConstraintLayout clNoIGB,
      @NonNull ConstraintLayout clPlayNow, @NonNull ConstraintLayout clShowActiveBonus,
      @NonNull ConstraintLayout clShowIGB, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCoins, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivEmptyState, @NonNull AppCompatImageView ivGoBack,
      @NonNull AppCompatImageView ivInfoBonusLabel, @NonNull AppCompatImageView ivInfoBonusLabels,
      @NonNull AppCompatImageView ivPerson, @NonNull AppCompatImageView ivShowActive,
      @NonNull LayoutFaqsBinding layoutFaqs, @NonNull ConstraintLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBonusCard,
      @NonNull AppCompatTextView tvBonusCode, @NonNull AppCompatTextView tvBonusLabel,
      @NonNull AppCompatTextView tvBonusLabels, @NonNull AppCompatTextView tvBonusPrice,
      @NonNull AppCompatTextView tvCallBreakLabel, @NonNull AppCompatTextView tvCallBreakPrice,
      @NonNull AppCompatTextView tvDepositCash, @NonNull AppCompatTextView tvEarnIGB,
      @NonNull AppCompatTextView tvFantasyLabel, @NonNull AppCompatTextView tvFantasyPrice,
      @NonNull AppCompatTextView tvIGBonus, @NonNull AppCompatTextView tvIssueDatde,
      @NonNull AppCompatTextView tvIssueDate, @NonNull TextView tvIssuedIGB,
      @NonNull TextView tvIssuedIGBPrice, @NonNull AppCompatTextView tvNumerator,
      @NonNull AppCompatTextView tvPendingInGameBonus,
      @NonNull AppCompatTextView tvPlayGamesHeading, @NonNull AppCompatTextView tvPokerLabel,
      @NonNull AppCompatTextView tvPokerPrice, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvReferFriends, @NonNull TextView tvReleasedToWallet,
      @NonNull TextView tvReleasedToWalletPrice, @NonNull AppCompatTextView tvRummyLabel,
      @NonNull AppCompatTextView tvRummyPrice, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewDetails, @NonNull View view, @NonNull View view1,
      @NonNull View view10, @NonNull View view11, @NonNull View view22, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9,
      @NonNull CardView viewImage, @NonNull LinearLayoutCompat viewImageTest) {
    // Plain reference assignments in parameter order. Adding a view means extending the field
    // list, this parameter list, these assignments and the argument list in bind together, since
    // arguments are matched by position and many parameters share a type.
    this.rootView = rootView;
    this.btnPlayGame = btnPlayGame;
    this.clBonusDetails = clBonusDetails;
    this.clEarnIGB = clEarnIGB;
    this.clHeader = clHeader;
    this.clIGB = clIGB;
    this.clNoIGB = clNoIGB;
    this.clPlayNow = clPlayNow;
    this.clShowActiveBonus = clShowActiveBonus;
    this.clShowIGB = clShowIGB;
    this.ivBack = ivBack;
    this.ivCoins = ivCoins;
    this.ivCross = ivCross;
    this.ivEmptyState = ivEmptyState;
    this.ivGoBack = ivGoBack;
    this.ivInfoBonusLabel = ivInfoBonusLabel;
    this.ivInfoBonusLabels = ivInfoBonusLabels;
    this.ivPerson = ivPerson;
    this.ivShowActive = ivShowActive;
    this.layoutFaqs = layoutFaqs;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.rvBonusCard = rvBonusCard;
    this.tvBonusCode = tvBonusCode;
    this.tvBonusLabel = tvBonusLabel;
    this.tvBonusLabels = tvBonusLabels;
    this.tvBonusPrice = tvBonusPrice;
    this.tvCallBreakLabel = tvCallBreakLabel;
    this.tvCallBreakPrice = tvCallBreakPrice;
    this.tvDepositCash = tvDepositCash;
    this.tvEarnIGB = tvEarnIGB;
    this.tvFantasyLabel = tvFantasyLabel;
    this.tvFantasyPrice = tvFantasyPrice;
    this.tvIGBonus = tvIGBonus;
    this.tvIssueDatde = tvIssueDatde;
    this.tvIssueDate = tvIssueDate;
    this.tvIssuedIGB = tvIssuedIGB;
    this.tvIssuedIGBPrice = tvIssuedIGBPrice;
    this.tvNumerator = tvNumerator;
    this.tvPendingInGameBonus = tvPendingInGameBonus;
    this.tvPlayGamesHeading = tvPlayGamesHeading;
    this.tvPokerLabel = tvPokerLabel;
    this.tvPokerPrice = tvPokerPrice;
    this.tvPrice = tvPrice;
    this.tvReferFriends = tvReferFriends;
    this.tvReleasedToWallet = tvReleasedToWallet;
    this.tvReleasedToWalletPrice = tvReleasedToWalletPrice;
    this.tvRummyLabel = tvRummyLabel;
    this.tvRummyPrice = tvRummyPrice;
    this.tvTitle = tvTitle;
    this.tvViewDetails = tvViewDetails;
    this.view = view;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view22 = view22;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewImage = viewImage;
    this.viewImageTest = viewImageTest;
  }

  /**
   * Returns the inflated root; because rootView and mainLayout are the same object, getRoot() ==
   * mainLayout holds for every binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; with a null parent, LayoutInflater creates
   * no LayoutParams for the root, so the caller supplies them when it adds the view to a
   * container.
   */
  @NonNull
  public static ActivityInGameBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that passes attachToParent as true must also pass a non-null parent, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static ActivityInGameBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so it returns the inflated layout root rather than
    // the parent; a non-null parent still supplies the root's LayoutParams, and attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_in_game_bonus, parent, false);
    // The lookups in bind search only under root, so even after the root is added to parent,
    // sibling views already in the parent can never be matched.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the exception thrown by bind, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Walks the required IDs in a fixed order and stops at the first absent one. It works on any
   * view whose descendants carry these IDs, not only on views from inflate, but the root must be a
   * ConstraintLayout; a root of another class fails with ClassCastException once the lookups
   * before the cast have succeeded.
   */
  @NonNull
  public static ActivityInGameBonusBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, and that ID is what the error message reports.
    int id;
    // A labeled block used as the single exit for every failed lookup: break skips the
    // construction at the end and falls through to the exception code below, so a partially filled
    // binding is never created.
    missingId: {
      id = R.id.btnPlayGame;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has the ID. The generic result is cast to the declared type on
      // assignment, so a view with the right ID but an incompatible class throws
      // ClassCastException here instead of taking the missing-ID path.
      CustomOrangeButton btnPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayGame == null) {
        break missingId;
      }

      id = R.id.clBonusDetails;
      ConstraintLayout clBonusDetails = ViewBindings.findChildViewById(rootView, id);
      if (clBonusDetails == null) {
        break missingId;
      }

      id = R.id.clEarnIGB;
      ConstraintLayout clEarnIGB = ViewBindings.findChildViewById(rootView, id);
      if (clEarnIGB == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clIGB;
      ConstraintLayout clIGB = ViewBindings.findChildViewById(rootView, id);
      if (clIGB == null) {
        break missingId;
      }

      id = R.id.clNoIGB;
      ConstraintLayout clNoIGB = ViewBindings.findChildViewById(rootView, id);
      if (clNoIGB == null) {
        break missingId;
      }

      id = R.id.clPlayNow;
      ConstraintLayout clPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (clPlayNow == null) {
        break missingId;
      }

      id = R.id.clShowActiveBonus;
      ConstraintLayout clShowActiveBonus = ViewBindings.findChildViewById(rootView, id);
      if (clShowActiveBonus == null) {
        break missingId;
      }

      id = R.id.clShowIGB;
      ConstraintLayout clShowIGB = ViewBindings.findChildViewById(rootView, id);
      if (clShowIGB == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      AppCompatImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.ivCross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivEmptyState;
      AppCompatImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.ivGoBack;
      AppCompatImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.ivInfoBonusLabel;
      AppCompatImageView ivInfoBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBonusLabel == null) {
        break missingId;
      }

      id = R.id.ivInfoBonusLabels;
      AppCompatImageView ivInfoBonusLabels = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBonusLabels == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      AppCompatImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ivShowActive;
      AppCompatImageView ivShowActive = ViewBindings.findChildViewById(rootView, id);
      if (ivShowActive == null) {
        break missingId;
      }

      // Looked up first as a plain View, so that an absent include takes the same missing-ID path
      // as the other views.
      id = R.id.layoutFaqs;
      View layoutFaqs = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqs == null) {
        break missingId;
      }
      // Delegates the included layout's own lookups to LayoutFaqsBinding.bind, with layoutFaqs as
      // the root of that search; because it runs here, anything it throws is raised before the
      // lookups below are tried.
      LayoutFaqsBinding binding_layoutFaqs = LayoutFaqsBinding.bind(layoutFaqs);

      // The root is cast directly rather than searched for; a ClassCastException here means the
      // view handed to bind is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvBonusCard;
      RecyclerView rvBonusCard = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusCard == null) {
        break missingId;
      }

      id = R.id.tvBonusCode;
      AppCompatTextView tvBonusCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCode == null) {
        break missingId;
      }

      id = R.id.tvBonusLabel;
      AppCompatTextView tvBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLabel == null) {
        break missingId;
      }

      id = R.id.tvBonusLabels;
      AppCompatTextView tvBonusLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLabels == null) {
        break missingId;
      }

      id = R.id.tvBonusPrice;
      AppCompatTextView tvBonusPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPrice == null) {
        break missingId;
      }

      id = R.id.tvCallBreakLabel;
      AppCompatTextView tvCallBreakLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBreakLabel == null) {
        break missingId;
      }

      id = R.id.tvCallBreakPrice;
      AppCompatTextView tvCallBreakPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBreakPrice == null) {
        break missingId;
      }

      id = R.id.tvDepositCash;
      AppCompatTextView tvDepositCash = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositCash == null) {
        break missingId;
      }

      id = R.id.tvEarnIGB;
      AppCompatTextView tvEarnIGB = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnIGB == null) {
        break missingId;
      }

      id = R.id.tvFantasyLabel;
      AppCompatTextView tvFantasyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyLabel == null) {
        break missingId;
      }

      id = R.id.tvFantasyPrice;
      AppCompatTextView tvFantasyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyPrice == null) {
        break missingId;
      }

      id = R.id.tvIGBonus;
      AppCompatTextView tvIGBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvIGBonus == null) {
        break missingId;
      }

      id = R.id.tvIssueDatde;
      AppCompatTextView tvIssueDatde = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDatde == null) {
        break missingId;
      }

      id = R.id.tvIssueDate;
      AppCompatTextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tvIssuedIGB;
      TextView tvIssuedIGB = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuedIGB == null) {
        break missingId;
      }

      id = R.id.tvIssuedIGBPrice;
      TextView tvIssuedIGBPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuedIGBPrice == null) {
        break missingId;
      }

      id = R.id.tvNumerator;
      AppCompatTextView tvNumerator = ViewBindings.findChildViewById(rootView, id);
      if (tvNumerator == null) {
        break missingId;
      }

      id = R.id.tvPendingInGameBonus;
      AppCompatTextView tvPendingInGameBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingInGameBonus == null) {
        break missingId;
      }

      id = R.id.tvPlayGamesHeading;
      AppCompatTextView tvPlayGamesHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayGamesHeading == null) {
        break missingId;
      }

      id = R.id.tvPokerLabel;
      AppCompatTextView tvPokerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerLabel == null) {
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

      id = R.id.tvReferFriends;
      AppCompatTextView tvReferFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvReferFriends == null) {
        break missingId;
      }

      id = R.id.tvReleasedToWallet;
      TextView tvReleasedToWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasedToWallet == null) {
        break missingId;
      }

      id = R.id.tvReleasedToWalletPrice;
      TextView tvReleasedToWalletPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasedToWalletPrice == null) {
        break missingId;
      }

      id = R.id.tvRummyLabel;
      AppCompatTextView tvRummyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyLabel == null) {
        break missingId;
      }

      id = R.id.tvRummyPrice;
      AppCompatTextView tvRummyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewDetails;
      AppCompatTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The plain View IDs are checked in sorted name order: view, view1, view10, view11, view22,
      // then view5 through view9. A failure among them therefore reports the first missing one in
      // that order, not in numeric order.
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

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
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

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewImage;
      CardView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.viewImageTest;
      LinearLayoutCompat viewImageTest = ViewBindings.findChildViewById(rootView, id);
      if (viewImageTest == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast once more for the
      // rootView parameter, and mainLayout receives the same object, so both fields point to one
      // view.
      return new ActivityInGameBonusBinding((ConstraintLayout) rootView, btnPlayGame, clBonusDetails,
          clEarnIGB, clHeader, clIGB, clNoIGB, clPlayNow, clShowActiveBonus, clShowIGB, ivBack,
          ivCoins, ivCross, ivEmptyState, ivGoBack, ivInfoBonusLabel, ivInfoBonusLabels, ivPerson,
          ivShowActive, binding_layoutFaqs, mainLayout, progressBar, rvBonusCard, tvBonusCode,
          tvBonusLabel, tvBonusLabels, tvBonusPrice, tvCallBreakLabel, tvCallBreakPrice,
          tvDepositCash, tvEarnIGB, tvFantasyLabel, tvFantasyPrice, tvIGBonus, tvIssueDatde,
          tvIssueDate, tvIssuedIGB, tvIssuedIGBPrice, tvNumerator, tvPendingInGameBonus,
          tvPlayGamesHeading, tvPokerLabel, tvPokerPrice, tvPrice, tvReferFriends,
          tvReleasedToWallet, tvReleasedToWalletPrice, tvRummyLabel, tvRummyPrice, tvTitle,
          tvViewDetails, view, view1, view10, view11, view22, view5, view6, view7, view8, view9,
          viewImage, viewImageTest);
    }
    // Runs only after a break. getResourceName turns the leftover id into a name of the form
    // package:id/entry. For example, if tvPrice is absent, every earlier lookup succeeds, id holds
    // R.id.tvPrice, and the message ends in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view; no binding object exists in this case, so a
    // caller that wants to recover must catch it around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
