/*
 * Wraps the inflated activity_igbon_board layout as a ViewBinding over a ConstraintLayout root. It
 * exposes two CustomPlayButtons, a header, a DotsIndicator, a close image, a skip label and a
 * ViewPager2. inflate creates the tree and delegates to bind, which resolves all seven children in
 * a fixed order and rejects the tree at the first id it cannot find. The fields are final and set
 * once in the private constructor, so a binding always refers to the views of the one tree it was
 * bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomPlayButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityIgbonBoardBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomPlayButton btnNext;

  @NonNull
  public final CustomPlayButton btnPrevious;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final ViewPager2 vpOnboard;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivityIgbonBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomPlayButton btnNext, @NonNull CustomPlayButton btnPrevious,
      @NonNull ConstraintLayout clHeader, @NonNull DotsIndicator dotIndicator,
      @NonNull AppCompatImageView ivCross, @NonNull AppCompatTextView tvSkip,
      @NonNull ViewPager2 vpOnboard) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.clHeader = clHeader;
    this.dotIndicator = dotIndicator;
    this.ivCross = ivCross;
    this.tvSkip = tvSkip;
    this.vpOnboard = vpOnboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIgbonBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers that have no container: the root is neither parented nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIgbonBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attaching is done separately
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_igbon_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIgbonBoardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run in declaration order. If btnNext and btnPrevious exist but clHeader does not,
      // the break leaves id at R.id.clHeader and the four later views are never searched.
      id = R.id.btnNext;
      CustomPlayButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      CustomPlayButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.ivCross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vpOnboard;
      ViewPager2 vpOnboard = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboard == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityIgbonBoardBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          clHeader, dotIndicator, ivCross, tvSkip, vpOnboard);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
