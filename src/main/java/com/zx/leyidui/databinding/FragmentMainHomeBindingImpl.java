/*
 * Binds the home fragment's views to a MainViewModel and shows or hides the newPersonProduct view
 * according to the model's userConsumerBool LiveData. The constructor sorts the inflated hierarchy
 * into a 20-slot array using sViewsWithIds, passes the slots to the superclass fields, and then
 * marks everything dirty. setData, invalidateAll and LiveData change callbacks each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and applies the visibility.
 */
package com.zx.leyidui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.leyidui.AppResources;

public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 0 to 2 (root,
        // innerLayout, newPersonProduct) have no id entry here, and slot 3 holds the included
        // title bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.title_bar, 3);
        sViewsWithIds.put(AppResources.id.refresh, 4);
        sViewsWithIds.put(AppResources.id.coordinator, 5);
        sViewsWithIds.put(AppResources.id.appbar, 6);
        sViewsWithIds.put(AppResources.id.collapsing, 7);
        sViewsWithIds.put(AppResources.id.activity_recycler, 8);
        sViewsWithIds.put(AppResources.id.banner, 9);
        sViewsWithIds.put(AppResources.id.count_down_text, 10);
        sViewsWithIds.put(AppResources.id.new_consumer_more, 11);
        sViewsWithIds.put(AppResources.id.newConsumerRv, 12);
        sViewsWithIds.put(AppResources.id.process_banner, 13);
        sViewsWithIds.put(AppResources.id.container, 14);
        sViewsWithIds.put(AppResources.id.group, 15);
        sViewsWithIds.put(AppResources.id.sign, 16);
        sViewsWithIds.put(AppResources.id.point, 17);
        sViewsWithIds.put(AppResources.id.vp, 18);
        sViewsWithIds.put(AppResources.id.invite, 19);
    }
    @NonNull
    private final android.widget.LinearLayout innerLayout;

    public FragmentMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: one more than the highest index, 19, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData registered
        // at local field id 0 in executeBindings. The title bar at slot 3 gets its own binding, or
        // null when that view is absent.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.youth.banner.Banner) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.zx.leyidui.view.CountdownTextView) bindings[10]
            , (com.zx.leyidui.view.radiogroup.NestedRadioGroup) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zx.leyidui.view.radiogroup.NestedRadioLayout) bindings[17]
            , (com.youth.banner.Banner) bindings[13]
            , (com.zx.leyidui.view.MainSwipeRefreshLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zx.leyidui.view.radiogroup.NestedRadioLayout) bindings[16]
            , bindings[3] != null ? com.zx.leyidui.databinding.MainTitleBarBinding.bind((View) bindings[3]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        // These three views have no id entry, so their tags are cleared once their references are
        // stored.
        this.innerLayout.setTag(null);
        this.newPersonProduct.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Replacing the initial all-ones flags with 0x4 makes the first executeBindings evaluate
        // the model even before setData is called. With no model the value unboxes to false, so
        // newPersonProduct becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Assigning it instead of OR-ing drops other
                // pending bits, but 0x4 alone already satisfies the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending from any setter or LiveData change until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is this layout's id for the data variable. Any other id returns false, so the caller
        // can tell the variable does not belong here.
        if (1 == variableId) {
            setData((com.zx.leyidui.viewmodel.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.leyidui.viewmodel.main.MainViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 marks the model reference as changed. notifyPropertyChanged(1) informs listeners
        // of the data property, and requestRebind schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers for userConsumerBool, and any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUserConsumerBool((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUserConsumerBool(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataUserConsumerBool, int fieldId) {
        // fieldId 0 means the LiveData value changed. Setting 0x1 and returning true makes the
        // library rebind and re-read the value.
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
            // The flags are copied and cleared under the lock, so changes that arrive while
            // bindings run are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataUserConsumerBool = null;
        int dataUserConsumerBoolViewVISIBLEViewGONE = 0;
        com.zx.leyidui.viewmodel.main.MainViewModel data = mData;
        java.lang.Boolean dataUserConsumerBoolGetValue = null;
        boolean dataUserConsumerBoolSafeUnbox = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Any of the three bits requires re-reading the model chain: 0x1 for a LiveData value,
            // 0x2 for a new model, 0x4 for a full invalidate.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read Data.userConsumerBool
                        dataUserConsumerBool = data.userConsumerBool;
                    }
                    // Moves the observer for local field 0 onto the current LiveData, or removes
                    // it when the model is null, so later value changes reach
                    // onChangeDataUserConsumerBool.
                    updateLiveDataRegistration(0, dataUserConsumerBool);


                    if (dataUserConsumerBool != null) {
                        // read Data.userConsumerBool.getValue()
                        dataUserConsumerBoolGetValue = dataUserConsumerBool.getValue();
                    }


                    // read safeUnbox(Data.userConsumerBool.getValue())
                    dataUserConsumerBoolSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataUserConsumerBoolGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(dataUserConsumerBoolSafeUnbox) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read safeUnbox(Data.userConsumerBool.getValue()) ? View.VISIBLE : View.GONE
                    dataUserConsumerBoolViewVISIBLEViewGONE = (dataUserConsumerBoolSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Example: a LiveData holding true gives VISIBLE, while null, false or no model all unbox
        // to false and give GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.newPersonProduct.setVisibility(dataUserConsumerBoolViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
