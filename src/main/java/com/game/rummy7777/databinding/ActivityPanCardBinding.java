/*
 * Holds typed references to the views of the activity_pan_card layout, so callers reach them
 * without repeated id lookups. An instance comes from one of the inflate overloads or from bind on
 * an already inflated tree, and both inflate paths end in bind. bind finds every required child by
 * id and passes them all to the private constructor. The root must be a NestedScrollView, because
 * bind casts it to that type. Once built, the binding only exposes its fields and root and keeps
 * no other state.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Each public field maps one child view of the layout; all are final and set once by the
 * constructor.
 */
public final class ActivityPanCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomOrangeButton btnSubmitId;

  @NonNull
  public final CardView cvPanCard;

  /**
   * Declared as a plain text view, unlike etFullName and etPanCard, so it exposes no editable text
   * input.
   */
  @NonNull
  public final AppCompatTextView etDateOfBirth;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etPanCard;

  @NonNull
  public final AppCompatImageView ivPanCard;

  @NonNull
  public final ProgressBar pbUploadImage;

  @NonNull
  public final RecyclerView rvPanIssues;

  @NonNull
  public final AppCompatTextView tvDateOfBirth;

  @NonNull
  public final AppCompatTextView tvDateOfBirthInfo;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvFullNameInfo;

  @NonNull
  public final AppCompatTextView tvPanCard;

  @NonNull
  public final AppCompatTextView tvPanCardInfo;

  @NonNull
  public final AppCompatTextView tvPanCardPhoto;

  @NonNull
  public final AppCompatTextView tvPanCardPhotoInfo;

  /**
   * Private so that bind is the only way in; bind calls it only after every lookup succeeded,
   * which is what keeps all fields non-null.
   */
  private ActivityPanCardBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomOrangeButton btnSubmitId, @NonNull CardView cvPanCard,
      @NonNull AppCompatTextView etDateOfBirth, @NonNull TextInputEditText etFullName,
      @NonNull TextInputEditText etPanCard, @NonNull AppCompatImageView ivPanCard,
      @NonNull ProgressBar pbUploadImage, @NonNull RecyclerView rvPanIssues,
      @NonNull AppCompatTextView tvDateOfBirth, @NonNull AppCompatTextView tvDateOfBirthInfo,
      @NonNull AppCompatTextView tvFullName, @NonNull AppCompatTextView tvFullNameInfo,
      @NonNull AppCompatTextView tvPanCard, @NonNull AppCompatTextView tvPanCardInfo,
      @NonNull AppCompatTextView tvPanCardPhoto, @NonNull AppCompatTextView tvPanCardPhotoInfo) {
    this.rootView = rootView;
    this.btnSubmitId = btnSubmitId;
    this.cvPanCard = cvPanCard;
    this.etDateOfBirth = etDateOfBirth;
    this.etFullName = etFullName;
    this.etPanCard = etPanCard;
    this.ivPanCard = ivPanCard;
    this.pbUploadImage = pbUploadImage;
    this.rvPanIssues = rvPanIssues;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDateOfBirthInfo = tvDateOfBirthInfo;
    this.tvFullName = tvFullName;
    this.tvFullNameInfo = tvFullNameInfo;
    this.tvPanCard = tvPanCard;
    this.tvPanCardInfo = tvPanCardInfo;
    this.tvPanCardPhoto = tvPanCardPhoto;
    this.tvPanCardPhotoInfo = tvPanCardPhotoInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container and must
    // be added to a window or view by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params and the returned view is
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pan_card, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
      // is true, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its resource name is reported.
    int id;
    // Breaking out leaves id holding the last id tried. For example, if btnSubmitId is found but
    // cvPanCard is not, id still equals R.id.cvPanCard when the block is left, so the message
    // names that resource.
    missingId: {
      id = R.id.btnSubmitId;
      CustomOrangeButton btnSubmitId = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitId == null) {
        break missingId;
      }

      id = R.id.cvPanCard;
      CardView cvPanCard = ViewBindings.findChildViewById(rootView, id);
      if (cvPanCard == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      AppCompatTextView etDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etPanCard;
      TextInputEditText etPanCard = ViewBindings.findChildViewById(rootView, id);
      if (etPanCard == null) {
        break missingId;
      }

      id = R.id.ivPanCard;
      AppCompatImageView ivPanCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPanCard == null) {
        break missingId;
      }

      id = R.id.pbUploadImage;
      ProgressBar pbUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (pbUploadImage == null) {
        break missingId;
      }

      id = R.id.rvPanIssues;
      RecyclerView rvPanIssues = ViewBindings.findChildViewById(rootView, id);
      if (rvPanIssues == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      AppCompatTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirthInfo;
      AppCompatTextView tvDateOfBirthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthInfo == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      AppCompatTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvFullNameInfo;
      AppCompatTextView tvFullNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameInfo == null) {
        break missingId;
      }

      id = R.id.tvPanCard;
      AppCompatTextView tvPanCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPanCard == null) {
        break missingId;
      }

      id = R.id.tvPanCardInfo;
      AppCompatTextView tvPanCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPanCardInfo == null) {
        break missingId;
      }

      id = R.id.tvPanCardPhoto;
      AppCompatTextView tvPanCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPanCardPhoto == null) {
        break missingId;
      }

      id = R.id.tvPanCardPhotoInfo;
      AppCompatTextView tvPanCardPhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPanCardPhotoInfo == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found; the cast fails with a
      // ClassCastException if the given root is not a NestedScrollView.
      return new ActivityPanCardBinding((NestedScrollView) rootView, btnSubmitId, cvPanCard,
          etDateOfBirth, etFullName, etPanCard, ivPanCard, pbUploadImage, rvPanIssues,
          tvDateOfBirth, tvDateOfBirthInfo, tvFullName, tvFullNameInfo, tvPanCard, tvPanCardInfo,
          tvPanCardPhoto, tvPanCardPhotoInfo);
    }
    // Runs only after a break, because the block's last statement returns. getResourceName gives
    // the full package:type/entry name, which is easier to trace than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
