package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

/**
 * A view binding class for the layout fragment_guaranteed_product_list.xml
 * <p> Used to simplify view operations in code </p>
 */
public final class FragmentGuaranteedProductListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Inflates a layout to FragmentGuaranteedProductListBinding
     * @param inflater The LayoutInflater for this project
     */
    @NonNull
    public static FragmentGuaranteedProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a layout to FragmentGuaranteedProductListBinding
     * @param inflater The LayoutInflater for this project
     * @param parent The parent view of the inflated layout
     * @param attachToParent Whether to add the inflated layout to the parent view
     */
    @NonNull
    public static FragmentGuaranteedProductListBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Inflated detached so bind gets the layout root; parent, when given, only supplies layout
        // params.
        View view = inflater.inflate(AppResources.layout.fragment_guaranteed_product_list, parent,
                false);
        // Adding to parent happens after inflation; a true flag with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private FragmentGuaranteedProductListBinding(@NonNull FrameLayout rootView,
        @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentGuaranteedProductListBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; a missing one leaves the block
        // with its id and ends in the exception below.
        int id;
        missingId_rootView:
        {
            id = AppResources.id.recycler;
            // Lookup runs under rootView, and the first view with this id is taken; none ends in
            // the exception below.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId_rootView;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentGuaranteedProductListBinding((FrameLayout) rootView, recycler);
        }
        // The message uses the resource name of the id that failed; getResourceName throws if that
        // id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
