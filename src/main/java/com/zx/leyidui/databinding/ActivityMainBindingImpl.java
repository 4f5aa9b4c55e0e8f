/*
 * Concrete binding for activity_main. Its static table gives each id'd view a slot in the array
 * built by mapBindings, and the private constructor hands slots 1 to 3 to the parent's fields. One
 * dirty flag is set by invalidateAll and cleared by executeBindings, and hasPendingBindings
 * reports it.
 */
package com.zx.leyidui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.leyidui.AppResources;

/**
 * activity_main binds no expressions: the views are only mapped into the fields, so
 * executeBindings has nothing to apply.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null because activity_main contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout/activity_main_0 tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are indexes into the bindings array: 1 is the pager, 2 the banner
        // container and 3 the bottom navigation.
        sViewsWithIds.put(AppResources.id.viewpager, 1);
        sViewsWithIds.put(AppResources.id.banner_container, 2);
        sViewsWithIds.put(AppResources.id.bottom_navigation, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the total slot count: the root at slot 0 plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in the order banner, navigation, pager, so it
        // receives slots 2, 3 and 1 in that order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, which was used only to locate slot 0. setRootTag then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all there is to do; this ends a pending rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    // 0x1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
