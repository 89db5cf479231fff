/*
 * Binds the layout_rummy_playing_bottom_details layout: four buttons, image and text views, a
 * ConstraintLayout and a LinearLayout container, plus an included frame. The inflate overloads
 * build the tree and defer to bind, which finds twenty-one children by id in a fixed order and
 * throws naming the first one absent. The included frame is wrapped in its own
 * LayoutUserPlayingFrmBinding, so its inner views are reached through bottomuserfrm rather than
 * through this class. All fields are final and set once by the private constructor, so an instance
 * stays tied to the tree bind received.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutRummyPlayingBottomDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding, not a View; its root is the child found under R.id.bottomuserfrm, and that
   * frame's own views are reached through its fields.
   */
  @NonNull
  public final LayoutUserPlayingFrmBinding bottomuserfrm;

  @NonNull
  public final AppCompatButton btnDeclare;

  @NonNull
  public final AppCompatButton btnDrop;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnSort;

  @NonNull
  public final ConstraintLayout containerDnd;

  @NonNull
  public final AppCompatImageView icnCheckuncheckDnd;

  @NonNull
  public final AppCompatImageView ivBottomUserDealerIcon;

  @NonNull
  public final AppCompatImageView ivDndBg;

  @NonNull
  public final AppCompatImageView ivDndInfo;

  @NonNull
  public final AppCompatImageView ivFirstTurnMiss;

  @NonNull
  public final AppCompatImageView ivNetworkBg;

  @NonNull
  public final AppCompatImageView ivNetworkIcon;

  @NonNull
  public final AppCompatImageView ivPingIcon;

  @NonNull
  public final AppCompatImageView ivSecondTurnMiss;

  @NonNull
  public final AppCompatImageView ivThirdTurnMiss;

  @NonNull
  public final AppCompatImageView ivTurnMissInfo;

  @NonNull
  public final LinearLayout llTurnMissContainer;

  @NonNull
  public final AppCompatTextView tvDnd;

  @NonNull
  public final AppCompatTextView tvPingPackets;

  @NonNull
  public final AppCompatTextView tvPingValue;

  /**
   * Private and called only from bind; arguments must follow the declaration order, since many
   * adjacent parameters share a type and a swapped pair would still compile.
   */
  private LayoutRummyPlayingBottomDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutUserPlayingFrmBinding bottomuserfrm, @NonNull AppCompatButton btnDeclare,
      @NonNull AppCompatButton btnDrop, @NonNull AppCompatButton btnFinish,
      @NonNull AppCompatButton btnSort, @NonNull ConstraintLayout containerDnd,
      @NonNull AppCompatImageView icnCheckuncheckDnd,
      @NonNull AppCompatImageView ivBottomUserDealerIcon, @NonNull AppCompatImageView ivDndBg,
      @NonNull AppCompatImageView ivDndInfo, @NonNull AppCompatImageView ivFirstTurnMiss,
      @NonNull AppCompatImageView ivNetworkBg, @NonNull AppCompatImageView ivNetworkIcon,
      @NonNull AppCompatImageView ivPingIcon, @NonNull AppCompatImageView ivSecondTurnMiss,
      @NonNull AppCompatImageView ivThirdTurnMiss, @NonNull AppCompatImageView ivTurnMissInfo,
      @NonNull LinearLayout llTurnMissContainer, @NonNull AppCompatTextView tvDnd,
      @NonNull AppCompatTextView tvPingPackets, @NonNull AppCompatTextView tvPingValue) {
    this.rootView = rootView;
    this.bottomuserfrm = bottomuserfrm;
    this.btnDeclare = btnDeclare;
    this.btnDrop = btnDrop;
    this.btnFinish = btnFinish;
    this.btnSort = btnSort;
    this.containerDnd = containerDnd;
    this.icnCheckuncheckDnd = icnCheckuncheckDnd;
    this.ivBottomUserDealerIcon = ivBottomUserDealerIcon;
    this.ivDndBg = ivDndBg;
    this.ivDndInfo = ivDndInfo;
    this.ivFirstTurnMiss = ivFirstTurnMiss;
    this.ivNetworkBg = ivNetworkBg;
    this.ivNetworkIcon = ivNetworkIcon;
    this.ivPingIcon = ivPingIcon;
    this.ivSecondTurnMiss = ivSecondTurnMiss;
    this.ivThirdTurnMiss = ivThirdTurnMiss;
    this.ivTurnMissInfo = ivTurnMissInfo;
    this.llTurnMissContainer = llTurnMissContainer;
    this.tvDnd = tvDnd;
    this.tvPingPackets = tvPingPackets;
    this.tvPingValue = tvPingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so adding it to or removing it from a container moves
    // the whole panel.
    return rootView;
  }

  @NonNull
  public static LayoutRummyPlayingBottomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller must place getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRummyPlayingBottomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's root rather than the parent, which is what
    // bind must receive; a given parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_rummy_playing_bottom_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, after inflation and before bind resolves the
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRummyPlayingBottomDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bottomuserfrm;
      // Found as a plain View because its typed form is the nested binding built just below.
      View bottomuserfrm = ViewBindings.findChildViewById(rootView, id);
      if (bottomuserfrm == null) {
        break missingId;
      }
      // The included frame is bound right after it is found and before the remaining lookups, so
      // this nested bind runs even when a later child of this layout turns out to be missing.
      LayoutUserPlayingFrmBinding bottomuserfrmBinding = LayoutUserPlayingFrmBinding.bind(bottomuserfrm);

      id = R.id.btnDeclare;
      // findChildViewById returns a generic type, so if the view under this id is of another class
      // the assignment throws ClassCastException instead of leaving the block.
      AppCompatButton btnDeclare = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclare == null) {
        break missingId;
      }

      id = R.id.btnDrop;
      AppCompatButton btnDrop = ViewBindings.findChildViewById(rootView, id);
      if (btnDrop == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnSort;
      AppCompatButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      // The resource id keeps its underscores while the field is camel-case, so search the layout
      // file for container_dnd and icn_checkuncheck_dnd, not for the field names.
      id = R.id.container_dnd;
      ConstraintLayout containerDnd = ViewBindings.findChildViewById(rootView, id);
      if (containerDnd == null) {
        break missingId;
      }

      id = R.id.icn_checkuncheck_dnd;
      AppCompatImageView icnCheckuncheckDnd = ViewBindings.findChildViewById(rootView, id);
      if (icnCheckuncheckDnd == null) {
        break missingId;
      }

      id = R.id.ivBottomUserDealerIcon;
      AppCompatImageView ivBottomUserDealerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomUserDealerIcon == null) {
        break missingId;
      }

      id = R.id.ivDndBg;
      AppCompatImageView ivDndBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDndBg == null) {
        break missingId;
      }

      id = R.id.ivDndInfo;
      AppCompatImageView ivDndInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDndInfo == null) {
        break missingId;
      }

      id = R.id.ivFirstTurnMiss;
      AppCompatImageView ivFirstTurnMiss = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTurnMiss == null) {
        break missingId;
      }

      id = R.id.ivNetworkBg;
      AppCompatImageView ivNetworkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkBg == null) {
        break missingId;
      }

      id = R.id.ivNetworkIcon;
      AppCompatImageView ivNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkIcon == null) {
        break missingId;
      }

      id = R.id.ivPingIcon;
      AppCompatImageView ivPingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPingIcon == null) {
        break missingId;
      }

      id = R.id.ivSecondTurnMiss;
      AppCompatImageView ivSecondTurnMiss = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTurnMiss == null) {
        break missingId;
      }

      id = R.id.ivThirdTurnMiss;
      AppCompatImageView ivThirdTurnMiss = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdTurnMiss == null) {
        break missingId;
      }

      id = R.id.ivTurnMissInfo;
      AppCompatImageView ivTurnMissInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnMissInfo == null) {
        break missingId;
      }

      id = R.id.llTurnMissContainer;
      LinearLayout llTurnMissContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTurnMissContainer == null) {
        break missingId;
      }

      id = R.id.tvDnd;
      AppCompatTextView tvDnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDnd == null) {
        break missingId;
      }

      id = R.id.tvPingPackets;
      AppCompatTextView tvPingPackets = ViewBindings.findChildViewById(rootView, id);
      if (tvPingPackets == null) {
        break missingId;
      }

      id = R.id.tvPingValue;
      AppCompatTextView tvPingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPingValue == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root is cast rather than looked
      // up, so it must itself be a ConstraintLayout.
      return new LayoutRummyPlayingBottomDetailsBinding((ConstraintLayout) rootView,
          bottomuserfrmBinding, btnDeclare, btnDrop, btnFinish, btnSort, containerDnd,
          icnCheckuncheckDnd, ivBottomUserDealerIcon, ivDndBg, ivDndInfo, ivFirstTurnMiss,
          ivNetworkBg, ivNetworkIcon, ivPingIcon, ivSecondTurnMiss, ivThirdTurnMiss,
          ivTurnMissInfo, llTurnMissContainer, tvDnd, tvPingPackets, tvPingValue);
    }
    // id holds whichever lookup broke out; e.g. when ivDndInfo and tvDnd are both missing,
    // ivDndInfo comes first in the order and is the only one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
