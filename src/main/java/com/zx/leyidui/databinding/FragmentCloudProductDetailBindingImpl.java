/*
 * Binds the cloud product detail layout to a data binding object. A static table gives each view
 * with an id a slot in a 32-element array, and mapBindings fills that array from the inflated
 * tree. The private constructor then casts each slot to its view type and passes it to the
 * superclass. All state is one dirty-flag word guarded by this object's lock: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zx.leyidui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.leyidui.AppResources;

public class FragmentCloudProductDetailBindingImpl extends FragmentCloudProductDetailBinding {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run 1 to 31, and slot 0 holds
        // the root view, which is why mapBindings is asked for 32 slots. A new view with an id
        // needs an entry here, a larger count and a matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.scroll, 1);
        sViewsWithIds.put(AppResources.id.status_bar_placeholder, 2);
        sViewsWithIds.put(AppResources.id.banner, 3);
        sViewsWithIds.put(AppResources.id.card, 4);
        sViewsWithIds.put(AppResources.id.progress_recycler, 5);
        sViewsWithIds.put(AppResources.id.unlock_tag, 6);
        sViewsWithIds.put(AppResources.id.count_down_wrapper, 7);
        sViewsWithIds.put(AppResources.id.count_down_text, 8);
        sViewsWithIds.put(AppResources.id.product_name, 9);
        sViewsWithIds.put(AppResources.id.market_price, 10);
        sViewsWithIds.put(AppResources.id.vip_price, 11);
        sViewsWithIds.put(AppResources.id.virtualSalesCount, 12);
        sViewsWithIds.put(AppResources.id.card2, 13);
        sViewsWithIds.put(AppResources.id.sku, 14);
        sViewsWithIds.put(AppResources.id.promotedCommission_wrapper, 15);
        sViewsWithIds.put(AppResources.id.share_title, 16);
        sViewsWithIds.put(AppResources.id.share, 17);
        sViewsWithIds.put(AppResources.id.card3, 18);
        sViewsWithIds.put(AppResources.id.store_time, 19);
        sViewsWithIds.put(AppResources.id.store_im, 20);
        sViewsWithIds.put(AppResources.id.store_name, 21);
        sViewsWithIds.put(AppResources.id.store_address, 22);
        sViewsWithIds.put(AppResources.id.store_navigate, 23);
        sViewsWithIds.put(AppResources.id.store_phone, 24);
        sViewsWithIds.put(AppResources.id.tag, 25);
        sViewsWithIds.put(AppResources.id.sku_description, 26);
        sViewsWithIds.put(AppResources.id.get_container, 27);
        sViewsWithIds.put(AppResources.id.connectKF, 28);
        sViewsWithIds.put(AppResources.id.bt_get, 29);
        sViewsWithIds.put(AppResources.id.price_type, 30);
        sViewsWithIds.put(AppResources.id.buy_price, 31);
    }

    public FragmentCloudProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentCloudProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, which matches onFieldChange handling
        // none. Casts follow the superclass parameter order, not slot order. Slot 0, the root, is
        // cast to SwipeRefreshLayout and passed as refresh, so a layout with any other root type
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (com.zx.leyidui.view.CountdownTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the layout tag the inflated root carries, so setRootTag can store this binding as
        // the root's tag instead.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 stays pending, whatever was set before.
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
        // Only variable id 3 is handled. A value of the wrong type throws ClassCastException, and
        // any other id returns false so the caller knows it was not accepted.
        if (3 == variableId) {
            setViewmodel((com.zx.leyidui.viewmodel.product.CloudProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.zx.leyidui.viewmodel.product.CloudProductDetailViewModel Viewmodel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing here ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit without writing to any view, so hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, which hasPendingBindings counts as pending; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
