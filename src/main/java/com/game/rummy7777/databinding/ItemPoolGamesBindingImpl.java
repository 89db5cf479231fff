/*
 * Concrete binding for item_pool_games with one variable, dataModel, and one expression: the
 * model's pool name into tvItemPoolType. mDirtyFlags records pending work. 0x1 marks a new
 * dataModel and 0x2 marks a full invalidate. The setter and invalidateAll set bits and request a
 * rebind. executeBindings takes the bits, clears them under the lock, and rewrites the text when
 * either bit is set.
 */
package com.game.rummy7777.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.rummy7777.R;

/**
 * Binds R.layout.item_pool_games: the root is slot 0 (tag layout/item_pool_games_0), tvItemPoolType is slot 1 (tag binding_1),
 * the other views are found by id.
 */
public class ItemPoolGamesBindingImpl extends ItemPoolGamesBinding {

    /**
     * No included layouts, so this is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here, so mapBindings fills slots only from the binding tags on the views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPoolGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 2-slot array indexed by tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPoolGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The lookup tags are cleared once the views are captured. setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.clPoolType.setTag(null);
        this.tvItemPoolType.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first pass writes the text even though no model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already forces every expression to be
                // re-evaluated.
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
        // Any id other than 2 returns false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 2 is the binding id of dataModel
        if (2 == variableId) {
            setDataModel((com.game.rummy7777.ui.main.cashgames.models.PoolTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.game.rummy7777.ui.main.cashgames.models.PoolTypeModel dataModel) {
        this.mDataModel = dataModel;
        synchronized(this) {
            // ORs the bit, so a pending full invalidate (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings for a later pass rather than running it now, so several sets
        // coalesce into one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a set made during this pass raises fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.rummy7777.ui.main.cashgames.models.PoolTypeModel dataModel = mDataModel;
        String text = null;
        // 0x3 is 0x1 | 0x2. Right after construction the flags are 0x2, so the text is set to
        // null. After setDataModel the flags are 0x1, so the text becomes getPoolName().
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model empties the text.
            if (dataModel != null) {
                text = dataModel.getPoolName();
            }
            TextViewBindingAdapter.setText(this.tvItemPoolType, text);
        }
    }

    /**
     * Starts all ones, and the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
