/*
 * Holds direct references to the profile account layout's views: one nested ConstraintLayout, four
 * image views, two text views and a divider. inflate builds the tree from
 * R.layout.layout_profile_account and leaves the lookups to bind. bind checks each id in turn and
 * either returns a fully populated binding or throws, naming the first id it could not find.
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

public final class LayoutProfileAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the root to be a ConstraintLayout and casts it without
   * checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clAccountSettings;

  @NonNull
  public final AppCompatImageView ivAccountSettings;

  @NonNull
  public final AppCompatImageView ivDetail;

  @NonNull
  public final AppCompatImageView ivEditProfile;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final AppCompatTextView tvRegistrationDate;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this private constructor, once all eight children are found.
   */
  private LayoutProfileAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountSettings, @NonNull AppCompatImageView ivAccountSettings,
      @NonNull AppCompatImageView ivDetail, @NonNull AppCompatImageView ivEditProfile,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull AppCompatTextView tvRegistrationDate,
      @NonNull AppCompatTextView tvUserName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clAccountSettings = clAccountSettings;
    this.ivAccountSettings = ivAccountSettings;
    this.ivDetail = ivDetail;
    this.ivEditProfile = ivEditProfile;
    this.ivUserAvatar = ivUserAvatar;
    this.tvRegistrationDate = tvRegistrationDate;
    this.tvUserName = tvUserName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with a null parent, the root gets no LayoutParams from its XML layout_
   * attributes until some container adds it.
   */
  @NonNull
  public static LayoutProfileAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build the root's LayoutParams, with attach
   * false. Attaching is a separate addView, so bind always receives the layout's own root and
   * never the parent. Passing attachToParent as true requires a non-null parent.
   */
  @NonNull
  public static LayoutProfileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for reporting: if ivDetail and tvUserName were both absent, id still holds
   * R.id.ivDetail at the break, so only ivDetail is named.
   */
  @NonNull
  public static LayoutProfileAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.clAccountSettings;
      ConstraintLayout clAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (clAccountSettings == null) {
        break missingId;
      }

      id = R.id.ivAccountSettings;
      AppCompatImageView ivAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSettings == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      AppCompatImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      AppCompatImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvRegistrationDate;
      AppCompatTextView tvRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDate == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new LayoutProfileAccountBinding((ConstraintLayout) rootView, clAccountSettings,
          ivAccountSettings, ivDetail, ivEditProfile, ivUserAvatar, tvRegistrationDate, tvUserName,
          vDivider);
    }
    // Converts the remembered id to its resource name, so the message identifies the view rather
    // than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
