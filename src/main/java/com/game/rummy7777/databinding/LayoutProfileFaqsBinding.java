/*
 * Binds the profile FAQs layout, whose root is a LinearLayoutCompat, to six text view fields.
 * inflate uses R.layout.layout_profile_faqs and then calls bind. bind looks each text view up by
 * id under the root and builds the binding only if all six exist; otherwise it throws, naming the
 * first missing id.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutProfileFaqsBinding implements ViewBinding {
  /**
   * The bound root, cast from the view passed to bind. The layout's top element must be a
   * LinearLayoutCompat, or bind throws ClassCastException once all the lookups have passed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvCallSupport;

  @NonNull
  public final AppCompatTextView tvLegality;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvResponsible;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private LayoutProfileFaqsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAbout, @NonNull AppCompatTextView tvCallSupport,
      @NonNull AppCompatTextView tvLegality, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvResponsible, @NonNull AppCompatTextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.tvAbout = tvAbout;
    this.tvCallSupport = tvCallSupport;
    this.tvLegality = tvLegality;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvResponsible = tvResponsible;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the caller attaches the root later.
   */
  @NonNull
  public static LayoutProfileFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false in the inflater call, so inflate returns the layout's root rather than
   * parent. The root is attached afterwards with addView only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static LayoutProfileFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order. With tvLegality missing, tvPrivacyPolicy, tvResponsible and
   * tvTermsAndConditions are never searched, and the message names tvLegality.
   */
  @NonNull
  public static LayoutProfileFaqsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.tvAbout;
      AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvCallSupport;
      AppCompatTextView tvCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSupport == null) {
        break missingId;
      }

      id = R.id.tvLegality;
      AppCompatTextView tvLegality = ViewBindings.findChildViewById(rootView, id);
      if (tvLegality == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvResponsible;
      AppCompatTextView tvResponsible = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsible == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      AppCompatTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      return new LayoutProfileFaqsBinding((LinearLayoutCompat) rootView, tvAbout, tvCallSupport,
          tvLegality, tvPrivacyPolicy, tvResponsible, tvTermsAndConditions);
    }
    // getResourceName gives the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
