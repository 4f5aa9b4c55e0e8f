/*
 * Gives typed access to the views of the dialog_in_progress layout, whose root is a
 * ConstraintLayout holding four image views, four text views, one FrameLayout and four Guideline
 * views. Both inflate methods build the view tree and pass its root to bind. bind looks up each
 * required child by ID in a fixed order and calls the private constructor only once all of them
 * are found, so every public field of a returned instance points to a real view. If any lookup
 * returns null, bind stops and throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

/**
 * A view binding class for the layout file `dialog_in_progress`.
 * This class provides direct access to the views within the layout.
 */
public final class DialogInProgressBinding implements ViewBinding {
    /**
     * The exact view passed to bind; it stays private and is reached through getRoot, while the
     * public fields below are views found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView bg;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView continueInvite;
    @NonNull
    public final FrameLayout frameAd;
    /**
     * h4, h8, v1 and v8 are bound like any other child, so the layout must give each Guideline its
     * ID or bind fails on it.
     */
    @NonNull
    public final Guideline h4;
    @NonNull
    public final Guideline h8;
    @NonNull
    public final ImageView im;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView noInvite;
    @NonNull
    public final ImageView progress;
    @NonNull
    public final TextView title;
    @NonNull
    public final Guideline v1;
    @NonNull
    public final Guideline v8;

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container and the caller chooses where to place it.
     */
    @NonNull
    public static DialogInProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only to derive the root's layout params, with attaching
     * switched off there; when attachToParent is true, the explicit addView below does the
     * attaching, so that case needs a non-null parent.
     */
    @NonNull
    public static DialogInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResources.layout.dialog_in_progress, parent, false);
        // The view is added before bind runs, so if bind throws, the inflated view is still left
        // inside parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after all
     * thirteen lookups have returned views.
     */
    private DialogInProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg, @NonNull ImageView close,
                                    @NonNull TextView continueInvite, @NonNull FrameLayout frameAd,
                                    @NonNull Guideline h4, @NonNull Guideline h8, @NonNull ImageView im,
                                    @NonNull TextView name, @NonNull TextView noInvite,
                                    @NonNull ImageView progress, @NonNull TextView title,
                                    @NonNull Guideline v1, @NonNull Guideline v8) {
        this.rootView = rootView;
        this.bg = bg;
        this.close = close;
        this.continueInvite = continueInvite;
        this.frameAd = frameAd;
        this.h4 = h4;
        this.h8 = h8;
        this.im = im;
        this.name = name;
        this.noInvite = noInvite;
        this.progress = progress;
        this.title = title;
        this.v1 = v1;
        this.v8 = v8;
    }

    /**
     * Checks IDs in the order bg, close, continue_invite, frame_ad, h4, h8, im, name, no_invite,
     * progress, title, v1, v8, each nested inside the previous success. viewId is set just before
     * each lookup, so after a failure it still holds that ID and control falls through to the
     * throw. Example: if close and title are both absent, the search stops at close, the message
     * names close, and title is never looked up.
     */
    @NonNull
    public static DialogInProgressBinding bind(@NonNull View rootView) {
        // Holds the ID of the view currently looked up, so a missing one can be reported.
        int viewId = AppResources.id.bg;
        ImageView bg = ViewBindings.findChildViewById(rootView, viewId);
        if (bg != null) {
            viewId = AppResources.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, viewId);
            if (close != null) {
                viewId = AppResources.id.continue_invite;
                TextView continueInvite = ViewBindings.findChildViewById(rootView, viewId);
                if (continueInvite != null) {
                    viewId = AppResources.id.frame_ad;
                    FrameLayout frameAd = ViewBindings.findChildViewById(rootView, viewId);
                    if (frameAd != null) {
                        viewId = AppResources.id.h4;
                        Guideline h4 = ViewBindings.findChildViewById(rootView, viewId);
                        if (h4 != null) {
                            viewId = AppResources.id.h8;
                            Guideline h8 = ViewBindings.findChildViewById(rootView, viewId);
                            if (h8 != null) {
                                viewId = AppResources.id.im;
                                ImageView im = ViewBindings.findChildViewById(rootView, viewId);
                                if (im != null) {
                                    viewId = AppResources.id.name;
                                    TextView name = ViewBindings.findChildViewById(rootView, viewId);
                                    if (name != null) {
                                        viewId = AppResources.id.no_invite;
                                        TextView noInvite = ViewBindings.findChildViewById(rootView, viewId);
                                        if (noInvite != null) {
                                            viewId = AppResources.id.progress;
                                            ImageView progress = ViewBindings.findChildViewById(rootView, viewId);
                                            if (progress != null) {
                                                viewId = AppResources.id.title;
                                                TextView title = ViewBindings.findChildViewById(rootView, viewId);
                                                if (title != null) {
                                                    viewId = AppResources.id.v1;
                                                    Guideline v1 = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (v1 != null) {
                                                        viewId = AppResources.id.v8;
                                                        Guideline v8 = ViewBindings.findChildViewById(rootView, viewId);
                                                        if (v8 != null) {
                                                            // The root is cast only here, after every lookup, so
                                                            // a root of another type passes all ID checks and
                                                            // then fails with a ClassCastException instead of
                                                            // the missing-view error.
                                                            return new DialogInProgressBinding(
                                                                    (ConstraintLayout) rootView,
                                                                    bg,
                                                                    close,
                                                                    continueInvite,
                                                                    frameAd,
                                                                    h4,
                                                                    h8,
                                                                    im,
                                                                    name,
                                                                    noInvite,
                                                                    progress,
                                                                    title,
                                                                    v1,
                                                                    v8);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the numeric ID into its full resource name for the message; the exception is a
        // NullPointerException even though no null was dereferenced.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
