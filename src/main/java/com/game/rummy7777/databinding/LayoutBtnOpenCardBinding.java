/*
 * Binds the open-card button layout, whose only looked-up child is the arrow image under
 * R.id.icn_arrow. inflate builds the tree and passes its root to bind, which finds the image,
 * casts the root to ConstraintLayout and returns a binding holding both.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutBtnOpenCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icnArrow;

  private LayoutBtnOpenCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icnArrow) {
    this.rootView = rootView;
    this.icnArrow = icnArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtnOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtnOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at the inflater, so parent only supplies layout params. A true
    // attachToParent with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.layout_btn_open_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtnOpenCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the thrown error.
    int id;
    // With a single required child, a missing R.id.icn_arrow is the one way out of this block
    // other than the return. id then still holds that id for the message below.
    missingId: {
      id = R.id.icn_arrow;
      AppCompatImageView icnArrow = ViewBindings.findChildViewById(rootView, id);
      if (icnArrow == null) {
        break missingId;
      }

      return new LayoutBtnOpenCardBinding((ConstraintLayout) rootView, icnArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
