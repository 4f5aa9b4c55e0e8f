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
 * A view binding class for the layout fragment_home_product.xml
 * <p> Used to simplify view operations in code </p>
 */
public final class FragmentHomeProductBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Inflates a layout to FragmentHomeProductBinding
     * @param inflater The LayoutInflater for this project
     */
    @NonNull
    public static FragmentHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a layout to FragmentHomeProductBinding
     * @param inflater The LayoutInflater for this project
     * @param parent The parent view of the inflated layout
     * @param attachToParent Whether to add the inflated layout to the parent view
     */
    @NonNull
    public static FragmentHomeProductBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated detached so bind sees the layout root; parent, when non-null, only supplies
        // layout params.
        View view = inflater.inflate(AppResources.layout.fragment_home_product, parent, false);
        // Only then added to parent; attachToParent true with a null parent throws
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

    private FragmentHomeProductBinding(@NonNull FrameLayout rootView,
        @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentHomeProductBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; a missing one leaves the block
        // with its id and ends in the exception below.
        int id;
        missingId_rootView:
        {
            id = AppResources.id.recycler;
            // Searches below rootView and takes the first view with this id. A miss leaves id set
            // for the message below.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId_rootView;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentHomeProductBinding((FrameLayout) rootView, recycler);
        }
        // Names the missing view by its resource name; an id with no name makes getResourceName
        // throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
