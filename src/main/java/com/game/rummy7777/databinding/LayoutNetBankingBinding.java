/*
 * Binds the layout_net_banking layout, whose root is a LinearLayoutCompat, to four child
 * LinearLayoutCompat fields named llAxis, llHDFC, llICICI and llSBI. inflate builds the view tree
 * and passes the root to bind. bind finds the four children by id in that order and throws a
 * NullPointerException naming the first one that is absent. If all four are found, the constructor
 * stores them with the root.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutNetBankingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike most of the other layouts here, it is not duplicated in any public
   * field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAxis;

  @NonNull
  public final LinearLayoutCompat llHDFC;

  @NonNull
  public final LinearLayoutCompat llICICI;

  @NonNull
  public final LinearLayoutCompat llSBI;

  private LayoutNetBankingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAxis, @NonNull LinearLayoutCompat llHDFC,
      @NonNull LinearLayoutCompat llICICI, @NonNull LinearLayoutCompat llSBI) {
    this.rootView = rootView;
    this.llAxis = llAxis;
    this.llHDFC = llHDFC;
    this.llICICI = llICICI;
    this.llSBI = llSBI;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetBankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the LinearLayoutCompat root that bind casts.
    View root = inflater.inflate(R.layout.layout_net_banking, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetBankingBinding bind(@NonNull View rootView) {
    // Keeps the id being tried so the error path below can name it.
    int id;
    missingId: {
      // Lookup order is llAxis, llHDFC, llICICI, llSBI, and only the first absent one is reported.
      id = R.id.llAxis;
      LinearLayoutCompat llAxis = ViewBindings.findChildViewById(rootView, id);
      if (llAxis == null) {
        break missingId;
      }

      id = R.id.llHDFC;
      LinearLayoutCompat llHDFC = ViewBindings.findChildViewById(rootView, id);
      if (llHDFC == null) {
        break missingId;
      }

      id = R.id.llICICI;
      LinearLayoutCompat llICICI = ViewBindings.findChildViewById(rootView, id);
      if (llICICI == null) {
        break missingId;
      }

      id = R.id.llSBI;
      LinearLayoutCompat llSBI = ViewBindings.findChildViewById(rootView, id);
      if (llSBI == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups. A root of another type throws
      // ClassCastException rather than the missing-view error.
      return new LayoutNetBankingBinding((LinearLayoutCompat) rootView, llAxis, llHDFC, llICICI,
          llSBI);
    }
    // If llSBI alone were absent, for example, the message would end with
    // com.game.rummy7777:id/llSBI.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
