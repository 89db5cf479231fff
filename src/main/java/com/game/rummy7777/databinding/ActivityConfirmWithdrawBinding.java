/*
 * Connects the activity_confirm_withdraw layout to a typed holder of its sixteen child views plus
 * one nested header binding. inflate creates the tree from the resource and passes its root to
 * bind. bind finds each child by id in a fixed order and wraps the header child in its own
 * binding. Only after every lookup succeeds does it call the private constructor. Any missing id
 * ends binding at once with a NullPointerException naming that id, so callers never receive a
 * partly filled instance.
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

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton;

public final class ActivityConfirmWithdrawBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to ConstraintLayout, which throws
   * ClassCastException if the layout's top element is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Typed as the app's CustomOrangeButton. The generic lookup in bind casts to this type at
   * assignment, so the view with this id must be that class or a subclass, or a ClassCastException
   * follows.
   */
  @NonNull
  public final CustomOrangeButton btnConfirmWithdraw;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * A binding wrapping the header child, built with LayoutWalletHeaderBinding.bind during this
   * class's bind; it is not the header view itself.
   */
  @NonNull
  public final LayoutWalletHeaderBinding headerLayout;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvLabel3;

  @NonNull
  public final AppCompatTextView tvLabel4;

  @NonNull
  public final AppCompatTextView tvNetBalance;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPanMsg;

  @NonNull
  public final AppCompatTextView tvTransferFee;

  @NonNull
  public final AppCompatTextView tvWithdrawBalance;

  /**
   * Bound as plain View, so bind checks only that some view carries this id, with no narrower type
   * required.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private ActivityConfirmWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull CustomOrangeButton btnConfirmWithdraw,
      @NonNull ConstraintLayout constraintLayout3,
      @NonNull LayoutWalletHeaderBinding headerLayout, @NonNull AppCompatTextView tvBankName,
      @NonNull AppCompatTextView tvFullName, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvLabel2, @NonNull AppCompatTextView tvLabel3,
      @NonNull AppCompatTextView tvLabel4, @NonNull AppCompatTextView tvNetBalance,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvPanMsg,
      @NonNull AppCompatTextView tvTransferFee,
      @NonNull AppCompatTextView tvWithdrawBalance, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnConfirmWithdraw = btnConfirmWithdraw;
    this.constraintLayout3 = constraintLayout3;
    this.headerLayout = headerLayout;
    this.tvBankName = tvBankName;
    this.tvFullName = tvFullName;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvNetBalance = tvNetBalance;
    this.tvNickName = tvNickName;
    this.tvPanMsg = tvPanMsg;
    this.tvTransferFee = tvTransferFee;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays unattached; the
   * caller must place the returned root itself.
   */
  @NonNull
  public static ActivityConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than the parent. Attaching
    // is done by hand, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null check breaks out to the code after this labelled block, while the success path
    // returns from inside it. The throw below therefore runs only after a failed lookup.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btnConfirmWithdraw;
      CustomOrangeButton btnConfirmWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmWithdraw == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is first found as a plain View and then converted to its nested binding before
      // the next id is tried.
      LayoutWalletHeaderBinding binding_headerLayout = LayoutWalletHeaderBinding.bind(headerLayout);

      id = R.id.tvBankName;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      AppCompatTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      AppCompatTextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvLabel4;
      AppCompatTextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tvNetBalance;
      AppCompatTextView tvNetBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNetBalance == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPanMsg;
      AppCompatTextView tvPanMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPanMsg == null) {
        break missingId;
      }

      id = R.id.tvTransferFee;
      AppCompatTextView tvTransferFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferFee == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBalance;
      AppCompatTextView tvWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order must match the constructor's
      // parameters: most neighbours share the AppCompatTextView type, so a swap would still
      // compile but store views in the wrong fields.
      return new ActivityConfirmWithdrawBinding((ConstraintLayout) rootView, appCompatTextView,
          btnConfirmWithdraw, constraintLayout3, binding_headerLayout, tvBankName, tvFullName,
          tvLabel, tvLabel2, tvLabel3, tvLabel4, tvNetBalance, tvNickName, tvPanMsg, tvTransferFee,
          tvWithdrawBalance, view, view2);
    }
    // id still holds the last id tried, which is the missing one. For example, if the layout lacks
    // tvPanMsg, the lookups up to tvNickName succeed, id ends as R.id.tvPanMsg, and the message
    // names that resource. Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
