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
 * A view binding class for the layout fragment_home_tab.xml
 * <p> Used to simplify view operations in code </p>
 */
public final class FragmentHomeTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TabLayout tab;

    /**
     * Inflates a layout to FragmentHomeTabBinding
     * @param inflater The LayoutInflater for this project
     */
    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a layout to FragmentHomeTabBinding
     * @param inflater The LayoutInflater for this project
     * @param parent The parent view of the inflated layout
     * @param attachToParent Whether to add the inflated layout to the parent view
     */
    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root. A non-null parent
        // only supplies layout params.
        View view = inflater.inflate(AppResources.layout.fragment_home_tab, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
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

    private FragmentHomeTabBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView recycler, @NonNull TabLayout tab) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.tab = tab;
    }

    @NonNull
    public static FragmentHomeTabBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; a missing one leaves the block
        // with its id and ends in the exception below.
        int id;
        missingId_rootView:
        {
            // recycler is looked up before tab. If both are missing, only recycler is reported.
            id = AppResources.id.recycler;
            // The first view with this id below rootView is taken; its type must be RecyclerView
            // or the assignment throws.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId_rootView;
            }

            id = AppResources.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId_rootView;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentHomeTabBinding((LinearLayout) rootView, recycler, tab);
        }
        // id holds the lookup that failed, so the message names it; getResourceName throws if the
        // id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
