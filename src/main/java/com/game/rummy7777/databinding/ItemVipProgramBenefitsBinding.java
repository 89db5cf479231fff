/*
 * Wraps the card layout: inflate builds the view tree, bind looks up its required children, and
 * the private constructor stores them as final fields. The root CardView doubles as cvMainLayout,
 * so getRoot and cvMainLayout return the same object. A missing child stops binding with a
 * NullPointerException that names that child's resource.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class ItemVipProgramBenefitsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMainLayout;

  @NonNull
  public final AppCompatImageView ivBenefits;

  @NonNull
  public final AppCompatCheckedTextView tvProgramDescription;

  @NonNull
  public final AppCompatCheckedTextView tvProgramName;

  private ItemVipProgramBenefitsBinding(@NonNull CardView rootView,
      @NonNull CardView cvMainLayout, @NonNull AppCompatImageView ivBenefits,
      @NonNull AppCompatCheckedTextView tvProgramDescription,
      @NonNull AppCompatCheckedTextView tvProgramName) {
    this.rootView = rootView;
    this.cvMainLayout = cvMainLayout;
    this.ivBenefits = ivBenefits;
    this.tvProgramDescription = tvProgramDescription;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipProgramBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipProgramBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params.
    // Attaching happens separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_program_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipProgramBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view. For
    // example, an absent tvProgramDescription leaves id = R.id.tvProgramDescription, and
    // tvProgramName is never searched.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a CardView fails here with a
      // ClassCastException.
      CardView cvMainLayout = (CardView) rootView;

      id = R.id.ivBenefits;
      AppCompatImageView ivBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefits == null) {
        break missingId;
      }

      id = R.id.tvProgramDescription;
      AppCompatCheckedTextView tvProgramDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDescription == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      AppCompatCheckedTextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      return new ItemVipProgramBenefitsBinding((CardView) rootView, cvMainLayout, ivBenefits,
          tvProgramDescription, tvProgramName);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
