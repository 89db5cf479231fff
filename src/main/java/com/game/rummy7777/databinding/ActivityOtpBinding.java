/*
 * Holds typed references to the views of the activity_otp layout. The inflate overloads build the
 * layout and hand the root to bind, which finds the verify button, the pin view and four text
 * views by id. The layoutOtpContent field is not looked up but is the root itself. Lookups run in
 * a fixed order, and the first missing view aborts with a NullPointerException naming its
 * resource; otherwise the private constructor stores every reference.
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

import com.chaos.view.PinView;
import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton;

/**
 * Each public field is the view under the id of the same name; the fields are final and only bind
 * creates an instance.
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomOrangeButton btnVerify;

  @NonNull
  public final PinView etOtpPinView;

  /**
   * The same object as rootView, so it and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout layoutOtpContent;

  @NonNull
  public final AppCompatTextView tvDidNotReceiveOTP;

  @NonNull
  public final AppCompatTextView tvOtpError;

  @NonNull
  public final AppCompatTextView tvOtpSubTitle;

  @NonNull
  public final AppCompatTextView tvOtpTitle;

  @NonNull
  public final AppCompatTextView tvRequestOTP;

  /**
   * Reached only from bind once every lookup has succeeded, so no argument is null.
   */
  private ActivityOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOrangeButton btnVerify, @NonNull PinView etOtpPinView,
      @NonNull ConstraintLayout layoutOtpContent, @NonNull AppCompatTextView tvDidNotReceiveOTP,
      @NonNull AppCompatTextView tvOtpError, @NonNull AppCompatTextView tvOtpSubTitle,
      @NonNull AppCompatTextView tvOtpTitle, @NonNull AppCompatTextView tvRequestOTP) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etOtpPinView = etOtpPinView;
    this.layoutOtpContent = layoutOtpContent;
    this.tvDidNotReceiveOTP = tvDidNotReceiveOTP;
    this.tvOtpError = tvOtpError;
    this.tvOtpSubTitle = tvOtpSubTitle;
    this.tvOtpTitle = tvOtpTitle;
    this.tvRequestOTP = tvRequestOTP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachToRoot is false so bind sees the
    // layout root, and the addView below attaches it only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup so a break leaves it naming the first missing view; if
    // etOtpPinView is absent, for example, none of the text views are looked up.
    missingId: {
      id = R.id.btnVerify;
      CustomOrangeButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.etOtpPinView;
      PinView etOtpPinView = ViewBindings.findChildViewById(rootView, id);
      if (etOtpPinView == null) {
        break missingId;
      }

      // Taken by casting the root instead of by id, since the root is this container; a root of
      // another type throws ClassCastException here, after the button and pin view were already
      // found.
      ConstraintLayout layoutOtpContent = (ConstraintLayout) rootView;

      id = R.id.tvDidNotReceiveOTP;
      AppCompatTextView tvDidNotReceiveOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvDidNotReceiveOTP == null) {
        break missingId;
      }

      id = R.id.tvOtpError;
      AppCompatTextView tvOtpError = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpError == null) {
        break missingId;
      }

      id = R.id.tvOtpSubTitle;
      AppCompatTextView tvOtpSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpSubTitle == null) {
        break missingId;
      }

      id = R.id.tvOtpTitle;
      AppCompatTextView tvOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpTitle == null) {
        break missingId;
      }

      id = R.id.tvRequestOTP;
      AppCompatTextView tvRequestOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestOTP == null) {
        break missingId;
      }

      // Reached only when no break occurred, so every reference passed here is non-null.
      return new ActivityOtpBinding((ConstraintLayout) rootView, btnVerify, etOtpPinView,
          layoutOtpContent, tvDidNotReceiveOTP, tvOtpError, tvOtpSubTitle, tvOtpTitle, tvRequestOTP);
    }
    // getResourceName gives the readable package:type/name form of the missing id, used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
