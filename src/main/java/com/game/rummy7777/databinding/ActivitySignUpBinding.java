/*
 * Binds the sign-up form layout: inflate builds R.layout.activity_sign_up, and bind resolves each
 * required child under the root in order before the private constructor stores them as public
 * final fields. Unlike the other fields, mainLayout is not searched for; it is the root view
 * itself, so mainLayout and getRoot() return the same object. The first required id that cannot be
 * found makes bind throw with that id's resource name, so no partly filled binding is ever
 * returned.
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
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The same object as mainLayout; it is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A button class from the app's utils package, found and cast like any other child, so its id
   * must belong to a view of that type.
   */
  @NonNull
  public final CustomOrangeButton btnSignUp;

  @NonNull
  public final AppCompatEditText etSignUpMobileNumber;

  /**
   * Typed as TextInputEditText, unlike etSignUpMobileNumber, so the referral field's entry in the
   * layout must be that Material class.
   */
  @NonNull
  public final TextInputEditText etSignUpReferralCode;

  @NonNull
  public final AppCompatImageView ivSignUpErrorState;

  @NonNull
  public final AppCompatImageView ivSignUpReferralErrorState;

  @NonNull
  public final AppCompatImageView ivSignUpReferralSuccessState;

  /**
   * Holds the root itself rather than a child; see the cast in bind.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvSignUpCountryCode;

  @NonNull
  public final AppCompatTextView tvSignUpErrorMessage;

  @NonNull
  public final AppCompatTextView tvSignUpMobileNumber;

  @NonNull
  public final AppCompatTextView tvSignUpReferralCode;

  @NonNull
  public final AppCompatTextView tvSignUpReferralErrorMessage;

  @NonNull
  public final AppCompatTextView tvSignUpTermsOfUse;

  /**
   * Stores the references without checks; bind guarantees that none of them is null.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOrangeButton btnSignUp, @NonNull AppCompatEditText etSignUpMobileNumber,
      @NonNull TextInputEditText etSignUpReferralCode,
      @NonNull AppCompatImageView ivSignUpErrorState,
      @NonNull AppCompatImageView ivSignUpReferralErrorState,
      @NonNull AppCompatImageView ivSignUpReferralSuccessState,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatTextView tvSignUpCountryCode,
      @NonNull AppCompatTextView tvSignUpErrorMessage,
      @NonNull AppCompatTextView tvSignUpMobileNumber,
      @NonNull AppCompatTextView tvSignUpReferralCode,
      @NonNull AppCompatTextView tvSignUpReferralErrorMessage,
      @NonNull AppCompatTextView tvSignUpTermsOfUse) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.etSignUpMobileNumber = etSignUpMobileNumber;
    this.etSignUpReferralCode = etSignUpReferralCode;
    this.ivSignUpErrorState = ivSignUpErrorState;
    this.ivSignUpReferralErrorState = ivSignUpReferralErrorState;
    this.ivSignUpReferralSuccessState = ivSignUpReferralSuccessState;
    this.mainLayout = mainLayout;
    this.tvSignUpCountryCode = tvSignUpCountryCode;
    this.tvSignUpErrorMessage = tvSignUpErrorMessage;
    this.tvSignUpMobileNumber = tvSignUpMobileNumber;
    this.tvSignUpReferralCode = tvSignUpReferralCode;
    this.tvSignUpReferralErrorMessage = tvSignUpReferralErrorMessage;
    this.tvSignUpTermsOfUse = tvSignUpTermsOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root even when a parent is given,
    // which bind and its casts depend on; here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; both the mainLayout assignment and the
   * constructor call cast it.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is rewritten before every lookup so that a break leaves it naming the failed view; if
      // btnSignUp is present but etSignUpMobileNumber is missing, id holds
      // R.id.etSignUpMobileNumber when the block is left.
      id = R.id.btnSignUp;
      CustomOrangeButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.etSignUpMobileNumber;
      AppCompatEditText etSignUpMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSignUpMobileNumber == null) {
        break missingId;
      }

      id = R.id.etSignUpReferralCode;
      TextInputEditText etSignUpReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etSignUpReferralCode == null) {
        break missingId;
      }

      id = R.id.ivSignUpErrorState;
      AppCompatImageView ivSignUpErrorState = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpErrorState == null) {
        break missingId;
      }

      id = R.id.ivSignUpReferralErrorState;
      AppCompatImageView ivSignUpReferralErrorState = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpReferralErrorState == null) {
        break missingId;
      }

      id = R.id.ivSignUpReferralSuccessState;
      AppCompatImageView ivSignUpReferralSuccessState = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpReferralSuccessState == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. This cast runs mid-sequence, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first six lookups have succeeded.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvSignUpCountryCode;
      AppCompatTextView tvSignUpCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpCountryCode == null) {
        break missingId;
      }

      id = R.id.tvSignUpErrorMessage;
      AppCompatTextView tvSignUpErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvSignUpMobileNumber;
      AppCompatTextView tvSignUpMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvSignUpReferralCode;
      AppCompatTextView tvSignUpReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpReferralCode == null) {
        break missingId;
      }

      id = R.id.tvSignUpReferralErrorMessage;
      AppCompatTextView tvSignUpReferralErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpReferralErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvSignUpTermsOfUse;
      AppCompatTextView tvSignUpTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpTermsOfUse == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded; the root is passed in twice, once as rootView and
      // once as mainLayout.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnSignUp,
          etSignUpMobileNumber, etSignUpReferralCode, ivSignUpErrorState,
          ivSignUpReferralErrorState, ivSignUpReferralSuccessState, mainLayout,
          tvSignUpCountryCode, tvSignUpErrorMessage, tvSignUpMobileNumber, tvSignUpReferralCode,
          tvSignUpReferralErrorMessage, tvSignUpTermsOfUse);
    }
    // Only a break reaches this line; the numeric id becomes a resource name such as
    // package:id/tvSignUpTermsOfUse, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
