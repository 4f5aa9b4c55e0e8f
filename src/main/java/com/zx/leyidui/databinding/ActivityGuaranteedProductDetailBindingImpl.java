/*
 * Concrete binding for the guaranteed-product detail layout. A static table gives each identified
 * view a slot index, mapBindings fills a 22-slot array from the inflated root, and the private
 * constructor casts those slots into the parent's view fields. One dirty-flag word records whether
 * a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it. setData only records the view model, and executeBindings assigns no view properties, so the
 * bound model changes no displayed value here.
 */
package com.zx.leyidui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.viewmodel.product.GuaranteedProductDetailViewModel;

public class ActivityGuaranteedProductDetailBindingImpl extends ActivityGuaranteedProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes, guarded by synchronized(this): -1 during construction, 2 after
     * invalidateAll and 0 once executeBindings runs.
     */
    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final FrameLayout mboundView1;

    /**
     * No observable fields are registered (localFieldCount is 0), so there is no field change to
     * react to.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slots 2 to 21 come
        // from this table, while slots 0 and 1 are the root and a second FrameLayout that the
        // constructor reads directly.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(AppResources.id.comm, 2);
        sViewsWithIds.put(AppResources.id.pb, 3);
        sViewsWithIds.put(AppResources.id.task_progress, 4);
        sViewsWithIds.put(AppResources.id.tv_task_remain_days, 5);
        sViewsWithIds.put(AppResources.id.card2, 6);
        sViewsWithIds.put(AppResources.id.sku, 7);
        sViewsWithIds.put(AppResources.id.card3, 8);
        sViewsWithIds.put(AppResources.id.store_time, 9);
        sViewsWithIds.put(AppResources.id.store_im, 10);
        sViewsWithIds.put(AppResources.id.store_name, 11);
        sViewsWithIds.put(AppResources.id.store_address, 12);
        sViewsWithIds.put(AppResources.id.store_navigate, 13);
        sViewsWithIds.put(AppResources.id.store_phone, 14);
        sViewsWithIds.put(AppResources.id.tag, 15);
        sViewsWithIds.put(AppResources.id.webview, 16);
        sViewsWithIds.put(AppResources.id.toolbar, 17);
        sViewsWithIds.put(AppResources.id.get_container, 18);
        sViewsWithIds.put(AppResources.id.bt_sign, 19);
        sViewsWithIds.put(AppResources.id.tv_sign, 20);
        sViewsWithIds.put(AppResources.id.tv_time, 21);
    }

    public ActivityGuaranteedProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot index, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityGuaranteedProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the root of the included header; it is wrapped in its own binding only when
        // present, otherwise the field gets null.
        super(bindingComponent, root, 0, (LinearLayout) bindings[19], (FrameLayout) bindings[6], (LinearLayout) bindings[8], bindings[2] != null ? ProductDetailHeaderGuaranteedBinding.bind((View) bindings[2]) : null, (RelativeLayout) bindings[18], (SeekBar) bindings[3], (TextView) bindings[7], (TextView) bindings[12], (ImageView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[14], (TextView) bindings[9], (ImageView) bindings[15], (TextView) bindings[4], (Toolbar) bindings[17], (TextView) bindings[20], (TextView) bindings[5], (TextView) bindings[21], (WebView) bindings[16]);
        // -1 marks every bit dirty while the fields are still being set; invalidateAll below
        // replaces it with 2.
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // The tags on both FrameLayouts are cleared, and setRootTag then records this binding on
        // root.
        frameLayout.setTag(null);
        FrameLayout frameLayout2 = (FrameLayout) bindings[1];
        this.mboundView1 = frameLayout2;
        frameLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag makes hasPendingBindings true until executeBindings clears it;
            // requestRebind schedules that run.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the only id this layout accepts; any other id returns false so the
        // caller can tell the value was not applied.
        if (1 != variableId) {
            return false;
        }
        setData((GuaranteedProductDetailViewModel) variable);
        return true;
    }

    @Override // com.zx.leyidui.databinding.ActivityGuaranteedProductDetailBinding
    public void setData(@Nullable GuaranteedProductDetailViewModel Data) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mData = Data;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
