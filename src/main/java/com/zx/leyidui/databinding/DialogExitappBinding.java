/*
 * Wraps the dialog_exitapp layout so callers get its ConstraintLayout root and three text views as
 * typed fields instead of looking them up each time. Both inflate overloads create the view tree
 * and hand it to bind. bind can also be called directly on a tree inflated elsewhere. It resolves
 * each child by id and builds the instance through the private constructor. Lookups happen once,
 * so the fields stay fixed for the life of the object.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class DialogExitappBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public static DialogExitappBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitappBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching the view. Attaching happens below only on request, so the parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.dialog_exitapp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object that bind received, cast to ConstraintLayout.
        return rootView;
    }

    private DialogExitappBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
                                 @NonNull TextView tvCancel, @NonNull TextView tvSure) {
        this.rootView = rootView;

        this.title = title;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogExitappBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the view that was not
        // found, and the code after the block reports it. Checks run in the order shown. For
        // example, if title is found but tv_cancel is not, the message names tv_cancel and tv_sure
        // is never searched.
        missingId: {
            id = AppResources.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = AppResources.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = AppResources.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new DialogExitappBinding((ConstraintLayout) rootView, title, tvCancel, tvSure);
        }
        // Reached only through a break, and turns the saved id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
