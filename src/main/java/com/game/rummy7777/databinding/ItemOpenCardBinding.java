/*
 * Binds the item_open_card layout without data binding, exposing the root ConstraintLayout and the
 * ivOpenCard image view. inflate always inflates unattached and adds the root to the parent
 * itself. bind looks up the child by id and throws a NullPointerException naming the id when the
 * child is absent.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class ItemOpenCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOpenCard;

  private ItemOpenCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOpenCard) {
    this.rootView = rootView;
    this.ivOpenCard = ivOpenCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row root rather than the parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_open_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, while a
    // successful lookup returns from inside it.
    missingId: {
      id = R.id.ivOpenCard;
      AppCompatImageView ivOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenCard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other view throws
      // ClassCastException.
      return new ItemOpenCardBinding((ConstraintLayout) rootView, ivOpenCard);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
