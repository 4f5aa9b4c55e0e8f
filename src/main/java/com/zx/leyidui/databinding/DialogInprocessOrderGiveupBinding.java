/*
 * Binds the dialog_inprocess_order_giveup layout to typed fields: a ConstraintLayout root, four
 * image views, four text views, a FrameLayout and four Guideline views. The inflate overloads
 * create the views and hand the root to bind, which finds each child by ID one after another and
 * constructs the binding only when none is missing. Because the constructor is private and reached
 * only from that success path, a returned binding never holds a null view. The first absent ID
 * stops the search and is reported in a NullPointerException.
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
 * A view binding class for the layout file `dialog_inprocess_order_giveup`.
 * This class provides direct access to the views within the layout.
 */
public final class DialogInprocessOrderGiveupBinding implements ViewBinding {
    /**
     * Root given to bind, exposed through getRoot; each public field below is a descendant located
     * under it by ID.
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
     * The four Guideline fields go through the same required lookup as the visible views, so
     * removing an ID from one of them makes bind throw.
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
     * Convenience overload: no parent and no attaching, leaving the caller to add getRoot wherever
     * it is needed.
     */
    @NonNull
    public static DialogInprocessOrderGiveupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only to build layout params and never attaches the view itself;
     * addView below handles attaching, so attachToParent true requires parent to be non-null.
     */
    @NonNull
    public static DialogInprocessOrderGiveupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResources.layout.dialog_inprocess_order_giveup, parent, false);
        // Attaching happens before binding, so a view whose IDs fail to resolve is already a child
        // of parent when bind throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the stored root typed as ConstraintLayout rather than plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Reached only from bind after every lookup succeeded; it just stores the views and does no
     * checking of its own.
     */
    private DialogInprocessOrderGiveupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg, @NonNull ImageView close,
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
     * Runs thirteen lookups in a fixed chain: bg, close, continue_invite, frame_ad, h4, h8, im,
     * name, no_invite, progress, title, v1, then v8. Each step runs only if the one before found
     * its view, and viewId is updated before each lookup so it always names the step that failed.
     * Example: with h8 missing, bg through h4 succeed, the h8 lookup returns null, and viewId
     * still holds the h8 ID when the code reaches the throw.
     */
    @NonNull
    public static DialogInprocessOrderGiveupBinding bind(@NonNull View rootView) {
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
                                                            // The cast to ConstraintLayout happens only after
                                                            // all children were found; a root of a different
                                                            // class would pass the lookups and then throw a
                                                            // ClassCastException here.
                                                            return new DialogInprocessOrderGiveupBinding(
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

        // Resolves the failing ID to its resource name so the message says which view is absent
        // rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
