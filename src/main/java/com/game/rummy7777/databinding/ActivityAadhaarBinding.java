/*
 * Builds a typed holder for the activity_aadhaar layout, with one final field per required view
 * plus the root, so callers never look views up by id themselves. Either inflate the layout
 * through inflate or wrap an already inflated root through bind. Both paths end in bind, which
 * finds each view under the root in a fixed order. It either returns a fully populated instance or
 * throws on the first view it cannot find. The holder keeps only references and adds no state or
 * listeners of its own.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton;

/**
 * Instances come only from bind, because the constructor is private, so an instance never has a
 * null field.
 */
public final class ActivityAadhaarBinding implements ViewBinding {
  /**
   * Is the same object bind received; bind casts it to ConstraintLayout, so a layout whose root is
   * any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomOrangeButton btnSaveEmail;

  @NonNull
  public final PinView etAadhaar1;

  @NonNull
  public final PinView etAadhaar2;

  @NonNull
  public final PinView etAadhaar3;

  @NonNull
  public final AppCompatImageView ivAadhaar;

  @NonNull
  public final AppCompatImageView ivEmailErrorState;

  @NonNull
  public final AppCompatImageView ivEmailSuccessState;

  @NonNull
  public final LinearLayoutCompat llAadhaar;

  @NonNull
  public final AppCompatTextView tvAadhaarTermsOfUse;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailErrorMessage;

  @NonNull
  public final AppCompatTextView tvIdentityDetails;

  private ActivityAadhaarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOrangeButton btnSaveEmail, @NonNull PinView etAadhaar1,
      @NonNull PinView etAadhaar2, @NonNull PinView etAadhaar3,
      @NonNull AppCompatImageView ivAadhaar, @NonNull AppCompatImageView ivEmailErrorState,
      @NonNull AppCompatImageView ivEmailSuccessState, @NonNull LinearLayoutCompat llAadhaar,
      @NonNull AppCompatTextView tvAadhaarTermsOfUse, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvEmailErrorMessage,
      @NonNull AppCompatTextView tvIdentityDetails) {
    this.rootView = rootView;
    this.btnSaveEmail = btnSaveEmail;
    this.etAadhaar1 = etAadhaar1;
    this.etAadhaar2 = etAadhaar2;
    this.etAadhaar3 = etAadhaar3;
    this.ivAadhaar = ivAadhaar;
    this.ivEmailErrorState = ivEmailErrorState;
    this.ivEmailSuccessState = ivEmailSuccessState;
    this.llAadhaar = llAadhaar;
    this.tvAadhaarTermsOfUse = tvAadhaarTermsOfUse;
    this.tvEmail = tvEmail;
    this.tvEmailErrorMessage = tvEmailErrorMessage;
    this.tvIdentityDetails = tvIdentityDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAadhaarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAadhaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, and a non-null parent is used only to build
    // layout params. Attaching happens below, so root is always the layout's own root and never
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_aadhaar, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAadhaarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out past the return to the throw below, with id still holding the
    // id that failed. Lookups run in field order, so if both btnSaveEmail and tvEmail are absent,
    // only btnSaveEmail is reported.
    missingId: {
      id = R.id.btnSaveEmail;
      // findChildViewById is generic, so a view with this id but an unrelated class fails here
      // with ClassCastException rather than coming back null.
      CustomOrangeButton btnSaveEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEmail == null) {
        break missingId;
      }

      id = R.id.etAadhaar1;
      PinView etAadhaar1 = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaar1 == null) {
        break missingId;
      }

      id = R.id.etAadhaar2;
      PinView etAadhaar2 = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaar2 == null) {
        break missingId;
      }

      id = R.id.etAadhaar3;
      PinView etAadhaar3 = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaar3 == null) {
        break missingId;
      }

      id = R.id.ivAadhaar;
      AppCompatImageView ivAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (ivAadhaar == null) {
        break missingId;
      }

      id = R.id.ivEmailErrorState;
      AppCompatImageView ivEmailErrorState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailErrorState == null) {
        break missingId;
      }

      id = R.id.ivEmailSuccessState;
      AppCompatImageView ivEmailSuccessState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailSuccessState == null) {
        break missingId;
      }

      id = R.id.llAadhaar;
      LinearLayoutCompat llAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (llAadhaar == null) {
        break missingId;
      }

      id = R.id.tvAadhaarTermsOfUse;
      AppCompatTextView tvAadhaarTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailErrorMessage;
      AppCompatTextView tvEmailErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvIdentityDetails;
      AppCompatTextView tvIdentityDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityDetails == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivityAadhaarBinding((ConstraintLayout) rootView, btnSaveEmail, etAadhaar1,
          etAadhaar2, etAadhaar3, ivAadhaar, ivEmailErrorState, ivEmailSuccessState, llAadhaar,
          tvAadhaarTermsOfUse, tvEmail, tvEmailErrorMessage, tvIdentityDetails);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // failure is raised as a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
