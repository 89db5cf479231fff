/*
 * Wraps a per-player frame layout: a ConstraintLayout root holding image views, text views, a
 * ProgressBar, a nested ConstraintLayout and a LinearLayout, each exposed as a typed final field.
 * Callers get an instance only from inflate or bind. Both resolve all eleven children once, in
 * field order, before the private constructor runs, so every field is set and non-null. A missing
 * child aborts with a NullPointerException naming the first id not found, and nothing is returned.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutUserPlayingFrmBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is separate from userfrm, which bind finds by id among
   * the root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDealerIcon;

  @NonNull
  public final AppCompatImageView ivuserstatusicn;

  @NonNull
  public final ProgressBar turnProgress;

  @NonNull
  public final AppCompatTextView tvTurnCountDown;

  @NonNull
  public final AppCompatTextView tvuserstatus;

  @NonNull
  public final AppCompatImageView userFrmBg;

  @NonNull
  public final AppCompatImageView userImg;

  @NonNull
  public final ConstraintLayout userfrm;

  @NonNull
  public final AppCompatTextView username;

  @NonNull
  public final LinearLayout userstatusfrm;

  @NonNull
  public final AppCompatTextView userwalletorpoint;

  /**
   * Private; the argument order matches bind's lookup order, and bind is the only caller.
   */
  private LayoutUserPlayingFrmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDealerIcon, @NonNull AppCompatImageView ivuserstatusicn,
      @NonNull ProgressBar turnProgress, @NonNull AppCompatTextView tvTurnCountDown,
      @NonNull AppCompatTextView tvuserstatus, @NonNull AppCompatImageView userFrmBg,
      @NonNull AppCompatImageView userImg, @NonNull ConstraintLayout userfrm,
      @NonNull AppCompatTextView username, @NonNull LinearLayout userstatusfrm,
      @NonNull AppCompatTextView userwalletorpoint) {
    this.rootView = rootView;
    this.ivDealerIcon = ivDealerIcon;
    this.ivuserstatusicn = ivuserstatusicn;
    this.turnProgress = turnProgress;
    this.tvTurnCountDown = tvTurnCountDown;
    this.tvuserstatus = tvuserstatus;
    this.userFrmBg = userFrmBg;
    this.userImg = userImg;
    this.userfrm = userfrm;
    this.username = username;
    this.userstatusfrm = userstatusfrm;
    this.userwalletorpoint = userwalletorpoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPlayingFrmBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container layout params; the caller adds getRoot where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPlayingFrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root, which bind needs.
    // The parent only influences layout params, and attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_playing_frm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPlayingFrmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so at a break it names the failed view. If both
      // turnProgress and username were missing, the turnProgress check comes first and only that
      // id is reported.
      id = R.id.ivDealerIcon;
      AppCompatImageView ivDealerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDealerIcon == null) {
        break missingId;
      }

      id = R.id.ivuserstatusicn;
      AppCompatImageView ivuserstatusicn = ViewBindings.findChildViewById(rootView, id);
      if (ivuserstatusicn == null) {
        break missingId;
      }

      id = R.id.turnProgress;
      // The found view is assigned to the declared type, so a view with this id that is not a
      // ProgressBar fails with ClassCastException rather than the missing-view error.
      ProgressBar turnProgress = ViewBindings.findChildViewById(rootView, id);
      if (turnProgress == null) {
        break missingId;
      }

      id = R.id.tvTurnCountDown;
      AppCompatTextView tvTurnCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnCountDown == null) {
        break missingId;
      }

      id = R.id.tvuserstatus;
      AppCompatTextView tvuserstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvuserstatus == null) {
        break missingId;
      }

      id = R.id.userFrmBg;
      AppCompatImageView userFrmBg = ViewBindings.findChildViewById(rootView, id);
      if (userFrmBg == null) {
        break missingId;
      }

      id = R.id.userImg;
      AppCompatImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // This lookup searches under the root. A ConstraintLayout with this id must exist inside the
      // layout, separate from the root that is cast below.
      id = R.id.userfrm;
      ConstraintLayout userfrm = ViewBindings.findChildViewById(rootView, id);
      if (userfrm == null) {
        break missingId;
      }

      id = R.id.username;
      AppCompatTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.userstatusfrm;
      LinearLayout userstatusfrm = ViewBindings.findChildViewById(rootView, id);
      if (userstatusfrm == null) {
        break missingId;
      }

      id = R.id.userwalletorpoint;
      AppCompatTextView userwalletorpoint = ViewBindings.findChildViewById(rootView, id);
      if (userwalletorpoint == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new LayoutUserPlayingFrmBinding((ConstraintLayout) rootView, ivDealerIcon,
          ivuserstatusicn, turnProgress, tvTurnCountDown, tvuserstatus, userFrmBg, userImg, userfrm,
          username, userstatusfrm, userwalletorpoint);
    }
    // Runs only after a break. getResourceName maps the stored id to its readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
