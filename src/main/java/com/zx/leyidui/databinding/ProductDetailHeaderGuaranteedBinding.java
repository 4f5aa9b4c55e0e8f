/*
 * Binds the guaranteed-variant product-detail header layout, rooted at a LinearLayout, to six
 * typed children: a Banner, a CardView and four text views. The inflate overloads inflate the
 * layout and pass its root to bind. bind checks the six ids in order and either returns a fully
 * populated binding or throws for the first id it cannot find.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zx.leyidui.AppResources;

public final class ProductDetailHeaderGuaranteedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView exchangeCount;

    @NonNull
    public final TextView limit;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView watchAdRules;

    @NonNull
    public static ProductDetailHeaderGuaranteedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDetailHeaderGuaranteedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root. The root is added to parent by
        // hand only when attachToParent is true, and a null parent in that case fails in addView.
        View root = inflater.inflate(AppResources.layout.product_detail_header_guaranteed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast from its argument.
        return rootView;
    }

    private ProductDetailHeaderGuaranteedBinding(@NonNull LinearLayout rootView,
            @NonNull Banner banner, @NonNull CardView card, @NonNull TextView exchangeCount,
            @NonNull TextView limit, @NonNull TextView productName,
            @NonNull TextView watchAdRules) {
        this.rootView = rootView;
        this.banner = banner;
        this.card = card;
        this.exchangeCount = exchangeCount;
        this.limit = limit;
        this.productName = productName;
        this.watchAdRules = watchAdRules;
    }

    @NonNull
    public static ProductDetailHeaderGuaranteedBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that, after a break, it names the child that was
        // missing. If watch_ad_rules were the only absent view, the first five lookups succeed and
        // the exception reports watch_ad_rules.
        int id;
        missingId: {
            id = AppResources.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = AppResources.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = AppResources.id.exchange_count;
            TextView exchangeCount = ViewBindings.findChildViewById(rootView, id);
            if (exchangeCount == null) {
                break missingId;
            }

            id = AppResources.id.limit;
            TextView limit = ViewBindings.findChildViewById(rootView, id);
            if (limit == null) {
                break missingId;
            }

            id = AppResources.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = AppResources.id.watch_ad_rules;
            TextView watchAdRules = ViewBindings.findChildViewById(rootView, id);
            if (watchAdRules == null) {
                break missingId;
            }

            return new ProductDetailHeaderGuaranteedBinding((LinearLayout) rootView, banner, card,
                    exchangeCount, limit, productName, watchAdRules);
        }
        // getResourceName resolves the numeric id to its full resource name, giving a readable
        // message. The NullPointerException propagates out of bind and out of both inflate
        // overloads.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
