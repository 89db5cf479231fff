/*
 * Wraps the empty-state layout. inflate builds the view tree from R.layout.layout_empty_state and
 * hands its root to bind. bind looks up the login button, the image and the two text views by ID
 * and stores them with the root in a new instance. The root also serves as llMainLayout, so it
 * must be a LinearLayoutCompat. A missing child makes bind throw instead of returning a partial
 * binding.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;
import com.game.rummy7777.utils.CustomOrangeButton;

public final class LayoutEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomOrangeButton btnLogin;

  @NonNull
  public final AppCompatImageView ivEmptyState;

  @NonNull
  public final LinearLayoutCompat llMainLayout;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutEmptyStateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomOrangeButton btnLogin, @NonNull AppCompatImageView ivEmptyState,
      @NonNull LinearLayoutCompat llMainLayout, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivEmptyState = ivEmptyState;
    this.llMainLayout = llMainLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached until the check below. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first missing view. Views are checked in the order btnLogin, ivEmptyState, tvDescription,
    // tvTitle.
    missingId: {
      id = R.id.btnLogin;
      CustomOrangeButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivEmptyState;
      AppCompatImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      // llMainLayout is the root itself rather than a child, so no lookup is done. A root of any
      // other type throws ClassCastException here.
      LinearLayoutCompat llMainLayout = (LinearLayoutCompat) rootView;

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutEmptyStateBinding((LinearLayoutCompat) rootView, btnLogin, ivEmptyState,
          llMainLayout, tvDescription, tvTitle);
    }
    // Reached only through a break; the resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
