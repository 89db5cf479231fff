/*
 * Gives typed access to the level card layout: a CardView root with three image views, a progress
 * bar and seven text views. inflate builds the tree and passes its root to bind. bind casts the
 * root, then finds each child by id in a fixed order, and stops at the first missing one with a
 * NullPointerException that names it. When all are present, the private constructor stores them in
 * final fields. clVIPCard and getRoot return the same CardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutLevelCardBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same instance as clVIPCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView clVIPCard;

  @NonNull
  public final AppCompatImageView ivCardBg;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconBg;

  /**
   * A platform ProgressBar, unlike the AppCompat children. The layout must declare this exact
   * class or a subclass of it under this id.
   */
  @NonNull
  public final ProgressBar pbLoyaltyPoint;

  @NonNull
  public final AppCompatTextView tvAddCash;

  @NonNull
  public final AppCompatTextView tvLoyaltyPoint;

  @NonNull
  public final AppCompatTextView tvLoyaltyProgramLabel;

  @NonNull
  public final AppCompatTextView tvMaxLoyaltyPoint;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNextLevelInfo;

  @NonNull
  public final AppCompatTextView tvUpgradeLabel;

  /**
   * Parameter order must match the call in bind exactly. Several neighbouring parameters share a
   * type, so a swapped pair would compile but bind the wrong views.
   */
  private LayoutLevelCardBinding(@NonNull CardView rootView, @NonNull CardView clVIPCard,
      @NonNull AppCompatImageView ivCardBg, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIconBg, @NonNull ProgressBar pbLoyaltyPoint,
      @NonNull AppCompatTextView tvAddCash, @NonNull AppCompatTextView tvLoyaltyPoint,
      @NonNull AppCompatTextView tvLoyaltyProgramLabel,
      @NonNull AppCompatTextView tvMaxLoyaltyPoint, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNextLevelInfo, @NonNull AppCompatTextView tvUpgradeLabel) {
    this.rootView = rootView;
    this.clVIPCard = clVIPCard;
    this.ivCardBg = ivCardBg;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.pbLoyaltyPoint = pbLoyaltyPoint;
    this.tvAddCash = tvAddCash;
    this.tvLoyaltyPoint = tvLoyaltyPoint;
    this.tvLoyaltyProgramLabel = tvLoyaltyProgramLabel;
    this.tvMaxLoyaltyPoint = tvMaxLoyaltyPoint;
    this.tvName = tvName;
    this.tvNextLevelInfo = tvNextLevelInfo;
    this.tvUpgradeLabel = tvUpgradeLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card with no parent, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves the root's layout params against the parent
    // without adding the root. The explicit addView below handles attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_level_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a CardView fails with
      // ClassCastException before any missing child could be reported.
      CardView clVIPCard = (CardView) rootView;

      id = R.id.ivCardBg;
      AppCompatImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconBg;
      AppCompatImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      // A view of another type under this id passes the null check but fails the assignment with
      // ClassCastException.
      id = R.id.pbLoyaltyPoint;
      ProgressBar pbLoyaltyPoint = ViewBindings.findChildViewById(rootView, id);
      if (pbLoyaltyPoint == null) {
        break missingId;
      }

      id = R.id.tvAddCash;
      AppCompatTextView tvAddCash = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCash == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPoint;
      AppCompatTextView tvLoyaltyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPoint == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyProgramLabel;
      AppCompatTextView tvLoyaltyProgramLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyProgramLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxLoyaltyPoint;
      AppCompatTextView tvMaxLoyaltyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLoyaltyPoint == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNextLevelInfo;
      AppCompatTextView tvNextLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelInfo == null) {
        break missingId;
      }

      id = R.id.tvUpgradeLabel;
      AppCompatTextView tvUpgradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeLabel == null) {
        break missingId;
      }

      // Every one of the eleven child lookups succeeded. The root is passed twice, as rootView and
      // as clVIPCard.
      return new LayoutLevelCardBinding((CardView) rootView, clVIPCard, ivCardBg, ivIcon, ivIconBg,
          pbLoyaltyPoint, tvAddCash, tvLoyaltyPoint, tvLoyaltyProgramLabel, tvMaxLoyaltyPoint,
          tvName, tvNextLevelInfo, tvUpgradeLabel);
    }
    // id still holds the first id whose lookup returned null. That id is turned into a resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
