/*
 * Binds the activity_loading layout, a ConstraintLayout root holding one required text view.
 * Unlike a looked-up child, main is the root itself, so main and getRoot return the same object.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvWithdrawBalanceLabel;

  private ActivityLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView tvWithdrawBalanceLabel) {
    this.rootView = rootView;
    this.main = main;
    this.tvWithdrawBalanceLabel = tvWithdrawBalanceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The root is reused as main, so tvWithdrawBalanceLabel is the only lookup that can fail and
      // the only id the exception can name.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvWithdrawBalanceLabel;
      AppCompatTextView tvWithdrawBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBalanceLabel == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as main, after the one cast it must
      // survive.
      return new ActivityLoadingBinding((ConstraintLayout) rootView, main, tvWithdrawBalanceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
