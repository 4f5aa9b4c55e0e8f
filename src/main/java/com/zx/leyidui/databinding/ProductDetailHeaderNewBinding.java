/*
 * Binds the product-detail header layout that includes a CountdownTextView to ten typed children
 * held as public final fields, under a LinearLayout root. Creation always goes through bind,
 * either directly on an existing view or after an inflate overload builds the layout. bind
 * resolves the children one id at a time and passes them to the private constructor only when all
 * ten exist. The first missing id ends the search and becomes an exception.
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
import com.zx.leyidui.view.CountdownTextView;

public final class ProductDetailHeaderNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CardView card;

    @NonNull
    public final CountdownTextView countDownText;

    @NonNull
    public final TextView discountPoint;

    @NonNull
    public final TextView exchangeCount;

    @NonNull
    public final TextView limit;

    @NonNull
    public final TextView point;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView stoke;

    @NonNull
    public final TextView textView3;

    @NonNull
    public static ProductDetailHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers without a container: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDetailHeaderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater must not attach, because with attach set to true it returns the parent
        // rather than the inflated root that bind needs. Attaching happens on the next lines
        // instead and requires a non-null parent.
        View root = inflater.inflate(AppResources.layout.product_detail_header_new, parent, false);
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

    private ProductDetailHeaderNewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull CardView card, @NonNull CountdownTextView countDownText,
            @NonNull TextView discountPoint, @NonNull TextView exchangeCount, @NonNull TextView limit,
            @NonNull TextView point, @NonNull TextView productName, @NonNull TextView stoke,
            @NonNull TextView textView3) {
        this.rootView = rootView;
        this.banner = banner;
        this.card = card;
        this.countDownText = countDownText;
        this.discountPoint = discountPoint;
        this.exchangeCount = exchangeCount;
        this.limit = limit;
        this.point = point;
        this.productName = productName;
        this.stoke = stoke;
        this.textView3 = textView3;
    }

    @NonNull
    public static ProductDetailHeaderNewBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress; when a null result breaks out of the block,
        // the message below is built from it. For instance, if textView3 is missing, the nine
        // earlier lookups succeed and the error names the textView3 entry.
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

            id = AppResources.id.countDownText;
            CountdownTextView countDownText = ViewBindings.findChildViewById(rootView, id);
            if (countDownText == null) {
                break missingId;
            }

            id = AppResources.id.discount_point;
            TextView discountPoint = ViewBindings.findChildViewById(rootView, id);
            if (discountPoint == null) {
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

            id = AppResources.id.stoke;
            TextView stoke = ViewBindings.findChildViewById(rootView, id);
            if (stoke == null) {
                break missingId;
            }

            id = AppResources.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null, so every field the constructor
            // sets is non-null.
            return new ProductDetailHeaderNewBinding((LinearLayout) rootView, banner, card,
                    countDownText, discountPoint, exchangeCount, limit, point, productName, stoke,
                    textView3);
        }
        // Resolves the failing id to its resource name for the message; this runs only after a
        // break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
