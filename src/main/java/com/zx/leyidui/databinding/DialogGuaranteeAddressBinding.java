/*
 * Binds dialog_guarantee_address, the largest of these layouts, with twelve children under a
 * LinearLayout root. They include text views for an address and user info, two text actions,
 * images, four Guideline views and an InterceptClickViewGroup. Control runs from inflate to bind,
 * which finds each child by id in the order of the fields. Only when all twelve are found does the
 * private constructor build the object. A missing child stops the chain at once and bind throws
 * with that child's resource name. Any change to the layout's ids or view types must be mirrored
 * in these fields and lookups.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.InterceptClickViewGroup;

public final class DialogGuaranteeAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ConstraintLayout body;

    @NonNull
    public final ImageView close;

    /**
     * confirmAddr and editAddr are typed TextView. bind assigns whatever view carries that id, so
     * a view that is not a TextView fails with ClassCastException.
     */
    @NonNull
    public final TextView confirmAddr;

    @NonNull
    public final TextView editAddr;

    @NonNull
    public final Guideline g1;

    @NonNull
    public final Guideline g2;

    @NonNull
    public final Guideline g3;

    @NonNull
    public final Guideline g4;

    @NonNull
    public final InterceptClickViewGroup nativeContainer;

    /**
     * Filled like the other fields. bind does not touch their text, so it stays as the layout
     * defines it.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvUserInfo;

    @NonNull
    public static DialogGuaranteeAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not computed from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuaranteeAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added only on request. When attachToParent is true the
        // parent must be non-null.
        View root = inflater.inflate(AppResources.layout.dialog_guarantee_address, parent, false);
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

    /**
     * Private, so bind is the only path to an instance and the only place where the null checks
     * happen.
     */
    private DialogGuaranteeAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
            @NonNull ConstraintLayout body, @NonNull ImageView close,
            @NonNull TextView confirmAddr, @NonNull TextView editAddr, @NonNull Guideline g1,
            @NonNull Guideline g2, @NonNull Guideline g3, @NonNull Guideline g4,
            @NonNull InterceptClickViewGroup nativeContainer, @NonNull TextView tvAddress,
            @NonNull TextView tvUserInfo) {
        this.rootView = rootView;
        this.bg = bg;
        this.body = body;
        this.close = close;
        this.confirmAddr = confirmAddr;
        this.editAddr = editAddr;
        this.g1 = g1;
        this.g2 = g2;
        this.g3 = g3;
        this.g4 = g4;
        this.nativeContainer = nativeContainer;
        this.tvAddress = tvAddress;
        this.tvUserInfo = tvUserInfo;
    }

    @NonNull
    public static DialogGuaranteeAddressBinding bind(@NonNull View rootView) {
        int id;
        // Same labeled-block pattern, where id tracks the current lookup. For example, if bg
        // through g4 are present but native_container is absent, the break leaves id on
        // native_container, and tv_address and tv_user_info are never searched.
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

            id = AppResources.id.confirm_addr;
            TextView confirmAddr = ViewBindings.findChildViewById(rootView, id);
            if (confirmAddr == null) {
                break missingId;
            }

            id = AppResources.id.edit_addr;
            TextView editAddr = ViewBindings.findChildViewById(rootView, id);
            if (editAddr == null) {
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

            id = AppResources.id.g3;
            Guideline g3 = ViewBindings.findChildViewById(rootView, id);
            if (g3 == null) {
                break missingId;
            }

            id = AppResources.id.g4;
            Guideline g4 = ViewBindings.findChildViewById(rootView, id);
            if (g4 == null) {
                break missingId;
            }

            id = AppResources.id.native_container;
            InterceptClickViewGroup nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }

            id = AppResources.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = AppResources.id.tv_user_info;
            TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfo == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A different root type throws ClassCastException
            // here, after all lookups have passed.
            return new DialogGuaranteeAddressBinding((LinearLayout) rootView, bg, body, close,
                    confirmAddr, editAddr, g1, g2, g3, g4, nativeContainer, tvAddress, tvUserInfo);
        }
        // Runs only after a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
