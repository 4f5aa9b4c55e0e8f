/*
 * Drives the bottom product panel's visibility from two integer LiveData fields of
 * ProductDetailViewModel. addressState picks which of three address views shows, and payState
 * picks between two pay containers. A change arrives in one of three ways: setViewModel,
 * invalidateAll, or a LiveData update routed through onFieldChange. Each one ORs a bit into
 * mDirtyFlags; the first two ask for a rebind directly, and the LiveData path returns true so the
 * base class schedules one. executeBindings then takes and clears those bits under the lock,
 * re-reads only the LiveData whose bits are set, re-registers observers for them and applies
 * View.VISIBLE or View.GONE. After construction, every read and write of mDirtyFlags is inside
 * synchronized(this), so bits set from another thread are not lost between passes.
 */
package com.zx.leyidui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.leyidui.AppResources;

public class FragmentProductBottomBindingImpl extends FragmentProductBottomBinding {

    /**
     * No include entries are listed, so mapBindings finds the pointPay and wxPay roots only as
     * views with ids at slots 6 and 7, and the constructor wraps them in their own bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 5 are not
     * listed here: slot 0 is the root, and slots 1 to 5 are filled without this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.point_pay, 6);
        sViewsWithIds.put(AppResources.id.wx_pay, 7);
        sViewsWithIds.put(AppResources.id.product_im, 8);
        sViewsWithIds.put(AppResources.id.product_name, 9);
        sViewsWithIds.put(AppResources.id.close, 10);
        sViewsWithIds.put(AppResources.id.product_limit, 11);
        sViewsWithIds.put(AppResources.id.stock, 12);
        sViewsWithIds.put(AppResources.id.tag_barrier, 13);
        sViewsWithIds.put(AppResources.id.decrease, 14);
        sViewsWithIds.put(AppResources.id.et_num, 15);
        sViewsWithIds.put(AppResources.id.add, 16);
        sViewsWithIds.put(AppResources.id.topBarrier, 17);
        sViewsWithIds.put(AppResources.id.specification, 18);
        sViewsWithIds.put(AppResources.id.divider, 19);
        sViewsWithIds.put(AppResources.id.address_none, 20);
        sViewsWithIds.put(AppResources.id.address_none_add, 21);
        sViewsWithIds.put(AppResources.id.address_name, 22);
        sViewsWithIds.put(AppResources.id.address_phone, 23);
        sViewsWithIds.put(AppResources.id.address_detail, 24);
        sViewsWithIds.put(AppResources.id.address_mask, 25);
        sViewsWithIds.put(AppResources.id.city_im, 26);
        sViewsWithIds.put(AppResources.id.city_name, 27);
        sViewsWithIds.put(AppResources.id.city_address, 28);
        sViewsWithIds.put(AppResources.id.barrier, 29);
        sViewsWithIds.put(AppResources.id.pay_container, 30);
        sViewsWithIds.put(AppResources.id.radio_pay_group, 31);
        sViewsWithIds.put(AppResources.id.radio_point_pay, 32);
        sViewsWithIds.put(AppResources.id.radio_wx_pay, 33);
        sViewsWithIds.put(AppResources.id.combine_pay, 34);
    }
    /**
     * Id-less views that this class binds itself. mboundView3 shows when addressState is 2,
     * mboundView4 when payState is 0, and mboundView5 when payState is 1 or 2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    /**
     * 35 is the size of the bindings array, one slot for each index from 0 to 34 used by the
     * private constructor.
     */
    public FragmentProductBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root ConstraintLayout, passed as exchangeContainer, and indices 6 and 7 are
     * wrapped by the nested bindings' bind when present. The 2 is the number of LiveData slots
     * used by onFieldChange: 0 for addressState and 1 for payState.
     */
    private FragmentProductBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[30]
            , (bindings[6] != null) ? com.zx.leyidui.databinding.ProductDetailBottomDialogPointPayBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (bindings[7] != null) ? com.zx.leyidui.databinding.ProductDetailBottomDialogWxPayBinding.bind((android.view.View) bindings[7]) : null
            );
        // Clears the tags on the views this class binds itself, once they have been taken out of
        // bindings.
        this.addressGroup.setTag(null);
        this.addressNoneGroup.setTag(null);
        this.exchangeContainer.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on root so it can be looked up from the view later, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views show state
        // (all values read as 0) even before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns only 0x8, replacing any earlier bits. 0x8 lies inside both the 0xd address mask and
     * the 0xe pay mask, so the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until the executeBindings pass that clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 belongs to this layout and is forwarded to setViewModel. Any other id
     * returns false so the caller knows nothing was applied, and a value of the wrong type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zx.leyidui.viewmodel.product.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.leyidui.viewmodel.product.ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId emits; the slot numbers match the
     * updateLiveDataRegistration calls in executeBindings. Returning true makes the base class
     * schedule a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPayState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed. Bit 0x1 is in 0xd but not in 0xe, so the next pass
     * updates only the address views.
     */
    private boolean onChangeViewModelAddressState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAddressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the address handler but sets 0x2, which only the 0xe pay mask covers.
     */
    private boolean onChangeViewModelPayState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the scheduled rebind and recomputes only the view groups whose mask bits are set.
     * Values that are not recomputed keep their defaults, but those defaults are never written to
     * views, because each write is guarded by the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelAddressStateIntValue = 0;
        boolean viewModelAddressStateIntValueInt1 = false;
        boolean viewModelAddressStateIntValueInt2 = false;
        boolean viewModelAddressStateIntValueInt0 = false;
        int viewModelAddressStateIntValueInt1ViewVISIBLEViewGONE = 0;
        int viewModelAddressStateIntValueInt2ViewVISIBLEViewGONE = 0;
        int viewModelAddressStateIntValueInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAddressState = null;
        java.lang.Integer viewModelAddressStateValue = null;
        int viewModelPayStateIntValue = 0;
        boolean viewModelPayStateIntValueInt1 = false;
        boolean viewModelPayStateIntValueInt0 = false;
        boolean viewModelPayStateIntValueInt2 = false;
        boolean viewModelPayStateIntValueInt1ViewModelPayStateIntValueInt2 = false;
        int viewModelPayStateIntValueInt0ViewVISIBLEViewGONE = 0;
        int viewModelPayStateIntValueInt1ViewModelPayStateIntValueInt2ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPayState = null;
        java.lang.Integer viewModelPayStateValue = null;
        com.zx.leyidui.viewmodel.product.ProductDetailViewModel viewModel = mViewModel;

        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf is the union of the four input bits (0x1 addressState, 0x2 payState, 0x4 model, 0x8
        // invalidateAll); with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: addressState 1 makes addressGroup VISIBLE and addressNoneGroup and
            // mboundView3 GONE. Null or 0 shows only addressNoneGroup. Any value other than 0, 1
            // or 2 leaves all three GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                    // A null view model leaves the LiveData null, which unregisters slot 0 and
                    // makes the value unbox to 0.
                    if (viewModel != null) {
                        // read viewModel.addressState
                        viewModelAddressState = viewModel.addressState;
                    }
                    // Observes the current addressState in place of any LiveData previously held
                    // in slot 0, so later changes come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelAddressState);

                    if (viewModelAddressState != null) {
                        // read viewModel.addressState.getValue()
                        viewModelAddressStateValue = viewModelAddressState.getValue();
                    }

                    // read safeUnbox(viewModel.addressState.getValue())
                    viewModelAddressStateIntValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddressStateValue);
                    // read safeUnbox(viewModel.addressState.getValue()) == 1
                    viewModelAddressStateIntValueInt1 = (viewModelAddressStateIntValue) == (1);
                    // read safeUnbox(viewModel.addressState.getValue()) == 2
                    viewModelAddressStateIntValueInt2 = (viewModelAddressStateIntValue) == (2);
                    // read safeUnbox(viewModel.addressState.getValue()) == 0
                    viewModelAddressStateIntValueInt0 = (viewModelAddressStateIntValue) == (0);
                // Records which side of each address comparison was taken, as bit pairs
                // 0x800/0x400, 0x200/0x100 and 0x80/0x40, on the local copy only.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAddressStateIntValueInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAddressStateIntValueInt2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAddressStateIntValueInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read safeUnbox(viewModel.addressState.getValue()) == 1 ? View.VISIBLE : View.GONE
                    viewModelAddressStateIntValueInt1ViewVISIBLEViewGONE = ((viewModelAddressStateIntValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.addressState.getValue()) == 2 ? View.VISIBLE : View.GONE
                    viewModelAddressStateIntValueInt2ViewVISIBLEViewGONE = ((viewModelAddressStateIntValueInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.addressState.getValue()) == 0 ? View.VISIBLE : View.GONE
                    viewModelAddressStateIntValueInt0ViewVISIBLEViewGONE = ((viewModelAddressStateIntValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Pay branch, run when 0x2, 0x4 or 0x8 is set. It handles null the same way as the
            // address branch, so a missing payState counts as 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payState
                        viewModelPayState = viewModel.payState;
                    }
                    // Keeps slot 1 observing the current payState so its changes reach
                    // onChangeViewModelPayState.
                    updateLiveDataRegistration(1, viewModelPayState);

                    if (viewModelPayState != null) {
                        // read viewModel.payState.getValue()
                        viewModelPayStateValue = viewModelPayState.getValue();
                    }

                    // read safeUnbox(viewModel.payState.getValue())
                    viewModelPayStateIntValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayStateValue);
                    // read safeUnbox(viewModel.payState.getValue()) == 1
                    viewModelPayStateIntValueInt1 = (viewModelPayStateIntValue) == (1);
                    // read safeUnbox(viewModel.payState.getValue()) == 0
                    viewModelPayStateIntValueInt0 = (viewModelPayStateIntValue) == (0);
                // Records the outcome of the == 1 test as 0x8000 or 0x4000; 0x4000 is what lets
                // the == 2 test further down run.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelPayStateIntValueInt1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelPayStateIntValueInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read safeUnbox(viewModel.payState.getValue()) == 0 ? View.VISIBLE : View.GONE
                    viewModelPayStateIntValueInt0ViewVISIBLEViewGONE = ((viewModelPayStateIntValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // payState == 2 is only evaluated when payState != 1
        if ((dirtyFlags & 0x4000L) != 0) {

                // read safeUnbox(viewModel.payState.getValue()) == 2
                viewModelPayStateIntValueInt2 = (viewModelPayStateIntValue) == (2);
        }

        // Example: payState 2 sets 0x4000, so the == 2 test gives true and mboundView5 becomes
        // VISIBLE while mboundView4 is GONE. payState 1 short-circuits to the same result.
        // payState 0 gives the reverse, and payState 3 leaves both GONE.
        if ((dirtyFlags & 0xeL) != 0) {

                // read safeUnbox(viewModel.payState.getValue()) == 1 ? true : safeUnbox(viewModel.payState.getValue()) == 2
                viewModelPayStateIntValueInt1ViewModelPayStateIntValueInt2 = ((viewModelPayStateIntValueInt1) ? (true) : (viewModelPayStateIntValueInt2));
            // The 0x20/0x10 bits record the combined result on the local copy only.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelPayStateIntValueInt1ViewModelPayStateIntValueInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (payState == 1 || payState == 2) ? View.VISIBLE : View.GONE
                viewModelPayStateIntValueInt1ViewModelPayStateIntValueInt2ViewVISIBLEViewGONE = ((viewModelPayStateIntValueInt1ViewModelPayStateIntValueInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Address views are written only when an address-relevant bit was set, so a payState
        // change alone leaves them untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.addressGroup.setVisibility(viewModelAddressStateIntValueInt1ViewVISIBLEViewGONE);
            this.addressNoneGroup.setVisibility(viewModelAddressStateIntValueInt0ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelAddressStateIntValueInt2ViewVISIBLEViewGONE);
        }
        // Pay containers are written only under the 0xe mask, so an addressState change alone
        // leaves them untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView4.setVisibility(viewModelPayStateIntValueInt0ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelPayStateIntValueInt1ViewModelPayStateIntValueInt2ViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8. Only
     * bits 0x1 to 0x8 are ever stored here; the higher bits exist only on the local copy in
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
