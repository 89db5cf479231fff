/*
 * Binds the layout_dont_touch layout, whose root is a ConstraintLayout and which includes a nested
 * layout under R.id.lock. bind looks up each required child by id in declaration order, wraps the
 * included view in a LayoutLockBinding, and builds the object only when every lookup succeeds. The
 * first id that finds nothing becomes a NullPointerException. Both inflate overloads end in bind,
 * so the same checks apply whether the caller inflates a new view or binds an existing one.
 * getRoot and clAddPowerCoins return the same root object.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutDontTouchBinding implements ViewBinding {
    /**
     * Same object as clAddPowerCoins; both are set from the root passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnBurnNow;

    @NonNull
    public final AppCompatTextView btnPlayGame;

    @NonNull
    public final ConstraintLayout clAddMinPC;

    /**
     * Filled by casting the root rather than by an id lookup, so it cannot be missing once the
     * cast succeeds.
     */
    @NonNull
    public final ConstraintLayout clAddPowerCoins;

    @NonNull
    public final ConstraintLayout clFirstLayout;

    @NonNull
    public final ConstraintLayout clPowerCoinsDay;

    @NonNull
    public final ConstraintLayout clPowerPlay;

    @NonNull
    public final ConstraintLayout clShowLevel;

    @NonNull
    public final AppCompatEditText etPowerCoin;

    @NonNull
    public final AppCompatImageView ivPowerCoinsDay;

    @NonNull
    public final AppCompatTextView ivUpcomingLabel;

    /**
     * Holds a LayoutLockBinding built from the view found under R.id.lock, not that view itself.
     */
    @NonNull
    public final LayoutLockBinding lock;

    @NonNull
    public final ProgressBar pbPowerCoin;

    @NonNull
    public final AppCompatTextView tvBornLabel;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvInfoLabel;

    @NonNull
    public final AppCompatTextView tvMinCoin;

    @NonNull
    public final AppCompatTextView tvMinPc;

    @NonNull
    public final AppCompatTextView tvPlayLabel;

    @NonNull
    public final AppCompatTextView tvYouNeed;

    @NonNull
    public final View view;

    @NonNull
    public final View view10;

    @NonNull
    public final View view16;

    @NonNull
    public final View view80;

    /**
     * Used only by bind once every lookup is non-null. Many parameters share ConstraintLayout,
     * AppCompatTextView or View, so a reordering here or in the call compiles silently and fills
     * the wrong fields.
     */
    private LayoutDontTouchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnBurnNow, @NonNull AppCompatTextView btnPlayGame,
            @NonNull ConstraintLayout clAddMinPC, @NonNull ConstraintLayout clAddPowerCoins,
            @NonNull ConstraintLayout clFirstLayout, @NonNull ConstraintLayout clPowerCoinsDay,
            @NonNull ConstraintLayout clPowerPlay, @NonNull ConstraintLayout clShowLevel,
            @NonNull AppCompatEditText etPowerCoin, @NonNull AppCompatImageView ivPowerCoinsDay,
            @NonNull AppCompatTextView ivUpcomingLabel, @NonNull LayoutLockBinding lock,
            @NonNull ProgressBar pbPowerCoin, @NonNull AppCompatTextView tvBornLabel,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvInfoLabel,
            @NonNull AppCompatTextView tvMinCoin, @NonNull AppCompatTextView tvMinPc,
            @NonNull AppCompatTextView tvPlayLabel, @NonNull AppCompatTextView tvYouNeed,
            @NonNull View view, @NonNull View view10, @NonNull View view16, @NonNull View view80) {
        this.rootView = rootView;
        this.btnBurnNow = btnBurnNow;
        this.btnPlayGame = btnPlayGame;
        this.clAddMinPC = clAddMinPC;
        this.clAddPowerCoins = clAddPowerCoins;
        this.clFirstLayout = clFirstLayout;
        this.clPowerCoinsDay = clPowerCoinsDay;
        this.clPowerPlay = clPowerPlay;
        this.clShowLevel = clShowLevel;
        this.etPowerCoin = etPowerCoin;
        this.ivPowerCoinsDay = ivPowerCoinsDay;
        this.ivUpcomingLabel = ivUpcomingLabel;
        this.lock = lock;
        this.pbPowerCoin = pbPowerCoin;
        this.tvBornLabel = tvBornLabel;
        this.tvDate = tvDate;
        this.tvInfoLabel = tvInfoLabel;
        this.tvMinCoin = tvMinCoin;
        this.tvMinPc = tvMinPc;
        this.tvPlayLabel = tvPlayLabel;
        this.tvYouNeed = tvYouNeed;
        this.view = view;
        this.view10 = view10;
        this.view16 = view16;
        this.view80 = view80;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the result stays detached and the root's layout_* attributes are
     * not turned into parent layout params.
     */
    @NonNull
    public static LayoutDontTouchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never lets the inflater attach, so bind always receives the layout root rather than the
     * parent. When attachToParent is true, parent must be non-null for the addView call.
     */
    @NonNull
    public static LayoutDontTouchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dont_touch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with a layout lacking tvMinPc, the lookups from btnBurnNow through tvMinCoin
     * succeed and the lock include is bound. id then becomes R.id.tvMinPc and the exception names
     * it; tvPlayLabel and later ids are never searched.
     */
    @NonNull
    public static LayoutDontTouchBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        // A break is the only way to the throw after this block; a complete pass returns from
        // inside it.
        missingId: {
            id = R.id.btnBurnNow;
            AppCompatTextView btnBurnNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBurnNow == null) {
                break missingId;
            }

            id = R.id.btnPlayGame;
            AppCompatTextView btnPlayGame = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayGame == null) {
                break missingId;
            }

            id = R.id.clAddMinPC;
            ConstraintLayout clAddMinPC = ViewBindings.findChildViewById(rootView, id);
            if (clAddMinPC == null) {
                break missingId;
            }

            // Cast instead of looked up, since findChildViewById searches only below the root. No
            // id is set because this step cannot miss, and a root that is not a ConstraintLayout
            // throws ClassCastException here.
            ConstraintLayout clAddPowerCoins = (ConstraintLayout) rootView;

            id = R.id.clFirstLayout;
            ConstraintLayout clFirstLayout = ViewBindings.findChildViewById(rootView, id);
            if (clFirstLayout == null) {
                break missingId;
            }

            id = R.id.clPowerCoinsDay;
            ConstraintLayout clPowerCoinsDay = ViewBindings.findChildViewById(rootView, id);
            if (clPowerCoinsDay == null) {
                break missingId;
            }

            id = R.id.clPowerPlay;
            ConstraintLayout clPowerPlay = ViewBindings.findChildViewById(rootView, id);
            if (clPowerPlay == null) {
                break missingId;
            }

            id = R.id.clShowLevel;
            ConstraintLayout clShowLevel = ViewBindings.findChildViewById(rootView, id);
            if (clShowLevel == null) {
                break missingId;
            }

            id = R.id.etPowerCoin;
            AppCompatEditText etPowerCoin = ViewBindings.findChildViewById(rootView, id);
            if (etPowerCoin == null) {
                break missingId;
            }

            id = R.id.ivPowerCoinsDay;
            AppCompatImageView ivPowerCoinsDay = ViewBindings.findChildViewById(rootView, id);
            if (ivPowerCoinsDay == null) {
                break missingId;
            }

            id = R.id.ivUpcomingLabel;
            AppCompatTextView ivUpcomingLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivUpcomingLabel == null) {
                break missingId;
            }

            // Found as a plain View first, because only its presence is checked at this step; the
            // wrapping below runs only after this null check passes.
            id = R.id.lock;
            View lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }
            // Wraps the include in its own binding. This runs before pbPowerCoin and later ids are
            // searched, so anything it throws surfaces ahead of their checks.
            LayoutLockBinding binding_lock = LayoutLockBinding.bind(lock);

            id = R.id.pbPowerCoin;
            ProgressBar pbPowerCoin = ViewBindings.findChildViewById(rootView, id);
            if (pbPowerCoin == null) {
                break missingId;
            }

            id = R.id.tvBornLabel;
            AppCompatTextView tvBornLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBornLabel == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvInfoLabel;
            AppCompatTextView tvInfoLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoLabel == null) {
                break missingId;
            }

            id = R.id.tvMinCoin;
            AppCompatTextView tvMinCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvMinCoin == null) {
                break missingId;
            }

            id = R.id.tvMinPc;
            AppCompatTextView tvMinPc = ViewBindings.findChildViewById(rootView, id);
            if (tvMinPc == null) {
                break missingId;
            }

            id = R.id.tvPlayLabel;
            AppCompatTextView tvPlayLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayLabel == null) {
                break missingId;
            }

            id = R.id.tvYouNeed;
            AppCompatTextView tvYouNeed = ViewBindings.findChildViewById(rootView, id);
            if (tvYouNeed == null) {
                break missingId;
            }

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

            id = R.id.view16;
            View view16 = ViewBindings.findChildViewById(rootView, id);
            if (view16 == null) {
                break missingId;
            }

            id = R.id.view80;
            View view80 = ViewBindings.findChildViewById(rootView, id);
            if (view80 == null) {
                break missingId;
            }

            // Passes binding_lock rather than the raw lock view, and casts the root again for
            // rootView, next to clAddPowerCoins.
            return new LayoutDontTouchBinding((ConstraintLayout) rootView, btnBurnNow, btnPlayGame,
                    clAddMinPC, clAddPowerCoins, clFirstLayout, clPowerCoinsDay, clPowerPlay,
                    clShowLevel, etPowerCoin, ivPowerCoinsDay, ivUpcomingLabel, binding_lock,
                    pbPowerCoin, tvBornLabel, tvDate, tvInfoLabel, tvMinCoin, tvMinPc, tvPlayLabel,
                    tvYouNeed, view, view10, view16, view80);
        }
        // Reachable only through break; id still holds the failed lookup's id, converted to a name
        // of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
