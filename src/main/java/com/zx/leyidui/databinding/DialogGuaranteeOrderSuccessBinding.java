/*
 * Binds dialog_guarantee_order_success, a LinearLayout root with a ConstraintLayout body, three
 * image views, two Guideline views and an InterceptClickViewGroup. Inflation and direct binding
 * both end in bind. bind fetches seven children by id in sequence and constructs the object only
 * when every one is present. The first absent id ends the search and is reported by resource name
 * in a NullPointerException.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.InterceptClickViewGroup;

public final class DialogGuaranteeOrderSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ConstraintLayout body;

    @NonNull
    public final ImageView close;

    @NonNull
    public final Guideline g1;

    @NonNull
    public final Guideline g2;

    /**
     * A plain ImageView that bind only stores; any click handling is left to the caller.
     */
    @NonNull
    public final ImageView ivQueryOrder;

    /**
     * Must be an InterceptClickViewGroup in the layout, or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final InterceptClickViewGroup nativeContainer;

    @NonNull
    public static DialogGuaranteeOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuaranteeOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. addView below runs only when attachToParent is
        // true and needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.dialog_guarantee_order_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private DialogGuaranteeOrderSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView bg, @NonNull ConstraintLayout body, @NonNull ImageView close,
            @NonNull Guideline g1, @NonNull Guideline g2, @NonNull ImageView ivQueryOrder,
            @NonNull InterceptClickViewGroup nativeContainer) {
        // The fields are final and set once here, so they refer to the same views for the life of
        // the binding.
        this.rootView = rootView;
        this.bg = bg;
        this.body = body;
        this.close = close;
        this.g1 = g1;
        this.g2 = g2;
        this.ivQueryOrder = ivQueryOrder;
        this.nativeContainer = nativeContainer;
    }

    @NonNull
    public static DialogGuaranteeOrderSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run bg, body, close, g1, g2, iv_query_order, then native_container. For example,
        // with the first five present and iv_query_order missing, the break leaves id on
        // iv_query_order and native_container is not looked up.
        missingId: {
            id = AppResources.id.bg;
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = AppResources.id.body;
            ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = AppResources.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = AppResources.id.g1;
            Guideline g1 = ViewBindings.findChildViewById(rootView, id);
            if (g1 == null) {
                break missingId;
            }

            id = AppResources.id.g2;
            Guideline g2 = ViewBindings.findChildViewById(rootView, id);
            if (g2 == null) {
                break missingId;
            }

            id = AppResources.id.iv_query_order;
            ImageView ivQueryOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivQueryOrder == null) {
                break missingId;
            }

            id = AppResources.id.native_container;
            InterceptClickViewGroup nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }

            // All seven views were non-null to reach this line, and the root cast is the last
            // check.
            return new DialogGuaranteeOrderSuccessBinding((LinearLayout) rootView, bg, body, close,
                    g1, g2, ivQueryOrder, nativeContainer);
        }
        // id here is always the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
