/*
 * Holds typed references to the children of the layout_bottom_sheet_coupon_details layout so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up each required child by ID and hands the
 * root plus all thirty-six children to the private constructor. A binding is returned only when
 * every child is found and the root is a ConstraintLayout; otherwise bind throws and nothing is
 * built. Every reference is final, so a binding stays tied to the one view tree it was made from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot().
 */
public final class LayoutBottomSheetCouponDetailsBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to ConstraintLayout; it is kept private and exposed only
   * through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found beneath the root; like every public field here it is non-null
   * once construction succeeds and never reassigned.
   */
  @NonNull
  public final ConstraintLayout clShowDetails;

  /**
   * A ConstraintLayout Group: the visibility set on it is applied to the views it references in
   * the layout, so one call can show or hide several views together.
   */
  @NonNull
  public final Group gCallBreak;

  @NonNull
  public final Group gFantasy;

  @NonNull
  public final Group gIGB;

  @NonNull
  public final Group gPoker;

  @NonNull
  public final Group gRummy;

  /**
   * The only image view in this binding; the remaining references are AppCompatTextView or plain
   * View.
   */
  @NonNull
  public final AppCompatImageView ivBonusBooster;

  /**
   * Fields, constructor parameters and lookups in bind all follow the same order, which is string
   * order of the IDs.
   */
  @NonNull
  public final AppCompatTextView tvBonusBoosterValue;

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
  public final AppCompatTextView tvDepositAmount;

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
  public final AppCompatTextView tvRummyICBalance;

  @NonNull
  public final AppCompatTextView tvRummyICInfoMsg;

  @NonNull
  public final AppCompatTextView tvRummyICLabel;

  @NonNull
  public final AppCompatTextView tvRummyICPer;

  @NonNull
  public final AppCompatTextView tvYouGet;

  /**
   * Plain View references, needing no specific subclass; string ordering is why view10, view11 and
   * view12 sit before view2 here and in bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind; it stores its thirty-seven arguments without
   * checks, relying on bind to have rejected every null.
   */
  private LayoutBottomSheetCouponDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShowDetails, @NonNull Group gCallBreak, @NonNull Group gFantasy,
      @NonNull Group gIGB, @NonNull Group gPoker, @NonNull Group gRummy,
      @NonNull AppCompatImageView ivBonusBooster, @NonNull AppCompatTextView tvBonusBoosterValue,
      @NonNull AppCompatTextView tvCallBreakBalance, @NonNull AppCompatTextView tvCallBreakInfoMsg,
      @NonNull AppCompatTextView tvCallBreakLabel, @NonNull AppCompatTextView tvCallBreakPer,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvDepositAmount,
      @NonNull AppCompatTextView tvFantasyICBalance, @NonNull AppCompatTextView tvFantasyICInfoMsg,
      @NonNull AppCompatTextView tvFantasyICLabel, @NonNull AppCompatTextView tvFantasyICPer,
      @NonNull AppCompatTextView tvIGBBalance, @NonNull AppCompatTextView tvIGBLabel,
      @NonNull AppCompatTextView tvIGBPer, @NonNull AppCompatTextView tvPokerBalance,
      @NonNull AppCompatTextView tvPokerInfoMsg, @NonNull AppCompatTextView tvPokerLabel,
      @NonNull AppCompatTextView tvPokerPer, @NonNull AppCompatTextView tvReleasedIGBInfoMsg,
      @NonNull AppCompatTextView tvRummyICBalance, @NonNull AppCompatTextView tvRummyICInfoMsg,
      @NonNull AppCompatTextView tvRummyICLabel, @NonNull AppCompatTextView tvRummyICPer,
      @NonNull AppCompatTextView tvYouGet, @NonNull View view, @NonNull View view10,
      @NonNull View view11, @NonNull View view12, @NonNull View view2) {
    this.rootView = rootView;
    this.clShowDetails = clShowDetails;
    this.gCallBreak = gCallBreak;
    this.gFantasy = gFantasy;
    this.gIGB = gIGB;
    this.gPoker = gPoker;
    this.gRummy = gRummy;
    this.ivBonusBooster = ivBonusBooster;
    this.tvBonusBoosterValue = tvBonusBoosterValue;
    this.tvCallBreakBalance = tvCallBreakBalance;
    this.tvCallBreakInfoMsg = tvCallBreakInfoMsg;
    this.tvCallBreakLabel = tvCallBreakLabel;
    this.tvCallBreakPer = tvCallBreakPer;
    this.tvCode = tvCode;
    this.tvDepositAmount = tvDepositAmount;
    this.tvFantasyICBalance = tvFantasyICBalance;
    this.tvFantasyICInfoMsg = tvFantasyICInfoMsg;
    this.tvFantasyICLabel = tvFantasyICLabel;
    this.tvFantasyICPer = tvFantasyICPer;
    this.tvIGBBalance = tvIGBBalance;
    this.tvIGBLabel = tvIGBLabel;
    this.tvIGBPer = tvIGBPer;
    this.tvPokerBalance = tvPokerBalance;
    this.tvPokerInfoMsg = tvPokerInfoMsg;
    this.tvPokerLabel = tvPokerLabel;
    this.tvPokerPer = tvPokerPer;
    this.tvReleasedIGBInfoMsg = tvReleasedIGBInfoMsg;
    this.tvRummyICBalance = tvRummyICBalance;
    this.tvRummyICInfoMsg = tvRummyICInfoMsg;
    this.tvRummyICLabel = tvRummyICLabel;
    this.tvRummyICPer = tvRummyICPer;
    this.tvYouGet = tvYouGet;
    this.view = view;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view2 = view2;
  }

  /**
   * Returns the same object that was passed to bind, which is also the view that inflate produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a container
   * itself.
   */
  @NonNull
  public static LayoutBottomSheetCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; any failure in bind
   * propagates after the view may already have been added.
   */
  @NonNull
  public static LayoutBottomSheetCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it, while false
    // stops the inflater from attaching; with true it would return parent instead of the layout's
    // root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_coupon_details, parent, false);
    // A true attachToParent requires a non-null parent, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout and must contain every required child; the
   * first absent child, in declaration order, ends the lookups with an exception.
   */
  @NonNull
  public static LayoutBottomSheetCouponDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the constructor call and falling
    // through to the exception below, so the return inside is the only successful exit.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found.
      id = R.id.clShowDetails;
      // findChildViewById returns null when no child of rootView carries this ID; its result is
      // cast to the declared type, so a view of another class with this ID would fail with
      // ClassCastException instead.
      ConstraintLayout clShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (clShowDetails == null) {
        break missingId;
      }

      // Groups are looked up like ordinary views, so each Group element in the layout must carry
      // its own ID.
      id = R.id.gCallBreak;
      Group gCallBreak = ViewBindings.findChildViewById(rootView, id);
      if (gCallBreak == null) {
        break missingId;
      }

      id = R.id.gFantasy;
      Group gFantasy = ViewBindings.findChildViewById(rootView, id);
      if (gFantasy == null) {
        break missingId;
      }

      id = R.id.gIGB;
      Group gIGB = ViewBindings.findChildViewById(rootView, id);
      if (gIGB == null) {
        break missingId;
      }

      id = R.id.gPoker;
      Group gPoker = ViewBindings.findChildViewById(rootView, id);
      if (gPoker == null) {
        break missingId;
      }

      id = R.id.gRummy;
      Group gRummy = ViewBindings.findChildViewById(rootView, id);
      if (gRummy == null) {
        break missingId;
      }

      id = R.id.ivBonusBooster;
      AppCompatImageView ivBonusBooster = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusBooster == null) {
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

      id = R.id.tvDepositAmount;
      AppCompatTextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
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

      id = R.id.tvYouGet;
      AppCompatTextView tvYouGet = ViewBindings.findChildViewById(rootView, id);
      if (tvYouGet == null) {
        break missingId;
      }

      // From here on only View is required, so any view class carrying these IDs is accepted.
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

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means all thirty-six children were found.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast happens only after every child is found; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new LayoutBottomSheetCouponDetailsBinding((ConstraintLayout) rootView, clShowDetails,
          gCallBreak, gFantasy, gIGB, gPoker, gRummy, ivBonusBooster, tvBonusBoosterValue,
          tvCallBreakBalance, tvCallBreakInfoMsg, tvCallBreakLabel, tvCallBreakPer, tvCode,
          tvDepositAmount, tvFantasyICBalance, tvFantasyICInfoMsg, tvFantasyICLabel,
          tvFantasyICPer, tvIGBBalance, tvIGBLabel, tvIGBPer, tvPokerBalance, tvPokerInfoMsg,
          tvPokerLabel, tvPokerPer, tvReleasedIGBInfoMsg, tvRummyICBalance, tvRummyICInfoMsg,
          tvRummyICLabel, tvRummyICPer, tvYouGet, view, view10, view11, view12, view2);
    }
    // Reached only through a break; getResourceName turns id into its full name in
    // package:type/entry form, such as com.game.rummy7777:id/tvCode, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one ID is reported: if tvCode and tvYouGet were both absent, the message would name
    // tvCode because its lookup comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
