/*
 * Holds typed references to the four required views of the activity_no_internet layout. The
 * inflate overloads build the layout and hand its root to bind, which resolves each child id in
 * turn and then calls the private constructor. A missing view ends the lookup at once with a
 * NullPointerException naming that view's resource, so a returned binding never has a null field.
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
import com.game.rummy7777.utils.CustomOrangeButton;

/**
 * Each public field is the view under the id of the same name; fields are final and only bind
 * creates instances.
 */
public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomOrangeButton btnLogin;

  @NonNull
  public final AppCompatImageView ivEmptyState;

  @NonNull
  public final AppCompatTextView tvNoInternet;

  @NonNull
  public final AppCompatTextView tvNoInternetMsg;

  /**
   * Called only after all four lookups succeeded.
   */
  private ActivityNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOrangeButton btnLogin, @NonNull AppCompatImageView ivEmptyState,
      @NonNull AppCompatTextView tvNoInternet, @NonNull AppCompatTextView tvNoInternetMsg) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivEmptyState = ivEmptyState;
    this.tvNoInternet = tvNoInternet;
    this.tvNoInternetMsg = tvNoInternetMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachment happens solely through
    // the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup so that, on a break, it names the view that was not found, and
    // lookups after it are skipped.
    missingId: {
      id = R.id.btnLogin;
      CustomOrangeButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivEmptyState;
      AppCompatImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      AppCompatTextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tvNoInternetMsg;
      AppCompatTextView tvNoInternetMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityNoInternetBinding((ConstraintLayout) rootView, btnLogin, ivEmptyState,
          tvNoInternet, tvNoInternetMsg);
    }
    // Builds the error text from the resource name of the missing id rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
