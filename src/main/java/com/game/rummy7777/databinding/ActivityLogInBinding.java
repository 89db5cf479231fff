/*
 * Binds the activity_log_in layout: a ConstraintLayout root with a CustomOrangeButton, a mobile
 * number edit field, an error icon, an error message, a label and a terms-of-use text. inflate
 * builds the tree and calls bind. bind fetches the six children in order and throws a
 * NullPointerException naming the first absent one, so a returned binding has every field
 * non-null. The binding holds no state besides these view references.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton;

public final class ActivityLogInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomOrangeButton btnLogin;

  @NonNull
  public final AppCompatEditText etLoginMobileNumber;

  /**
   * Required like the rest: bind checks only that the view exists, so the layout must contain it
   * whatever its visibility.
   */
  @NonNull
  public final AppCompatImageView ivLoginErrorState;

  @NonNull
  public final AppCompatTextView tvLoginErrorMessage;

  @NonNull
  public final AppCompatTextView tvLoginMobileNumber;

  @NonNull
  public final AppCompatTextView tvSignUpTermsOfUse;

  /**
   * Private so every instance comes from bind with all six views resolved.
   */
  private ActivityLogInBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOrangeButton btnLogin, @NonNull AppCompatEditText etLoginMobileNumber,
      @NonNull AppCompatImageView ivLoginErrorState, @NonNull AppCompatTextView tvLoginErrorMessage,
      @NonNull AppCompatTextView tvLoginMobileNumber,
      @NonNull AppCompatTextView tvSignUpTermsOfUse) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etLoginMobileNumber = etLoginMobileNumber;
    this.ivLoginErrorState = ivLoginErrorState;
    this.tvLoginErrorMessage = tvLoginErrorMessage;
    this.tvLoginMobileNumber = tvLoginMobileNumber;
    this.tvSignUpTermsOfUse = tvSignUpTermsOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the returned binding is always for the inflated root,
    // never for parent.
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // If etLoginMobileNumber were absent, the break would fire with id equal to
      // R.id.etLoginMobileNumber, and btnLogin, though found, would be discarded.
      id = R.id.btnLogin;
      CustomOrangeButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etLoginMobileNumber;
      AppCompatEditText etLoginMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLoginMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivLoginErrorState;
      AppCompatImageView ivLoginErrorState = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginErrorState == null) {
        break missingId;
      }

      id = R.id.tvLoginErrorMessage;
      AppCompatTextView tvLoginErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvLoginMobileNumber;
      AppCompatTextView tvLoginMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvSignUpTermsOfUse;
      AppCompatTextView tvSignUpTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpTermsOfUse == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new ActivityLogInBinding((ConstraintLayout) rootView, btnLogin, etLoginMobileNumber,
          ivLoginErrorState, tvLoginErrorMessage, tvLoginMobileNumber, tvSignUpTermsOfUse);
    }
    // Reached only through a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
