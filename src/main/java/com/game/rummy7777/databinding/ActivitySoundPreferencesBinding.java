/*
 * Binds the sound-preferences screen, whose root is a NestedScrollView rather than a
 * ConstraintLayout. inflate builds R.layout.activity_sound_preferences and calls bind. bind
 * resolves a RangeSeekBar, two SwitchButton toggles, the text labels and two plain views in a
 * fixed order, then passes them to the private constructor. A missing id stops the sequence, and
 * bind throws with that id's resource name.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.toogle.SwitchButton;
import com.jaygoo.widget.RangeSeekBar;

public final class ActivitySoundPreferencesBinding implements ViewBinding {
  /**
   * The scroll container itself; getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RangeSeekBar sbSound;

  @NonNull
  public final SwitchButton switchSound;

  @NonNull
  public final SwitchButton switchSoundEffect;

  @NonNull
  public final AppCompatTextView tvBackgroundMusicLabel;

  @NonNull
  public final AppCompatTextView tvSound;

  @NonNull
  public final AppCompatTextView tvSoundEffectsLabel;

  @NonNull
  public final AppCompatTextView tvSoundLabel;

  @NonNull
  public final AppCompatTextView tvWorkLabel;

  /**
   * Plain View fields carry no typed behaviour; bind only checks that they exist.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Called only from bind, after every lookup has succeeded; it stores each reference without
   * checks.
   */
  private ActivitySoundPreferencesBinding(@NonNull NestedScrollView rootView,
      @NonNull RangeSeekBar sbSound, @NonNull SwitchButton switchSound,
      @NonNull SwitchButton switchSoundEffect,
      @NonNull AppCompatTextView tvBackgroundMusicLabel, @NonNull AppCompatTextView tvSound,
      @NonNull AppCompatTextView tvSoundEffectsLabel, @NonNull AppCompatTextView tvSoundLabel,
      @NonNull AppCompatTextView tvWorkLabel, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.sbSound = sbSound;
    this.switchSound = switchSound;
    this.switchSoundEffect = switchSoundEffect;
    this.tvBackgroundMusicLabel = tvBackgroundMusicLabel;
    this.tvSound = tvSound;
    this.tvSoundEffectsLabel = tvSoundEffectsLabel;
    this.tvSoundLabel = tvSoundLabel;
    this.tvWorkLabel = tvWorkLabel;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the NestedScrollView root rather than parent.
    View root = inflater.inflate(R.layout.activity_sound_preferences, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's NestedScrollView root; otherwise the cast at construction
   * fails, and only after every lookup has passed.
   */
  @NonNull
  public static ActivitySoundPreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is updated ahead of each lookup; if sbSound and both switches exist but
      // tvBackgroundMusicLabel does not, id still holds R.id.tvBackgroundMusicLabel at the break.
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

      id = R.id.tvSoundLabel;
      AppCompatTextView tvSoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundLabel == null) {
        break missingId;
      }

      id = R.id.tvWorkLabel;
      AppCompatTextView tvWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLabel == null) {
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

      // Argument order must match the constructor's parameters, because same-typed views would
      // otherwise be silently swapped, for example view and view1 or two of the text labels.
      return new ActivitySoundPreferencesBinding((NestedScrollView) rootView, sbSound,
          switchSound, switchSoundEffect, tvBackgroundMusicLabel, tvSound, tvSoundEffectsLabel,
          tvSoundLabel, tvWorkLabel, view, view1);
    }
    // Only the break path reaches this line; the id's resource name, such as package:id/view1,
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
