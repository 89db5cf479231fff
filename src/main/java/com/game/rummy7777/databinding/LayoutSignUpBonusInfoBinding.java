/*
 * Binds the sign-up bonus layout. It resolves thirteen child views, three of them nested
 * ConstraintLayouts, under a ConstraintLayout root and exposes them as final public fields.
 * inflate builds the tree and passes it to bind, which looks up each ID in field order. bind
 * returns a binding only when every lookup succeeds and otherwise throws a NullPointerException
 * naming the first absent ID.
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

import com.game.rummy7777.R;

public final class LayoutSignUpBonusInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clGameBonusCash;

    @NonNull
    public final ConstraintLayout clInstantBonusCash;

    /**
     * Found by findChildViewById, so this is a descendant of the root and a different object from
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout clSignUpBonusInfo;

    @NonNull
    public final AppCompatImageView ivPlus;

    @NonNull
    public final AppCompatImageView ivSignUpBonusInfo;

    @NonNull
    public final AppCompatTextView tvCongratulations;

    @NonNull
    public final AppCompatTextView tvInGameBonus;

    @NonNull
    public final AppCompatTextView tvInGameBonusCashRs;

    @NonNull
    public final AppCompatTextView tvInGameBonusCashValue;

    @NonNull
    public final AppCompatTextView tvInstantBonusCash;

    @NonNull
    public final AppCompatTextView tvInstantBonusCashRs;

    @NonNull
    public final AppCompatTextView tvInstantBonusCashValue;

    @NonNull
    public final AppCompatTextView tvYourAccountCreditedInfo;

    /**
     * Only bind calls this, after all lookups succeed. Several parameters share a type, eight of
     * them AppCompatTextView, so arguments must follow this exact order or fields silently receive
     * the wrong views.
     */
    private LayoutSignUpBonusInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGameBonusCash, @NonNull ConstraintLayout clInstantBonusCash,
            @NonNull ConstraintLayout clSignUpBonusInfo, @NonNull AppCompatImageView ivPlus,
            @NonNull AppCompatImageView ivSignUpBonusInfo,
            @NonNull AppCompatTextView tvCongratulations, @NonNull AppCompatTextView tvInGameBonus,
            @NonNull AppCompatTextView tvInGameBonusCashRs,
            @NonNull AppCompatTextView tvInGameBonusCashValue,
            @NonNull AppCompatTextView tvInstantBonusCash,
            @NonNull AppCompatTextView tvInstantBonusCashRs,
            @NonNull AppCompatTextView tvInstantBonusCashValue,
            @NonNull AppCompatTextView tvYourAccountCreditedInfo) {
      this.rootView = rootView;
      this.clGameBonusCash = clGameBonusCash;
      this.clInstantBonusCash = clInstantBonusCash;
      this.clSignUpBonusInfo = clSignUpBonusInfo;
      this.ivPlus = ivPlus;
      this.ivSignUpBonusInfo = ivSignUpBonusInfo;
      this.tvCongratulations = tvCongratulations;
      this.tvInGameBonus = tvInGameBonus;
      this.tvInGameBonusCashRs = tvInGameBonusCashRs;
      this.tvInGameBonusCashValue = tvInGameBonusCashValue;
      this.tvInstantBonusCash = tvInstantBonusCash;
      this.tvInstantBonusCashRs = tvInstantBonusCashRs;
      this.tvInstantBonusCashValue = tvInstantBonusCashValue;
      this.tvYourAccountCreditedInfo = tvYourAccountCreditedInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutSignUpBonusInfoBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root's layout parameters are not resolved and the view is
      // left unattached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSignUpBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent builds proper layout params, and false leaves attaching to the branch
      // below, so root is always the layout's own root.
      View root = inflater.inflate(R.layout.layout_sign_up_bonus_info, parent, false);
      // parent must be non-null when attachToParent is true, or addView throws.
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding at once means a layout missing any of the thirteen IDs fails during inflate.
      return bind(root);
    }

    @NonNull
    public static LayoutSignUpBonusInfoBinding bind(@NonNull View rootView) {
      // The last looked-up ID is kept so a missing view can be named in the exception.
      int id;
      // The labeled block has one exit path: a break skips the return and reaches the throw, so no
      // lookup after the first failure runs.
      missingId: {
        id = R.id.clGameBonusCash;
        // Returns null when no descendant has this ID. Assigning the result to a typed local casts
        // it, so a view of another class under the ID throws ClassCastException.
        ConstraintLayout clGameBonusCash = ViewBindings.findChildViewById(rootView, id);
        if (clGameBonusCash == null) {
          break missingId;
        }

        id = R.id.clInstantBonusCash;
        ConstraintLayout clInstantBonusCash = ViewBindings.findChildViewById(rootView, id);
        if (clInstantBonusCash == null) {
          break missingId;
        }

        id = R.id.clSignUpBonusInfo;
        ConstraintLayout clSignUpBonusInfo = ViewBindings.findChildViewById(rootView, id);
        if (clSignUpBonusInfo == null) {
          break missingId;
        }

        id = R.id.ivPlus;
        AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
        if (ivPlus == null) {
          break missingId;
        }

        id = R.id.ivSignUpBonusInfo;
        AppCompatImageView ivSignUpBonusInfo = ViewBindings.findChildViewById(rootView, id);
        if (ivSignUpBonusInfo == null) {
          break missingId;
        }

        id = R.id.tvCongratulations;
        AppCompatTextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
        if (tvCongratulations == null) {
          break missingId;
        }

        id = R.id.tvInGameBonus;
        AppCompatTextView tvInGameBonus = ViewBindings.findChildViewById(rootView, id);
        if (tvInGameBonus == null) {
          break missingId;
        }

        id = R.id.tvInGameBonusCashRs;
        AppCompatTextView tvInGameBonusCashRs = ViewBindings.findChildViewById(rootView, id);
        if (tvInGameBonusCashRs == null) {
          break missingId;
        }

        id = R.id.tvInGameBonusCashValue;
        AppCompatTextView tvInGameBonusCashValue = ViewBindings.findChildViewById(rootView, id);
        if (tvInGameBonusCashValue == null) {
          break missingId;
        }

        id = R.id.tvInstantBonusCash;
        AppCompatTextView tvInstantBonusCash = ViewBindings.findChildViewById(rootView, id);
        if (tvInstantBonusCash == null) {
          break missingId;
        }

        id = R.id.tvInstantBonusCashRs;
        AppCompatTextView tvInstantBonusCashRs = ViewBindings.findChildViewById(rootView, id);
        if (tvInstantBonusCashRs == null) {
          break missingId;
        }

        id = R.id.tvInstantBonusCashValue;
        AppCompatTextView tvInstantBonusCashValue = ViewBindings.findChildViewById(rootView, id);
        if (tvInstantBonusCashValue == null) {
          break missingId;
        }

        id = R.id.tvYourAccountCreditedInfo;
        AppCompatTextView tvYourAccountCreditedInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvYourAccountCreditedInfo == null) {
          break missingId;
        }

        // Reached only after every lookup returned a view. The root is cast here, so a root that
        // is not a ConstraintLayout throws ClassCastException.
        return new LayoutSignUpBonusInfoBinding((ConstraintLayout) rootView, clGameBonusCash,
            clInstantBonusCash, clSignUpBonusInfo, ivPlus, ivSignUpBonusInfo, tvCongratulations,
            tvInGameBonus, tvInGameBonusCashRs, tvInGameBonusCashValue, tvInstantBonusCash,
            tvInstantBonusCashRs, tvInstantBonusCashValue, tvYourAccountCreditedInfo);
      }
      // getResourceName gives the package:type/entry form of the ID that failed, so a missing
      // ivPlus is reported by a name ending in id/ivPlus.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing instead of returning null means callers never get a binding with absent views.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
