/*
 * Holds typed references to the views of the create-account layout, so callers can reach them
 * without repeated lookups. A caller can inflate the layout through either inflate method, both of
 * which end in bind, or can pass an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order and hands the results to the private constructor. It
 * throws as soon as one view is absent, so a returned binding never holds a null view. getRoot
 * hands back the root, to be set as a screen's content or placed in a parent.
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

/**
 * The constructor is private, so bind is the only way an instance is built. Every field is final
 * and is set once, there.
 */
public final class ActivityCreateAccountBinding implements ViewBinding {
  /**
   * The inflated root. The same object is also stored in layoutCreateAccount, so both fields refer
   * to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomOrangeButton btnCreateAccountConfirm;

  @NonNull
  public final TextInputEditText etCreateAccountReferralValue;

  @NonNull
  public final AppCompatEditText etCreateAccountUserName;

  @NonNull
  public final AppCompatImageView ivCreateAccountWelcome;

  @NonNull
  public final AppCompatImageView ivReferralSuccessState;

  @NonNull
  public final AppCompatImageView ivUserNameSuccessState;

  /**
   * Not looked up by id: bind assigns the root view itself here, because
   * ViewBindings.findChildViewById searches only below the root, never the root.
   */
  @NonNull
  public final ConstraintLayout layoutCreateAccount;

  @NonNull
  public final AppCompatTextView tvCreateAccountInfo;

  @NonNull
  public final AppCompatTextView tvCreateAccountState;

  @NonNull
  public final AppCompatTextView tvCreateAccountStateValue;

  @NonNull
  public final AppCompatTextView tvCreateAccountUserName;

  @NonNull
  public final AppCompatTextView tvReferralErrorMessage;

  @NonNull
  public final AppCompatTextView tvSignUpReferralCode;

  @NonNull
  public final AppCompatTextView tvUserNameErrorMessage;

  /**
   * Only stores its arguments. The null checks happen in bind before this runs, which is what lets
   * every field be marked NonNull.
   */
  private ActivityCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOrangeButton btnCreateAccountConfirm,
      @NonNull TextInputEditText etCreateAccountReferralValue,
      @NonNull AppCompatEditText etCreateAccountUserName,
      @NonNull AppCompatImageView ivCreateAccountWelcome,
      @NonNull AppCompatImageView ivReferralSuccessState,
      @NonNull AppCompatImageView ivUserNameSuccessState,
      @NonNull ConstraintLayout layoutCreateAccount,
      @NonNull AppCompatTextView tvCreateAccountInfo,
      @NonNull AppCompatTextView tvCreateAccountState,
      @NonNull AppCompatTextView tvCreateAccountStateValue,
      @NonNull AppCompatTextView tvCreateAccountUserName,
      @NonNull AppCompatTextView tvReferralErrorMessage,
      @NonNull AppCompatTextView tvSignUpReferralCode,
      @NonNull AppCompatTextView tvUserNameErrorMessage) {
    this.rootView = rootView;
    this.btnCreateAccountConfirm = btnCreateAccountConfirm;
    this.etCreateAccountReferralValue = etCreateAccountReferralValue;
    this.etCreateAccountUserName = etCreateAccountUserName;
    this.ivCreateAccountWelcome = ivCreateAccountWelcome;
    this.ivReferralSuccessState = ivReferralSuccessState;
    this.ivUserNameSuccessState = ivUserNameSuccessState;
    this.layoutCreateAccount = layoutCreateAccount;
    this.tvCreateAccountInfo = tvCreateAccountInfo;
    this.tvCreateAccountState = tvCreateAccountState;
    this.tvCreateAccountStateValue = tvCreateAccountStateValue;
    this.tvCreateAccountUserName = tvCreateAccountUserName;
    this.tvReferralErrorMessage = tvReferralErrorMessage;
    this.tvSignUpReferralCode = tvSignUpReferralCode;
    this.tvUserNameErrorMessage = tvUserNameErrorMessage;
  }

  /**
   * Returns the root as a ConstraintLayout rather than a plain View, narrowing the return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is always false here, so inflate
    // returns the layout root rather than the parent. Attaching is then done by hand. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before searching, so a break carries the id of the view that failed.
    // Lookups run in field order and stop at the first absence; later views are not searched.
    missingId: {
      id = R.id.btnCreateAccountConfirm;
      // findChildViewById is generic. If a view has this id but is not a CustomOrangeButton, this
      // assignment throws ClassCastException before the null check is reached.
      CustomOrangeButton btnCreateAccountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccountConfirm == null) {
        break missingId;
      }

      id = R.id.etCreateAccountReferralValue;
      TextInputEditText etCreateAccountReferralValue = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccountReferralValue == null) {
        break missingId;
      }

      id = R.id.etCreateAccountUserName;
      AppCompatEditText etCreateAccountUserName = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccountUserName == null) {
        break missingId;
      }

      id = R.id.ivCreateAccountWelcome;
      AppCompatImageView ivCreateAccountWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateAccountWelcome == null) {
        break missingId;
      }

      id = R.id.ivReferralSuccessState;
      AppCompatImageView ivReferralSuccessState = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralSuccessState == null) {
        break missingId;
      }

      id = R.id.ivUserNameSuccessState;
      AppCompatImageView ivUserNameSuccessState = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNameSuccessState == null) {
        break missingId;
      }

      // The root takes the place of a lookup here. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout layoutCreateAccount = (ConstraintLayout) rootView;

      id = R.id.tvCreateAccountInfo;
      AppCompatTextView tvCreateAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountInfo == null) {
        break missingId;
      }

      id = R.id.tvCreateAccountState;
      AppCompatTextView tvCreateAccountState = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountState == null) {
        break missingId;
      }

      id = R.id.tvCreateAccountStateValue;
      AppCompatTextView tvCreateAccountStateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountStateValue == null) {
        break missingId;
      }

      id = R.id.tvCreateAccountUserName;
      AppCompatTextView tvCreateAccountUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountUserName == null) {
        break missingId;
      }

      id = R.id.tvReferralErrorMessage;
      AppCompatTextView tvReferralErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvSignUpReferralCode;
      AppCompatTextView tvSignUpReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpReferralCode == null) {
        break missingId;
      }

      id = R.id.tvUserNameErrorMessage;
      AppCompatTextView tvUserNameErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameErrorMessage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their views. The root is passed twice: once
      // as rootView and once as layoutCreateAccount.
      return new ActivityCreateAccountBinding((ConstraintLayout) rootView,
          btnCreateAccountConfirm, etCreateAccountReferralValue, etCreateAccountUserName,
          ivCreateAccountWelcome, ivReferralSuccessState, ivUserNameSuccessState,
          layoutCreateAccount, tvCreateAccountInfo, tvCreateAccountState, tvCreateAccountStateValue,
          tvCreateAccountUserName, tvReferralErrorMessage, tvSignUpReferralCode,
          tvUserNameErrorMessage);
    }
    // Runs only after a break. getResourceName turns the integer id into its full package:id/entry
    // name, so the message names the view. For example, a layout that has every earlier view but
    // lacks tvSignUpReferralCode yields a message ending in id/tvSignUpReferralCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
