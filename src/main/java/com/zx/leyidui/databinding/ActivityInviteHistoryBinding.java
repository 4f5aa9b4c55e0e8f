/*
 * Binds the activity_invite_history layout, a CoordinatorLayout root with an AppBarLayout, a
 * RecyclerView and a platform Toolbar. inflate builds the tree detached, adds it to the parent if
 * asked, then calls bind, which resolves appbar, rv and toolbar in that order. The first view not
 * found stops the chain and is reported by resource name in a NullPointerException; main is the
 * root itself and needs no lookup.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zx.leyidui.AppResources;

public final class ActivityInviteHistoryBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CoordinatorLayout main;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static ActivityInviteHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityInviteHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true with a null viewGroup throws at addView; with false, attaching is
        // left to the caller.
        View view = layoutInflater.inflate(AppResources.layout.activity_invite_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    private ActivityInviteHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout main, @NonNull RecyclerView rv, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.main = main;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityInviteHistoryBinding bind(@NonNull View rootView) {
        // id tracks the view being resolved so that the single throw below can name whichever
        // lookup failed; for example, a missing rv sets id to rvId.
        int id = AppResources.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appbar != null) {
            int rvId = AppResources.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, rvId);
            if (rv != null) {
                int toolbarId = AppResources.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, toolbarId);
                if (toolbar != null) {
                    // The root is cast to CoordinatorLayout twice, once for rootView and once for
                    // main; a root of another type throws ClassCastException here.
                    return new ActivityInviteHistoryBinding((CoordinatorLayout) rootView, appbar, (CoordinatorLayout) rootView, rv, toolbar);
                }
                id = toolbarId;
            } else {
                id = rvId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
