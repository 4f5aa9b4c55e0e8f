/*
 * Binds the common product-detail header layout, whose root is a LinearLayout, to ten typed child
 * views held in public final fields: a Banner, a CardView, text views and three LinearLayout
 * containers. Both inflate overloads lead into bind, which looks the children up one at a time in
 * a fixed order. It constructs the binding only after all ten are found. A missing child stops the
 * search at once and raises an exception naming that child's resource entry, so a caller never
 * receives a binding with null fields.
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

public final class ProductDetailHeaderCommBinding implements ViewBinding {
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
    public final LinearLayout limitContainer;

    @NonNull
    public final TextView point;

    @NonNull
    public final TextView productName;

    @NonNull
    public final LinearLayout returned;

    @NonNull
    public final TextView stoke;

    @NonNull
    public final LinearLayout stokeContainer;

    @NonNull
    public static ProductDetailHeaderCommBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false; attachToParent must stay false
        // here because the three-argument overload calls addView on the parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDetailHeaderCommBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters because attach is false. Passing
        // true would make the inflater return the parent instead of the layout root, which is the
        // view bind needs.
        View root = inflater.inflate(AppResources.layout.product_detail_header_comm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ProductDetailHeaderCommBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull CardView card, @NonNull TextView exchangeCount, @NonNull TextView limit,
            @NonNull LinearLayout limitContainer, @NonNull TextView point,
            @NonNull TextView productName, @NonNull LinearLayout returned, @NonNull TextView stoke,
            @NonNull LinearLayout stokeContainer) {
        this.rootView = rootView;
        this.banner = banner;
        this.card = card;
        this.exchangeCount = exchangeCount;
        this.limit = limit;
        this.limitContainer = limitContainer;
        this.point = point;
        this.productName = productName;
        this.returned = returned;
        this.stoke = stoke;
        this.stokeContainer = stokeContainer;
    }

    @NonNull
    public static ProductDetailHeaderCommBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its resource id in id before searching, and a null result leaves the
        // labeled block early, skipping the constructor. The code after the block then turns id
        // into a name for the message. With limit_container absent, say, banner, card,
        // exchange_count and limit are found first, and the error names limit_container.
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

            id = AppResources.id.limit_container;
            LinearLayout limitContainer = ViewBindings.findChildViewById(rootView, id);
            if (limitContainer == null) {
                break missingId;
            }

            id = AppResources.id.point;
            TextView point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            id = AppResources.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = AppResources.id.returned;
            LinearLayout returned = ViewBindings.findChildViewById(rootView, id);
            if (returned == null) {
                break missingId;
            }

            id = AppResources.id.stoke;
            TextView stoke = ViewBindings.findChildViewById(rootView, id);
            if (stoke == null) {
                break missingId;
            }

            id = AppResources.id.stoke_container;
            LinearLayout stokeContainer = ViewBindings.findChildViewById(rootView, id);
            if (stokeContainer == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with a ClassCastException after all children were found.
            return new ProductDetailHeaderCommBinding((LinearLayout) rootView, banner, card,
                    exchangeCount, limit, limitContainer, point, productName, returned, stoke,
                    stokeContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
