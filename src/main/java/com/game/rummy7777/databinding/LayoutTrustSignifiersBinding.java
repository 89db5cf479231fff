/*
 * Wraps the trust-signifier layout, a ConstraintLayout root holding three image views and three
 * LinearLayoutCompat rows, so callers reach each child through a typed final field instead of
 * repeated id lookups. Both inflate overloads end in bind, which resolves every child by id once
 * and builds the instance through the private constructor, so no binding exists with an unresolved
 * field. If an id cannot be found, bind throws a NullPointerException naming that id's resource,
 * so a mismatch between layout and class shows up at inflation time rather than at first use.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutTrustSignifiersBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; getRoot hands it to the caller, who places it on screen or in
   * a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSignUpInstantWithdrawls;

  @NonNull
  public final AppCompatImageView ivSignUpResponsibleGaming;

  @NonNull
  public final AppCompatImageView ivSignUpSecurePayments;

  @NonNull
  public final LinearLayoutCompat llSignUpInstantWithdrawls;

  @NonNull
  public final LinearLayoutCompat llSignUpResponsibleGaming;

  @NonNull
  public final LinearLayoutCompat llSignUpSecurePayments;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * found.
   */
  private LayoutTrustSignifiersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSignUpInstantWithdrawls,
      @NonNull AppCompatImageView ivSignUpResponsibleGaming,
      @NonNull AppCompatImageView ivSignUpSecurePayments,
      @NonNull LinearLayoutCompat llSignUpInstantWithdrawls,
      @NonNull LinearLayoutCompat llSignUpResponsibleGaming,
      @NonNull LinearLayoutCompat llSignUpSecurePayments) {
    this.rootView = rootView;
    this.ivSignUpInstantWithdrawls = ivSignUpInstantWithdrawls;
    this.ivSignUpResponsibleGaming = ivSignUpResponsibleGaming;
    this.ivSignUpSecurePayments = ivSignUpSecurePayments;
    this.llSignUpInstantWithdrawls = llSignUpInstantWithdrawls;
    this.llSignUpResponsibleGaming = llSignUpResponsibleGaming;
    this.llSignUpSecurePayments = llSignUpSecurePayments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrustSignifiersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrustSignifiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot stays false so the inflater returns the layout root itself, and the view is
    // then attached by hand. That means parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_trust_signifiers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrustSignifiersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If ivSignUpResponsibleGaming were
      // absent, id still holds its value at the break, so the error names that view even if later
      // ones are missing too.
      id = R.id.ivSignUpInstantWithdrawls;
      AppCompatImageView ivSignUpInstantWithdrawls = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpInstantWithdrawls == null) {
        break missingId;
      }

      id = R.id.ivSignUpResponsibleGaming;
      AppCompatImageView ivSignUpResponsibleGaming = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpResponsibleGaming == null) {
        break missingId;
      }

      id = R.id.ivSignUpSecurePayments;
      AppCompatImageView ivSignUpSecurePayments = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpSecurePayments == null) {
        break missingId;
      }

      id = R.id.llSignUpInstantWithdrawls;
      LinearLayoutCompat llSignUpInstantWithdrawls = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpInstantWithdrawls == null) {
        break missingId;
      }

      id = R.id.llSignUpResponsibleGaming;
      LinearLayoutCompat llSignUpResponsibleGaming = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpResponsibleGaming == null) {
        break missingId;
      }

      id = R.id.llSignUpSecurePayments;
      LinearLayoutCompat llSignUpSecurePayments = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpSecurePayments == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new LayoutTrustSignifiersBinding((ConstraintLayout) rootView,
          ivSignUpInstantWithdrawls, ivSignUpResponsibleGaming, ivSignUpSecurePayments,
          llSignUpInstantWithdrawls, llSignUpResponsibleGaming, llSignUpSecurePayments);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
