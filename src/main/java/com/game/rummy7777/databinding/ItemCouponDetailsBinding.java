/*
 * Gives callers typed references to every view in the coupon-details item layout, so they don't
 * have to look views up repeatedly. Callers get an instance in one of two ways: from an inflate
 * method, which inflates R.layout.item_coupon_details and passes the new root to bind, or by
 * calling bind on a view already inflated from that layout. bind looks up each required child by
 * id in a fixed order. It either builds the binding from all of them or throws, naming the first
 * id it could not find. Every field is final, so an instance refers to the same views for its
 * whole life.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class ItemCouponDetailsBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout, and is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llCallBreakIC;

  @NonNull
  public final HorizontalScrollView llData;

  @NonNull
  public final LinearLayoutCompat llFantasyIC;

  @NonNull
  public final LinearLayoutCompat llIGB;

  @NonNull
  public final LinearLayoutCompat llPokerIC;

  @NonNull
  public final LinearLayoutCompat llRummyIC;

  @NonNull
  public final AppCompatTextView tvCallBreakMax;

  @NonNull
  public final AppCompatTextView tvCallBreakPer;

  @NonNull
  public final AppCompatTextView tvFantasyMax;

  @NonNull
  public final AppCompatTextView tvFantasyPer;

  @NonNull
  public final AppCompatTextView tvIGBMax;

  @NonNull
  public final AppCompatTextView tvIGBPer;

  @NonNull
  public final AppCompatTextView tvPokerMax;

  @NonNull
  public final AppCompatTextView tvPokerPer;

  @NonNull
  public final AppCompatTextView tvRummyMax;

  @NonNull
  public final AppCompatTextView tvRummyPer;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null;
   * the constructor just stores them.
   */
  private ItemCouponDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llCallBreakIC, @NonNull HorizontalScrollView llData,
      @NonNull LinearLayoutCompat llFantasyIC, @NonNull LinearLayoutCompat llIGB,
      @NonNull LinearLayoutCompat llPokerIC, @NonNull LinearLayoutCompat llRummyIC,
      @NonNull AppCompatTextView tvCallBreakMax, @NonNull AppCompatTextView tvCallBreakPer,
      @NonNull AppCompatTextView tvFantasyMax, @NonNull AppCompatTextView tvFantasyPer,
      @NonNull AppCompatTextView tvIGBMax, @NonNull AppCompatTextView tvIGBPer,
      @NonNull AppCompatTextView tvPokerMax, @NonNull AppCompatTextView tvPokerPer,
      @NonNull AppCompatTextView tvRummyMax, @NonNull AppCompatTextView tvRummyPer,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llCallBreakIC = llCallBreakIC;
    this.llData = llData;
    this.llFantasyIC = llFantasyIC;
    this.llIGB = llIGB;
    this.llPokerIC = llPokerIC;
    this.llRummyIC = llRummyIC;
    this.tvCallBreakMax = tvCallBreakMax;
    this.tvCallBreakPer = tvCallBreakPer;
    this.tvFantasyMax = tvFantasyMax;
    this.tvFantasyPer = tvFantasyPer;
    this.tvIGBMax = tvIGBMax;
    this.tvIGBPer = tvIGBPer;
    this.tvPokerMax = tvPokerMax;
    this.tvPokerPer = tvPokerPer;
    this.tvRummyMax = tvRummyMax;
    this.tvRummyPer = tvRummyPer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container resolves the root's layout_ attributes and nothing is
   * attached.
   */
  @NonNull
  public static ItemCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so the value passed to bind
    // is the layout's own root rather than the parent. A non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_coupon_details, parent, false);
    // Passing true requires a non-null parent, because addView is called on it. The root is added
    // before bind runs, so it is already in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed. For
    // example, if llCallBreakIC and llData are found but llFantasyIC is not, the block exits with
    // id = R.id.llFantasyIC and the later lookups never run.
    missingId: {
      id = R.id.llCallBreakIC;
      // findChildViewById searches rootView's descendants by id. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException.
      LinearLayoutCompat llCallBreakIC = ViewBindings.findChildViewById(rootView, id);
      if (llCallBreakIC == null) {
        break missingId;
      }

      id = R.id.llData;
      HorizontalScrollView llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llFantasyIC;
      LinearLayoutCompat llFantasyIC = ViewBindings.findChildViewById(rootView, id);
      if (llFantasyIC == null) {
        break missingId;
      }

      id = R.id.llIGB;
      LinearLayoutCompat llIGB = ViewBindings.findChildViewById(rootView, id);
      if (llIGB == null) {
        break missingId;
      }

      id = R.id.llPokerIC;
      LinearLayoutCompat llPokerIC = ViewBindings.findChildViewById(rootView, id);
      if (llPokerIC == null) {
        break missingId;
      }

      id = R.id.llRummyIC;
      LinearLayoutCompat llRummyIC = ViewBindings.findChildViewById(rootView, id);
      if (llRummyIC == null) {
        break missingId;
      }

      id = R.id.tvCallBreakMax;
      AppCompatTextView tvCallBreakMax = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBreakMax == null) {
        break missingId;
      }

      id = R.id.tvCallBreakPer;
      AppCompatTextView tvCallBreakPer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBreakPer == null) {
        break missingId;
      }

      id = R.id.tvFantasyMax;
      AppCompatTextView tvFantasyMax = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyMax == null) {
        break missingId;
      }

      id = R.id.tvFantasyPer;
      AppCompatTextView tvFantasyPer = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyPer == null) {
        break missingId;
      }

      id = R.id.tvIGBMax;
      AppCompatTextView tvIGBMax = ViewBindings.findChildViewById(rootView, id);
      if (tvIGBMax == null) {
        break missingId;
      }

      id = R.id.tvIGBPer;
      AppCompatTextView tvIGBPer = ViewBindings.findChildViewById(rootView, id);
      if (tvIGBPer == null) {
        break missingId;
      }

      id = R.id.tvPokerMax;
      AppCompatTextView tvPokerMax = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerMax == null) {
        break missingId;
      }

      id = R.id.tvPokerPer;
      AppCompatTextView tvPokerPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerPer == null) {
        break missingId;
      }

      id = R.id.tvRummyMax;
      AppCompatTextView tvRummyMax = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyMax == null) {
        break missingId;
      }

      id = R.id.tvRummyPer;
      AppCompatTextView tvRummyPer = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyPer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned non-null. The cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new ItemCouponDetailsBinding((ConstraintLayout) rootView, llCallBreakIC, llData,
          llFantasyIC, llIGB, llPokerIC, llRummyIC, tvCallBreakMax, tvCallBreakPer, tvFantasyMax,
          tvFantasyPer, tvIGBMax, tvIGBPer, tvPokerMax, tvPokerPer, tvRummyMax, tvRummyPer,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException for an id the resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout lacks a view the binding requires, so no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
