/*
 * Concrete binding for layout_network_info_bottom_sheet with no variables and no expressions. All
 * of its work happens at construction. mapBindings fills an 11-slot array: the root by tag in slot
 * 0, and the ten text views in slots 1 to 10 by the id table. The constructor then passes these
 * slots to the base in its alphabetical parameter order. After that, rebinds only clear the dirty
 * flags.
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
 * Binds R.layout.layout_network_info_bottom_sheet: the root is slot 0 (tag layout/layout_network_info_bottom_sheet_0),
 * the other views are found by id.
 */
public class LayoutNetworkInfoBottomSheetBindingImpl extends LayoutNetworkInfoBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for views that carry no binding tag. For example,
        // R.id.tvPacketBad maps to slot 7, so bindings[7] becomes the first constructor argument,
        // tvPacketBad.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubTitle, 2);
        sViewsWithIds.put(R.id.tvPingPackets, 3);
        sViewsWithIds.put(R.id.tvPingValue, 4);
        sViewsWithIds.put(R.id.tvPacketGood, 5);
        sViewsWithIds.put(R.id.tvPacketOk, 6);
        sViewsWithIds.put(R.id.tvPacketBad, 7);
        sViewsWithIds.put(R.id.tvPingGood, 8);
        sViewsWithIds.put(R.id.tvPingOk, 9);
        sViewsWithIds.put(R.id.tvPingBad, 10);
    }

    public LayoutNetworkInfoBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutNetworkInfoBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. Each cast's index must match the id
        // table above, or two views would swap places.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Marks the one dirty bit so the binding reports pending work until its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout has no expressions, so the single bit 0x1 stands for everything.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is refused.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all a pass does; after it, hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No variables and no expressions: nothing to bind.
    }

    /**
     * Starts all ones until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
