/*
 * Binds the game-information layout. Its root is a NestedScrollView, and the binding exposes text
 * views, arrow images, plain View fields and three nested bindings for the included answer
 * layouts. Both inflate methods end in bind. bind looks up each child under the scroll view in
 * field order, wraps the three include views in their own binding types, and hands everything to
 * the private constructor. The first absent view stops the lookups and produces a
 * NullPointerException naming its id, so a returned binding has no null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class ActivityGameInformationBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns it without a cast, and the final cast in bind
   * requires the inflated root to be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AppCompatImageView ivArrow4;

  @NonNull
  public final AppCompatImageView ivArrow5;

  @NonNull
  public final AppCompatImageView ivArrow6;

  @NonNull
  public final AppCompatImageView ivArrow7;

  /**
   * Holds the binding built from the view with id layoutAns5, rather than that view itself.
   * layoutAns6 and layoutAns7 follow the same pattern with their own binding types.
   */
  @NonNull
  public final LayoutGameInfoAnsFBinding layoutAns5;

  @NonNull
  public final LayoutGameInfoAnsSBinding layoutAns6;

  @NonNull
  public final LayoutGameInfoAnsSevenBinding layoutAns7;

  @NonNull
  public final AppCompatTextView tvAns1;

  @NonNull
  public final AppCompatTextView tvAns3;

  @NonNull
  public final AppCompatTextView tvAns3Pint;

  @NonNull
  public final AppCompatTextView tvAns4Pint;

  @NonNull
  public final AppCompatTextView tvAws4;

  @NonNull
  public final AppCompatTextView tvGameInfoTitle;

  @NonNull
  public final AppCompatTextView tvPriceValueLabel;

  @NonNull
  public final AppCompatTextView tvQue4;

  @NonNull
  public final AppCompatTextView tvQue5;

  @NonNull
  public final AppCompatTextView tvQue6;

  @NonNull
  public final AppCompatTextView tvQue7;

  @NonNull
  public final AppCompatTextView tvQus1;

  @NonNull
  public final AppCompatTextView tvQus2;

  @NonNull
  public final AppCompatTextView tvQus3;

  @NonNull
  public final AppCompatTextView tvRs;

  /**
   * Plain View fields. bind checks them by id like the others but needs no particular subclass, so
   * a view of any type with these ids passes the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Takes the root plus 31 children, matching the 31 lookups in bind. It only stores them; all
   * null checks happen in bind first.
   */
  private ActivityGameInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clInfo, @NonNull AppCompatImageView ivArrow4,
      @NonNull AppCompatImageView ivArrow5, @NonNull AppCompatImageView ivArrow6,
      @NonNull AppCompatImageView ivArrow7, @NonNull LayoutGameInfoAnsFBinding layoutAns5,
      @NonNull LayoutGameInfoAnsSBinding layoutAns6,
      @NonNull LayoutGameInfoAnsSevenBinding layoutAns7, @NonNull AppCompatTextView tvAns1,
      @NonNull AppCompatTextView tvAns3, @NonNull AppCompatTextView tvAns3Pint,
      @NonNull AppCompatTextView tvAns4Pint, @NonNull AppCompatTextView tvAws4,
      @NonNull AppCompatTextView tvGameInfoTitle, @NonNull AppCompatTextView tvPriceValueLabel,
      @NonNull AppCompatTextView tvQue4, @NonNull AppCompatTextView tvQue5,
      @NonNull AppCompatTextView tvQue6, @NonNull AppCompatTextView tvQue7,
      @NonNull AppCompatTextView tvQus1, @NonNull AppCompatTextView tvQus2,
      @NonNull AppCompatTextView tvQus3, @NonNull AppCompatTextView tvRs, @NonNull View view,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.ivArrow7 = ivArrow7;
    this.layoutAns5 = layoutAns5;
    this.layoutAns6 = layoutAns6;
    this.layoutAns7 = layoutAns7;
    this.tvAns1 = tvAns1;
    this.tvAns3 = tvAns3;
    this.tvAns3Pint = tvAns3Pint;
    this.tvAns4Pint = tvAns4Pint;
    this.tvAws4 = tvAws4;
    this.tvGameInfoTitle = tvGameInfoTitle;
    this.tvPriceValueLabel = tvPriceValueLabel;
    this.tvQue4 = tvQue4;
    this.tvQue5 = tvQue5;
    this.tvQue6 = tvQue6;
    this.tvQue7 = tvQue7;
    this.tvQus1 = tvQus1;
    this.tvQus2 = tvQus2;
    this.tvQus3 = tvQus3;
    this.tvRs = tvRs;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll view, which callers set as content or add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityGameInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so that the scroll view itself is returned and passed to bind. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_game_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.clInfo;
      // clInfo is searched for under the root, not taken from it, because the root here is the
      // NestedScrollView itself.
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.ivArrow4;
      AppCompatImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.ivArrow5;
      AppCompatImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.ivArrow6;
      AppCompatImageView ivArrow6 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow6 == null) {
        break missingId;
      }

      id = R.id.ivArrow7;
      AppCompatImageView ivArrow7 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow7 == null) {
        break missingId;
      }

      id = R.id.layoutAns5;
      // The include is first found as a plain View, so its absence breaks out of the block the
      // same way as any other view before a nested binding is built.
      View layoutAns5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAns5 == null) {
        break missingId;
      }
      // Builds the nested binding from the found view. The result, not the View, is what the
      // constructor stores.
      LayoutGameInfoAnsFBinding binding_layoutAns5 = LayoutGameInfoAnsFBinding.bind(layoutAns5);

      id = R.id.layoutAns6;
      View layoutAns6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAns6 == null) {
        break missingId;
      }
      // Same step for layoutAns6, which uses a different binding type than layoutAns5.
      LayoutGameInfoAnsSBinding binding_layoutAns6 = LayoutGameInfoAnsSBinding.bind(layoutAns6);

      id = R.id.layoutAns7;
      View layoutAns7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAns7 == null) {
        break missingId;
      }
      // Same step for layoutAns7. After it, all three nested bindings exist and only direct child
      // lookups remain.
      LayoutGameInfoAnsSevenBinding binding_layoutAns7 = LayoutGameInfoAnsSevenBinding.bind(layoutAns7);

      // Lookups resume for the text views. Their order follows the field declarations, which
      // decides which id is reported when several views are missing at once.
      id = R.id.tvAns1;
      AppCompatTextView tvAns1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAns1 == null) {
        break missingId;
      }

      id = R.id.tvAns3;
      AppCompatTextView tvAns3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAns3 == null) {
        break missingId;
      }

      id = R.id.tvAns3Pint;
      AppCompatTextView tvAns3Pint = ViewBindings.findChildViewById(rootView, id);
      if (tvAns3Pint == null) {
        break missingId;
      }

      id = R.id.tvAns4Pint;
      AppCompatTextView tvAns4Pint = ViewBindings.findChildViewById(rootView, id);
      if (tvAns4Pint == null) {
        break missingId;
      }

      id = R.id.tvAws4;
      AppCompatTextView tvAws4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAws4 == null) {
        break missingId;
      }

      id = R.id.tvGameInfoTitle;
      AppCompatTextView tvGameInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceValueLabel;
      AppCompatTextView tvPriceValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValueLabel == null) {
        break missingId;
      }

      id = R.id.tvQue4;
      AppCompatTextView tvQue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQue4 == null) {
        break missingId;
      }

      id = R.id.tvQue5;
      AppCompatTextView tvQue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvQue5 == null) {
        break missingId;
      }

      id = R.id.tvQue6;
      AppCompatTextView tvQue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvQue6 == null) {
        break missingId;
      }

      id = R.id.tvQue7;
      AppCompatTextView tvQue7 = ViewBindings.findChildViewById(rootView, id);
      if (tvQue7 == null) {
        break missingId;
      }

      id = R.id.tvQus1;
      AppCompatTextView tvQus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQus1 == null) {
        break missingId;
      }

      id = R.id.tvQus2;
      AppCompatTextView tvQus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQus2 == null) {
        break missingId;
      }

      id = R.id.tvQus3;
      AppCompatTextView tvQus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQus3 == null) {
        break missingId;
      }

      // As with every earlier lookup, a view with this id but of another class fails at this
      // assignment with ClassCastException rather than at the null check.
      id = R.id.tvRs;
      AppCompatTextView tvRs = ViewBindings.findChildViewById(rootView, id);
      if (tvRs == null) {
        break missingId;
      }

      // Plain View lookups only need some view with the id. Subclass mismatches cannot fail these
      // assignments.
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

      // Last lookup. If view7 is the only missing view, all thirty earlier lookups have succeeded
      // and the message ends in id/view7.
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The cast to NestedScrollView throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityGameInformationBinding((NestedScrollView) rootView, clInfo, ivArrow4,
          ivArrow5, ivArrow6, ivArrow7, binding_layoutAns5, binding_layoutAns6, binding_layoutAns7,
          tvAns1, tvAns3, tvAns3Pint, tvAns4Pint, tvAws4, tvGameInfoTitle, tvPriceValueLabel,
          tvQue4, tvQue5, tvQue6, tvQue7, tvQus1, tvQus2, tvQus3, tvRs, view, view1, view2, view3,
          view4, view5, view6, view7);
    }
    // Runs only after a break. getResourceName resolves the failing id into its package:id/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
