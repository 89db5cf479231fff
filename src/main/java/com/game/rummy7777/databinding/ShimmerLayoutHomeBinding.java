/*
 * Binds six views of shimmer_layout_home, each held as a plain View, so only the presence of each
 * id is checked and not its class. Inflation always routes through bind, which resolves the ids in
 * a fixed order and constructs the holder only after all six are found. A missing view aborts with
 * a NullPointerException carrying its resource name.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class ShimmerLayoutHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewBanner;

  @NonNull
  public final View viewCallBreak;

  @NonNull
  public final View viewCard;

  @NonNull
  public final View viewFantasy;

  @NonNull
  public final View viewHotTable;

  @NonNull
  public final View viewRummy;

  private ShimmerLayoutHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBanner,
      @NonNull View viewCallBreak, @NonNull View viewCard, @NonNull View viewFantasy,
      @NonNull View viewHotTable, @NonNull View viewRummy) {
    this.rootView = rootView;
    this.viewBanner = viewBanner;
    this.viewCallBreak = viewCallBreak;
    this.viewCard = viewCard;
    this.viewFantasy = viewFantasy;
    this.viewHotTable = viewHotTable;
    this.viewRummy = viewRummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the parent only shapes layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on a break, it names the absent view: if
    // viewFantasy is missing, the banner, call break and card views were found, and the hot table
    // and rummy views are skipped.
    missingId: {
      id = R.id.viewBanner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.viewCallBreak;
      View viewCallBreak = ViewBindings.findChildViewById(rootView, id);
      if (viewCallBreak == null) {
        break missingId;
      }

      id = R.id.viewCard;
      View viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.viewFantasy;
      View viewFantasy = ViewBindings.findChildViewById(rootView, id);
      if (viewFantasy == null) {
        break missingId;
      }

      id = R.id.viewHotTable;
      View viewHotTable = ViewBindings.findChildViewById(rootView, id);
      if (viewHotTable == null) {
        break missingId;
      }

      id = R.id.viewRummy;
      View viewRummy = ViewBindings.findChildViewById(rootView, id);
      if (viewRummy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ShimmerLayoutHomeBinding((ConstraintLayout) rootView, viewBanner, viewCallBreak,
          viewCard, viewFantasy, viewHotTable, viewRummy);
    }
    // The message includes the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
