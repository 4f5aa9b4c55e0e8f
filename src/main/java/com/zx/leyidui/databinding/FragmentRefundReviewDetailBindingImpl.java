/*
 * Binds a refund-review screen's views to a RefundReviewViewModel and shows or hides status panels
 * based on two LiveData values. setViewmodel, the LiveData callbacks routed through onFieldChange,
 * and invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, rereads the viewmodel, and updates only the views whose inputs changed.
 * Bits 0 and 1 track refundOrderState and refundOrderStateVo, bit 2 the viewmodel itself and bit 3
 * a full invalidation, so mask 0xd selects work that depends on refundOrderState and 0xe work that
 * depends on refundOrderStateVo. After construction, mDirtyFlags is read and written only under
 * the instance lock.
 */
package com.zx.leyidui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRefundReviewDetailBindingImpl extends FragmentRefundReviewDetailBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 10 to 50
     * come from this table, while slots 0 to 9 are views the layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The slot numbers here must match the indexes the constructor reads from bindings; for
        // example, id refresh lands in slot 10, which is cast to SwipeRefreshLayout.
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.refresh, 10);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.refunding_wrapper_tag1, 11);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.refunding_wrapper_tag2, 12);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.refund_success_wrapper_tag1, 13);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.refund_success_wrapper_yuan, 14);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.refund_success_wrapper_tag2, 15);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.refund_success_wrapper_point, 16);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.reject_refund_wrapper_tag1, 17);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.reject_refund_wrapper_tag2, 18);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.reject_refund_wrapper_tag3, 19);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.waiting_buy_return_wrapper_tag1, 20);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.waiting_buy_return_wrapper_tag2, 21);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.over_buy_return_wrapper_tag1, 22);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.over_buy_return_wrapper_tag2, 23);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.over_buy_return_wrapper_tag3, 24);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.tag1, 25);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.tag2, 26);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.tag5, 27);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.tag6, 28);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.barrier2, 29);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.tag7, 30);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.tag8, 31);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.tag9, 32);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.express, 33);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.logistics_no_et, 34);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.package_save, 35);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.im, 36);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.product_name, 37);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.price_point, 38);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.properties, 39);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.count, 40);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.receiver_state, 41);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.apply_reson, 42);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.refund_count, 43);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.refundPrice, 44);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.refund_point, 45);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.recycler, 46);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.refund_no, 47);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.request_refund_time, 48);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.contract_service, 49);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.cancel_refund, 50);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView6 and mboundView8 both follow the WaitingBuyerReturn state, and mboundView7
     * follows MerchantWaitingGoods.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings to size the array at 51, one slot more than the highest index (50) in
     * sViewsWithIds.
     */
    public FragmentRefundReviewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Receives views already located by mapBindings; a layout whose view types differ from the
     * casts below fails here with ClassCastException.
     */
    private FragmentRefundReviewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching local field ids 0 and 1 handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zx.leyidui.view.item.TextItem) bindings[9]
            , (com.zx.leyidui.view.item.TextItem) bindings[42]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[50]
            , (com.google.android.material.button.MaterialButton) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.EditText) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.EditText) bindings[34]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (com.zx.leyidui.view.item.TextItem) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.zx.leyidui.view.item.TextItem) bindings[43]
            , (com.zx.leyidui.view.item.TextItem) bindings[47]
            , (com.zx.leyidui.view.item.TextItem) bindings[45]
            , (com.zx.leyidui.view.item.TextItem) bindings[44]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.zx.leyidui.view.item.TextItem) bindings[48]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (com.zx.leyidui.view.CountdownTextView2) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find the tagged views, so they are not
        // treated as unbound later.
        this.applyDescription.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.overBuyReturnWrapper.setTag(null);
        this.refundSuccessWrapper.setTag(null);
        this.refundingWrapper.setTag(null);
        this.rejectRefundWrapper.setTag(null);
        this.waitingBuyReturnWrapper.setTag(null);
        // Marks the root view so this binding can later be recovered from it.
        setRootTag(root);
        // Schedules the first full bind; bit 0x8 is the only thing that makes executeBindings
        // apply valueMaxLength.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing is enough, because 0x8 alone passes both the
                // 0xd and 0xe masks and so recomputes every view.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it immediately, so several changes made in
        // a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a LiveData change that arrived after the
            // last pass, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used by code that sets variables by id rather than through setViewmodel.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts, the same id passed to
        // notifyPropertyChanged in setViewmodel.
        if (3 == variableId) {
            setViewmodel((com.zx.leyidui.viewmodel.order.RefundReviewViewModel) variable);
        }
        else  {
            // Returning false tells the caller the id is not a variable of this layout, and
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.zx.leyidui.viewmodel.order.RefundReviewViewModel Viewmodel) {
        // Null is accepted; executeBindings then finds no LiveData, all comparisons fail, and
        // every state panel is set to GONE.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 passes both masks, so a new viewmodel rereads both LiveData fields and
            // re-registers observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration (0 or 1), and returning true requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRefundOrderState((androidx.lifecycle.MutableLiveData<com.zx.leyidui.model.order.RefundOrderState>) object, fieldId);
            case 1 :
                return onChangeViewmodelRefundOrderStateVo((androidx.lifecycle.MutableLiveData<com.zx.leyidui.model.order.RefundOrderStateVo>) object, fieldId);
        }
        // Unregistered slots report no change, so no rebind follows.
        return false;
    }
    /**
     * Marks only bit 0x1, so the next pass recomputes mboundView6 to mboundView8 and leaves the
     * five wrapper panels alone.
     */
    private boolean onChangeViewmodelRefundOrderState(androidx.lifecycle.MutableLiveData<com.zx.leyidui.model.order.RefundOrderState> ViewmodelRefundOrderState, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only bit 0x2. For example, if dirtyFlags is 0x2, then 0x2 & 0xd is 0 and 0x2 & 0xe is
     * 2, so only the five wrapper panels are updated.
     */
    private boolean onChangeViewmodelRefundOrderStateVo(androidx.lifecycle.MutableLiveData<com.zx.leyidui.model.order.RefundOrderStateVo> ViewmodelRefundOrderStateVo, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes on the thread that runs the rebind, using a snapshot of the dirty
     * bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets a fresh bit and triggers another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works from the same viewmodel even if
        // setViewmodel runs meanwhile.
        com.zx.leyidui.viewmodel.order.RefundReviewViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<com.zx.leyidui.model.order.RefundOrderState> viewmodelRefundOrderState = null;
        com.zx.leyidui.model.order.RefundOrderState viewmodelRefundOrderStateGetValue = null;
        boolean isWaitingBuyerReturn = false;
        boolean isMerchantWaitingGoods = false;
        int waitingBuyerReturnVisibility = 0;
        int merchantWaitingGoodsVisibility = 0;
        androidx.lifecycle.LiveData<com.zx.leyidui.model.order.RefundOrderStateVo> viewmodelRefundOrderStateVo = null;
        com.zx.leyidui.model.order.RefundOrderStateVo viewmodelRefundOrderStateVoGetValue = null;
        boolean isWaitingPackageReturn = false;
        boolean isRefundReject = false;
        boolean isRefundSuccess = false;
        boolean isPackageReturnOverTime = false;
        boolean isRefunding = false;
        int waitingPackageReturnVisibility = 0;
        int refundRejectVisibility = 0;
        int refundSuccessVisibility = 0;
        int packageReturnOverTimeVisibility = 0;
        int refundingVisibility = 0;

        // 0xf covers all four source bits; when none are set, the state flags and visibilities
        // keep their defaults and are not applied below.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for a refundOrderState change, a new viewmodel or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    // A null viewmodel leaves the LiveData reference null, which the registration
                    // below treats as nothing to observe.
                    if (viewmodel != null) {
                        // read viewmodel.refundOrderState
                        viewmodelRefundOrderState = viewmodel.refundOrderState;
                    }
                    // Moves slot 0's observer to the current LiveData, so later emissions reach
                    // onChangeViewmodelRefundOrderState; it must happen before getValue so no
                    // value is missed.
                    updateLiveDataRegistration(0, viewmodelRefundOrderState);


                    // A LiveData that has not been given a value yields null here, which matches
                    // no state and hides both panels.
                    if (viewmodelRefundOrderState != null) {
                        // read viewmodel.refundOrderState.getValue()
                        viewmodelRefundOrderStateGetValue = viewmodelRefundOrderState.getValue();
                    }


                    // read viewmodel.refundOrderState.getValue() == RefundOrderState.WaitingBuyerReturn
                    isWaitingBuyerReturn = (viewmodelRefundOrderStateGetValue) == (com.zx.leyidui.model.order.RefundOrderState.WaitingBuyerReturn);
                    // read viewmodel.refundOrderState.getValue() == RefundOrderState.MerchantWaitingGoods
                    isMerchantWaitingGoods = (viewmodelRefundOrderStateGetValue) == (com.zx.leyidui.model.order.RefundOrderState.MerchantWaitingGoods);
                // The extra bits ORed in here and below follow the flag mapping at the end of the
                // class; nothing later in this method reads them.
                if((dirtyFlags & 0xdL) != 0) {
                    if(isWaitingBuyerReturn) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(isMerchantWaitingGoods) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // Only two outcomes are possible: VISIBLE when the state matches, otherwise
                    // GONE, so hidden panels take no layout space.
                    waitingBuyerReturnVisibility = (isWaitingBuyerReturn) ? View.VISIBLE : View.GONE;
                    merchantWaitingGoodsVisibility = (isMerchantWaitingGoods) ? View.VISIBLE : View.GONE;
            }

            // Runs for a refundOrderStateVo change, a new viewmodel or a full invalidation,
            // independently of the block above.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.refundOrderStateVo
                        viewmodelRefundOrderStateVo = viewmodel.refundOrderStateVo;
                    }
                    // Moves slot 1's observer to the current refundOrderStateVo LiveData before
                    // its value is read.
                    updateLiveDataRegistration(1, viewmodelRefundOrderStateVo);


                    if (viewmodelRefundOrderStateVo != null) {
                        // read viewmodel.refundOrderStateVo.getValue()
                        viewmodelRefundOrderStateVoGetValue = viewmodelRefundOrderStateVo.getValue();
                    }


                    // read viewmodel.refundOrderStateVo.getValue() == RefundOrderStateVo.WaitingPackageReturn
                    isWaitingPackageReturn = (viewmodelRefundOrderStateVoGetValue) == (com.zx.leyidui.model.order.RefundOrderStateVo.WaitingPackageReturn);
                    // read viewmodel.refundOrderStateVo.getValue() == RefundOrderStateVo.RefundReject
                    isRefundReject = (viewmodelRefundOrderStateVoGetValue) == (com.zx.leyidui.model.order.RefundOrderStateVo.RefundReject);
                    // read viewmodel.refundOrderStateVo.getValue() == RefundOrderStateVo.RefundSuccess
                    isRefundSuccess = (viewmodelRefundOrderStateVoGetValue) == (com.zx.leyidui.model.order.RefundOrderStateVo.RefundSuccess);
                    // read viewmodel.refundOrderStateVo.getValue() == RefundOrderStateVo.PackageReturnOverTime
                    isPackageReturnOverTime = (viewmodelRefundOrderStateVoGetValue) == (com.zx.leyidui.model.order.RefundOrderStateVo.PackageReturnOverTime);
                    // read viewmodel.refundOrderStateVo.getValue() == RefundOrderStateVo.Refunding
                    isRefunding = (viewmodelRefundOrderStateVoGetValue) == (com.zx.leyidui.model.order.RefundOrderStateVo.Refunding);
                // A single value can equal at most one of the five constants, so at most one
                // wrapper panel ends up VISIBLE; a null value hides all five.
                if((dirtyFlags & 0xeL) != 0) {
                    if(isWaitingPackageReturn) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(isRefundReject) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(isRefundSuccess) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(isPackageReturnOverTime) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(isRefunding) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // Each panel depends on its own comparison, so the order of these assignments
                    // does not matter.
                    refundRejectVisibility = (isRefundReject) ? View.VISIBLE : View.GONE;
                    refundSuccessVisibility = (isRefundSuccess) ? View.VISIBLE : View.GONE;
                    packageReturnOverTimeVisibility = (isPackageReturnOverTime) ? View.VISIBLE : View.GONE;
                    waitingPackageReturnVisibility = (isWaitingPackageReturn) ? View.VISIBLE : View.GONE;
                    refundingVisibility = (isRefunding) ? View.VISIBLE : View.GONE;
            }

        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // These three views are set only when a refundOrderState-related bit was in the
            // snapshot, so a refundOrderStateVo-only change does not overwrite them with the
            // default 0.
            this.mboundView6.setVisibility(waitingBuyerReturnVisibility);
            this.mboundView7.setVisibility(merchantWaitingGoodsVisibility);
            // mboundView8 deliberately reuses the WaitingBuyerReturn visibility, so it always
            // shows and hides together with mboundView6.
            this.mboundView8.setVisibility(waitingBuyerReturnVisibility);
        }
        // Bit 0x8 is set only by invalidateAll, so this call runs on the first bind and on
        // explicit full invalidations, not on viewmodel or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.zx.leyidui.view.item.TextItem.valueMaxLength(this.applyDescription, 10);
        }
        // Skipping this block when no refundOrderStateVo-related bit is set keeps the five panels
        // from being reset to the default visibility of 0 (VISIBLE).
        if ((dirtyFlags & 0xeL) != 0) {

            this.overBuyReturnWrapper.setVisibility(packageReturnOverTimeVisibility);
            this.refundSuccessWrapper.setVisibility(refundSuccessVisibility);
            this.refundingWrapper.setVisibility(refundingVisibility);
            this.rejectRefundWrapper.setVisibility(refundRejectVisibility);
            this.waitingBuyReturnWrapper.setVisibility(waitingPackageReturnVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.refundOrderState
        flag 1 (0x2L): viewmodel.refundOrderStateVo
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): refundOrderStateVo == RefundSuccess false
        flag 5 (0x20L): refundOrderStateVo == RefundSuccess true
        flag 6 (0x40L): refundOrderStateVo == Refunding false
        flag 7 (0x80L): refundOrderStateVo == Refunding true
        flag 8 (0x100L): refundOrderStateVo == PackageReturnOverTime false
        flag 9 (0x200L): refundOrderStateVo == PackageReturnOverTime true
        flag 10 (0x400L): refundOrderStateVo == RefundReject false
        flag 11 (0x800L): refundOrderStateVo == RefundReject true
        flag 12 (0x1000L): refundOrderState == WaitingBuyerReturn false
        flag 13 (0x2000L): refundOrderState == WaitingBuyerReturn true
        flag 14 (0x4000L): refundOrderStateVo == WaitingPackageReturn false
        flag 15 (0x8000L): refundOrderStateVo == WaitingPackageReturn true
        flag 16 (0x10000L): refundOrderState == MerchantWaitingGoods false
        flag 17 (0x20000L): refundOrderState == MerchantWaitingGoods true
      flag mapping end*/
}
