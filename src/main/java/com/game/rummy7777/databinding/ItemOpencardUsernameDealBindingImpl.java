/*
 * Binds the deal-game OpenCardUserNameModel's user name to tvItemPoolType using two dirty bits:
 * 0x1 for a new model and 0x2 for a full invalidation. setDataModel or setVariable with id 2 sets
 * bit 0x1, notifies property 2 and requests a rebind. executeBindings then snapshots and clears
 * the flags, reads the name when either bit is set, and writes it to the text view.
 */
package com.game.rummy7777.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.rummy7777.ui.dealRummyGame.model.OpenCardUserNameModel;

public class ItemOpencardUsernameDealBindingImpl extends ItemOpencardUsernameDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // With no id map, mapBindings locates both views by their binding tags: clPoolType at slot
        // 0 and tvItemPoolType at slot 1, for a count of 2.
        sViewsWithIds = null;
    }

    public ItemOpencardUsernameDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOpencardUsernameDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Both tags are cleared once mapping is done, and setRootTag then stores this binding on
        // the root.
        this.clPoolType.setTag(null);
        this.tvItemPoolType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 makes the first pass write the text even when no model has
                // been set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of dataModel
        if (2 == variableId) {
            // The cast throws ClassCastException unless the value is the deal-game
            // OpenCardUserNameModel or null.
            setDataModel((OpenCardUserNameModel) variable);
        }
        else {
            // Any id other than 2 returns false, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable OpenCardUserNameModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // For example, the flags go from 0x2 after construction to 0x3 here, and the next pass
            // finds 0x3 & 0x3 non-zero and rewrites the text.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id setVariable accepts, so listeners of the dataModel property
        // are notified.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a model set during this pass raises new flags
            // and a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpenCardUserNameModel dataModel = mDataModel;
        String dataModelUserName = null;

        // The 0x3 mask covers both bits, so either a new model or a full invalidation re-reads the
        // name.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves dataModelUserName null, and setText writes that null to the
                // view.
                if (dataModel != null) {
                    // read dataModel.userName
                    dataModelUserName = dataModel.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvItemPoolType, dataModelUserName);
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x2; every
     * access is synchronized on this binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
