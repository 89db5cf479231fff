/*
 * Binds the fragment_account_statement layout, rooted in a NestedScrollView, to typed fields for a
 * RecyclerView, two text views, a plain view and a nested empty-state binding. inflate builds the
 * tree and hands it to bind. bind checks each id in order and throws with the name of the first
 * one missing; otherwise it returns an object holding only these references.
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

public final class FragmentAccountStatementBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding built in bind from the child found under this id; the empty-state views are
   * reached through it.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmptyState;

  /**
   * Stored exactly as found; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvFinalBalanceLabel;

  @NonNull
  public final View view;

  private FragmentAccountStatementBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutEmptyStateBinding layoutEmptyState, @NonNull RecyclerView rvHistory,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvFinalBalanceLabel,
      @NonNull View view) {
    this.rootView = rootView;
    this.layoutEmptyState = layoutEmptyState;
    this.rvHistory = rvHistory;
    this.tvBalance = tvBalance;
    this.tvFinalBalanceLabel = tvFinalBalanceLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds root to parent below only when asked; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_account_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountStatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming that view, while success returns from inside the
    // block, so the throw below runs only on a gap.
    missingId: {
      id = R.id.layoutEmptyState;
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      // This nested bind checks the empty-state layout's own children and may throw before the
      // lookups below run.
      LayoutEmptyStateBinding binding_layoutEmptyState = LayoutEmptyStateBinding.bind(layoutEmptyState);

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvFinalBalanceLabel;
      AppCompatTextView tvFinalBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalBalanceLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the root to be a NestedScrollView; any other type gives ClassCastException
      // rather than the missing-view error.
      return new FragmentAccountStatementBinding((NestedScrollView) rootView,
          binding_layoutEmptyState, rvHistory, tvBalance, tvFinalBalanceLabel, view);
    }
    // For example, with rvHistory absent, the earlier empty-state lookup passes and the message
    // ends with the resource name ending in id/rvHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
