/*
 * Wraps the FAQ section layout. inflate builds the tree from R.layout.layout_faqs and hands its
 * root to bind, which resolves a RecyclerView, four text views and four plain View children by ID.
 * All nine are required: bind checks them one at a time in field order and throws on the first one
 * absent. A layout change that drops any of them, including the plain spacer views, therefore
 * breaks binding at runtime. The root is exposed through getRoot as a ConstraintLayout.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutFaqsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFAQs;

  @NonNull
  public final AppCompatTextView tvFirstFaq;

  @NonNull
  public final AppCompatTextView tvMoreFaqs;

  @NonNull
  public final AppCompatTextView tvMoreInformation;

  @NonNull
  public final AppCompatTextView tvTAndC;

  /**
   * view17, view18, view4 and viewSpace are typed as plain View, so any widget class with these
   * IDs is accepted.
   */
  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewSpace;

  private LayoutFaqsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvFAQs,
      @NonNull AppCompatTextView tvFirstFaq, @NonNull AppCompatTextView tvMoreFaqs,
      @NonNull AppCompatTextView tvMoreInformation, @NonNull AppCompatTextView tvTAndC,
      @NonNull View view17, @NonNull View view18, @NonNull View view4, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.rvFAQs = rvFAQs;
    this.tvFirstFaq = tvFirstFaq;
    this.tvMoreFaqs = tvMoreFaqs;
    this.tvMoreInformation = tvMoreInformation;
    this.tvTAndC = tvTAndC;
    this.view17 = view17;
    this.view18 = view18;
    this.view4 = view4;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so the returned root, not the parent, reaches bind.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqsBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its search, so a break leaves id on the missing view. For
    // example, if rvFAQs is present but tvFirstFaq is absent, the message names tvFirstFaq.
    missingId: {
      id = R.id.rvFAQs;
      RecyclerView rvFAQs = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQs == null) {
        break missingId;
      }

      id = R.id.tvFirstFaq;
      AppCompatTextView tvFirstFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstFaq == null) {
        break missingId;
      }

      id = R.id.tvMoreFaqs;
      AppCompatTextView tvMoreFaqs = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFaqs == null) {
        break missingId;
      }

      id = R.id.tvMoreInformation;
      AppCompatTextView tvMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInformation == null) {
        break missingId;
      }

      id = R.id.tvTAndC;
      AppCompatTextView tvTAndC = ViewBindings.findChildViewById(rootView, id);
      if (tvTAndC == null) {
        break missingId;
      }

      // Plain View lookups need no cast, but a missing one still aborts binding like the typed
      // ones.
      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // All nine children were found. The root cast to ConstraintLayout throws ClassCastException
      // if the layout's top element is another type.
      return new LayoutFaqsBinding((ConstraintLayout) rootView, rvFAQs, tvFirstFaq, tvMoreFaqs,
          tvMoreInformation, tvTAndC, view17, view18, view4, viewSpace);
    }
    // Only reached by a break; getResourceName turns the numeric ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
