/*
 * Holds typed references to the views of the layout_lifetime_bonus_earned layout, so callers reach
 * them without doing their own id lookups. The two inflate overloads build the view tree from that
 * resource and pass the root to bind. bind looks up ten required children by id in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names that id.
 * When every lookup succeeds, bind passes the root and each found child to the private
 * constructor, so an instance only exists with all fields non-null. The root is cast to
 * ConstraintLayout and serves both as getRoot's result and as the clEarnIGB field.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutLifetimeBonusEarnedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEarnIGB;

  @NonNull
  public final AppCompatImageView ivInfoICB;

  @NonNull
  public final AppCompatImageView ivInfoIGB;

  @NonNull
  public final AppCompatTextView tvICB;

  @NonNull
  public final TextView tvICBValue;

  @NonNull
  public final AppCompatTextView tvIGB;

  @NonNull
  public final AppCompatTextView tvIGBonus;

  @NonNull
  public final TextView tvInGameBonusValue;

  @NonNull
  public final TextView tvRs3;

  @NonNull
  public final TextView tvRs4;

  /**
   * Kept as a plain View, so bind only needs the id to exist under the root, whatever the widget
   * type.
   */
  @NonNull
  public final View view1;

  private LayoutLifetimeBonusEarnedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEarnIGB, @NonNull AppCompatImageView ivInfoICB,
      @NonNull AppCompatImageView ivInfoIGB, @NonNull AppCompatTextView tvICB,
      @NonNull TextView tvICBValue, @NonNull AppCompatTextView tvIGB,
      @NonNull AppCompatTextView tvIGBonus, @NonNull TextView tvInGameBonusValue,
      @NonNull TextView tvRs3, @NonNull TextView tvRs4, @NonNull View view1) {
    this.rootView = rootView;
    this.clEarnIGB = clEarnIGB;
    this.ivInfoICB = ivInfoICB;
    this.ivInfoIGB = ivInfoIGB;
    this.tvICB = tvICB;
    this.tvICBValue = tvICBValue;
    this.tvIGB = tvIGB;
    this.tvIGBonus = tvIGBonus;
    this.tvInGameBonusValue = tvInGameBonusValue;
    this.tvRs3 = tvRs3;
    this.tvRs4 = tvRs4;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLifetimeBonusEarnedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from. The root's
    // own layout attributes therefore wait until the root is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLifetimeBonusEarnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated root rather than the
    // parent. Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.layout_lifetime_bonus_earned, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLifetimeBonusEarnedBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names exactly the view that was missing.
    int id;
    // Each break leaves this labelled block and skips the return. The code after the block
    // therefore runs only on a failed lookup.
    missingId: {
      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException before any
      // child lookup.
      ConstraintLayout clEarnIGB = (ConstraintLayout) rootView;

      id = R.id.ivInfoICB;
      // findChildViewById searches under the root for a view with this id and returns null when
      // there is none, which is what the check below relies on.
      AppCompatImageView ivInfoICB = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoICB == null) {
        break missingId;
      }

      id = R.id.ivInfoIGB;
      AppCompatImageView ivInfoIGB = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIGB == null) {
        break missingId;
      }

      id = R.id.tvICB;
      AppCompatTextView tvICB = ViewBindings.findChildViewById(rootView, id);
      if (tvICB == null) {
        break missingId;
      }

      id = R.id.tvICBValue;
      TextView tvICBValue = ViewBindings.findChildViewById(rootView, id);
      if (tvICBValue == null) {
        break missingId;
      }

      id = R.id.tvIGB;
      AppCompatTextView tvIGB = ViewBindings.findChildViewById(rootView, id);
      if (tvIGB == null) {
        break missingId;
      }

      id = R.id.tvIGBonus;
      AppCompatTextView tvIGBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvIGBonus == null) {
        break missingId;
      }

      id = R.id.tvInGameBonusValue;
      TextView tvInGameBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInGameBonusValue == null) {
        break missingId;
      }

      id = R.id.tvRs3;
      TextView tvRs3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRs3 == null) {
        break missingId;
      }

      id = R.id.tvRs4;
      TextView tvRs4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRs4 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through the clEarnIGB cast.
      return new LayoutLifetimeBonusEarnedBinding((ConstraintLayout) rootView, clEarnIGB, ivInfoICB,
          ivInfoIGB, tvICB, tvICBValue, tvIGB, tvIGBonus, tvInGameBonusValue, tvRs3, tvRs4, view1);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if only
    // tvRs3 were absent, the message would end with com.game.rummy7777:id/tvRs3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
