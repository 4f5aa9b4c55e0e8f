/*
 * Wraps the dialog_invite_friend layout, a ConstraintLayout root with image views, a FrameLayout,
 * a ProgressBar and three LinearLayouts, in typed fields. inflate creates the tree and passes the
 * root to bind, which resolves eight IDs in sequence and builds the binding only when all eight
 * are found. A missing ID ends the chain at once and is reported, by name, in a
 * NullPointerException.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

/**
 * A view binding class for the layout file `dialog_invite_friend`.
 * This class provides direct access to the views within the layout.
 */
public final class DialogInviteFriendBinding implements ViewBinding {
    /**
     * Root given to bind and returned by getRoot; the public fields are its descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView bg;
    @NonNull
    public final FrameLayout body;
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout download;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LinearLayout pyq;
    @NonNull
    public final ImageView qrcode;
    @NonNull
    public final LinearLayout wechat;

    /**
     * Inflates without a parent and without attaching; the caller places the returned root.
     */
    @NonNull
    public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout params during inflation; the actual attach is the
     * addView below, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResources.layout.dialog_invite_friend, parent, false);
        // Because this happens before bind, a binding failure still leaves the new view attached
        // to parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private and called only from bind's success path, so none of the eight stored views can be
     * null.
     */
    private DialogInviteFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg, @NonNull FrameLayout body,
                                      @NonNull ImageView close, @NonNull LinearLayout download, @NonNull ProgressBar progress,
                                      @NonNull LinearLayout pyq, @NonNull ImageView qrcode, @NonNull LinearLayout wechat) {
        this.rootView = rootView;
        this.bg = bg;
        this.body = body;
        this.close = close;
        this.download = download;
        this.progress = progress;
        this.pyq = pyq;
        this.qrcode = qrcode;
        this.wechat = wechat;
    }

    /**
     * Lookup order is bg, body, close, download, progress, pyq, qrcode, wechat; a null result
     * skips every later step. viewId always holds the ID being tried, so a failure at, say, pyq
     * reports pyq even if qrcode and wechat are also absent.
     */
    @NonNull
    public static DialogInviteFriendBinding bind(@NonNull View rootView) {
        // Holds the ID of the view currently looked up, so a missing one can be reported.
        int viewId = AppResources.id.bg;
        ImageView bg = ViewBindings.findChildViewById(rootView, viewId);
        if (bg != null) {
            viewId = AppResources.id.body;
            FrameLayout body = ViewBindings.findChildViewById(rootView, viewId);
            if (body != null) {
                viewId = AppResources.id.close;
                ImageView close = ViewBindings.findChildViewById(rootView, viewId);
                if (close != null) {
                    viewId = AppResources.id.download;
                    LinearLayout download = ViewBindings.findChildViewById(rootView, viewId);
                    if (download != null) {
                        viewId = AppResources.id.progress;
                        ProgressBar progress = ViewBindings.findChildViewById(rootView, viewId);
                        if (progress != null) {
                            viewId = AppResources.id.pyq;
                            LinearLayout pyq = ViewBindings.findChildViewById(rootView, viewId);
                            if (pyq != null) {
                                viewId = AppResources.id.qrcode;
                                ImageView qrcode = ViewBindings.findChildViewById(rootView, viewId);
                                if (qrcode != null) {
                                    viewId = AppResources.id.wechat;
                                    LinearLayout wechat = ViewBindings.findChildViewById(rootView, viewId);
                                    if (wechat != null) {
                                        // rootView is cast to ConstraintLayout only after the
                                        // eighth lookup, so a root of another class gets past the
                                        // ID checks and fails here with a ClassCastException.
                                        return new DialogInviteFriendBinding(
                                                (ConstraintLayout) rootView,
                                                bg,
                                                body,
                                                close,
                                                download,
                                                progress,
                                                pyq,
                                                qrcode,
                                                wechat);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The resource name of the failing ID goes into the exception message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
