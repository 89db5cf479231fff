/*
 * Gives typed access to the views of the add-bank layout: text inputs, text views, two image
 * views, a nested container, a confirm button and a nested header. inflate turns the layout
 * resource into a view tree, and bind looks up each required child by id in a fixed order. bind
 * wraps the header view in its own binding and, only when nothing is missing, calls the private
 * constructor, which stores every reference in a final field. The first view that cannot be found
 * ends bind with a NullPointerException that names that view's resource.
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
import com.game.rummy7777.utils.CustomOrangeButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances exist only after every lookup in bind succeeds, so all public fields are non-null for
 * the binding's lifetime. The references are final, but the views they point to can still be
 * changed through them.
 */
public final class ActivityAddBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final CustomOrangeButton btnConfirm;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etBankBranch;

  @NonNull
  public final TextInputEditText etBankCode;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etBsb;

  @NonNull
  public final AppCompatTextView etDocUpload;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etIFSC;

  @NonNull
  public final TextInputEditText etNickName;

  @NonNull
  public final TextInputEditText etTin;

  @NonNull
  public final TextInputEditText etTinDate;

  @NonNull
  public final LayoutWalletHeaderBinding headerLayout;

  @NonNull
  public final AppCompatImageView ivCodeError;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final ConstraintLayout layoutWarning;

  @NonNull
  public final AppCompatTextView tvAccNoErrorMessage;

  @NonNull
  public final AppCompatTextView tvBankMsg;

  @NonNull
  public final AppCompatTextView tvDocUploadErrorMessage;

  @NonNull
  public final AppCompatTextView tvIFSCErrorMessage;

  @NonNull
  public final AppCompatTextView tvNameErrorMessage;

  @NonNull
  public final AppCompatTextView tvWarningMsg;

  @NonNull
  public final AppCompatTextView tvWarningSubMsg;

  /**
   * All arguments are positional, and long runs of them share a type, such as the eleven
   * AppCompatTextView arguments at the start. Two arguments swapped here or at the call in bind
   * would still compile but would point the fields at the wrong widgets.
   */
  private ActivityAddBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView10,
      @NonNull AppCompatTextView appCompatTextView11, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6,
      @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatTextView appCompatTextView8,
      @NonNull AppCompatTextView appCompatTextView9, @NonNull CustomOrangeButton btnConfirm,
      @NonNull TextInputEditText etAccountNumber, @NonNull TextInputEditText etBankBranch,
      @NonNull TextInputEditText etBankCode, @NonNull TextInputEditText etBankName,
      @NonNull TextInputEditText etBsb, @NonNull AppCompatTextView etDocUpload,
      @NonNull TextInputEditText etFullName, @NonNull TextInputEditText etIFSC,
      @NonNull TextInputEditText etNickName, @NonNull TextInputEditText etTin,
      @NonNull TextInputEditText etTinDate, @NonNull LayoutWalletHeaderBinding headerLayout,
      @NonNull AppCompatImageView ivCodeError, @NonNull AppCompatImageView ivDot,
      @NonNull ConstraintLayout layoutWarning, @NonNull AppCompatTextView tvAccNoErrorMessage,
      @NonNull AppCompatTextView tvBankMsg, @NonNull AppCompatTextView tvDocUploadErrorMessage,
      @NonNull AppCompatTextView tvIFSCErrorMessage, @NonNull AppCompatTextView tvNameErrorMessage,
      @NonNull AppCompatTextView tvWarningMsg, @NonNull AppCompatTextView tvWarningSubMsg) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.btnConfirm = btnConfirm;
    this.etAccountNumber = etAccountNumber;
    this.etBankBranch = etBankBranch;
    this.etBankCode = etBankCode;
    this.etBankName = etBankName;
    this.etBsb = etBsb;
    this.etDocUpload = etDocUpload;
    this.etFullName = etFullName;
    this.etIFSC = etIFSC;
    this.etNickName = etNickName;
    this.etTin = etTin;
    this.etTinDate = etTinDate;
    this.headerLayout = headerLayout;
    this.ivCodeError = ivCodeError;
    this.ivDot = ivDot;
    this.layoutWarning = layoutWarning;
    this.tvAccNoErrorMessage = tvAccNoErrorMessage;
    this.tvBankMsg = tvBankMsg;
    this.tvDocUploadErrorMessage = tvDocUploadErrorMessage;
    this.tvIFSCErrorMessage = tvIFSCErrorMessage;
    this.tvNameErrorMessage = tvNameErrorMessage;
    this.tvWarningMsg = tvWarningMsg;
    this.tvWarningSubMsg = tvWarningSubMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent's type without attaching the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView10;
      AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView11;
      AppCompatTextView appCompatTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView11 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView8;
      AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      CustomOrangeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etBankBranch;
      TextInputEditText etBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (etBankBranch == null) {
        break missingId;
      }

      id = R.id.etBankCode;
      TextInputEditText etBankCode = ViewBindings.findChildViewById(rootView, id);
      if (etBankCode == null) {
        break missingId;
      }

      id = R.id.etBankName;
      TextInputEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etBsb;
      TextInputEditText etBsb = ViewBindings.findChildViewById(rootView, id);
      if (etBsb == null) {
        break missingId;
      }

      id = R.id.etDocUpload;
      AppCompatTextView etDocUpload = ViewBindings.findChildViewById(rootView, id);
      if (etDocUpload == null) {
        break missingId;
      }

      id = R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etIFSC;
      TextInputEditText etIFSC = ViewBindings.findChildViewById(rootView, id);
      if (etIFSC == null) {
        break missingId;
      }

      id = R.id.etNickName;
      TextInputEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.etTin;
      TextInputEditText etTin = ViewBindings.findChildViewById(rootView, id);
      if (etTin == null) {
        break missingId;
      }

      id = R.id.etTinDate;
      TextInputEditText etTinDate = ViewBindings.findChildViewById(rootView, id);
      if (etTinDate == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // This is the only lookup whose result is wrapped before it is stored; every other view
      // found is kept as it was returned.
      LayoutWalletHeaderBinding binding_headerLayout = LayoutWalletHeaderBinding.bind(headerLayout);

      id = R.id.ivCodeError;
      AppCompatImageView ivCodeError = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeError == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.layoutWarning;
      // This lookup is cast to ConstraintLayout like the others are to their declared types, so a
      // view with this id of a different class fails here rather than being reported as missing.
      ConstraintLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.tvAccNoErrorMessage;
      AppCompatTextView tvAccNoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNoErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvBankMsg;
      AppCompatTextView tvBankMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBankMsg == null) {
        break missingId;
      }

      id = R.id.tvDocUploadErrorMessage;
      AppCompatTextView tvDocUploadErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDocUploadErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvIFSCErrorMessage;
      AppCompatTextView tvIFSCErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvIFSCErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvNameErrorMessage;
      AppCompatTextView tvNameErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNameErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvWarningMsg;
      AppCompatTextView tvWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMsg == null) {
        break missingId;
      }

      id = R.id.tvWarningSubMsg;
      AppCompatTextView tvWarningSubMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningSubMsg == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout but
      // has every child present therefore throws ClassCastException at this call rather than the
      // missing-view error.
      return new ActivityAddBankBinding((ConstraintLayout) rootView, appCompatTextView,
          appCompatTextView10, appCompatTextView11, appCompatTextView2, appCompatTextView3,
          appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7,
          appCompatTextView8, appCompatTextView9, btnConfirm, etAccountNumber, etBankBranch,
          etBankCode, etBankName, etBsb, etDocUpload, etFullName, etIFSC, etNickName, etTin,
          etTinDate, binding_headerLayout, ivCodeError, ivDot, layoutWarning, tvAccNoErrorMessage,
          tvBankMsg, tvDocUploadErrorMessage, tvIFSCErrorMessage, tvNameErrorMessage, tvWarningMsg,
          tvWarningSubMsg);
    }
    // This point is reached only through a break, so id still holds the resource of the first view
    // that was not found, and its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
