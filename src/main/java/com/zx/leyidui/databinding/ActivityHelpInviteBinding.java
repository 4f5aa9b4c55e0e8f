/*
 * Binds the activity_help_invite layout, a FrameLayout root that holds a container FrameLayout and
 * a platform Toolbar. bind looks up container and then toolbar, and throws a NullPointerException
 * naming the first one missing; main needs no lookup because it is the root itself.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class ActivityHelpInviteBinding implements ViewBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout main;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static ActivityHelpInviteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHelpInviteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(AppResources.layout.activity_help_invite, viewGroup, false);
        // The parent must be non-null when attachToParent is true; the view is inflated detached
        // and added afterwards so that bind receives the layout's own root.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    private ActivityHelpInviteBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull FrameLayout main, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.main = main;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityHelpInviteBinding bind(@NonNull View rootView) {
        int id = AppResources.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            int toolbarId = AppResources.id.toolbar;
            // The cast is to android.widget.Toolbar, so the toolbar in the layout must be that
            // class or a subclass of it.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, toolbarId);
            if (toolbar != null) {
                // rootView fills both the rootView and main parameters, so getRoot() and main are
                // the same FrameLayout.
                return new ActivityHelpInviteBinding((FrameLayout) rootView, container, (FrameLayout) rootView, toolbar);
            }
            // Only a toolbar miss changes id; a container miss leaves it at the container id.
            id = toolbarId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
