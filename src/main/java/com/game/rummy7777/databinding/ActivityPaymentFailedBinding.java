/*
 * Wraps the inflated payment-failed layout so callers reach its twenty child views through typed
 * final fields instead of repeated id lookups. Either inflate overload inflates
 * R.layout.activity_payment_failed and hands the root to bind. bind looks up every required id in
 * a fixed order and either builds the binding or throws, naming the first id it could not find.
 * Once built, the object only holds references, and getRoot returns the top ConstraintLayout that
 * contains them all.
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

public final class ActivityPaymentFailedBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot to meet the ViewBinding
   * contract; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvNoteLabel;

  @NonNull
  public final AppCompatTextView tvPaymentStatus;

  @NonNull
  public final AppCompatTextView tvRequestCallback;

  @NonNull
  public final AppCompatTextView tvRs;

  @NonNull
  public final AppCompatTextView tvShowCallBack;

  @NonNull
  public final AppCompatTextView tvTransactionID;

  @NonNull
  public final AppCompatTextView tvTransactionIDLabel;

  @NonNull
  public final AppCompatTextView tvTryAgain;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; each
   * field is final and assigned exactly once here.
   */
  private ActivityPaymentFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivRightIcon, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvHelp, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvNoteLabel,
      @NonNull AppCompatTextView tvPaymentStatus, @NonNull AppCompatTextView tvRequestCallback,
      @NonNull AppCompatTextView tvRs, @NonNull AppCompatTextView tvShowCallBack,
      @NonNull AppCompatTextView tvTransactionID, @NonNull AppCompatTextView tvTransactionIDLabel,
      @NonNull AppCompatTextView tvTryAgain, @NonNull View view, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.ivRightIcon = ivRightIcon;
    this.mainContainer = mainContainer;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvHelp = tvHelp;
    this.tvMessage = tvMessage;
    this.tvNote = tvNote;
    this.tvNoteLabel = tvNoteLabel;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvRequestCallback = tvRequestCallback;
    this.tvRs = tvRs;
    this.tvShowCallBack = tvShowCallBack;
    this.tvTransactionID = tvTransactionID;
    this.tvTransactionIDLabel = tvTransactionIDLabel;
    this.tvTryAgain = tvTryAgain;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the inflated root gets no
   * LayoutParams from a container.
   */
  @NonNull
  public static ActivityPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself. When the inflater
    // attaches, it returns the parent, so passing false keeps the returned view the layout root;
    // attachment, if wanted, happens just below.
    View root = inflater.inflate(R.layout.activity_payment_failed, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent this branch throws a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws while the view is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, but that root must be a ConstraintLayout for the cast at the
   * end to succeed; any other type ends in a ClassCastException.
   */
  @NonNull
  public static ActivityPaymentFailedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block acts as a forward jump. Each step stores its id before looking it up, so
    // after a break, id holds exactly the id that failed and control falls through to the throw
    // below.
    missingId: {
      id = R.id.clHeader;
      // Returns null when no view under rootView carries this id. A view with the id but of the
      // wrong class fails the implicit cast on assignment instead.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteLabel;
      AppCompatTextView tvNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      AppCompatTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvRequestCallback;
      AppCompatTextView tvRequestCallback = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCallback == null) {
        break missingId;
      }

      id = R.id.tvRs;
      AppCompatTextView tvRs = ViewBindings.findChildViewById(rootView, id);
      if (tvRs == null) {
        break missingId;
      }

      id = R.id.tvShowCallBack;
      AppCompatTextView tvShowCallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCallBack == null) {
        break missingId;
      }

      id = R.id.tvTransactionID;
      AppCompatTextView tvTransactionID = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionID == null) {
        break missingId;
      }

      id = R.id.tvTransactionIDLabel;
      AppCompatTextView tvTransactionIDLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionIDLabel == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      AppCompatTextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The three plain View fields are checked only for presence; any View subtype satisfies
      // them.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. Several arguments share a type, so the
      // order must match the constructor's parameter order; a swap would compile without warning.
      return new ActivityPaymentFailedBinding((ConstraintLayout) rootView, clHeader, ivClose,
          ivRightIcon, mainContainer, tvAmount, tvDate, tvHelp, tvMessage, tvNote, tvNoteLabel,
          tvPaymentStatus, tvRequestCallback, tvRs, tvShowCallBack, tvTransactionID,
          tvTransactionIDLabel, tvTryAgain, view, view1, view2);
    }
    // Check order decides what is reported: if both tvHelp and view2 are absent, the break happens
    // at tvHelp and only that name appears. getResourceName turns the int id into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, not as a null field
    // discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
