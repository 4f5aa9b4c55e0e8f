/*
 * Binds dialog_guarantee_address_add, a LinearLayout root holding a body ConstraintLayout, images,
 * a text view, four Guideline views and an InterceptClickViewGroup. inflate builds the tree and
 * forwards it to bind, which looks up nine children by id one after another. bind passes them to
 * the private constructor, so a returned object always has every field filled. If any lookup
 * fails, bind throws a NullPointerException carrying the resource name of the first absent view,
 * and later ids are not searched.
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

public final class DialogGuaranteeAddressAddBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; it is the view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addAddr;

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

    @NonNull
    public final Guideline g3;

    @NonNull
    public final Guideline g4;

    /**
     * Typed as InterceptClickViewGroup, so the layout must use that class for native_container or
     * the typed assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final InterceptClickViewGroup nativeContainer;

    @NonNull
    public static DialogGuaranteeAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuaranteeAddressAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. The root is returned unattached unless
        // attachToParent asks for the addView below, which needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.dialog_guarantee_address_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root stored by the constructor, which is never null once bind has succeeded.
        return rootView;
    }

    private DialogGuaranteeAddressAddBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addAddr, @NonNull ImageView bg, @NonNull ConstraintLayout body,
            @NonNull ImageView close, @NonNull Guideline g1, @NonNull Guideline g2,
            @NonNull Guideline g3, @NonNull Guideline g4,
            @NonNull InterceptClickViewGroup nativeContainer) {
        this.rootView = rootView;
        this.addAddr = addAddr;
        this.bg = bg;
        this.body = body;
        this.close = close;
        this.g1 = g1;
        this.g2 = g2;
        this.g3 = g3;
        this.g4 = g4;
        this.nativeContainer = nativeContainer;
    }

    @NonNull
    public static DialogGuaranteeAddressAddBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it names the view that
        // failed. For example, with add_addr, bg and body found but close missing, control leaves
        // the block with id set to the close id, and g1 through native_container are skipped.
        missingId: {
            id = AppResources.id.add_addr;
            TextView addAddr = ViewBindings.findChildViewById(rootView, id);
            if (addAddr == null) {
                break missingId;
            }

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

            // The four Guideline lookups are required like the others, so a layout lacking any of
            // them makes bind throw.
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

            // Reached only when all nine lookups returned non-null views.
            return new DialogGuaranteeAddressAddBinding((LinearLayout) rootView, addAddr, bg, body,
                    close, g1, g2, g3, g4, nativeContainer);
        }
        // Resolves the numeric id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
