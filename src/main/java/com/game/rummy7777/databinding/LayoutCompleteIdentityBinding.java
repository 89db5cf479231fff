/*
 * Binds the complete identity layout to thirty-three fields. inflate builds the view tree from
 * R.layout.layout_complete_identity and passes its root to bind. bind looks up thirty-one children
 * by id in a fixed order and takes mainLayout from the root itself. Every result goes through the
 * private constructor into a final field, so callers reach each view without further lookups.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomPlayButton6;

public final class LayoutCompleteIdentityBinding implements ViewBinding {
  /**
   * Same object as mainLayout: bind casts the one root view for both, so getRoot and mainLayout
   * always refer to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper rather than drawn content, yet bind still requires it
   * under R.id.barrier.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * btnAddPAN and btnEditPan share the CustomPlayButton6 type and are found by their own ids.
   * Swapping those ids in the layout would swap which field gets which button, with no error.
   */
  @NonNull
  public final CustomPlayButton6 btnAddPAN;

  @NonNull
  public final CustomPlayButton6 btnEditPan;

  /**
   * ViewBindings.findChildViewById searches every descendant below the root. So clAddPan and any
   * views nested inside it are all found the same way, whatever their depth.
   */
  @NonNull
  public final ConstraintLayout clAddPan;

  @NonNull
  public final ConstraintLayout clPendingAndReject;

  @NonNull
  public final AppCompatImageView ivAadhaar;

  @NonNull
  public final AppCompatImageView ivPanCard;

  @NonNull
  public final AppCompatImageView ivWarning;

  /**
   * Not looked up by id: bind takes it from the root, so it can never be missing and equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Only the RecyclerView itself is bound. No adapter is set in this class, so it shows no items
   * until a caller assigns one.
   */
  @NonNull
  public final RecyclerView rvPanIssues;

  @NonNull
  public final AppCompatTextView tvCallSupport;

  /**
   * Shares its name with a field of the burn power coin binding. Each binding resolves
   * R.id.tvCongratulations within its own inflated root, so the two refer to different views.
   */
  @NonNull
  public final AppCompatTextView tvCongratulations;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvDob;

  @NonNull
  public final AppCompatTextView tvDobValue;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvFullNameValue;

  @NonNull
  public final AppCompatTextView tvHowDoesItWork;

  @NonNull
  public final AppCompatTextView tvHowDoesItWorkReject;

  @NonNull
  public final AppCompatTextView tvIdentifyDetailsLabel;

  @NonNull
  public final AppCompatTextView tvIdentityDetails;

  @NonNull
  public final AppCompatTextView tvPan;

  @NonNull
  public final AppCompatTextView tvPanValue;

  @NonNull
  public final AppCompatTextView tvPending;

  @NonNull
  public final AppCompatTextView tvPendingMsg;

  @NonNull
  public final AppCompatTextView tvRejected;

  @NonNull
  public final AppCompatTextView tvRejectedMsg;

  @NonNull
  public final AppCompatTextView tvVerified;

  @NonNull
  public final AppCompatTextView tvVerifyYourIdentity;

  /**
   * view, view2 and view3 are held as plain View, so only View methods such as setVisibility work
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private LayoutCompleteIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CustomPlayButton6 btnAddPAN,
      @NonNull CustomPlayButton6 btnEditPan, @NonNull ConstraintLayout clAddPan,
      @NonNull ConstraintLayout clPendingAndReject, @NonNull AppCompatImageView ivAadhaar,
      @NonNull AppCompatImageView ivPanCard, @NonNull AppCompatImageView ivWarning,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView rvPanIssues,
      @NonNull AppCompatTextView tvCallSupport, @NonNull AppCompatTextView tvCongratulations,
      @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvDob,
      @NonNull AppCompatTextView tvDobValue, @NonNull AppCompatTextView tvFullName,
      @NonNull AppCompatTextView tvFullNameValue, @NonNull AppCompatTextView tvHowDoesItWork,
      @NonNull AppCompatTextView tvHowDoesItWorkReject,
      @NonNull AppCompatTextView tvIdentifyDetailsLabel,
      @NonNull AppCompatTextView tvIdentityDetails, @NonNull AppCompatTextView tvPan,
      @NonNull AppCompatTextView tvPanValue, @NonNull AppCompatTextView tvPending,
      @NonNull AppCompatTextView tvPendingMsg, @NonNull AppCompatTextView tvRejected,
      @NonNull AppCompatTextView tvRejectedMsg, @NonNull AppCompatTextView tvVerified,
      @NonNull AppCompatTextView tvVerifyYourIdentity, @NonNull View view, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAddPAN = btnAddPAN;
    this.btnEditPan = btnEditPan;
    this.clAddPan = clAddPan;
    this.clPendingAndReject = clPendingAndReject;
    this.ivAadhaar = ivAadhaar;
    this.ivPanCard = ivPanCard;
    this.ivWarning = ivWarning;
    this.mainLayout = mainLayout;
    this.rvPanIssues = rvPanIssues;
    this.tvCallSupport = tvCallSupport;
    this.tvCongratulations = tvCongratulations;
    this.tvData = tvData;
    this.tvDob = tvDob;
    this.tvDobValue = tvDobValue;
    this.tvFullName = tvFullName;
    this.tvFullNameValue = tvFullNameValue;
    this.tvHowDoesItWork = tvHowDoesItWork;
    this.tvHowDoesItWorkReject = tvHowDoesItWorkReject;
    this.tvIdentifyDetailsLabel = tvIdentifyDetailsLabel;
    this.tvIdentityDetails = tvIdentityDetails;
    this.tvPan = tvPan;
    this.tvPanValue = tvPanValue;
    this.tvPending = tvPending;
    this.tvPendingMsg = tvPendingMsg;
    this.tvRejected = tvRejected;
    this.tvRejectedMsg = tvRejectedMsg;
    this.tvVerified = tvVerified;
    this.tvVerifyYourIdentity = tvVerifyYourIdentity;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the cast root, the same view inflate added to parent when attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompleteIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompleteIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at the inflater, so parent, when non-null, only supplies layout params.
    // The addView below does the attaching and throws NullPointerException if attachToParent is
    // true with a null parent.
    View root = inflater.inflate(R.layout.layout_complete_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a bind failure leaves the inflated root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCompleteIdentityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the thrown error.
    int id;
    // Thirty-one lookups run in field order and the first null wins. For example, if tvDob and
    // view3 are both missing, id is R.id.tvDob when the block is left, because view3 is never
    // reached.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnAddPAN;
      CustomPlayButton6 btnAddPAN = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPAN == null) {
        break missingId;
      }

      id = R.id.btnEditPan;
      CustomPlayButton6 btnEditPan = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPan == null) {
        break missingId;
      }

      id = R.id.clAddPan;
      ConstraintLayout clAddPan = ViewBindings.findChildViewById(rootView, id);
      if (clAddPan == null) {
        break missingId;
      }

      id = R.id.clPendingAndReject;
      ConstraintLayout clPendingAndReject = ViewBindings.findChildViewById(rootView, id);
      if (clPendingAndReject == null) {
        break missingId;
      }

      id = R.id.ivAadhaar;
      AppCompatImageView ivAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (ivAadhaar == null) {
        break missingId;
      }

      id = R.id.ivPanCard;
      AppCompatImageView ivPanCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPanCard == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      // mainLayout skips the id pattern, and id still holds R.id.ivWarning here. A root that is
      // not a ConstraintLayout therefore throws ClassCastException from this cast and never
      // reaches the missing-view message.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rvPanIssues;
      RecyclerView rvPanIssues = ViewBindings.findChildViewById(rootView, id);
      if (rvPanIssues == null) {
        break missingId;
      }

      id = R.id.tvCallSupport;
      AppCompatTextView tvCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSupport == null) {
        break missingId;
      }

      id = R.id.tvCongratulations;
      AppCompatTextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDob;
      AppCompatTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvDobValue;
      AppCompatTextView tvDobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDobValue == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      AppCompatTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvFullNameValue;
      AppCompatTextView tvFullNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameValue == null) {
        break missingId;
      }

      id = R.id.tvHowDoesItWork;
      AppCompatTextView tvHowDoesItWork = ViewBindings.findChildViewById(rootView, id);
      if (tvHowDoesItWork == null) {
        break missingId;
      }

      id = R.id.tvHowDoesItWorkReject;
      AppCompatTextView tvHowDoesItWorkReject = ViewBindings.findChildViewById(rootView, id);
      if (tvHowDoesItWorkReject == null) {
        break missingId;
      }

      id = R.id.tvIdentifyDetailsLabel;
      AppCompatTextView tvIdentifyDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tvIdentityDetails;
      AppCompatTextView tvIdentityDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityDetails == null) {
        break missingId;
      }

      id = R.id.tvPan;
      AppCompatTextView tvPan = ViewBindings.findChildViewById(rootView, id);
      if (tvPan == null) {
        break missingId;
      }

      id = R.id.tvPanValue;
      AppCompatTextView tvPanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPanValue == null) {
        break missingId;
      }

      id = R.id.tvPending;
      AppCompatTextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvPendingMsg;
      AppCompatTextView tvPendingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingMsg == null) {
        break missingId;
      }

      id = R.id.tvRejected;
      AppCompatTextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.tvRejectedMsg;
      AppCompatTextView tvRejectedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedMsg == null) {
        break missingId;
      }

      id = R.id.tvVerified;
      AppCompatTextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      id = R.id.tvVerifyYourIdentity;
      AppCompatTextView tvVerifyYourIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyYourIdentity == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. Since mainLayout is the same reference, the
      // two fields end up identical.
      return new LayoutCompleteIdentityBinding((ConstraintLayout) rootView, barrier, btnAddPAN,
          btnEditPan, clAddPan, clPendingAndReject, ivAadhaar, ivPanCard, ivWarning, mainLayout,
          rvPanIssues, tvCallSupport, tvCongratulations, tvData, tvDob, tvDobValue, tvFullName,
          tvFullNameValue, tvHowDoesItWork, tvHowDoesItWorkReject, tvIdentifyDetailsLabel,
          tvIdentityDetails, tvPan, tvPanValue, tvPending, tvPendingMsg, tvRejected, tvRejectedMsg,
          tvVerified, tvVerifyYourIdentity, view, view2, view3);
    }
    // getResourceName turns the numeric id into a package:type/entry string, such as
    // <package>:id/tvDob in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
