/*
 * Builds a typed holder for the activity_account_settings layout: one final field per required
 * view, plus a nested binding for an included layout and the scrolling root. inflate creates the
 * view tree and hands it to bind. bind can also be called directly on a root that is already
 * inflated. bind finds thirty-two views under the root in a fixed order, wrapping the included
 * layout in its own binding as it goes. It then returns a fully populated instance, or stops at
 * the first missing view and throws with that view's resource name. The holder keeps only
 * references and adds no behaviour.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomPlayButton6;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class ActivityAccountSettingsBinding implements ViewBinding {
  /**
   * Is the view passed to bind, cast to NestedScrollView; a layout with a different root class
   * fails that cast with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomPlayButton6 btnVerifyEmail;

  @NonNull
  public final CustomPlayButton6 btnVerifyPan;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clIdentityDetails;

  @NonNull
  public final ConstraintLayout clPanCard;

  /**
   * A ConstraintLayout Group is a helper whose visibility applies to the views it references. Here
   * it is looked up and stored like any other view.
   */
  @NonNull
  public final Group groupAadhaarData;

  @NonNull
  public final ConstraintLayout layoutBandedState;

  /**
   * Is a binding, not a view. Views inside the included layout are reached through this object,
   * and its own getRoot gives the included view.
   */
  @NonNull
  public final LayoutCompleteIdentityBinding layoutCompleteProfile;

  @NonNull
  public final ConstraintLayout layoutVerifiedEmail;

  @NonNull
  public final ConstraintLayout layoutVerifiedPan;

  @NonNull
  public final AppCompatTextView tvAadhaarNumber;

  @NonNull
  public final AppCompatTextView tvAadhaarNumberLabel;

  @NonNull
  public final AppCompatTextView tvDateOfBirth;

  @NonNull
  public final AppCompatTextView tvDateOfBirthLabel;

  @NonNull
  public final AppCompatTextView tvEmailVerified;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvGenderValue;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  @NonNull
  public final AppCompatTextView tvMobileNumberValue;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameLabel;

  @NonNull
  public final AppCompatTextView tvPanVerified;

  @NonNull
  public final AppCompatTextView tvPending;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStateValue;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserNameValue;

  @NonNull
  public final AppCompatTextView tvVerifiedEmail;

  @NonNull
  public final AppCompatTextView tvVerifiedPan;

  @NonNull
  public final AppCompatTextView tvVerifiedTimestamp;

  /**
   * Typed as plain View, so any view class with this id passes; only a missing id fails.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerIdentity;

  /**
   * Only assigns fields. Null checks all happen in bind, and this runs only after they pass.
   */
  private ActivityAccountSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomPlayButton6 btnVerifyEmail, @NonNull CustomPlayButton6 btnVerifyPan,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clIdentityDetails,
      @NonNull ConstraintLayout clPanCard, @NonNull Group groupAadhaarData,
      @NonNull ConstraintLayout layoutBandedState,
      @NonNull LayoutCompleteIdentityBinding layoutCompleteProfile,
      @NonNull ConstraintLayout layoutVerifiedEmail, @NonNull ConstraintLayout layoutVerifiedPan,
      @NonNull AppCompatTextView tvAadhaarNumber, @NonNull AppCompatTextView tvAadhaarNumberLabel,
      @NonNull AppCompatTextView tvDateOfBirth, @NonNull AppCompatTextView tvDateOfBirthLabel,
      @NonNull AppCompatTextView tvEmailVerified, @NonNull AppCompatTextView tvGender,
      @NonNull AppCompatTextView tvGenderValue, @NonNull AppCompatTextView tvMobileNumber,
      @NonNull AppCompatTextView tvMobileNumberValue, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNameLabel, @NonNull AppCompatTextView tvPanVerified,
      @NonNull AppCompatTextView tvPending, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvStateValue, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvUserNameValue, @NonNull AppCompatTextView tvVerifiedEmail,
      @NonNull AppCompatTextView tvVerifiedPan, @NonNull AppCompatTextView tvVerifiedTimestamp,
      @NonNull View viewDivider, @NonNull View viewDividerIdentity) {
    this.rootView = rootView;
    this.btnVerifyEmail = btnVerifyEmail;
    this.btnVerifyPan = btnVerifyPan;
    this.clEmail = clEmail;
    this.clIdentityDetails = clIdentityDetails;
    this.clPanCard = clPanCard;
    this.groupAadhaarData = groupAadhaarData;
    this.layoutBandedState = layoutBandedState;
    this.layoutCompleteProfile = layoutCompleteProfile;
    this.layoutVerifiedEmail = layoutVerifiedEmail;
    this.layoutVerifiedPan = layoutVerifiedPan;
    this.tvAadhaarNumber = tvAadhaarNumber;
    this.tvAadhaarNumberLabel = tvAadhaarNumberLabel;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDateOfBirthLabel = tvDateOfBirthLabel;
    this.tvEmailVerified = tvEmailVerified;
    this.tvGender = tvGender;
    this.tvGenderValue = tvGenderValue;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumberValue = tvMobileNumberValue;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvPanVerified = tvPanVerified;
    this.tvPending = tvPending;
    this.tvState = tvState;
    this.tvStateValue = tvStateValue;
    this.tvUserName = tvUserName;
    this.tvUserNameValue = tvUserNameValue;
    this.tvVerifiedEmail = tvVerifiedEmail;
    this.tvVerifiedPan = tvVerifiedPan;
    this.tvVerifiedTimestamp = tvVerifiedTimestamp;
    this.viewDivider = viewDivider;
    this.viewDividerIdentity = viewDividerIdentity;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root. A non-null parent
    // still supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block, with id holding the failed id. The
    // first absent view in this order is the one reported, even if others are also absent.
    missingId: {
      id = R.id.btnVerifyEmail;
      // findChildViewById is generic, so a view with this id but an unrelated class throws
      // ClassCastException here instead of returning null.
      CustomPlayButton6 btnVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyEmail == null) {
        break missingId;
      }

      id = R.id.btnVerifyPan;
      CustomPlayButton6 btnVerifyPan = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyPan == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clIdentityDetails;
      ConstraintLayout clIdentityDetails = ViewBindings.findChildViewById(rootView, id);
      if (clIdentityDetails == null) {
        break missingId;
      }

      id = R.id.clPanCard;
      ConstraintLayout clPanCard = ViewBindings.findChildViewById(rootView, id);
      if (clPanCard == null) {
        break missingId;
      }

      id = R.id.groupAadhaarData;
      Group groupAadhaarData = ViewBindings.findChildViewById(rootView, id);
      if (groupAadhaarData == null) {
        break missingId;
      }

      id = R.id.layoutBandedState;
      ConstraintLayout layoutBandedState = ViewBindings.findChildViewById(rootView, id);
      if (layoutBandedState == null) {
        break missingId;
      }

      id = R.id.layoutCompleteProfile;
      // The include is found as a plain View by the include's id. It is then wrapped in its own
      // binding, since its children belong to a separate layout.
      View layoutCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompleteProfile == null) {
        break missingId;
      }
      // Runs only after the null check, so it never receives null. It runs before the remaining
      // lookups, so an exception it throws surfaces ahead of any later missing view in this
      // layout. Nothing here catches it, so it propagates unchanged.
      LayoutCompleteIdentityBinding binding_layoutCompleteProfile = LayoutCompleteIdentityBinding.bind(layoutCompleteProfile);

      id = R.id.layoutVerifiedEmail;
      ConstraintLayout layoutVerifiedEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifiedEmail == null) {
        break missingId;
      }

      id = R.id.layoutVerifiedPan;
      ConstraintLayout layoutVerifiedPan = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifiedPan == null) {
        break missingId;
      }

      id = R.id.tvAadhaarNumber;
      AppCompatTextView tvAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.tvAadhaarNumberLabel;
      AppCompatTextView tvAadhaarNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      AppCompatTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirthLabel;
      AppCompatTextView tvDateOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.tvEmailVerified;
      AppCompatTextView tvEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailVerified == null) {
        break missingId;
      }

      id = R.id.tvGender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderValue;
      AppCompatTextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      AppCompatTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumberValue;
      AppCompatTextView tvMobileNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvPanVerified;
      AppCompatTextView tvPanVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvPanVerified == null) {
        break missingId;
      }

      id = R.id.tvPending;
      AppCompatTextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateValue;
      AppCompatTextView tvStateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStateValue == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameValue;
      AppCompatTextView tvUserNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameValue == null) {
        break missingId;
      }

      id = R.id.tvVerifiedEmail;
      AppCompatTextView tvVerifiedEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedEmail == null) {
        break missingId;
      }

      id = R.id.tvVerifiedPan;
      AppCompatTextView tvVerifiedPan = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedPan == null) {
        break missingId;
      }

      id = R.id.tvVerifiedTimestamp;
      AppCompatTextView tvVerifiedTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedTimestamp == null) {
        break missingId;
      }

      // A missing divider aborts the whole bind just like any text view; no lookup is optional.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDividerIdentity;
      View viewDividerIdentity = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerIdentity == null) {
        break missingId;
      }

      // Most arguments share the type AppCompatTextView, so their order must match the
      // constructor's parameter order exactly. Swapping two of them still compiles and silently
      // binds the wrong views.
      return new ActivityAccountSettingsBinding((NestedScrollView) rootView, btnVerifyEmail,
          btnVerifyPan, clEmail, clIdentityDetails, clPanCard, groupAadhaarData, layoutBandedState,
          binding_layoutCompleteProfile, layoutVerifiedEmail, layoutVerifiedPan, tvAadhaarNumber,
          tvAadhaarNumberLabel, tvDateOfBirth, tvDateOfBirthLabel, tvEmailVerified, tvGender,
          tvGenderValue, tvMobileNumber, tvMobileNumberValue, tvName, tvNameLabel, tvPanVerified,
          tvPending, tvState, tvStateValue, tvUserName, tvUserNameValue, tvVerifiedEmail,
          tvVerifiedPan, tvVerifiedTimestamp, viewDivider, viewDividerIdentity);
    }
    // Converts the numeric id recorded before the failed lookup into its resource name for the
    // message. The failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
