/*
 * Binds the R.layout.item_bonus_card view tree, whose root is a CardView, to typed public fields.
 * inflate creates the tree detached and hands it to bind. bind looks up twenty-nine child views by
 * id in a fixed order, reuses the root CardView as viewImage, and constructs the binding only when
 * every lookup succeeds. The first missing id ends the search and is reported by resource name in
 * a NullPointerException, so a layout change that drops or renames any of these ids makes bind
 * fail for every caller. Apart from that failure, the class keeps no state beyond its final view
 * references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

/**
 * Implementation of {@link androidx.viewbinding.ViewBinding} for {@code R.layout.item_bonus_card}.
 */
@SuppressWarnings("unchecked")
public final class ItemBonusCardBinding implements ViewBinding {
  /**
   * The top view of the layout; the same CardView is also exposed as viewImage.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final ConstraintLayout clBonusDetails;

  /**
   * A view whose visibility is GONE in the layout still satisfies its lookup; bind fails only if
   * the id itself is absent.
   */
  @NonNull
  public final ConstraintLayout clShowActiveBonus;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivPerson;

  /**
   * Typed as android.widget.ProgressBar, so the view under this id must be a ProgressBar or a
   * subclass of it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvBonusCode;

  @NonNull
  public final AppCompatTextView tvCallBreakLabel;

  @NonNull
  public final AppCompatTextView tvCallBreakPrice;

  @NonNull
  public final AppCompatTextView tvFantasyLabel;

  @NonNull
  public final AppCompatTextView tvFantasyPrice;

  /**
   * tvIssueDatde and tvIssueDate are two separate ids, and each is looked up and required on its
   * own.
   */
  @NonNull
  public final AppCompatTextView tvIssueDatde;

  @NonNull
  public final AppCompatTextView tvIssueDate;

  /**
   * Declared as plain TextView rather than AppCompatTextView, so these four fields accept either
   * class in the layout.
   */
  @NonNull
  public final TextView tvIssuedIGB;

  @NonNull
  public final TextView tvIssuedIGBPrice;

  @NonNull
  public final AppCompatTextView tvPendingInGameBonus;

  @NonNull
  public final AppCompatTextView tvPokerLabel;

  @NonNull
  public final AppCompatTextView tvPokerPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvReleasedToWallet;

  @NonNull
  public final TextView tvReleasedToWalletPrice;

  @NonNull
  public final AppCompatTextView tvRummyLabel;

  @NonNull
  public final AppCompatTextView tvRummyPrice;

  @NonNull
  public final AppCompatTextView tvViewDetails;

  /**
   * These five fields are typed as plain View, so the layout may use any widget class under their
   * ids.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Same object as rootView, not a child found by id.
   */
  @NonNull
  public final CardView viewImage;

  /**
   * Private, so instances come only from bind with every argument already checked non-null. The
   * argument order matches the call in bind, and the two must change together if fields are added.
   */
  private ItemBonusCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView appCompatTextView13, @NonNull ConstraintLayout clBonusDetails,
      @NonNull ConstraintLayout clShowActiveBonus, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivPerson, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvBonusCode, @NonNull AppCompatTextView tvCallBreakLabel,
      @NonNull AppCompatTextView tvCallBreakPrice, @NonNull AppCompatTextView tvFantasyLabel,
      @NonNull AppCompatTextView tvFantasyPrice, @NonNull AppCompatTextView tvIssueDatde,
      @NonNull AppCompatTextView tvIssueDate, @NonNull TextView tvIssuedIGB,
      @NonNull TextView tvIssuedIGBPrice, @NonNull AppCompatTextView tvPendingInGameBonus,
      @NonNull AppCompatTextView tvPokerLabel, @NonNull AppCompatTextView tvPokerPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull TextView tvReleasedToWallet,
      @NonNull TextView tvReleasedToWalletPrice, @NonNull AppCompatTextView tvRummyLabel,
      @NonNull AppCompatTextView tvRummyPrice, @NonNull AppCompatTextView tvViewDetails,
      @NonNull View view10, @NonNull View view11, @NonNull View view7, @NonNull View view8,
      @NonNull View view9, @NonNull CardView viewImage) {
    this.rootView = rootView;
    this.appCompatTextView13 = appCompatTextView13;
    this.clBonusDetails = clBonusDetails;
    this.clShowActiveBonus = clShowActiveBonus;
    this.ivCross = ivCross;
    this.ivPerson = ivPerson;
    this.progressBar = progressBar;
    this.tvBonusCode = tvBonusCode;
    this.tvCallBreakLabel = tvCallBreakLabel;
    this.tvCallBreakPrice = tvCallBreakPrice;
    this.tvFantasyLabel = tvFantasyLabel;
    this.tvFantasyPrice = tvFantasyPrice;
    this.tvIssueDatde = tvIssueDatde;
    this.tvIssueDate = tvIssueDate;
    this.tvIssuedIGB = tvIssuedIGB;
    this.tvIssuedIGBPrice = tvIssuedIGBPrice;
    this.tvPendingInGameBonus = tvPendingInGameBonus;
    this.tvPokerLabel = tvPokerLabel;
    this.tvPokerPrice = tvPokerPrice;
    this.tvPrice = tvPrice;
    this.tvReleasedToWallet = tvReleasedToWallet;
    this.tvReleasedToWalletPrice = tvReleasedToWalletPrice;
    this.tvRummyLabel = tvRummyLabel;
    this.tvRummyPrice = tvRummyPrice;
    this.tvViewDetails = tvViewDetails;
    this.view10 = view10;
    this.view11 = view11;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed in as rootView; this is the view a container or adapter
    // attaches.
    return rootView;
  }

  @NonNull
  public static ItemBonusCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card is inflated detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that the returned view is the CardView itself,
    // which bind casts. When a parent is given, it supplies layout parameters until addView
    // attaches the card. A null parent with attachToParent true throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_bonus_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // Breaking out of this block skips the return and reaches the exception that follows it.
    missingId: {
      id = R.id.appCompatTextView13;
      // The generic result is cast to the declared type on assignment, so a view of a different
      // class under this id throws ClassCastException instead of producing a missing-id error.
      AppCompatTextView appCompatTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView13 == null) {
        break missingId;
      }

      id = R.id.clBonusDetails;
      ConstraintLayout clBonusDetails = ViewBindings.findChildViewById(rootView, id);
      if (clBonusDetails == null) {
        break missingId;
      }

      id = R.id.clShowActiveBonus;
      ConstraintLayout clShowActiveBonus = ViewBindings.findChildViewById(rootView, id);
      if (clShowActiveBonus == null) {
        break missingId;
      }

      id = R.id.ivCross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      AppCompatImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Null here means no descendant of rootView carries R.id.progressBar.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBonusCode;
      AppCompatTextView tvBonusCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCode == null) {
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

      id = R.id.tvPendingInGameBonus;
      AppCompatTextView tvPendingInGameBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingInGameBonus == null) {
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

      id = R.id.tvViewDetails;
      AppCompatTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The lookups run in the order written, with view10 and view11 before view7. When several
      // ids are gone, the one reported is the earliest in this sequence, not the lowest-numbered
      // one.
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

      // The root is cast, not searched for. rootView must itself be a CardView or this line throws
      // ClassCastException, and that happens only after all 29 lookups have already succeeded.
      CardView viewImage = (CardView) rootView;

      // The same CardView is passed twice, once as rootView and once as viewImage.
      return new ItemBonusCardBinding((CardView) rootView, appCompatTextView13, clBonusDetails,
          clShowActiveBonus, ivCross, ivPerson, progressBar, tvBonusCode, tvCallBreakLabel,
          tvCallBreakPrice, tvFantasyLabel, tvFantasyPrice, tvIssueDatde, tvIssueDate, tvIssuedIGB,
          tvIssuedIGBPrice, tvPendingInGameBonus, tvPokerLabel, tvPokerPrice, tvPrice,
          tvReleasedToWallet, tvReleasedToWalletPrice, tvRummyLabel, tvRummyPrice, tvViewDetails,
          view10, view11, view7, view8, view9, viewImage);
    }
    // Example: with every view present except tvPokerLabel, id here is R.id.tvPokerLabel.
    // getResourceName turns it into its full resource name, and the message is the fixed prefix
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
