/*
 * Concrete binding for R.layout.item_banner. Its public constructor asks mapBindings to collect
 * three views into an array indexed through sViewsWithIds, with the root at index 0, and hands
 * them to ItemBannerBinding. mDirtyFlags, guarded by synchronized (this), records whether a rebind
 * is pending: invalidateAll raises it and requests a rebind, and executeBindings clears it.
 * setVariable routes variable id 1 to setDataItem, which only stores the banner in mDataItem.
 */
package com.game.rummy7777.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.R;
import com.game.rummy7777.data.models.responses.SignUpBanner;

public class ItemBannerBindingImpl extends ItemBannerBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    public ItemBannerBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The 3 is the array size: slot 0 is the root, and slots 1 and 2 are filled by id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ItemBannerBindingImpl.sIncludes, ItemBannerBindingImpl.sViewsWithIds));
    }
    
    private ItemBannerBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0, (ConstraintLayout)array[0], (CardView)array[1], (AppCompatImageView)array[2]);
        this.mDirtyFlags = -1L;
        this.cvOnboardItem.setTag((Object)null);
        // Stores this binding on the root view so the binding can later be found from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true; after construction the
            // value stays 2 until executeBindings sets it to 0.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        final boolean b = true;
        boolean b2;
        // Only variable id 1 is accepted, and its value must be a SignUpBanner or the cast throws
        // ClassCastException; any other id returns false and its value is ignored.
        if (1 == n) {
            this.setDataItem((SignUpBanner)o);
            b2 = b;
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public void setDataItem(final SignUpBanner mDataItem) {
        this.mDataItem = mDataItem;
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returning false means no field change causes a rebind; a local field count of 0 was
        // passed, so no fields are registered.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.cvOnboardItemLayout, 1);
        ItemBannerBindingImpl.sViewsWithIds.put(R.id.ivOnboard, 2);
    }
}
