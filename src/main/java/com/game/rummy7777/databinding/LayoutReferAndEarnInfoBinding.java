/*
 * Wraps the layout_refer_and_earn_info layout so callers reach its ConstraintLayout root, five
 * text views and two plain views through typed final fields instead of repeated id lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind resolves every child by id,
 * throws if any is absent, and otherwise passes the results to the private constructor. getRoot
 * returns the same root that bind received, and the fields never change after construction, so one
 * instance stays tied to one inflated tree.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutReferAndEarnInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBonusLabel;

  @NonNull
  public final AppCompatTextView tvICBValue;

  @NonNull
  public final AppCompatTextView tvIGBValue;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only caller; it stores the views as given, and each field is non-null
   * because bind has already checked every lookup.
   */
  private LayoutReferAndEarnInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBonusLabel, @NonNull AppCompatTextView tvICBValue,
      @NonNull AppCompatTextView tvIGBValue, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvLabel2, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.tvBonusLabel = tvBonusLabel;
    this.tvICBValue = tvICBValue;
    this.tvIGBValue = tvIGBValue;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReferAndEarnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferAndEarnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own root rather than the parent, which
    // is what bind must receive; when a parent is given it still supplies the root's layout
    // parameters, and attaching is done on the next line instead.
    View root = inflater.inflate(R.layout.layout_refer_and_earn_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReferAndEarnInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tvBonusLabel;
      AppCompatTextView tvBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLabel == null) {
        break missingId;
      }

      id = R.id.tvICBValue;
      AppCompatTextView tvICBValue = ViewBindings.findChildViewById(rootView, id);
      if (tvICBValue == null) {
        break missingId;
      }

      id = R.id.tvIGBValue;
      AppCompatTextView tvIGBValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIGBValue == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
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

      // The root is cast, not looked up, so it must itself be a ConstraintLayout or this line
      // throws ClassCastException.
      return new LayoutReferAndEarnInfoBinding((ConstraintLayout) rootView, tvBonusLabel,
          tvICBValue, tvIGBValue, tvLabel, tvLabel2, view, view1);
    }
    // id holds the lookup that broke out; e.g. if tvICBValue and tvLabel are both missing,
    // tvICBValue is checked first and is the only one named, in the full package:id/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
