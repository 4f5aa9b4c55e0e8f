/*
 * Binds the dialog_login_tips layout, a LinearLayout root with three TextViews, to typed fields.
 * inflate creates the tree and passes the root to bind, which resolves tv_agreement, tv_exit and
 * tv_ok in that order and builds the binding only if all three exist, otherwise throwing a
 * NullPointerException with the first missing ID.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

/**
 * A view binding class for the layout file `dialog_login_tips`.
 * This class provides direct access to the views within the layout.
 */
public final class DialogLoginTipsBinding implements ViewBinding {
    /**
     * Root view passed to bind; the three public text views are found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvOk;

    @NonNull
    public static DialogLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only shapes the root's layout params; the addView below attaches, so attachToParent
     * true needs a non-null parent.
     */
    @NonNull
    public static DialogLoginTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResources.layout.dialog_login_tips, parent, false);
        // Attaching before bind leaves the view inside parent even when bind throws.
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

    /**
     * Only bind calls this, after all three views were found, so none is null.
     */
    private DialogLoginTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgreement,
                                   @NonNull TextView tvExit, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvAgreement = tvAgreement;
        this.tvExit = tvExit;
        this.tvOk = tvOk;
    }

    /**
     * Each lookup runs only if the one before succeeded, and viewId tracks the current ID.
     * Example: with tv_exit absent, tv_agreement is found, the tv_exit lookup returns null, tv_ok
     * is skipped, and the message names tv_exit.
     */
    @NonNull
    public static DialogLoginTipsBinding bind(@NonNull View rootView) {
        // Holds the ID of the view currently looked up, so a missing one can be reported.
        int viewId = AppResources.id.tv_agreement;
        TextView tvAgreement = ViewBindings.findChildViewById(rootView, viewId);
        if (tvAgreement != null) {
            viewId = AppResources.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, viewId);
            if (tvExit != null) {
                viewId = AppResources.id.tv_ok;
                TextView tvOk = ViewBindings.findChildViewById(rootView, viewId);
                if (tvOk != null) {
                    // The root is cast to LinearLayout only after all lookups, so a root of
                    // another type fails here with a ClassCastException.
                    return new DialogLoginTipsBinding((LinearLayout) rootView, tvAgreement, tvExit, tvOk);
                }
            }
        }

        // Turns the failing ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
