/*
 * Holds direct references to the views of the playing settings panel, whose root is a
 * LinearLayout, and builds them from layout_playing_setting_info. Both inflate overloads end in
 * bind, which looks up seventeen children by id and stops at the first one that is absent, so a
 * binding only exists when every field is non-null. mainContainer is not looked up: it is the root
 * itself, the same object getRoot returns. The class keeps no state beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.toogle.SwitchButton;
import com.jaygoo.widget.RangeSeekBar;

public final class LayoutPlayingSettingInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clbrightness;

    @NonNull
    public final ConstraintLayout clloyaltpoint;

    @NonNull
    public final AppCompatImageView ivCross;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final RangeSeekBar sbBrightness;

    @NonNull
    public final RangeSeekBar sbSound;

    @NonNull
    public final SwitchButton switchSound;

    @NonNull
    public final SwitchButton switchSoundEffect;

    @NonNull
    public final AppCompatTextView tvBackgroundMusicLabel;

    @NonNull
    public final AppCompatTextView tvBrightness;

    @NonNull
    public final AppCompatTextView tvSound;

    @NonNull
    public final AppCompatTextView tvSoundEffectsLabel;

    @NonNull
    public final AppCompatTextView tvUserName;

    @NonNull
    public final AppCompatTextView tvWorkLabel;

    @NonNull
    public final AppCompatTextView txtBrightness;

    @NonNull
    public final AppCompatTextView txtSound;

    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    /**
     * Private, so instances come only from bind, which has already null-checked each argument.
     */
    private LayoutPlayingSettingInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clbrightness, @NonNull ConstraintLayout clloyaltpoint,
            @NonNull AppCompatImageView ivCross, @NonNull LinearLayout mainContainer,
            @NonNull RangeSeekBar sbBrightness, @NonNull RangeSeekBar sbSound,
            @NonNull SwitchButton switchSound, @NonNull SwitchButton switchSoundEffect,
            @NonNull AppCompatTextView tvBackgroundMusicLabel,
            @NonNull AppCompatTextView tvBrightness, @NonNull AppCompatTextView tvSound,
            @NonNull AppCompatTextView tvSoundEffectsLabel, @NonNull AppCompatTextView tvUserName,
            @NonNull AppCompatTextView tvWorkLabel, @NonNull AppCompatTextView txtBrightness,
            @NonNull AppCompatTextView txtSound, @NonNull View view, @NonNull View view1) {
        // Only assigns fields. No listeners or values are set on the views here, so callers
        // configure the seek bars and switches after bind returns.
        this.rootView = rootView;
        this.clbrightness = clbrightness;
        this.clloyaltpoint = clloyaltpoint;
        this.ivCross = ivCross;
        this.mainContainer = mainContainer;
        this.sbBrightness = sbBrightness;
        this.sbSound = sbSound;
        this.switchSound = switchSound;
        this.switchSoundEffect = switchSoundEffect;
        this.tvBackgroundMusicLabel = tvBackgroundMusicLabel;
        this.tvBrightness = tvBrightness;
        this.tvSound = tvSound;
        this.tvSoundEffectsLabel = tvSoundEffectsLabel;
        this.tvUserName = tvUserName;
        this.tvWorkLabel = tvWorkLabel;
        this.txtBrightness = txtBrightness;
        this.txtSound = txtSound;
        this.view = view;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static LayoutPlayingSettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached panel. With no parent, the inflater has no parent layout params to
        // apply to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlayingSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for its layout params, but attaching is always false here, so inflate
        // returns the panel's own root rather than the parent. The root is added afterwards when
        // the caller asks for it.
        View root = inflater.inflate(R.layout.layout_playing_setting_info, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlayingSettingInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it naming the view that failed. For
        // example, with clbrightness present and clloyaltpoint absent, id is R.id.clloyaltpoint
        // and the lookups from ivCross onward never run.
        missingId: {
            id = R.id.clbrightness;
            // findChildViewById searches the views beneath rootView, not rootView itself, and
            // returns null rather than throwing when nothing matches.
            ConstraintLayout clbrightness = ViewBindings.findChildViewById(rootView, id);
            if (clbrightness == null) {
                break missingId;
            }

            id = R.id.clloyaltpoint;
            ConstraintLayout clloyaltpoint = ViewBindings.findChildViewById(rootView, id);
            if (clloyaltpoint == null) {
                break missingId;
            }

            id = R.id.ivCross;
            AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
            if (ivCross == null) {
                break missingId;
            }

            // The root serves as mainContainer directly. This cast, like the one in the return
            // below, throws ClassCastException if the inflated root is not a LinearLayout.
            LinearLayout mainContainer = (LinearLayout) rootView;

            id = R.id.sbBrightness;
            // findChildViewById is generic, so the result is cast to the declared type at
            // assignment. A view with this id but a different class throws ClassCastException here
            // instead of taking the missing-id path.
            RangeSeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
            if (sbBrightness == null) {
                break missingId;
            }

            id = R.id.sbSound;
            RangeSeekBar sbSound = ViewBindings.findChildViewById(rootView, id);
            if (sbSound == null) {
                break missingId;
            }

            id = R.id.switchSound;
            SwitchButton switchSound = ViewBindings.findChildViewById(rootView, id);
            if (switchSound == null) {
                break missingId;
            }

            id = R.id.switchSoundEffect;
            SwitchButton switchSoundEffect = ViewBindings.findChildViewById(rootView, id);
            if (switchSoundEffect == null) {
                break missingId;
            }

            id = R.id.tvBackgroundMusicLabel;
            AppCompatTextView tvBackgroundMusicLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBackgroundMusicLabel == null) {
                break missingId;
            }

            id = R.id.tvBrightness;
            AppCompatTextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
            if (tvBrightness == null) {
                break missingId;
            }

            id = R.id.tvSound;
            AppCompatTextView tvSound = ViewBindings.findChildViewById(rootView, id);
            if (tvSound == null) {
                break missingId;
            }

            id = R.id.tvSoundEffectsLabel;
            AppCompatTextView tvSoundEffectsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSoundEffectsLabel == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvWorkLabel;
            AppCompatTextView tvWorkLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkLabel == null) {
                break missingId;
            }

            id = R.id.txtBrightness;
            AppCompatTextView txtBrightness = ViewBindings.findChildViewById(rootView, id);
            if (txtBrightness == null) {
                break missingId;
            }

            id = R.id.txtSound;
            AppCompatTextView txtSound = ViewBindings.findChildViewById(rootView, id);
            if (txtSound == null) {
                break missingId;
            }

            id = R.id.view;
            // view and view1 are typed as plain View, so any widget class carrying these ids
            // satisfies the lookup.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The argument order must match the
            // constructor's parameter list, since several neighbouring parameters share a type and
            // a swap would still compile.
            return new LayoutPlayingSettingInfoBinding((LinearLayout) rootView, clbrightness,
                    clloyaltpoint, ivCross, mainContainer, sbBrightness, sbSound, switchSound,
                    switchSoundEffect, tvBackgroundMusicLabel, tvBrightness, tvSound,
                    tvSoundEffectsLabel, tvUserName, tvWorkLabel, txtBrightness, txtSound, view,
                    view1);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // An absent view is reported as a NullPointerException naming the id. A layout that drops
        // or renames any of these ids therefore fails at bind time, not later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
