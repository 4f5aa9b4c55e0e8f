/*
 * Binds the dialog_loading layout, whose root is a LinearLayout holding a TextView and a
 * ProgressBar. bind treats the root itself as dialogLoadingView and finds the other two views by
 * ID, throwing a NullPointerException naming the first one that is missing.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

/**
 * A view binding class for the layout file `dialog_loading`.
 * This class provides direct access to the views within the layout.
 */
public final class DialogLoadingBinding implements ViewBinding {
    /**
     * Root view passed to bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Same object as rootView: bind fills it by casting the root instead of looking up a child ID.
     */
    @NonNull
    public final LinearLayout dialogLoadingView;
    @NonNull
    public final TextView loadingMessage;
    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params; addView attaches when requested, which needs a
     * non-null parent.
     */
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResources.layout.dialog_loading, parent, false);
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

    private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogLoadingView,
                                 @NonNull TextView loadingMessage, @NonNull ProgressBar progressBar1) {
        this.rootView = rootView;
        this.dialogLoadingView = dialogLoadingView;
        this.loadingMessage = loadingMessage;
        this.progressBar1 = progressBar1;
    }

    /**
     * Only two IDs are looked up, loading_message then progressBar1; if loading_message is
     * missing, progressBar1 is never checked.
     */
    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a LinearLayout throws a
        // ClassCastException even when both children exist.
        LinearLayout dialogLoadingView = (LinearLayout) rootView;

        // Holds the ID of the view currently looked up, so a missing one can be reported.
        int viewId = AppResources.id.loading_message;
        TextView loadingMessage = ViewBindings.findChildViewById(rootView, viewId);
        if (loadingMessage != null) {
            viewId = AppResources.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, viewId);
            if (progressBar1 != null) {
                // The second cast repeats the earlier one, so the first two arguments are the same
                // reference.
                return new DialogLoadingBinding((LinearLayout) rootView, dialogLoadingView, loadingMessage, progressBar1);
            }
        }

        // Names the failing ID in the exception message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
