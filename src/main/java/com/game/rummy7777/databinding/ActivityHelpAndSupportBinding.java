/*
 * Wraps the inflated activity_help_and_support layout as a ViewBinding, holding its scroll root
 * plus the RecyclerView and text view found inside it. Callers either inflate, which builds the
 * view tree and passes it to bind, or call bind on an existing tree; bind looks up both children
 * and fails at once, naming the missing id.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class ActivityHelpAndSupportBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose NestedScrollView return type spares callers a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvHelpAndSupport;

  @NonNull
  public final AppCompatTextView tvCallCustomer;

  private ActivityHelpAndSupportBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvHelpAndSupport, @NonNull AppCompatTextView tvCallCustomer) {
    this.rootView = rootView;
    this.rvHelpAndSupport = rvHelpAndSupport;
    this.tvCallCustomer = tvCallCustomer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand means the method always returns the layout
    // root, never the parent; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_help_and_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndSupportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup, so a missing tvCallCustomer, for example, leaves id equal to
      // R.id.tvCallCustomer for the error message.
      id = R.id.rvHelpAndSupport;
      RecyclerView rvHelpAndSupport = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpAndSupport == null) {
        break missingId;
      }

      id = R.id.tvCallCustomer;
      AppCompatTextView tvCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCustomer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type fails here
      // with ClassCastException.
      return new ActivityHelpAndSupportBinding((NestedScrollView) rootView, rvHelpAndSupport,
          tvCallCustomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
