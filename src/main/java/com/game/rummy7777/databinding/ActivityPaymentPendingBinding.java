/*
 * Gives typed access to the fifteen child views of the payment-pending layout, including
 * tvImportant, which the failed screen lacks. inflate produces R.layout.activity_payment_pending
 * and delegates to bind. bind resolves the ids in declaration order and aborts at the first one it
 * cannot resolve. The resulting object only stores references and returns the root through
 * getRoot.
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

public final class ActivityPaymentPendingBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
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
  public final AppCompatTextView tvImportant;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPaymentStatus;

  @NonNull
  public final AppCompatTextView tvRs;

  @NonNull
  public final AppCompatTextView tvTransactionID;

  @NonNull
  public final AppCompatTextView tvTransactionIDLabel;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ActivityPaymentPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivRightIcon, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvHelp, @NonNull AppCompatTextView tvImportant,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvPaymentStatus,
      @NonNull AppCompatTextView tvRs, @NonNull AppCompatTextView tvTransactionID,
      @NonNull AppCompatTextView tvTransactionIDLabel, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.ivRightIcon = ivRightIcon;
    this.mainContainer = mainContainer;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvHelp = tvHelp;
    this.tvImportant = tvImportant;
    this.tvMessage = tvMessage;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvRs = tvRs;
    this.tvTransactionID = tvTransactionID;
    this.tvTransactionIDLabel = tvTransactionIDLabel;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityPaymentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here so the inflater returns the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_payment_pending, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent at this point, so a bind failure leaves it attached.
    return bind(root);
  }

  /**
   * The root's own type is not checked until the final cast; a root that is not a ConstraintLayout
   * passes every lookup and then fails with a ClassCastException.
   */
  @NonNull
  public static ActivityPaymentPendingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break out of this block skips construction and leaves id set to the id whose lookup
    // returned null.
    missingId: {
      id = R.id.clHeader;
      // A null result means no descendant has this id; a descendant of another class throws on the
      // typed assignment instead.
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

      id = R.id.tvImportant;
      AppCompatTextView tvImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvImportant == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      AppCompatTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvRs;
      AppCompatTextView tvRs = ViewBindings.findChildViewById(rootView, id);
      if (tvRs == null) {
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

      // view and view1 need only exist; their type is plain View.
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

      // All fifteen lookups passed. The argument order must follow the constructor's, because many
      // arguments share AppCompatTextView and a swap would not be caught by the compiler.
      return new ActivityPaymentPendingBinding((ConstraintLayout) rootView, clHeader, ivClose,
          ivRightIcon, mainContainer, tvAmount, tvDate, tvHelp, tvImportant, tvMessage,
          tvPaymentStatus, tvRs, tvTransactionID, tvTransactionIDLabel, view, view1);
    }
    // Only the first failure is named: if tvImportant and view1 are both missing, the message
    // names tvImportant. The int id is converted to its resource name for readability.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
