/*
 * Binds the product main fragment layout to a ProductDetailViewModel and shows or hides two
 * FrameLayouts according to the activity type held in the model's intentData LiveData. The
 * constructor gathers the inflated views into a slot array, hands the views that have ids and two
 * header bindings to the base class, then calls invalidateAll to schedule a first pass. setData
 * and LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits, re-registers the LiveData observer and applies visibility. Every read or
 * write of mDirtyFlags is done while synchronized on this.
 */
package com.zx.leyidui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.leyidui.AppResources;

public class FragmentProductMainBindingImpl extends FragmentProductMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are missing because
        // those FrameLayouts are found by binding tag, and 18 is the highest slot, which is why
        // mapBindings is sized 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.comm, 3);
        sViewsWithIds.put(AppResources.id.new_consumer, 4);
        sViewsWithIds.put(AppResources.id.card2, 5);
        sViewsWithIds.put(AppResources.id.sku, 6);
        sViewsWithIds.put(AppResources.id.card3, 7);
        sViewsWithIds.put(AppResources.id.store_time, 8);
        sViewsWithIds.put(AppResources.id.store_im, 9);
        sViewsWithIds.put(AppResources.id.store_name, 10);
        sViewsWithIds.put(AppResources.id.store_address, 11);
        sViewsWithIds.put(AppResources.id.store_navigate, 12);
        sViewsWithIds.put(AppResources.id.store_phone, 13);
        sViewsWithIds.put(AppResources.id.tag, 14);
        sViewsWithIds.put(AppResources.id.webview, 15);
        sViewsWithIds.put(AppResources.id.get_container, 16);
        sViewsWithIds.put(AppResources.id.bt_get, 17);
        sViewsWithIds.put(AppResources.id.tv_time, 18);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;

    public FragmentProductMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot numbers fixed in the static block decide which index each cast in the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentProductMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the intentData LiveData, is tracked as
        // local field 0. Slots 3 and 4 are wrapped in their own header bindings only when present;
        // otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (bindings[3] != null) ? com.zx.leyidui.databinding.ProductDetailHeaderCommBinding.bind((View) bindings[3]) : null
            , (android.widget.RelativeLayout) bindings[16]
            , (bindings[4] != null) ? com.zx.leyidui.databinding.ProductDetailHeaderNewBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.webkit.WebView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag left from inflation once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with root so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and assigning it replaces the all-ones starting
                // value; 0x1 marks an intentData change and 0x2 a new data object, and
                // executeBindings acts when any of the three is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: data
        if (1 == variableId) {
            setData((com.zx.leyidui.viewmodel.product.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.leyidui.viewmodel.product.ProductDetailViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock so a concurrent snapshot in executeBindings cannot lose this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the intentData LiveData registered in executeBindings; other
                // ids report no change.
                return onChangeDataIntentData((androidx.lifecycle.MutableLiveData<com.zx.leyidui.viewmodel.product.ProductDetailViewModel.ProductListItemIntentDataWrapper>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIntentData(androidx.lifecycle.MutableLiveData<com.zx.leyidui.viewmodel.product.ProductDetailViewModel.ProductListItemIntentDataWrapper> DataIntentData, int fieldId) {
        // Field id 0 means the LiveData value itself changed, so 0x1 makes the next pass reread
        // activityType.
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
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so changes arriving during this pass
            // set fresh bits and cause another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.zx.leyidui.viewmodel.product.ProductDetailViewModel.ProductListItemIntentDataWrapper> dataIntentData = null;
        boolean dataIntentDataActivityTypeZero = false;
        com.zx.leyidui.viewmodel.product.ProductDetailViewModel.ProductListItemIntentDataWrapper dataIntentDataGetValue = null;
        java.lang.Integer dataIntentDataActivityType = null;
        boolean dataIntentDataActivityTypeOne = false;
        com.zx.leyidui.viewmodel.product.ProductDetailViewModel data = mData;
        int dataIntentDataActivityTypeOneViewVISIBLEViewGONE = 0;
        int dataIntentDataActivityTypeZeroViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // Each read in this chain is null-checked, so a missing model, LiveData or value
                // leaves activityType null.
                if (data != null) {
                    // read data.intentData
                    dataIntentData = data.intentData;
                }
            // Runs on every pass, so swapping in a new data object moves the observer to its
            // LiveData, and null drops the old one.
            updateLiveDataRegistration(0, dataIntentData);


            if (dataIntentData != null) {
                // read data.intentData.getValue()
                dataIntentDataGetValue = dataIntentData.getValue();
            }


            if (dataIntentDataGetValue != null) {
                // read data.intentData.getValue().activityType
                dataIntentDataActivityType = dataIntentDataGetValue.getActivityType();
            }


            // read data.intentData.getValue().activityType == 0
            dataIntentDataActivityTypeZero = (androidx.databinding.ViewDataBinding.safeUnbox(dataIntentDataActivityType)) == (0);
            // read data.intentData.getValue().activityType == 1
            dataIntentDataActivityTypeOne = (androidx.databinding.ViewDataBinding.safeUnbox(dataIntentDataActivityType)) == (1);
        // safeUnbox turns a null activityType into 0, so with no model or no value the first
        // FrameLayout is shown.
        if((dirtyFlags & 0x7L) != 0) {
            if(dataIntentDataActivityTypeZero) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(dataIntentDataActivityTypeOne) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read data.intentData.getValue().activityType == 0 ? View.VISIBLE : View.GONE
            dataIntentDataActivityTypeZeroViewVISIBLEViewGONE = ((dataIntentDataActivityTypeZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.intentData.getValue().activityType == 1 ? View.VISIBLE : View.GONE
            dataIntentDataActivityTypeOneViewVISIBLEViewGONE = ((dataIntentDataActivityTypeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked values: activityType 0 shows mboundView1 and hides mboundView2, 1 does the
            // reverse, and any other value, such as 2, hides both.
            this.mboundView1.setVisibility(dataIntentDataActivityTypeZeroViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(dataIntentDataActivityTypeOneViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
