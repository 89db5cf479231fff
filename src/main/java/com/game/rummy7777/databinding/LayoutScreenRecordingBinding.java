/*
 * Binds the screen-recording layout by resolving four child views under a ConstraintLayout root
 * and keeping them in final fields. inflate builds the tree and passes it to bind, which looks up
 * each ID in order and throws a NullPointerException naming the first one that is absent.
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

public final class LayoutScreenRecordingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivRecordIcn;

    /**
     * Typed AppCompatTextView, so callers use text-view methods on it, and the lookup in bind must
     * find a view of that class under this ID.
     */
    @NonNull
    public final AppCompatTextView ivStopRecording;

    @NonNull
    public final AppCompatTextView tvRecordTimer;

    @NonNull
    public final AppCompatTextView tvRecordingTxt;

    private LayoutScreenRecordingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivRecordIcn, @NonNull AppCompatTextView ivStopRecording,
            @NonNull AppCompatTextView tvRecordTimer, @NonNull AppCompatTextView tvRecordingTxt) {
      this.rootView = rootView;
      this.ivRecordIcn = ivRecordIcn;
      this.ivStopRecording = ivStopRecording;
      this.tvRecordTimer = tvRecordTimer;
      this.tvRecordingTxt = tvRecordingTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutScreenRecordingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScreenRecordingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only shapes layout params here. Attaching is left to the check below, so the
      // returned view is always the layout root.
      View root = inflater.inflate(R.layout.layout_screen_recording, parent, false);
      // A true attachToParent requires a non-null parent, or addView throws.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutScreenRecordingBinding bind(@NonNull View rootView) {
      // The last looked-up ID is kept so a missing view can be named in the exception.
      int id;
      // Any break jumps past the return to the throw below, so later lookups are skipped once one
      // fails.
      missingId: {
        id = R.id.ivRecordIcn;
        AppCompatImageView ivRecordIcn = ViewBindings.findChildViewById(rootView, id);
        if (ivRecordIcn == null) {
          break missingId;
        }

        id = R.id.ivStopRecording;
        AppCompatTextView ivStopRecording = ViewBindings.findChildViewById(rootView, id);
        if (ivStopRecording == null) {
          break missingId;
        }

        id = R.id.tvRecordTimer;
        AppCompatTextView tvRecordTimer = ViewBindings.findChildViewById(rootView, id);
        if (tvRecordTimer == null) {
          break missingId;
        }

        id = R.id.tvRecordingTxt;
        AppCompatTextView tvRecordingTxt = ViewBindings.findChildViewById(rootView, id);
        if (tvRecordingTxt == null) {
          break missingId;
        }

        // Reached only when all four lookups returned views. The cast throws ClassCastException if
        // the root is some other layout class.
        return new LayoutScreenRecordingBinding((ConstraintLayout) rootView, ivRecordIcn, ivStopRecording, tvRecordTimer, tvRecordingTxt);
      }
      // Converts the ID of the first missing view into its readable resource name for the
      // exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
