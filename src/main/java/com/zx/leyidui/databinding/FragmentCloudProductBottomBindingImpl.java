/*
 * Concrete binding for the exchange layout that locates its views once and has no variables to
 * bind. A static table maps view IDs to slots in the array that mapBindings fills, and the private
 * constructor passes those slots to the abstract parent's constructor. Dirty flags guarded by the
 * instance lock record whether a rebind is pending: invalidateAll sets them, hasPendingBindings
 * reads them, and executeBindings clears them without touching any view.
 */
package com.zx.leyidui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.leyidui.AppResources;

public class FragmentCloudProductBottomBindingImpl extends FragmentCloudProductBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.pay, 2);
        sViewsWithIds.put(AppResources.id.product_im, 3);
        sViewsWithIds.put(AppResources.id.close, 4);
        sViewsWithIds.put(AppResources.id.product_name, 5);
        sViewsWithIds.put(AppResources.id.market_price, 6);
        sViewsWithIds.put(AppResources.id.vip_price, 7);
        sViewsWithIds.put(AppResources.id.decrease, 8);
        sViewsWithIds.put(AppResources.id.et_num, 9);
        sViewsWithIds.put(AppResources.id.add, 10);
        sViewsWithIds.put(AppResources.id.product_limit, 11);
        sViewsWithIds.put(AppResources.id.stock, 12);
        sViewsWithIds.put(AppResources.id.tag_barrier, 13);
        sViewsWithIds.put(AppResources.id.specification, 14);
        sViewsWithIds.put(AppResources.id.divider, 15);
        sViewsWithIds.put(AppResources.id.address_none_group, 16);
        sViewsWithIds.put(AppResources.id.address_none, 17);
        sViewsWithIds.put(AppResources.id.address_none_add, 18);
        sViewsWithIds.put(AppResources.id.address_group, 19);
        sViewsWithIds.put(AppResources.id.address_name, 20);
        sViewsWithIds.put(AppResources.id.address_phone, 21);
        sViewsWithIds.put(AppResources.id.address_detail, 22);
        sViewsWithIds.put(AppResources.id.address_mask, 23);
        sViewsWithIds.put(AppResources.id.barrier, 24);
        sViewsWithIds.put(AppResources.id.pay_container, 25);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentCloudProductBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count and must exceed the largest index in the table, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCloudProductBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters: add comes from slot
        // 10, addressDetail from 22, and the root in slot 0 becomes exchangeContainer. Slot 2 is
        // wrapped in its own pay binding, or passed as null when that slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , bindings[2] != null ? CloudBottomDialogPayBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // The root and slot 1 tags are only needed while mapping, so they are cleared here.
        this.exchangeContainer.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Runs after the field initializer for mDirtyFlags, so the flags end at 1 and a rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no variables, so any ID is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no change can require a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer after the super constructor returns and before the rest of the
     * constructor body, so invalidateAll replaces the all-ones start value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
