/*
 * Implements the delivery-address binding by showing either the add-address container or the
 * address list, depending on the view model's addressEmpty LiveData. setViewmodel and changes to
 * that LiveData set bits in mDirtyFlags and schedule a rebind; executeBindings later reads and
 * clears those bits and sets the two visibilities. The LiveData is observed as local field 0,
 * which is how onFieldChange learns about its updates.
 */
package com.zx.leyidui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zx.leyidui.AppResources;

public class ActivityDeliveryAddressBindingImpl extends ActivityDeliveryAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids with no binding tag to slots in the bindings array: 3 to 6 for appbar,
     * toolbar, refresh and add_address. Slots 0 to 2 are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.appbar, 3);
        sViewsWithIds.put(AppResources.id.toolbar, 4);
        sViewsWithIds.put(AppResources.id.refresh, 5);
        sViewsWithIds.put(AppResources.id.add_address, 6);
    }

    public ActivityDeliveryAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views from the layout: the root goes in slot 0, rv in 1
        // and addAddressContainer in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the single observed field, viewmodel.addressEmpty, which
        // executeBindings registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.addAddressContainer.setTag(null);
        this.main.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings sets both visibilities even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone, which executeBindings treats the same
                // as a model change because its mask 0x7 includes this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits above 0x7, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id setViewmodel sends to notifyPropertyChanged;
        // for any other id nothing changes and false is returned.
        if (3 == variableId) {
            setViewmodel((com.zx.leyidui.viewmodel.mine.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.zx.leyidui.viewmodel.mine.AddressViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Setting the model, even to null or to the same instance, sets bit 0x2, so the next
            // executeBindings re-reads addressEmpty from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; changes to any other id are ignored and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAddressEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAddressEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelAddressEmpty, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to report a change; any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives while the views
        // are updated sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.leyidui.viewmodel.mine.AddressViewModel viewmodel = mViewmodel;
        LiveData<java.lang.Boolean> viewmodelAddressEmpty = null;
        java.lang.Boolean viewmodelAddressEmptyGetValue = null;
        int viewmodelAddressEmptyViewVISIBLERecyclerViewVISIBLE = 0;
        int viewmodelAddressEmptyViewGONERecyclerViewGONE = 0;

        // Runs if any of bits 0x1, 0x2 or 0x4 is set, meaning the LiveData changed, the model
        // changed, or a full rebind was asked for.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.addressEmpty
                    viewmodelAddressEmpty = viewmodel.addressEmpty;
                }
                // Registers the current LiveData as local field 0; with a null model it passes
                // null, which ends observing of the LiveData registered before.
                updateLiveDataRegistration(0, viewmodelAddressEmpty);

                if (viewmodelAddressEmpty != null) {
                    // read viewmodel.addressEmpty.getValue()
                    viewmodelAddressEmptyGetValue = viewmodelAddressEmpty.getValue();
                }


                // read safeUnbox(viewmodel.addressEmpty.getValue())
                boolean viewmodelAddressEmptyJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAddressEmptyGetValue);
            // The 0x8 to 0x40 bits are set only on the local copy, which is discarded when the
            // method ends, so they never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelAddressEmptyJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewmodel.addressEmpty) ? View.VISIBLE : View.GONE
                viewmodelAddressEmptyViewVISIBLERecyclerViewVISIBLE = ((viewmodelAddressEmptyJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewmodel.addressEmpty) ? View.GONE : View.VISIBLE
                viewmodelAddressEmptyViewGONERecyclerViewGONE = ((viewmodelAddressEmptyJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with no model, or a LiveData that holds null, safeUnbox gives false, so
        // addAddressContainer becomes GONE and rv VISIBLE; with addressEmpty true the two values
        // swap, so exactly one of the views is shown.
        if ((dirtyFlags & 0x7L) != 0) {

            this.addAddressContainer.setVisibility(viewmodelAddressEmptyViewVISIBLERecyclerViewVISIBLE);
            this.rv.setVisibility(viewmodelAddressEmptyViewGONERecyclerViewGONE);
        }
    }
    // dirty flag
    // 0x1: viewmodel.addressEmpty, 0x2: viewmodel, 0x4: full rebind,
    // 0x8 to 0x40: which visibility branch was taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
