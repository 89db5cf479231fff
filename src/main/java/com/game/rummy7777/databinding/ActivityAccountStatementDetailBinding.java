/*
 * Gives typed access to the views of the account statement detail layout, so callers read fields
 * instead of doing id lookups. Either inflate overload turns the layout resource into a view tree
 * and passes it to bind. bind can also be called on a tree inflated elsewhere. It looks up each
 * required child, wraps the nested header view in its own binding, and builds the instance. An
 * instance exists only when every required view was found, so the final fields are never null once
 * it is returned.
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

/**
 * The constructor is private, so an instance can only come from bind, called directly or through
 * inflate.
 */
public final class ActivityAccountStatementDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final LayoutWalletHeaderBinding headerLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGameIDLabel;

  @NonNull
  public final AppCompatTextView tvGameId;

  @NonNull
  public final AppCompatTextView tvMsgLabel;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvReasonForLossLabel;

  @NonNull
  public final AppCompatTextView tvTransactionIDLabel;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  @NonNull
  public final AppCompatTextView tvWrongShow;

  @NonNull
  public final View view;

  /**
   * The arguments are positional, and many have the same type. Swapping two text views here, or at
   * the call in bind, would still compile but would point the fields at the wrong widgets.
   */
  private ActivityAccountStatementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull LayoutWalletHeaderBinding headerLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvGameIDLabel, @NonNull AppCompatTextView tvGameId,
      @NonNull AppCompatTextView tvMsgLabel, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvReasonForLossLabel,
      @NonNull AppCompatTextView tvTransactionIDLabel, @NonNull AppCompatTextView tvTransactionId,
      @NonNull AppCompatTextView tvWrongShow, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.headerLayout = headerLayout;
    this.mainLayout = mainLayout;
    this.tvDate = tvDate;
    this.tvGameIDLabel = tvGameIDLabel;
    this.tvGameId = tvGameId;
    this.tvMsgLabel = tvMsgLabel;
    this.tvPrice = tvPrice;
    this.tvReasonForLossLabel = tvReasonForLossLabel;
    this.tvTransactionIDLabel = tvTransactionIDLabel;
    this.tvTransactionId = tvTransactionId;
    this.tvWrongShow = tvWrongShow;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountStatementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountStatementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent's type without attaching the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_account_statement_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountStatementDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutWalletHeaderBinding binding_headerLayout = LayoutWalletHeaderBinding.bind(headerLayout);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException, but only once
      // the image view and header have already been found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGameIDLabel;
      AppCompatTextView tvGameIDLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameIDLabel == null) {
        break missingId;
      }

      id = R.id.tvGameId;
      AppCompatTextView tvGameId = ViewBindings.findChildViewById(rootView, id);
      if (tvGameId == null) {
        break missingId;
      }

      id = R.id.tvMsgLabel;
      AppCompatTextView tvMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReasonForLossLabel;
      AppCompatTextView tvReasonForLossLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForLossLabel == null) {
        break missingId;
      }

      id = R.id.tvTransactionIDLabel;
      AppCompatTextView tvTransactionIDLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionIDLabel == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      AppCompatTextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tvWrongShow;
      AppCompatTextView tvWrongShow = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongShow == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityAccountStatementDetailBinding((ConstraintLayout) rootView,
          appCompatImageView6, binding_headerLayout, mainLayout, tvDate, tvGameIDLabel, tvGameId,
          tvMsgLabel, tvPrice, tvReasonForLossLabel, tvTransactionIDLabel, tvTransactionId,
          tvWrongShow, view);
    }
    // This point is reached only through a break, so id holds the resource of the first missing
    // view, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
