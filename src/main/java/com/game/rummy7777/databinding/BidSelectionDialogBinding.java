/*
 * Gives typed access to the title and the thirteen bid buttons of the bid_selection_dialog layout.
 * inflate creates the view tree and passes it to bind, which looks up each button and the title by
 * ID, throws if any is absent, and stores them in final public fields. The fields, the constructor
 * parameters and the lookups all follow string order of the names, so bid10 through bid13 sit
 * between bid1 and bid2.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class BidSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bid1;

  @NonNull
  public final Button bid10;

  @NonNull
  public final Button bid11;

  @NonNull
  public final Button bid12;

  @NonNull
  public final Button bid13;

  @NonNull
  public final Button bid2;

  @NonNull
  public final Button bid3;

  @NonNull
  public final Button bid4;

  @NonNull
  public final Button bid5;

  @NonNull
  public final Button bid6;

  @NonNull
  public final Button bid7;

  @NonNull
  public final Button bid8;

  @NonNull
  public final Button bid9;

  @NonNull
  public final TextView title;

  /**
   * All thirteen button parameters share one type, so the compiler cannot catch a swapped
   * argument; bind must pass them in exactly this order: bid1, then bid10 to bid13, then bid2 to
   * bid9.
   */
  private BidSelectionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button bid1,
      @NonNull Button bid10, @NonNull Button bid11, @NonNull Button bid12, @NonNull Button bid13,
      @NonNull Button bid2, @NonNull Button bid3, @NonNull Button bid4, @NonNull Button bid5,
      @NonNull Button bid6, @NonNull Button bid7, @NonNull Button bid8, @NonNull Button bid9,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bid1 = bid1;
    this.bid10 = bid10;
    this.bid11 = bid11;
    this.bid12 = bid12;
    this.bid13 = bid13;
    this.bid2 = bid2;
    this.bid3 = bid3;
    this.bid4 = bid4;
    this.bid5 = bid5;
    this.bid6 = bid6;
    this.bid7 = bid7;
    this.bid8 = bid8;
    this.bid9 = bid9;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it; inflation
   * itself never attaches, and the parent only guides the layout params.
   */
  @NonNull
  public static BidSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bid_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidSelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that after a break it still names the missing view; only
    // the first missing view in this order is reported.
    missingId: {
      id = R.id.bid1;
      Button bid1 = ViewBindings.findChildViewById(rootView, id);
      if (bid1 == null) {
        break missingId;
      }

      id = R.id.bid10;
      Button bid10 = ViewBindings.findChildViewById(rootView, id);
      if (bid10 == null) {
        break missingId;
      }

      id = R.id.bid11;
      Button bid11 = ViewBindings.findChildViewById(rootView, id);
      if (bid11 == null) {
        break missingId;
      }

      id = R.id.bid12;
      Button bid12 = ViewBindings.findChildViewById(rootView, id);
      if (bid12 == null) {
        break missingId;
      }

      id = R.id.bid13;
      Button bid13 = ViewBindings.findChildViewById(rootView, id);
      if (bid13 == null) {
        break missingId;
      }

      // Checked after bid13, so if both bid2 and bid10 are missing, the exception names bid10.
      id = R.id.bid2;
      Button bid2 = ViewBindings.findChildViewById(rootView, id);
      if (bid2 == null) {
        break missingId;
      }

      id = R.id.bid3;
      Button bid3 = ViewBindings.findChildViewById(rootView, id);
      if (bid3 == null) {
        break missingId;
      }

      id = R.id.bid4;
      Button bid4 = ViewBindings.findChildViewById(rootView, id);
      if (bid4 == null) {
        break missingId;
      }

      id = R.id.bid5;
      Button bid5 = ViewBindings.findChildViewById(rootView, id);
      if (bid5 == null) {
        break missingId;
      }

      id = R.id.bid6;
      Button bid6 = ViewBindings.findChildViewById(rootView, id);
      if (bid6 == null) {
        break missingId;
      }

      id = R.id.bid7;
      Button bid7 = ViewBindings.findChildViewById(rootView, id);
      if (bid7 == null) {
        break missingId;
      }

      id = R.id.bid8;
      Button bid8 = ViewBindings.findChildViewById(rootView, id);
      if (bid8 == null) {
        break missingId;
      }

      id = R.id.bid9;
      Button bid9 = ViewBindings.findChildViewById(rootView, id);
      if (bid9 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails here with a
      // ClassCastException, after all child lookups have succeeded.
      return new BidSelectionDialogBinding((ConstraintLayout) rootView, bid1, bid10, bid11, bid12,
          bid13, bid2, bid3, bid4, bid5, bid6, bid7, bid8, bid9, title);
    }
    // The missing ID is turned into its resource name for the message and raised as a
    // NullPointerException, so callers see which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
