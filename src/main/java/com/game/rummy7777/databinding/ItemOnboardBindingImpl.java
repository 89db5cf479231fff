/*
 * Maps the root and four id-bearing views of item_onboard into an array and passes them to the
 * base class in constructor order. setVariable accepts only id 1, which stores a SignUpBanner
 * through setDataItem. executeBindings reads nothing and only clears the dirty flags, so the
 * banner never reaches the views here.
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
import com.game.rummy7777.data.models.responses.SignUpBanner;

public class ItemOnboardBindingImpl extends ItemOnboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the views found by id, and slot 0 is the root cvOnboardItem, which
        // gives mapBindings a count of 5.
        sViewsWithIds.put(R.id.tvOnboardText, 1);
        sViewsWithIds.put(R.id.cvOnboardItemLayout, 2);
        sViewsWithIds.put(R.id.ivOnboard, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
    }

    public ItemOnboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOnboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (cvOnboardItem, cvOnboardItemLayout,
        // ivImage, ivOnboard, tvOnboardText), not slot order, so the indices read 0, 2, 4, 3, 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // for later bind calls.
        this.cvOnboardItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it marks a pass pending until executeBindings
                // clears it.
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
        // 1 is the binding id of dataItem
        if (1 == variableId) {
            // The cast throws ClassCastException if the value given for id 1 is not a
            // SignUpBanner.
            setDataItem((SignUpBanner) variable);
        }
        else {
            // Any id other than 1 returns false, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataItem(@Nullable SignUpBanner DataItem) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mDataItem = DataItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x2; every
     * access is synchronized on this binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
