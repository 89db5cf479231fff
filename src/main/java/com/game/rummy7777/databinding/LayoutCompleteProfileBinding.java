/*
 * Binds the complete-profile layout's views to typed final fields, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree from
 * R.layout.layout_complete_profile and pass its root to bind. bind looks up each required child by
 * ID, stops at the first one that is absent, and otherwise builds the binding through the private
 * constructor. Every field is fixed at construction, and getRoot returns the same root that was
 * bound.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomPlayButton;

public final class LayoutCompleteProfileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes the same root object here and as mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomPlayButton btnAddEmail;

  @NonNull
  public final CustomPlayButton btnAddIdentity;

  @NonNull
  public final ConstraintLayout clEmailStatus;

  @NonNull
  public final ConstraintLayout clVerificationStatus;

  /**
   * Not looked up by ID: bind casts the root view itself, so mainLayout and getRoot() refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvAddYourEmail;

  @NonNull
  public final AppCompatTextView tvCompleteYourProfile;

  @NonNull
  public final AppCompatTextView tvVerificationEmailStatus;

  @NonNull
  public final AppCompatTextView tvVerificationStatus;

  @NonNull
  public final AppCompatTextView tvVerifyYourIdentity;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  @NonNull
  public final LinearLayoutCompat viewDivider;

  private LayoutCompleteProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomPlayButton btnAddEmail, @NonNull CustomPlayButton btnAddIdentity,
      @NonNull ConstraintLayout clEmailStatus, @NonNull ConstraintLayout clVerificationStatus,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatTextView tvAddYourEmail,
      @NonNull AppCompatTextView tvCompleteYourProfile,
      @NonNull AppCompatTextView tvVerificationEmailStatus,
      @NonNull AppCompatTextView tvVerificationStatus,
      @NonNull AppCompatTextView tvVerifyYourIdentity, @NonNull View vBottom, @NonNull View vTop,
      @NonNull LinearLayoutCompat viewDivider) {
    this.rootView = rootView;
    this.btnAddEmail = btnAddEmail;
    this.btnAddIdentity = btnAddIdentity;
    this.clEmailStatus = clEmailStatus;
    this.clVerificationStatus = clVerificationStatus;
    this.mainLayout = mainLayout;
    this.tvAddYourEmail = tvAddYourEmail;
    this.tvCompleteYourProfile = tvCompleteYourProfile;
    this.tvVerificationEmailStatus = tvVerificationEmailStatus;
    this.tvVerificationStatus = tvVerificationStatus;
    this.tvVerifyYourIdentity = tvVerifyYourIdentity;
    this.vBottom = vBottom;
    this.vTop = vTop;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from a parent, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so the inflater returns the inflated root rather than the
    // parent, and bind receives the right view; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_complete_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompleteProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order, and id is reassigned before each one, so after a break it holds
    // the first missing view's ID. For example, if btnAddEmail is found but btnAddIdentity is not,
    // the error names btnAddIdentity.
    missingId: {
      id = R.id.btnAddEmail;
      CustomPlayButton btnAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmail == null) {
        break missingId;
      }

      id = R.id.btnAddIdentity;
      CustomPlayButton btnAddIdentity = ViewBindings.findChildViewById(rootView, id);
      if (btnAddIdentity == null) {
        break missingId;
      }

      id = R.id.clEmailStatus;
      ConstraintLayout clEmailStatus = ViewBindings.findChildViewById(rootView, id);
      if (clEmailStatus == null) {
        break missingId;
      }

      id = R.id.clVerificationStatus;
      ConstraintLayout clVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (clVerificationStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This runs only after the
      // four earlier lookups succeed, so a missing earlier view is reported first.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvAddYourEmail;
      AppCompatTextView tvAddYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddYourEmail == null) {
        break missingId;
      }

      id = R.id.tvCompleteYourProfile;
      AppCompatTextView tvCompleteYourProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteYourProfile == null) {
        break missingId;
      }

      id = R.id.tvVerificationEmailStatus;
      AppCompatTextView tvVerificationEmailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationEmailStatus == null) {
        break missingId;
      }

      id = R.id.tvVerificationStatus;
      AppCompatTextView tvVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tvVerifyYourIdentity;
      AppCompatTextView tvVerifyYourIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyYourIdentity == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      LinearLayoutCompat viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; the root is cast again for
      // the private rootView field.
      return new LayoutCompleteProfileBinding((ConstraintLayout) rootView, btnAddEmail,
          btnAddIdentity, clEmailStatus, clVerificationStatus, mainLayout, tvAddYourEmail,
          tvCompleteYourProfile, tvVerificationEmailStatus, tvVerificationStatus,
          tvVerifyYourIdentity, vBottom, vTop, viewDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a binding never exists with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
