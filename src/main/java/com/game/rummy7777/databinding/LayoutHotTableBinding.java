/*
 * Gives typed access to the hot table layout: a ConstraintLayout root, one image view, four
 * numbered containers and sixteen numbered text views. inflate builds the tree and passes it to
 * bind. bind looks up each required child in declaration order and leaves its labeled block at the
 * first one that is missing. After the block, it turns the last id it tried into a resource name
 * for a NullPointerException message. When every lookup succeeds, the private constructor stores
 * the views in final fields that are never reassigned. clHotTables and getRoot refer to the same
 * root object.
 */
package com.game.rummy7777.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.rummy7777.R;

public final class LayoutHotTableBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as clHotTables.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields ending in 1 to 4 form four parallel sets: one container plus label, playing, price and
   * Rs text views. The digit suffix is the only thing in this class that ties each set together.
   */
  @NonNull
  public final ConstraintLayout clHotTable1;

  @NonNull
  public final ConstraintLayout clHotTable2;

  @NonNull
  public final ConstraintLayout clHotTable3;

  @NonNull
  public final ConstraintLayout clHotTable4;

  /**
   * This is not a child lookup. bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout clHotTables;

  @NonNull
  public final AppCompatImageView ivHotTable;

  @NonNull
  public final AppCompatTextView tvLabel1;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvLabel3;

  @NonNull
  public final AppCompatTextView tvLabel4;

  @NonNull
  public final AppCompatTextView tvPlaying1;

  @NonNull
  public final AppCompatTextView tvPlaying2;

  @NonNull
  public final AppCompatTextView tvPlaying3;

  @NonNull
  public final AppCompatTextView tvPlaying4;

  @NonNull
  public final AppCompatTextView tvPrice1;

  @NonNull
  public final AppCompatTextView tvPrice2;

  @NonNull
  public final AppCompatTextView tvPrice3;

  @NonNull
  public final AppCompatTextView tvPrice4;

  @NonNull
  public final AppCompatTextView tvRs1;

  @NonNull
  public final AppCompatTextView tvRs2;

  @NonNull
  public final AppCompatTextView tvRs3;

  @NonNull
  public final AppCompatTextView tvRs4;

  /**
   * Arguments must follow the exact order of the call in bind. Most parameters share the type
   * AppCompatTextView, so two swapped arguments would still compile and would silently bind the
   * wrong views.
   */
  private LayoutHotTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHotTable1, @NonNull ConstraintLayout clHotTable2,
      @NonNull ConstraintLayout clHotTable3, @NonNull ConstraintLayout clHotTable4,
      @NonNull ConstraintLayout clHotTables, @NonNull AppCompatImageView ivHotTable,
      @NonNull AppCompatTextView tvLabel1, @NonNull AppCompatTextView tvLabel2,
      @NonNull AppCompatTextView tvLabel3, @NonNull AppCompatTextView tvLabel4,
      @NonNull AppCompatTextView tvPlaying1, @NonNull AppCompatTextView tvPlaying2,
      @NonNull AppCompatTextView tvPlaying3, @NonNull AppCompatTextView tvPlaying4,
      @NonNull AppCompatTextView tvPrice1, @NonNull AppCompatTextView tvPrice2,
      @NonNull AppCompatTextView tvPrice3, @NonNull AppCompatTextView tvPrice4,
      @NonNull AppCompatTextView tvRs1, @NonNull AppCompatTextView tvRs2,
      @NonNull AppCompatTextView tvRs3, @NonNull AppCompatTextView tvRs4) {
    this.rootView = rootView;
    this.clHotTable1 = clHotTable1;
    this.clHotTable2 = clHotTable2;
    this.clHotTable3 = clHotTable3;
    this.clHotTable4 = clHotTable4;
    this.clHotTables = clHotTables;
    this.ivHotTable = ivHotTable;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvPlaying1 = tvPlaying1;
    this.tvPlaying2 = tvPlaying2;
    this.tvPlaying3 = tvPlaying3;
    this.tvPlaying4 = tvPlaying4;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvRs1 = tvRs1;
    this.tvRs2 = tvRs2;
    this.tvRs3 = tvRs3;
    this.tvRs4 = tvRs4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the table with no parent, so no container's layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params are resolved against it, but attachment is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_hot_table, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order. If tvPrice2 and tvRs4 are both absent, only tvPrice2 is
      // reported, because the block exits at the first null.
      id = R.id.clHotTable1;
      ConstraintLayout clHotTable1 = ViewBindings.findChildViewById(rootView, id);
      if (clHotTable1 == null) {
        break missingId;
      }

      id = R.id.clHotTable2;
      ConstraintLayout clHotTable2 = ViewBindings.findChildViewById(rootView, id);
      if (clHotTable2 == null) {
        break missingId;
      }

      id = R.id.clHotTable3;
      ConstraintLayout clHotTable3 = ViewBindings.findChildViewById(rootView, id);
      if (clHotTable3 == null) {
        break missingId;
      }

      id = R.id.clHotTable4;
      ConstraintLayout clHotTable4 = ViewBindings.findChildViewById(rootView, id);
      if (clHotTable4 == null) {
        break missingId;
      }

      // The root is taken by a cast because findChildViewById searches only beneath rootView. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clHotTables = (ConstraintLayout) rootView;

      id = R.id.ivHotTable;
      AppCompatImageView ivHotTable = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTable == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      AppCompatTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      AppCompatTextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvLabel4;
      AppCompatTextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tvPlaying1;
      AppCompatTextView tvPlaying1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying1 == null) {
        break missingId;
      }

      id = R.id.tvPlaying2;
      AppCompatTextView tvPlaying2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying2 == null) {
        break missingId;
      }

      id = R.id.tvPlaying3;
      AppCompatTextView tvPlaying3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying3 == null) {
        break missingId;
      }

      id = R.id.tvPlaying4;
      AppCompatTextView tvPlaying4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying4 == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      AppCompatTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      AppCompatTextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      AppCompatTextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvPrice4;
      AppCompatTextView tvPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice4 == null) {
        break missingId;
      }

      id = R.id.tvRs1;
      AppCompatTextView tvRs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRs1 == null) {
        break missingId;
      }

      id = R.id.tvRs2;
      AppCompatTextView tvRs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRs2 == null) {
        break missingId;
      }

      id = R.id.tvRs3;
      AppCompatTextView tvRs3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRs3 == null) {
        break missingId;
      }

      id = R.id.tvRs4;
      AppCompatTextView tvRs4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRs4 == null) {
        break missingId;
      }

      // All twenty-one child lookups found their views. The root is passed twice, once as rootView
      // and once as clHotTables, so the constructor receives twenty-three arguments.
      return new LayoutHotTableBinding((ConstraintLayout) rootView, clHotTable1, clHotTable2,
          clHotTable3, clHotTable4, clHotTables, ivHotTable, tvLabel1, tvLabel2, tvLabel3, tvLabel4,
          tvPlaying1, tvPlaying2, tvPlaying3, tvPlaying4, tvPrice1, tvPrice2, tvPrice3, tvPrice4,
          tvRs1, tvRs2, tvRs3, tvRs4);
    }
    // id holds the value assigned just before the failing check. The message names that missing
    // view, not the whole list of views that might be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
