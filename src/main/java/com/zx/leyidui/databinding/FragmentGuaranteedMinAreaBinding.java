package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zx.leyidui.AppResources;

/**
 * A view binding class for the layout fragment_guaranteed_min_area.xml
 * <p> Used to simplify view operations in code </p>
 */
public final class FragmentGuaranteedMinAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;
    /**
     * Same object as rootView. bind fills it by casting the root, not by a child lookup.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TabLayout tab;

    /**
     * Inflates a layout to FragmentGuaranteedMinAreaBinding
     * @param inflater The LayoutInflater for this project
     */
    @NonNull
    public static FragmentGuaranteedMinAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a layout to FragmentGuaranteedMinAreaBinding
     * @param inflater The LayoutInflater for this project
     * @param parent The parent view of the inflated layout
     * @param attachToParent Whether to add the inflated layout to the parent view
     */
    @NonNull
    public static FragmentGuaranteedMinAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflated without attaching, so bind receives the layout root itself; parent only
        // supplies layout params. When attachToParent is true, parent must be non-null or addView
        // throws.
        View view = inflater.inflate(AppResources.layout.fragment_guaranteed_min_area, parent,
                false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private FragmentGuaranteedMinAreaBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView recycler, @NonNull LinearLayout root, @NonNull TabLayout tab) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.root = root;
        this.tab = tab;
    }

    @NonNull
    public static FragmentGuaranteedMinAreaBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; a missing one leaves the block
        // with its id and ends in the exception below.
        int id;
        missingId_rootView:
        {
            // The lookup searches below rootView and takes the first view with this id. A null
            // result exits the block with id still set.
            id = AppResources.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId_rootView;
            }

            // The root needs no lookup. The cast throws ClassCastException if the layout root is
            // not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;

            id = AppResources.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId_rootView;
            }

            return new FragmentGuaranteedMinAreaBinding((LinearLayout) rootView, recycler, root,
                tab);
        }
        // id holds the last lookup tried, so the message names the view that was missing. An id
        // with no resource name makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
