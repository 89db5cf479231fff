/*
 * Binds a layout that exposes no named children: the binding only holds and returns its
 * ConstraintLayout root. bind does no ID lookups, so it succeeds for any ConstraintLayout,
 * whatever the layout contains.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game.rummy7777.R;

public final class LayoutSupportAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutSupportAccountBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutSupportAccountBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSupportAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_support_account, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutSupportAccountBinding bind(@NonNull View rootView) {
      // With no lookups to fail, this null check is the only explicit validation. Its message
      // names the parameter rather than a view ID.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root of any other view class throws ClassCastException here.
      return new LayoutSupportAccountBinding((ConstraintLayout) rootView);
    }
}
