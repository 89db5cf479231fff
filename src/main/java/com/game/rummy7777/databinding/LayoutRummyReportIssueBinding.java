/*
 * Gives typed access to the views of the layout_rummy_report_issue layout. The inflate methods
 * create the tree and pass its root to bind. bind resolves every required child by id, in a fixed
 * order, and only then builds an instance through the private constructor. Each field is therefore
 * non-null and refers to a view inside the tree returned by getRoot. The root must be a
 * ConstraintLayout, and the layout must contain each listed id with a view of the matching class.
 * Otherwise bind throws instead of returning a partial binding.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

/**
 * Implementing ViewBinding exposes the tree's root through getRoot to code that only knows the
 * interface.
 */
public final class LayoutRummyReportIssueBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and reachable only through getRoot, and no public field
   * refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSelectVideo;

  @NonNull
  public final AppCompatButton btnSubmitReport;

  @NonNull
  public final ConstraintLayout clReportIssueContainer;

  /**
   * Holds a LinearLayout, not a ConstraintLayout; code that needs ConstraintLayout features cannot
   * use this field for them.
   */
  @NonNull
  public final LinearLayout clReportSubmitContainer;

  @NonNull
  public final ConstraintLayout clSubmitSuccessContainer;

  @NonNull
  public final AppCompatImageView ivCancelVideo;

  @NonNull
  public final AppCompatImageView ivSubmitIcn;

  @NonNull
  public final AppCompatImageView ivVideoIcn;

  @NonNull
  public final LinearLayout llRecordScreenContainer;

  /**
   * Holds a ConstraintLayout, not a LinearLayout; layout code written against this field must use
   * ConstraintLayout params.
   */
  @NonNull
  public final ConstraintLayout llRecordSubmitContainer;

  /**
   * A seek bar found by id like the other views; nothing in this class sets or reads its progress.
   */
  @NonNull
  public final AppCompatSeekBar sbVideoUploadProgress;

  @NonNull
  public final AppCompatTextView tvCustomerSupport;

  @NonNull
  public final AppCompatTextView tvOrTxt;

  @NonNull
  public final AppCompatTextView tvRecordDoneTxt;

  @NonNull
  public final AppCompatTextView tvRecordSceeen;

  @NonNull
  public final AppCompatTextView tvReportIssue;

  @NonNull
  public final AppCompatTextView tvReportSubmit;

  @NonNull
  public final AppCompatTextView tvSelectVideo;

  @NonNull
  public final AppCompatTextView tvVideoName;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The constructor is private so instances come only from bind, which passes views already
   * checked to be non-null.
   */
  private LayoutRummyReportIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSelectVideo, @NonNull AppCompatButton btnSubmitReport,
      @NonNull ConstraintLayout clReportIssueContainer,
      @NonNull LinearLayout clReportSubmitContainer,
      @NonNull ConstraintLayout clSubmitSuccessContainer,
      @NonNull AppCompatImageView ivCancelVideo, @NonNull AppCompatImageView ivSubmitIcn,
      @NonNull AppCompatImageView ivVideoIcn, @NonNull LinearLayout llRecordScreenContainer,
      @NonNull ConstraintLayout llRecordSubmitContainer,
      @NonNull AppCompatSeekBar sbVideoUploadProgress, @NonNull AppCompatTextView tvCustomerSupport,
      @NonNull AppCompatTextView tvOrTxt, @NonNull AppCompatTextView tvRecordDoneTxt,
      @NonNull AppCompatTextView tvRecordSceeen, @NonNull AppCompatTextView tvReportIssue,
      @NonNull AppCompatTextView tvReportSubmit, @NonNull AppCompatTextView tvSelectVideo,
      @NonNull AppCompatTextView tvVideoName, @NonNull View view, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnSelectVideo = btnSelectVideo;
    this.btnSubmitReport = btnSubmitReport;
    this.clReportIssueContainer = clReportIssueContainer;
    this.clReportSubmitContainer = clReportSubmitContainer;
    this.clSubmitSuccessContainer = clSubmitSuccessContainer;
    this.ivCancelVideo = ivCancelVideo;
    this.ivSubmitIcn = ivSubmitIcn;
    this.ivVideoIcn = ivVideoIcn;
    this.llRecordScreenContainer = llRecordScreenContainer;
    this.llRecordSubmitContainer = llRecordSubmitContainer;
    this.sbVideoUploadProgress = sbVideoUploadProgress;
    this.tvCustomerSupport = tvCustomerSupport;
    this.tvOrTxt = tvOrTxt;
    this.tvRecordDoneTxt = tvRecordDoneTxt;
    this.tvRecordSceeen = tvRecordSceeen;
    this.tvReportIssue = tvReportIssue;
    this.tvReportSubmit = tvReportSubmit;
    this.tvSelectVideo = tvSelectVideo;
    this.tvVideoName = tvVideoName;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the root view given to bind, which owns every view referenced by the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRummyReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no layout params are generated for the root, so the
    // caller must place the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRummyReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is requested, the root is added manually
    // afterwards, which keeps the inflated root, rather than the parent, as the view handed to
    // bind.
    View root = inflater.inflate(R.layout.layout_rummy_report_issue, parent, false);
    // Precondition: parent must not be null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRummyReportIssueBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the
    // failed id. If several views are missing, the first in this order wins: with both
    // ivCancelVideo and view2 absent, the message names ivCancelVideo.
    missingId: {
      id = R.id.btnSelectVideo;
      // findChildViewById searches below rootView. The result is cast to AppCompatButton on
      // assignment, so a view of a different class with this id throws ClassCastException instead
      // of breaking out.
      AppCompatButton btnSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectVideo == null) {
        break missingId;
      }

      id = R.id.btnSubmitReport;
      AppCompatButton btnSubmitReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReport == null) {
        break missingId;
      }

      id = R.id.clReportIssueContainer;
      ConstraintLayout clReportIssueContainer = ViewBindings.findChildViewById(rootView, id);
      if (clReportIssueContainer == null) {
        break missingId;
      }

      id = R.id.clReportSubmitContainer;
      // The local is typed LinearLayout, so the view with this id must be a LinearLayout (or
      // subclass) in the layout.
      LinearLayout clReportSubmitContainer = ViewBindings.findChildViewById(rootView, id);
      if (clReportSubmitContainer == null) {
        break missingId;
      }

      id = R.id.clSubmitSuccessContainer;
      ConstraintLayout clSubmitSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSubmitSuccessContainer == null) {
        break missingId;
      }

      id = R.id.ivCancelVideo;
      AppCompatImageView ivCancelVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelVideo == null) {
        break missingId;
      }

      id = R.id.ivSubmitIcn;
      AppCompatImageView ivSubmitIcn = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitIcn == null) {
        break missingId;
      }

      id = R.id.ivVideoIcn;
      AppCompatImageView ivVideoIcn = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcn == null) {
        break missingId;
      }

      id = R.id.llRecordScreenContainer;
      LinearLayout llRecordScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRecordScreenContainer == null) {
        break missingId;
      }

      id = R.id.llRecordSubmitContainer;
      // The local is typed ConstraintLayout, so the view with this id must be a ConstraintLayout.
      ConstraintLayout llRecordSubmitContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRecordSubmitContainer == null) {
        break missingId;
      }

      id = R.id.sbVideoUploadProgress;
      // The view under this id must be an AppCompatSeekBar or a subclass, or the assignment throws
      // ClassCastException.
      AppCompatSeekBar sbVideoUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbVideoUploadProgress == null) {
        break missingId;
      }

      id = R.id.tvCustomerSupport;
      AppCompatTextView tvCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupport == null) {
        break missingId;
      }

      id = R.id.tvOrTxt;
      AppCompatTextView tvOrTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrTxt == null) {
        break missingId;
      }

      id = R.id.tvRecordDoneTxt;
      AppCompatTextView tvRecordDoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDoneTxt == null) {
        break missingId;
      }

      id = R.id.tvRecordSceeen;
      AppCompatTextView tvRecordSceeen = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordSceeen == null) {
        break missingId;
      }

      id = R.id.tvReportIssue;
      AppCompatTextView tvReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvReportIssue == null) {
        break missingId;
      }

      id = R.id.tvReportSubmit;
      AppCompatTextView tvReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSubmit == null) {
        break missingId;
      }

      id = R.id.tvSelectVideo;
      AppCompatTextView tvSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      AppCompatTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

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

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only when every child was found. Otherwise the
      // missing-view exception comes first.
      return new LayoutRummyReportIssueBinding((ConstraintLayout) rootView, btnSelectVideo,
          btnSubmitReport, clReportIssueContainer, clReportSubmitContainer,
          clSubmitSuccessContainer, ivCancelVideo, ivSubmitIcn, ivVideoIcn, llRecordScreenContainer,
          llRecordSubmitContainer, sbVideoUploadProgress, tvCustomerSupport, tvOrTxt,
          tvRecordDoneTxt, tvRecordSceeen, tvReportIssue, tvReportSubmit, tvSelectVideo,
          tvVideoName, view, view1, view2);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by a NullPointerException, not a null return, so callers never receive
    // a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
