/*
 * Wraps the help-watch layout in a view binding. inflate builds the view tree without attaching
 * it, optionally adds it to a parent, and hands it to bind. bind fetches each required child by id
 * and either returns a binding that holds them all or throws, naming the first id it could not
 * find. The root is a SwipeRefreshLayout and is exposed twice, through getRoot and the refresh
 * field. Every field is final and set only from found views, so callers can read them without null
 * checks.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zx.leyidui.AppResources;

/**
 * A view binding class for the layout fragment_help_watch.xml
 * <p> Used to simplify view operations in code </p>
 */
public final class FragmentHelpWatchBinding implements ViewBinding {
    /**
     * Same object as refresh; getRoot returns this one to satisfy ViewBinding.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Every field from here on is required: bind throws before construction if any lookup fails.
     */
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView exchangeCount;
    @NonNull
    public final TextView help;
    @NonNull
    public final ImageView imInviteRecord;
    @NonNull
    public final LinearLayout inviteBg;
    @NonNull
    public final ImageView inviteProgressIm;
    @NonNull
    public final TextView pointTag1;
    @NonNull
    public final TextView pointTag2;
    @NonNull
    public final ImageView productBg;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView productProperties;
    @NonNull
    public final RecyclerView recycler2;
    /**
     * The root view itself, cast rather than looked up, so it is always the same object as
     * rootView.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final LinearLayout tagContainer1;

    /**
     * Inflates a layout to FragmentHelpWatchBinding
     * @param inflater The LayoutInflater for this project
     */
    @NonNull
    public static FragmentHelpWatchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout parameters from, so the root's
        // layout attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a layout to FragmentHelpWatchBinding
     * @param inflater The LayoutInflater for this project
     * @param parent The parent view of the inflated layout
     * @param attachToParent Whether to add the inflated layout to the parent view
     */
    @NonNull
    public static FragmentHelpWatchBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Always inflates with attach set to false, so the call returns the layout's own root,
        // which bind needs; with true it would return the parent instead. A given parent still
        // supplies the layout parameters.
        View view = inflater.inflate(AppResources.layout.fragment_help_watch, parent, false);
        // If the flag is true and the parent is null, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after the optional add, so a failed lookup leaves the view already attached to
        // the parent.
        return bind(view);
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Private and reached only through bind, which has already found every argument.
     */
    private FragmentHelpWatchBinding(@NonNull SwipeRefreshLayout rootView,
        @NonNull FrameLayout adContainer, @NonNull Banner banner, @NonNull TextView exchangeCount,
        @NonNull TextView help, @NonNull ImageView imInviteRecord,
        @NonNull LinearLayout inviteBg, @NonNull ImageView inviteProgressIm,
        @NonNull TextView pointTag1, @NonNull TextView pointTag2, @NonNull ImageView productBg,
        @NonNull TextView productName, @NonNull TextView productProperties,
        @NonNull RecyclerView recycler2, @NonNull SwipeRefreshLayout refresh,
        @NonNull LinearLayout tagContainer1) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.banner = banner;
        this.exchangeCount = exchangeCount;
        this.help = help;
        this.imInviteRecord = imInviteRecord;
        this.inviteBg = inviteBg;
        this.inviteProgressIm = inviteProgressIm;
        this.pointTag1 = pointTag1;
        this.pointTag2 = pointTag2;
        this.productBg = productBg;
        this.productName = productName;
        this.productProperties = productProperties;
        this.recycler2 = recycler2;
        this.refresh = refresh;
        this.tagContainer1 = tagContainer1;
    }

    @NonNull
    public static FragmentHelpWatchBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; a missing one leaves the block
        // with its id and ends in the exception below.
        int id;
        // Any break jumps past the return to the exception code, with id still holding the id that
        // failed.
        missingId_rootView:
        {
            // Lookups run in field-name order, so when several views are missing, the earliest one
            // here is reported; for example, ad_container is reported before banner.
            id = AppResources.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId_rootView;
            }

            id = AppResources.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId_rootView;
            }

            id = AppResources.id.exchange_count;
            TextView exchangeCount = ViewBindings.findChildViewById(rootView, id);
            if (exchangeCount == null) {
                break missingId_rootView;
            }

            id = AppResources.id.help;
            TextView help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId_rootView;
            }

            id = AppResources.id.im_invite_record;
            ImageView imInviteRecord = ViewBindings.findChildViewById(rootView, id);
            if (imInviteRecord == null) {
                break missingId_rootView;
            }

            id = AppResources.id.invite_bg;
            LinearLayout inviteBg = ViewBindings.findChildViewById(rootView, id);
            if (inviteBg == null) {
                break missingId_rootView;
            }

            id = AppResources.id.invite_progress_im;
            ImageView inviteProgressIm = ViewBindings.findChildViewById(rootView, id);
            if (inviteProgressIm == null) {
                break missingId_rootView;
            }

            id = AppResources.id.point_tag1;
            TextView pointTag1 = ViewBindings.findChildViewById(rootView, id);
            if (pointTag1 == null) {
                break missingId_rootView;
            }

            // The id is point_tag_2, while the field is pointTag2 and the previous id is
            // point_tag1. Renaming either id in the layout must be matched here.
            id = AppResources.id.point_tag_2;
            TextView pointTag2 = ViewBindings.findChildViewById(rootView, id);
            if (pointTag2 == null) {
                break missingId_rootView;
            }

            id = AppResources.id.product_bg;
            ImageView productBg = ViewBindings.findChildViewById(rootView, id);
            if (productBg == null) {
                break missingId_rootView;
            }

            id = AppResources.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId_rootView;
            }

            id = AppResources.id.product_properties;
            TextView productProperties = ViewBindings.findChildViewById(rootView, id);
            if (productProperties == null) {
                break missingId_rootView;
            }

            id = AppResources.id.recycler2;
            RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
            if (recycler2 == null) {
                break missingId_rootView;
            }

            // The root is cast, not looked up, because the child search does not return the root
            // itself. A layout whose root is another type throws ClassCastException here instead
            // of the missing-view error.
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

            id = AppResources.id.tag_container1;
            LinearLayout tagContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer1 == null) {
                break missingId_rootView;
            }

            // rootView is passed twice: once as the root and once as refresh.
            return new FragmentHelpWatchBinding((SwipeRefreshLayout) rootView, adContainer, banner,
                exchangeCount, help, imInviteRecord, inviteBg, inviteProgressIm, pointTag1,
                pointTag2, productBg, productName, productProperties, recycler2, refresh,
                tagContainer1);
        }
        // Turns the failed id into its full resource name for the message; for example, the banner
        // id becomes the package-qualified name ending in id/banner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
