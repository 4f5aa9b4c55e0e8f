/*
 * Binds the views of a layout whose root is a SwipeRefreshLayout, and keeps five of its badge
 * views in step with a MainViewModel. The public constructor collects the inflated views into a
 * slot array, hands them to the superclass, then schedules a first bind. Setting the model, or a
 * change in one of the four LiveData fields it observes, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then copies and clears those bits, re-reads only the affected LiveData,
 * and pushes counts or a dot state into the matching badges. mDirtyFlags is the one piece of
 * shared state and is only touched inside synchronized(this).
 */
package com.zx.leyidui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainMineBindingImpl extends FragmentMainMineBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can place views found by
     * id; slots 0 to 5 are not in this table and are the six views whose tags the constructor
     * later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.g1, 6);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.g9, 7);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.header_bg, 8);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.avatar, 9);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.user_container, 10);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.nick_name, 11);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.user_id, 12);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.credits, 13);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.earn_credits, 14);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.card1, 15);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.after_sales, 16);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.card2, 17);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.grid, 18);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.points, 19);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.delivery_address, 20);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.invitation_history, 21);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.contactKF, 22);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.contactCompany, 23);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.setting, 24);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.playerGroup, 25);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.inviteReward, 26);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.myTeam, 27);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.a, 28);
        sViewsWithIds.put(com.zx.leyidui.AppResources.id.feed_container, 29);
    }

    /**
     * mapBindings walks the view tree under root and fills an array of 30 slots, so the count must
     * be one more than the highest slot used (29, feed_container).
     */
    public FragmentMainMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects, in the superclass's parameter order; 4
     * is the number of observed fields, matching local field ids 0 to 3 in onFieldChange.
     */
    private FragmentMainMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.zx.leyidui.view.item.BadgeItem) bindings[28]
            , (com.zx.leyidui.view.item.BadgeItem) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.zx.leyidui.view.item.BadgeItem) bindings[23]
            , (com.zx.leyidui.view.item.BadgeItem) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (com.zx.leyidui.view.item.BadgeItem) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zx.leyidui.view.InterceptClickViewGroup) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.zx.leyidui.view.layout.FixedColumnGridLayout) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (com.zx.leyidui.view.item.BadgeItem) bindings[21]
            , (com.zx.leyidui.view.item.BadgeItem) bindings[26]
            , (com.zx.leyidui.view.item.BadgeItem) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (com.zx.leyidui.view.item.BadgeItem) bindings[1]
            , (com.zx.leyidui.view.item.BadgeItem) bindings[2]
            , (com.zx.leyidui.view.item.BadgeItem) bindings[25]
            , (com.zx.leyidui.view.item.BadgeItem) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.zx.leyidui.view.item.BadgeItem) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.zx.leyidui.view.item.BadgeItem) bindings[3]
            , (com.zx.leyidui.view.item.BadgeItem) bindings[4]
            , (com.zx.leyidui.view.item.BadgeItem) bindings[5]
            );
        // The six views mapped without ids have their tags set to null once they are in the array.
        this.ordering.setTag(null);
        this.packed.setTag(null);
        this.refresh.setTag(null);
        this.waiting.setTag(null);
        this.writeOffOrder.setTag(null);
        this.writeOffRecords.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the invalidate bit so that the first executeBindings fills every badge.
        invalidateAll();
    }

    /**
     * Overwrites every flag with 0x20 rather than OR-ing it in; 0x20 is part of every mask tested
     * in executeBindings (0x31, 0x32, 0x34, 0x38), so the next pass re-reads all four LiveData
     * values and updates all five badges. Example: 0x20 & 0x34 = 0x20, which is not zero, so the
     * waiting badge is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, i.e. between a change or setData and the next
     * executeBindings.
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
     * Variable id 1 is the only one accepted and routes to setData; any other id returns false so
     * the caller knows the variable was not taken. A value of the wrong type fails on the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x10L;
        }
        // Notifies property id 1 before requesting the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataProgressOrderCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataPackagedOrderCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataArrivedOrderCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataLiveDataUserBean((androidx.lifecycle.LiveData<com.zx.leyidui.model.response.Result<com.zx.leyidui.data.local.bean.UserBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole value changed) marks bit 0x1; returning true lets the caller
     * schedule a rebind, which updates the ordering badge alone. Any other fieldId returns false
     * and marks nothing.
     */
    private boolean onChangeDataProgressOrderCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataProgressOrderCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the progress handler, but sets bit 0x2, which only the packed badge's mask
     * selects.
     */
    private boolean onChangeDataPackagedOrderCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataPackagedOrderCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, selected only by the waiting badge's mask.
     */
    private boolean onChangeDataArrivedOrderCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataArrivedOrderCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which refreshes both write-off badges from the user Result.
     */
    private boolean onChangeDataLiveDataUserBean(androidx.lifecycle.LiveData<com.zx.leyidui.model.response.Result<com.zx.leyidui.data.local.bean.UserBean>> DataLiveDataUserBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets a
        // new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataArrivedLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataProgressOrderCountLiveData = null;
        com.zx.leyidui.viewmodel.main.MainViewModel data = mData;
        com.zx.leyidui.model.response.Result dataLiveDataUserBeanGetValue = null;
        java.lang.Integer dataPackagedLiveData = null;
        java.lang.Integer dataProgressLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataArrivedOrderCountLiveData = null;
        androidx.lifecycle.LiveData<com.zx.leyidui.model.response.Result<com.zx.leyidui.data.local.bean.UserBean>> dataLiveDataUserBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataPackagedOrderCountLiveData = null;

        // 0x3f covers all six bits. Each inner mask combines one field bit with the data (0x10)
        // and invalidate (0x20) bits. Example: if only packagedOrderCountLiveData changed, the
        // flags are 0x2; 0x2 & 0x31 = 0 and 0x2 & 0x32 = 0x2, so only the packed branch runs.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    if (data != null) {
                        // read Data.progressOrderCountLiveData
                        dataProgressOrderCountLiveData = data.progressOrderCountLiveData;
                    }
                    // Registers index 0 on whatever LiveData the current model holds, replacing
                    // any earlier registration, so later changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, dataProgressOrderCountLiveData);

                    // read Data.progressOrderCountLiveData.getValue()
                    dataProgressLiveData = (dataProgressOrderCountLiveData != null) ? dataProgressOrderCountLiveData.getValue() : null;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (data != null) {
                        // read Data.packagedOrderCountLiveData
                        dataPackagedOrderCountLiveData = data.packagedOrderCountLiveData;
                    }
                    updateLiveDataRegistration(1, dataPackagedOrderCountLiveData);

                    // read Data.packagedOrderCountLiveData.getValue()
                    dataPackagedLiveData = (dataPackagedOrderCountLiveData != null) ? dataPackagedOrderCountLiveData.getValue() : null;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (data != null) {
                        // read Data.arrivedOrderCountLiveData
                        dataArrivedOrderCountLiveData = data.arrivedOrderCountLiveData;
                    }
                    updateLiveDataRegistration(2, dataArrivedOrderCountLiveData);

                    // read Data.arrivedOrderCountLiveData.getValue()
                    dataArrivedLiveData = (dataArrivedOrderCountLiveData != null) ? dataArrivedOrderCountLiveData.getValue() : null;
                }
                // The user LiveData comes from a getter, not a field like the three counts, and is
                // registered under index 3.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (data != null) {
                        // read Data.getLiveDataUserBean()
                        dataLiveDataUserBean = data.getLiveDataUserBean();
                    }
                    updateLiveDataRegistration(3, dataLiveDataUserBean);

                    // read Data.getLiveDataUserBean().getValue()
                    dataLiveDataUserBeanGetValue = (dataLiveDataUserBean != null) ? dataLiveDataUserBean.getValue() : null;
                }
        }
        // Uses the same masks as the read phase, so a badge is only updated when its value was
        // just read.
        if ((dirtyFlags & 0x31L) != 0) {
            com.zx.leyidui.view.item.BadgeItem.badgeNumber(this.ordering, dataProgressLiveData);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.zx.leyidui.view.item.BadgeItem.badgeNumber(this.packed, dataPackagedLiveData);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.zx.leyidui.view.item.BadgeItem.badgeNumber(this.waiting, dataArrivedLiveData);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Both write-off badges take their dot state from the same Result value.
            com.zx.leyidui.view.item.BadgeItem.dotVisibility(this.writeOffOrder, dataLiveDataUserBeanGetValue);
            com.zx.leyidui.view.item.BadgeItem.dotVisibility(this.writeOffRecords, dataLiveDataUserBeanGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.progressOrderCountLiveData
        flag 1 (0x2L): data.packagedOrderCountLiveData
        flag 2 (0x4L): data.arrivedOrderCountLiveData
        flag 3 (0x8L): data.liveDataUserBean
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
