/*
 * Gives typed, null-checked handles to the views of a payment option row without data binding.
 * inflate always inflates detached, so the parent only supplies layout parameters, and it adds the
 * row itself when asked. It then calls bind, which looks up llMAinLayout among the root's
 * descendants and throws at once if it is absent.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

/**
 * Typed handles to the views of R.layout.item_payment, one payment option row.
 */
public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMAinLayout;

  private ItemPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMAinLayout) {
    this.rootView = rootView;
    this.llMAinLayout = llMAinLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps binding independent of attaching;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its id.
    int id;
    // The labeled block lets a failed lookup break out while id still names the view that was not
    // found.
    missingId: {
      id = R.id.llMAinLayout;
      LinearLayout llMAinLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMAinLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemPaymentBinding((ConstraintLayout) rootView, llMAinLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id instead of returning a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
