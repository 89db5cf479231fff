/*
 * Concrete binding for item_rummy_pool_games. It maps the layout's views into the base fields by
 * array slot and tracks pending work in one flag word. invalidateAll sets the flag and requests a
 * rebind, and executeBindings only clears it. setDataItem stores the item without setting any
 * flag, so changing the item updates no views here.
 */
package com.game.rummy7777.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;
import com.game.rummy7777.data.models.responses.BetLists;

public class ItemRummyPoolGamesBindingImpl extends ItemRummyPoolGamesBinding {
  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
   * invalidateAll. It is read and written only inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root and
    // slots 1 to 9 are the nine listed views, giving the size of 10 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBetLockBg, 1);
    sViewsWithIds.put(R.id.tvPointsValue, 2);
    sViewsWithIds.put(R.id.tvRs, 3);
    sViewsWithIds.put(R.id.tvBetValue, 4);
    sViewsWithIds.put(R.id.tvPlayerLabel, 5);
    sViewsWithIds.put(R.id.tvStatus, 6);
    sViewsWithIds.put(R.id.ivBetLockIcn, 7);
    sViewsWithIds.put(R.id.ivHotTable, 8);
    sViewsWithIds.put(R.id.tvActivePlayers, 9);
  }

  public ItemRummyPoolGamesBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemRummyPoolGamesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds, while argument order follows the base constructor. For example,
    // ivBetLockIcn is slot 7 yet comes third, and tvBetValue is slot 4 yet comes sixth. Zero
    // observable fields matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        );
    // clTopLayout is bindings[0], the root itself, so its tag is cleared before setRootTag records
    // this binding on the root.
    this.clTopLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending for hasPendingBindings, so this forces the next
        // executeBindings pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only this one variable id is accepted. Any other id returns false, which tells the caller
    // the value was not stored.
    if (1 == variableId) {
      setDataItem((BetLists) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataItem(@Nullable BetLists DataItem) {
    // Sets no flag and requests no rebind, so views keep whatever they showed before.
    this.mDataItem = DataItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the pending state without writing to any view, so hasPendingBindings returns false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
