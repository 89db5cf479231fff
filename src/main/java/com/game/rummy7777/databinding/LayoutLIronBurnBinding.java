/*
 * Gives typed access to the iron burn layout: its ConstraintLayout root, a button-like text view,
 * one editable field, two labels and a plain View. The inflate overloads create the tree and call
 * bind. bind looks up each child by id and stops at the first one that is missing; when all are
 * found, the private constructor stores them. clAddMinPC is the root itself, so it and getRoot
 * return the same object.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutLIronBurnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBurnNow;

  @NonNull
  public final ConstraintLayout clAddMinPC;

  /**
   * The only editable view in this binding. If the layout declares another widget type under this
   * id, bind fails with ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final AppCompatEditText etPowerCoin;

  @NonNull
  public final AppCompatTextView tvBornLabel;

  @NonNull
  public final AppCompatTextView tvInfoLabel;

  @NonNull
  public final View view16;

  private LayoutLIronBurnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBurnNow, @NonNull ConstraintLayout clAddMinPC,
      @NonNull AppCompatEditText etPowerCoin, @NonNull AppCompatTextView tvBornLabel,
      @NonNull AppCompatTextView tvInfoLabel, @NonNull View view16) {
    this.rootView = rootView;
    this.btnBurnNow = btnBurnNow;
    this.clAddMinPC = clAddMinPC;
    this.etPowerCoin = etPowerCoin;
    this.tvBornLabel = tvBornLabel;
    this.tvInfoLabel = tvInfoLabel;
    this.view16 = view16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLIronBurnBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so no container's layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLIronBurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Real attachment happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_l_iron_burn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLIronBurnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnBurnNow;
      AppCompatTextView btnBurnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBurnNow == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById does not match the view it
      // starts from. A cast failure here would be a ClassCastException, not a missing-view error.
      ConstraintLayout clAddMinPC = (ConstraintLayout) rootView;

      id = R.id.etPowerCoin;
      AppCompatEditText etPowerCoin = ViewBindings.findChildViewById(rootView, id);
      if (etPowerCoin == null) {
        break missingId;
      }

      id = R.id.tvBornLabel;
      AppCompatTextView tvBornLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBornLabel == null) {
        break missingId;
      }

      id = R.id.tvInfoLabel;
      AppCompatTextView tvInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel == null) {
        break missingId;
      }

      id = R.id.view16;
      // This child is typed as a plain View, so any widget with this id passes the lookup.
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      return new LayoutLIronBurnBinding((ConstraintLayout) rootView, btnBurnNow, clAddMinPC,
          etPowerCoin, tvBornLabel, tvInfoLabel, view16);
    }
    // The exception names the first missing view in lookup order. Any later views that are also
    // absent go unreported until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
