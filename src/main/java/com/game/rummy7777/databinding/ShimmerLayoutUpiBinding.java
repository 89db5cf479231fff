/*
 * Wraps the root of shimmer_layout_upi in a binding that exposes nothing but that root, since bind
 * resolves no child ids. inflate builds the tree and delegates to bind.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.game.rummy7777.R;

public final class ShimmerLayoutUpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ShimmerLayoutUpiBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_layout_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutUpiBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException for a null root; a root that is not a
    // LinearLayoutCompat makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerLayoutUpiBinding((LinearLayoutCompat) rootView);
  }
}
