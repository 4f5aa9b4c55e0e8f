package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

/**
 * A view binding class for the layout fragment_invite_record.xml
 * <p> Used to simplify view operations in code </p>
 */
public final class FragmentInviteRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Inflates a layout to FragmentInviteRecordBinding
     * @param inflater The LayoutInflater for this project
     */
    @NonNull
    public static FragmentInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a layout to FragmentInviteRecordBinding
     * @param inflater The LayoutInflater for this project
     * @param parent The parent view of the inflated layout
     * @param attachToParent Whether to add the inflated layout to the parent view
     */
    @NonNull
    public static FragmentInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflated detached so bind receives the layout root; parent, when given, only supplies
        // layout params.
        View view = inflater.inflate(AppResources.layout.fragment_invite_record, parent, false);
        // Added to parent only when asked; a true flag with a null parent throws
        // NullPointerException.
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

    private FragmentInviteRecordBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView recycler, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentInviteRecordBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; a missing one leaves the block
        // with its id and ends in the exception below.
        int id;
        missingId_rootView:
        {
            // recycler is checked before toolbar. When both are absent, only recycler appears in
            // the message.
            id = AppResources.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId_rootView;
            }

            id = AppResources.id.toolbar;
            // Must be an androidx Toolbar; a platform Toolbar under this id makes the assignment
            // throw ClassCastException.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId_rootView;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentInviteRecordBinding((LinearLayout) rootView, recycler, toolbar);
        }
        // id still holds the failed lookup, so the message names that view; an unnamed id makes
        // getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
