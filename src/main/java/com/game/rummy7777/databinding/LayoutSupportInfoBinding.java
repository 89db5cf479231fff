/*
 * Binds the support-info layout by resolving four child views under a ConstraintLayout root and
 * keeping them in final fields. inflate builds the tree and hands it to bind, which checks each ID
 * in order and throws a NullPointerException naming the first one absent.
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

public final class LayoutSupportInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivDRMName;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final AppCompatTextView tvSupportLabel;

    /**
     * Typed as plain View, so any view class under this ID satisfies the lookup, and callers get
     * only View methods without a cast.
     */
    @NonNull
    public final View view;

    private LayoutSupportInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivDRMName, @NonNull AppCompatTextView tvLabel,
            @NonNull AppCompatTextView tvSupportLabel, @NonNull View view) {
      this.rootView = rootView;
      this.ivDRMName = ivDRMName;
      this.tvLabel = tvLabel;
      this.tvSupportLabel = tvSupportLabel;
      this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutSupportInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSupportInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent shapes layout params only. Attaching is done below, and it needs a non-null parent
      // whenever attachToParent is true.
      View root = inflater.inflate(R.layout.layout_support_info, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutSupportInfoBinding bind(@NonNull View rootView) {
      // The last looked-up ID is kept so a missing view can be named in the exception.
      int id;
      // A break skips the return and reaches the throw, so later lookups do not run after one
      // fails.
      missingId: {
        id = R.id.ivDRMName;
        AppCompatImageView ivDRMName = ViewBindings.findChildViewById(rootView, id);
        if (ivDRMName == null) {
          break missingId;
        }

        id = R.id.tvLabel;
        AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvLabel == null) {
          break missingId;
        }

        id = R.id.tvSupportLabel;
        AppCompatTextView tvSupportLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvSupportLabel == null) {
          break missingId;
        }

        id = R.id.view;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
          break missingId;
        }

        // Reached only when all four views were found. The root cast throws ClassCastException for
        // a root that is not a ConstraintLayout.
        return new LayoutSupportInfoBinding((ConstraintLayout) rootView, ivDRMName, tvLabel,
            tvSupportLabel, view);
      }
      // Converts the failing numeric ID into its resource name so the exception message identifies
      // the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
