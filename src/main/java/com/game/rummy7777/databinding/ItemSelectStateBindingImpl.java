/*
 * Concrete binding for item_select_state that copies the model's state title into tvStateName.
 * setDataModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock, then reads and applies
 * the title whenever either bit was set. The dirty flags are the state these methods share, and
 * every access to them synchronizes on this.
 */
package com.game.rummy7777.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.rummy7777.R;

public class ItemSelectStateBindingImpl extends ItemSelectStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvStateNotAllowed and ivSelect carry no expressions, so their slots come from this ID
        // map. Slots 0 and 1, the root and tvStateName, are found through binding tags instead,
        // which is why only those two get setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStateNotAllowed, 2);
        sViewsWithIds.put(R.id.ivSelect, 3);
    }

    public ItemSelectStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, tvStateName at 1, tvStateNotAllowed at 2 and ivSelect at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Removes the tags that mapBindings used to locate these two views.
        this.layoutStateItem.setTag(null);
        this.tvStateName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply the text even if setDataModel is never called.
        // With no model, tvStateName's text is then set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. That loses nothing,
                // because executeBindings tests the combined mask 0x3.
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
        // 2 is the id of the dataModel variable
        if (2 == variableId) {
            setDataModel((com.game.rummy7777.ui.signup.createAccount.state.model.StateType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.game.rummy7777.ui.signup.createAccount.state.model.StateType DataModel) {
        // There is no equality check, so setting the same model again still marks it dirty and
        // triggers a rebind.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2, the dataModel id, then schedules executeBindings.
        // Several sets before that runs share a single pass.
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
        // Reads and clears the flags in one locked step. A setDataModel that arrives later in this
        // method sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.rummy7777.ui.signup.createAccount.state.model.StateType dataModel = mDataModel;
        java.lang.String dataModelStateTitle = null;

        // 0x3 covers both the dataModel bit and the invalidateAll bit. Example: just after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the title is read. If the model is
        // null, dataModelStateTitle stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataModel != null) {
                    // read dataModel.stateTitle
                    dataModelStateTitle = dataModel.getStateTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so repeated binds of an unchanged title do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateName, dataModelStateTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
