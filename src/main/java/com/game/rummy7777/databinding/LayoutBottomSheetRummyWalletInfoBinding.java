/*
 * Gives typed access to the views of the layout_bottom_sheet_rummy_wallet_info layout: one button,
 * four ConstraintLayout groups, one image view, nine text views and four plain views. inflate
 * builds the view tree and passes it to bind. bind checks the ids in a fixed order and builds the
 * binding through the private constructor only when all nineteen are found. Otherwise it throws,
 * naming the first id that was absent. The fields are final and point at views inside the tree
 * returned by getRoot.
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

public final class LayoutBottomSheetRummyWalletInfoBinding implements ViewBinding {
  /**
   * The root the layout inflates to. bind casts its argument to ConstraintLayout only after all
   * child lookups pass, so another root class throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomOrangeButton. If the view at R.id.btnViewWallet has a different class, the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CustomOrangeButton btnViewWallet;

  /**
   * The four ConstraintLayout fields hold the child groups found under their own ids. They are
   * separate from rootView, which is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clDeposit;

  @NonNull
  public final ConstraintLayout clReleasedIGB;

  @NonNull
  public final ConstraintLayout clRummyIC;

  @NonNull
  public final ConstraintLayout clWinnings;

  /**
   * An image view; bind requires it to be an AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView ivWalletImage;

  @NonNull
  public final AppCompatTextView tvDepositBalance;

  @NonNull
  public final AppCompatTextView tvDepositInfoMsg;

  @NonNull
  public final AppCompatTextView tvReleasedIGBBalance;

  @NonNull
  public final AppCompatTextView tvReleasedIGBInfoMsg;

  @NonNull
  public final AppCompatTextView tvRummyBalance;

  @NonNull
  public final AppCompatTextView tvRummyICBalance;

  @NonNull
  public final AppCompatTextView tvRummyICInfoMsg;

  @NonNull
  public final AppCompatTextView tvWinningsBalance;

  @NonNull
  public final AppCompatTextView tvWinningsInfoMsg;

  /**
   * view through view3 are held as plain View, so their class in the layout is not constrained.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Only bind can call this. The arguments arrive in the same order bind found them and are stored
   * without further checks.
   */
  private LayoutBottomSheetRummyWalletInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOrangeButton btnViewWallet, @NonNull ConstraintLayout clDeposit,
      @NonNull ConstraintLayout clReleasedIGB, @NonNull ConstraintLayout clRummyIC,
      @NonNull ConstraintLayout clWinnings, @NonNull AppCompatImageView ivWalletImage,
      @NonNull AppCompatTextView tvDepositBalance, @NonNull AppCompatTextView tvDepositInfoMsg,
      @NonNull AppCompatTextView tvReleasedIGBBalance,
      @NonNull AppCompatTextView tvReleasedIGBInfoMsg, @NonNull AppCompatTextView tvRummyBalance,
      @NonNull AppCompatTextView tvRummyICBalance, @NonNull AppCompatTextView tvRummyICInfoMsg,
      @NonNull AppCompatTextView tvWinningsBalance, @NonNull AppCompatTextView tvWinningsInfoMsg,
      @NonNull View view, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.btnViewWallet = btnViewWallet;
    this.clDeposit = clDeposit;
    this.clReleasedIGB = clReleasedIGB;
    this.clRummyIC = clRummyIC;
    this.clWinnings = clWinnings;
    this.ivWalletImage = ivWalletImage;
    this.tvDepositBalance = tvDepositBalance;
    this.tvDepositInfoMsg = tvDepositInfoMsg;
    this.tvReleasedIGBBalance = tvReleasedIGBBalance;
    this.tvReleasedIGBInfoMsg = tvReleasedIGBInfoMsg;
    this.tvRummyBalance = tvRummyBalance;
    this.tvRummyICBalance = tvRummyICBalance;
    this.tvRummyICInfoMsg = tvRummyICInfoMsg;
    this.tvWinningsBalance = tvWinningsBalance;
    this.tvWinningsInfoMsg = tvWinningsInfoMsg;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Gives back the root captured by bind. Repeated calls return the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root gets
   * no parent layout params and is not added anywhere.
   */
  @NonNull
  public static LayoutBottomSheetRummyWalletInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to size the root's layout params, and the inflater's
   * own attach flag is always false. When attachToParent is true, the root is added here with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static LayoutBottomSheetRummyWalletInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root itself rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_rummy_wallet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw after the root may already be attached to parent.
    return bind(root);
  }

  /**
   * Works through the nineteen child ids one by one and leaves the labelled block at the first
   * null. Example: if the first five are found and ivWalletImage is absent, id stays
   * R.id.ivWalletImage and the twelve lookups after it never run.
   */
  @NonNull
  public static LayoutBottomSheetRummyWalletInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup first stores its id, so the code after the block can report which one failed.
      id = R.id.btnViewWallet;
      CustomOrangeButton btnViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnViewWallet == null) {
        break missingId;
      }

      id = R.id.clDeposit;
      ConstraintLayout clDeposit = ViewBindings.findChildViewById(rootView, id);
      if (clDeposit == null) {
        break missingId;
      }

      id = R.id.clReleasedIGB;
      ConstraintLayout clReleasedIGB = ViewBindings.findChildViewById(rootView, id);
      if (clReleasedIGB == null) {
        break missingId;
      }

      id = R.id.clRummyIC;
      ConstraintLayout clRummyIC = ViewBindings.findChildViewById(rootView, id);
      if (clRummyIC == null) {
        break missingId;
      }

      id = R.id.clWinnings;
      ConstraintLayout clWinnings = ViewBindings.findChildViewById(rootView, id);
      if (clWinnings == null) {
        break missingId;
      }

      id = R.id.ivWalletImage;
      AppCompatImageView ivWalletImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletImage == null) {
        break missingId;
      }

      id = R.id.tvDepositBalance;
      AppCompatTextView tvDepositBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositBalance == null) {
        break missingId;
      }

      id = R.id.tvDepositInfoMsg;
      AppCompatTextView tvDepositInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvReleasedIGBBalance;
      AppCompatTextView tvReleasedIGBBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasedIGBBalance == null) {
        break missingId;
      }

      id = R.id.tvReleasedIGBInfoMsg;
      AppCompatTextView tvReleasedIGBInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasedIGBInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvRummyBalance;
      AppCompatTextView tvRummyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyBalance == null) {
        break missingId;
      }

      id = R.id.tvRummyICBalance;
      AppCompatTextView tvRummyICBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyICBalance == null) {
        break missingId;
      }

      id = R.id.tvRummyICInfoMsg;
      AppCompatTextView tvRummyICInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRummyICInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvWinningsBalance;
      AppCompatTextView tvWinningsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningsBalance == null) {
        break missingId;
      }

      id = R.id.tvWinningsInfoMsg;
      AppCompatTextView tvWinningsInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningsInfoMsg == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Runs only if no lookup broke out of the block, so every constructor argument here is
      // non-null.
      return new LayoutBottomSheetRummyWalletInfoBinding((ConstraintLayout) rootView,
          btnViewWallet, clDeposit, clReleasedIGB, clRummyIC, clWinnings, ivWalletImage,
          tvDepositBalance, tvDepositInfoMsg, tvReleasedIGBBalance, tvReleasedIGBInfoMsg,
          tvRummyBalance, tvRummyICBalance, tvRummyICInfoMsg, tvWinningsBalance, tvWinningsInfoMsg,
          view, view1, view2, view3);
    }
    // Turns the numeric id into its resource name, such as one ending in id/tvRummyICBalance, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never gets a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
