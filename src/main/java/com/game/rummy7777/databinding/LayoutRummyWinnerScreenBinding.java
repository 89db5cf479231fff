/*
 * Wraps the inflated winner-screen layout in an object holding typed references to its views, so
 * callers skip repeated ID lookups. The constructor is private, so instances come only from the
 * static inflate and bind methods. inflate builds the view tree and passes it to bind. bind
 * resolves seventeen child views by ID in a fixed order, takes the root itself as mainView, and
 * builds the binding. Every field is final and set once, so a binding stays tied to the one tree
 * it was built from.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutRummyWinnerScreenBinding implements ViewBinding {
    /**
     * Backs getRoot; it stays private, while mainView exposes the same object publicly.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatImageView headerBg;

    @NonNull
    public final AppCompatImageView ivJokerCard;

    @NonNull
    public final LinearLayout llJokerCardConatiner;

    /**
     * Not a child lookup: bind assigns the root itself here, so this is the same reference that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mainView;

    @NonNull
    public final RecyclerView rvUserResultDetails;

    @NonNull
    public final LinearLayout shortInfoContainer;

    @NonNull
    public final AppCompatTextView tvCard;

    @NonNull
    public final AppCompatTextView tvNextGameMsg;

    @NonNull
    public final AppCompatTextView tvNextGameTimer;

    @NonNull
    public final AppCompatTextView tvPlayerName;

    @NonNull
    public final AppCompatTextView tvPoint;

    @NonNull
    public final AppCompatTextView tvResult;

    @NonNull
    public final AppCompatTextView tvWinnings;

    @NonNull
    public final AppCompatTextView tvbetamount;

    @NonNull
    public final AppCompatTextView tvgameid;

    @NonNull
    public final AppCompatTextView tvgamesubtype;

    @NonNull
    public final View vDivider;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null. The order
     * matters: most parameters share the type AppCompatTextView, so swapping two would still
     * compile but would wire the wrong views to the fields.
     */
    private LayoutRummyWinnerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomLayout,
            @NonNull AppCompatImageView headerBg, @NonNull AppCompatImageView ivJokerCard,
            @NonNull LinearLayout llJokerCardConatiner, @NonNull ConstraintLayout mainView,
            @NonNull RecyclerView rvUserResultDetails, @NonNull LinearLayout shortInfoContainer,
            @NonNull AppCompatTextView tvCard, @NonNull AppCompatTextView tvNextGameMsg,
            @NonNull AppCompatTextView tvNextGameTimer, @NonNull AppCompatTextView tvPlayerName,
            @NonNull AppCompatTextView tvPoint, @NonNull AppCompatTextView tvResult,
            @NonNull AppCompatTextView tvWinnings, @NonNull AppCompatTextView tvbetamount,
            @NonNull AppCompatTextView tvgameid, @NonNull AppCompatTextView tvgamesubtype,
            @NonNull View vDivider) {
      this.rootView = rootView;
      this.bottomLayout = bottomLayout;
      this.headerBg = headerBg;
      this.ivJokerCard = ivJokerCard;
      this.llJokerCardConatiner = llJokerCardConatiner;
      this.mainView = mainView;
      this.rvUserResultDetails = rvUserResultDetails;
      this.shortInfoContainer = shortInfoContainer;
      this.tvCard = tvCard;
      this.tvNextGameMsg = tvNextGameMsg;
      this.tvNextGameTimer = tvNextGameTimer;
      this.tvPlayerName = tvPlayerName;
      this.tvPoint = tvPoint;
      this.tvResult = tvResult;
      this.tvWinnings = tvWinnings;
      this.tvbetamount = tvbetamount;
      this.tvgameid = tvgameid;
      this.tvgamesubtype = tvgamesubtype;
      this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutRummyWinnerScreenBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the inflater cannot resolve the root's layout parameters against a
      // container, and nothing is attached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRummyWinnerScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent lets the inflater build layout params from the root's XML attributes. False
      // keeps inflate from attaching, so root is always the layout root rather than the parent,
      // and attaching happens only below.
      View root = inflater.inflate(R.layout.layout_rummy_winner_screen, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs on the new tree right away, so a layout lacking a required ID fails here rather
      // than on first use of a field.
      return bind(root);
    }

    @NonNull
    public static LayoutRummyWinnerScreenBinding bind(@NonNull View rootView) {
      // The last looked-up ID is kept so a missing view can be named in the exception.
      int id;
      // The labeled block gives one exit path. Any break skips the return and lands on the throw
      // below, and no lookup after the first failure runs.
      missingId: {
        id = R.id.bottomLayout;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null when the ID is absent. Assigning the result to a typed local casts it, so a view of
        // another class under this ID throws ClassCastException.
        ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout == null) {
          break missingId;
        }

        id = R.id.header_bg;
        AppCompatImageView headerBg = ViewBindings.findChildViewById(rootView, id);
        if (headerBg == null) {
          break missingId;
        }

        id = R.id.ivJokerCard;
        AppCompatImageView ivJokerCard = ViewBindings.findChildViewById(rootView, id);
        if (ivJokerCard == null) {
          break missingId;
        }

        id = R.id.llJokerCardConatiner;
        LinearLayout llJokerCardConatiner = ViewBindings.findChildViewById(rootView, id);
        if (llJokerCardConatiner == null) {
          break missingId;
        }

        // The root is cast rather than looked up, because findChildViewById never matches the
        // root. A root that is not a ConstraintLayout throws ClassCastException here.
        ConstraintLayout mainView = (ConstraintLayout) rootView;

        id = R.id.rvUserResultDetails;
        RecyclerView rvUserResultDetails = ViewBindings.findChildViewById(rootView, id);
        if (rvUserResultDetails == null) {
          break missingId;
        }

        id = R.id.short_info_container;
        LinearLayout shortInfoContainer = ViewBindings.findChildViewById(rootView, id);
        if (shortInfoContainer == null) {
          break missingId;
        }

        id = R.id.tvCard;
        AppCompatTextView tvCard = ViewBindings.findChildViewById(rootView, id);
        if (tvCard == null) {
          break missingId;
        }

        id = R.id.tvNextGameMsg;
        AppCompatTextView tvNextGameMsg = ViewBindings.findChildViewById(rootView, id);
        if (tvNextGameMsg == null) {
          break missingId;
        }

        id = R.id.tvNextGameTimer;
        AppCompatTextView tvNextGameTimer = ViewBindings.findChildViewById(rootView, id);
        if (tvNextGameTimer == null) {
          break missingId;
        }

        id = R.id.tvPlayerName;
        AppCompatTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
        if (tvPlayerName == null) {
          break missingId;
        }

        id = R.id.tvPoint;
        AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
        if (tvPoint == null) {
          break missingId;
        }

        id = R.id.tvResult;
        AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
        if (tvResult == null) {
          break missingId;
        }

        id = R.id.tvWinnings;
        AppCompatTextView tvWinnings = ViewBindings.findChildViewById(rootView, id);
        if (tvWinnings == null) {
          break missingId;
        }

        id = R.id.tvbetamount;
        AppCompatTextView tvbetamount = ViewBindings.findChildViewById(rootView, id);
        if (tvbetamount == null) {
          break missingId;
        }

        id = R.id.tvgameid;
        AppCompatTextView tvgameid = ViewBindings.findChildViewById(rootView, id);
        if (tvgameid == null) {
          break missingId;
        }

        id = R.id.tvgamesubtype;
        AppCompatTextView tvgamesubtype = ViewBindings.findChildViewById(rootView, id);
        if (tvgamesubtype == null) {
          break missingId;
        }

        id = R.id.vDivider;
        View vDivider = ViewBindings.findChildViewById(rootView, id);
        if (vDivider == null) {
          break missingId;
        }

        // The root is cast again for the rootView argument, so rootView and mainView end up
        // holding the same reference.
        return new LayoutRummyWinnerScreenBinding((ConstraintLayout) rootView, bottomLayout,
            headerBg, ivJokerCard, llJokerCardConatiner, mainView, rvUserResultDetails,
            shortInfoContainer, tvCard, tvNextGameMsg, tvNextGameTimer, tvPlayerName, tvPoint,
            tvResult, tvWinnings, tvbetamount, tvgameid, tvgamesubtype, vDivider);
      }
      // getResourceName turns the numeric ID into its package:type/entry form, so an absent
      // tvWinnings is reported by a name ending in id/tvWinnings rather than by an integer.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing instead of returning null means callers never receive a partly bound object.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
