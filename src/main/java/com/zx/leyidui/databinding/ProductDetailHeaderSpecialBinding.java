/*
 * Binds the special product-detail header layout, rooted at a LinearLayout, to twenty typed
 * children exposed as public final fields. These include a Banner, a CardView, two
 * ConstraintLayout Flow helpers, four line images, five node images, a plain View placeholder and
 * a FrameLayout. Both inflate overloads inflate the layout and hand its root to bind, the only
 * path to the private constructor. bind looks the twenty ids up in a fixed order and builds the
 * binding once all are found. Otherwise it throws with the name of the first missing id, so no
 * field is ever null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zx.leyidui.AppResources;

public final class ProductDetailHeaderSpecialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CardView card;

    @NonNull
    public final LinearLayout countDownWrapper;

    /**
     * Flow is a ConstraintLayout helper rather than a drawn widget, yet it has an id and is looked
     * up like the other children, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Flow flow;

    @NonNull
    public final Flow flow2;

    @NonNull
    public final ImageView line1;

    @NonNull
    public final ImageView line2;

    @NonNull
    public final ImageView line3;

    @NonNull
    public final ImageView line4;

    @NonNull
    public final TextView marketPrice;

    @NonNull
    public final ImageView node1;

    @NonNull
    public final ImageView node2;

    @NonNull
    public final ImageView node3;

    @NonNull
    public final ImageView node4;

    @NonNull
    public final ImageView node5;

    @NonNull
    public final TextView productName;

    /**
     * Held as a plain View, so bind accepts any view type under this id and no cast can fail for
     * it.
     */
    @NonNull
    public final View statusBarPlaceholder;

    @NonNull
    public final FrameLayout unlock;

    @NonNull
    public final TextView vipPrice;

    @NonNull
    public final TextView virtualSalesCount;

    @NonNull
    public static ProductDetailHeaderSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the result is detached and its root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDetailHeaderSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the call returns the layout root. The root is added to
        // parent afterwards only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.product_detail_header_special, parent, false);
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

    private ProductDetailHeaderSpecialBinding(@NonNull LinearLayout rootView,
            @NonNull Banner banner, @NonNull CardView card,
            @NonNull LinearLayout countDownWrapper, @NonNull Flow flow, @NonNull Flow flow2,
            @NonNull ImageView line1, @NonNull ImageView line2, @NonNull ImageView line3,
            @NonNull ImageView line4, @NonNull TextView marketPrice, @NonNull ImageView node1,
            @NonNull ImageView node2, @NonNull ImageView node3, @NonNull ImageView node4,
            @NonNull ImageView node5, @NonNull TextView productName,
            @NonNull View statusBarPlaceholder, @NonNull FrameLayout unlock,
            @NonNull TextView vipPrice, @NonNull TextView virtualSalesCount) {
        this.rootView = rootView;
        this.banner = banner;
        this.card = card;
        this.countDownWrapper = countDownWrapper;
        this.flow = flow;
        this.flow2 = flow2;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.marketPrice = marketPrice;
        this.node1 = node1;
        this.node2 = node2;
        this.node3 = node3;
        this.node4 = node4;
        this.node5 = node5;
        this.productName = productName;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.unlock = unlock;
        this.vipPrice = vipPrice;
        this.virtualSalesCount = virtualSalesCount;
    }

    @NonNull
    public static ProductDetailHeaderSpecialBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup just attempted, so the code after the labeled block
        // can name whichever view was absent. Lookups stop at the first null, so only one missing
        // id is reported even if several are absent.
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

            id = AppResources.id.count_down_wrapper;
            LinearLayout countDownWrapper = ViewBindings.findChildViewById(rootView, id);
            if (countDownWrapper == null) {
                break missingId;
            }

            id = AppResources.id.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = AppResources.id.flow2;
            Flow flow2 = ViewBindings.findChildViewById(rootView, id);
            if (flow2 == null) {
                break missingId;
            }

            // The four line views and five node views each need their own id. The lookups run
            // line1 to line4, then market_price, then node1 to node5, so with node3 and line2 both
            // missing the error names line2.
            id = AppResources.id.line1;
            ImageView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = AppResources.id.line2;
            ImageView line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = AppResources.id.line3;
            ImageView line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = AppResources.id.line4;
            ImageView line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = AppResources.id.market_price;
            TextView marketPrice = ViewBindings.findChildViewById(rootView, id);
            if (marketPrice == null) {
                break missingId;
            }

            id = AppResources.id.node1;
            ImageView node1 = ViewBindings.findChildViewById(rootView, id);
            if (node1 == null) {
                break missingId;
            }

            id = AppResources.id.node2;
            ImageView node2 = ViewBindings.findChildViewById(rootView, id);
            if (node2 == null) {
                break missingId;
            }

            id = AppResources.id.node3;
            ImageView node3 = ViewBindings.findChildViewById(rootView, id);
            if (node3 == null) {
                break missingId;
            }

            id = AppResources.id.node4;
            ImageView node4 = ViewBindings.findChildViewById(rootView, id);
            if (node4 == null) {
                break missingId;
            }

            id = AppResources.id.node5;
            ImageView node5 = ViewBindings.findChildViewById(rootView, id);
            if (node5 == null) {
                break missingId;
            }

            id = AppResources.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = AppResources.id.status_bar_placeholder;
            View statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarPlaceholder == null) {
                break missingId;
            }

            id = AppResources.id.unlock;
            FrameLayout unlock = ViewBindings.findChildViewById(rootView, id);
            if (unlock == null) {
                break missingId;
            }

            id = AppResources.id.vip_price;
            TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
            if (vipPrice == null) {
                break missingId;
            }

            // Last of the twenty lookups; if only virtualSalesCount is missing, all nineteen
            // earlier views are found before the block is left.
            id = AppResources.id.virtualSalesCount;
            TextView virtualSalesCount = ViewBindings.findChildViewById(rootView, id);
            if (virtualSalesCount == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; it is checked only here,
            // after all twenty children have been found.
            return new ProductDetailHeaderSpecialBinding((LinearLayout) rootView, banner, card,
                    countDownWrapper, flow, flow2, line1, line2, line3, line4, marketPrice, node1,
                    node2, node3, node4, node5, productName, statusBarPlaceholder, unlock, vipPrice,
                    virtualSalesCount);
        }
        // Turns the id left by the failed lookup into its resource name, which is why id is
        // declared outside the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
