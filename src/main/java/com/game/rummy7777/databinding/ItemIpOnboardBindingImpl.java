/*
 * Binds the loyalty onboarding page: two image views and two text views are found by id, and the
 * SignUpBanner variable dataItem is stored and announced but not written into any view.
 * setDataItem and setVariable set bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and each
 * asks for a rebind. executeBindings takes and clears the flags under the object's lock. The
 * constructor marks the binding dirty, so one rebind follows creation.
 */
package com.game.rummy7777.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;

/**
 * Binds R.layout.item_ip_onboard: the root is slot 0 (tag layout/item_ip_onboard_0),
 * the other views are found by id.
 */
public class ItemIpOnboardBindingImpl extends ItemIpOnboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots are ivOnboardLogo 1, ivLogo 2, tvTitle 3 and tvDescription 4, with slot 0 kept
        // for the root.
        sViewsWithIds.put(R.id.ivOnboardLogo, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
    }

    public ItemIpOnboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIpOnboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in as 2, 1, 4, 3, so the superclass receives ivLogo, ivOnboardLogo,
        // tvDescription, tvTitle in its parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything" and is kept apart from bit 0x1, which
                // setDataItem sets.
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
            // A value of another type fails the cast with ClassCastException; null passes and
            // clears the item.
            setDataItem((com.game.rummy7777.data.models.responses.SignUpBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataItem(@Nullable com.game.rummy7777.data.models.responses.SignUpBanner dataItem) {
        this.mDataItem = dataItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-changed callbacks that property 1, dataItem, changed.
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setDataItem racing with this bind set its bit again
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The layout binds no expression to dataItem; the adapters set the views themselves.
    }

    /**
     * All ones until invalidateAll in the constructor sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
