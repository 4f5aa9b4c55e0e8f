/*
 * Wraps the bottom-dialog layout, whose root is a FrameLayout, and exposes four of its child views
 * as public final fields. Callers either use an inflate overload, which inflates the layout and
 * ends in bind, or pass an existing root to bind directly. bind looks each child up by resource id
 * and builds the instance only when every lookup succeeds; otherwise it throws, naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class ProductDetailBottomDialogWxPayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView exchange;

    @NonNull
    public final TextView points;

    @NonNull
    public final ImageView pointsIm;

    @NonNull
    public final TextView userPoints;

    @NonNull
    public static ProductDetailBottomDialogWxPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDetailBottomDialogWxPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root itself rather than the
        // parent. Attaching is done by hand below, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(AppResources.layout.product_detail_bottom_dialog_wx_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ProductDetailBottomDialogWxPayBinding(@NonNull FrameLayout rootView,
            @NonNull TextView exchange, @NonNull TextView points, @NonNull ImageView pointsIm,
            @NonNull TextView userPoints) {
        this.rootView = rootView;
        this.exchange = exchange;
        this.points = points;
        this.pointsIm = pointsIm;
        this.userPoints = userPoints;
    }

    @NonNull
    public static ProductDetailBottomDialogWxPayBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it still holds that view's id.
        // For example, if only points_im is missing, exchange and points are found first and the
        // message names the points_im entry.
        missingId: {
            id = AppResources.id.exchange;
            TextView exchange = ViewBindings.findChildViewById(rootView, id);
            if (exchange == null) {
                break missingId;
            }

            id = AppResources.id.points;
            TextView points = ViewBindings.findChildViewById(rootView, id);
            if (points == null) {
                break missingId;
            }

            id = AppResources.id.points_im;
            ImageView pointsIm = ViewBindings.findChildViewById(rootView, id);
            if (pointsIm == null) {
                break missingId;
            }

            id = AppResources.id.user_points;
            TextView userPoints = ViewBindings.findChildViewById(rootView, id);
            if (userPoints == null) {
                break missingId;
            }

            return new ProductDetailBottomDialogWxPayBinding((FrameLayout) rootView, exchange,
                    points, pointsIm, userPoints);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
