/*
 * Holds direct references to the guide screen's views from the activity_guide layout, whose root
 * is a RelativeLayout. inflate creates the view tree and hands it to bind, which looks up six
 * child views by id in a fixed order and builds the instance only if every one is found. The first
 * missing view ends the lookup with a NullPointerException that names that view's resource.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.leyidui.AppResources;

public final class ActivityGuideBinding implements ViewBinding {

    @NonNull
    public final ImageView btnSkip;

    @NonNull
    public final ImageView btnStart;

    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final ImageView logo;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View statusBarBackground;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Inflates without a parent, so the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
        // layout params while bind still receives the new root instead of the parent; viewGroup
        // must be non-null when attachToParent is true, or addView throws.
        View view = layoutInflater.inflate(AppResources.layout.activity_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnSkip, @NonNull ImageView btnStart, @NonNull LinearLayout indicatorLayout, @NonNull ImageView logo, @NonNull View statusBarBackground, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.btnStart = btnStart;
        this.indicatorLayout = indicatorLayout;
        this.logo = logo;
        this.statusBarBackground = statusBarBackground;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // id always names the view being looked up, so after a failed lookup it holds that view's
        // id for the error; for example, if btnStart is absent, id becomes btnStartId and the
        // message reports its resource name.
        int id = AppResources.id.btnSkip;
        ImageView btnSkip = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnSkip != null) {
            int btnStartId = AppResources.id.btnStart;
            ImageView btnStart = (ImageView) ViewBindings.findChildViewById(rootView, btnStartId);
            if (btnStart != null) {
                int indicatorLayoutId = AppResources.id.indicatorLayout;
                LinearLayout indicatorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, indicatorLayoutId);
                if (indicatorLayout != null) {
                    int logoId = AppResources.id.logo;
                    ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, logoId);
                    if (logo != null) {
                        int statusBarBackgroundId = AppResources.id.statusBarBackground;
                        View statusBarBackground = ViewBindings.findChildViewById(rootView, statusBarBackgroundId);
                        if (statusBarBackground != null) {
                            int viewPagerId = AppResources.id.viewPager;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, viewPagerId);
                            if (viewPager != null) {
                                // rootView is cast to RelativeLayout only here, after all lookups
                                // succeed; a root of another type throws ClassCastException.
                                return new ActivityGuideBinding((RelativeLayout) rootView, btnSkip, btnStart, indicatorLayout, logo, statusBarBackground, viewPager);
                            }
                            id = viewPagerId;
                        } else {
                            id = statusBarBackgroundId;
                        }
                    } else {
                        id = logoId;
                    }
                } else {
                    id = indicatorLayoutId;
                }
            } else {
                id = btnStartId;
            }
        }
        // Reached only when a lookup returned null; a missing btnSkip leaves id at its starting
        // value.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
