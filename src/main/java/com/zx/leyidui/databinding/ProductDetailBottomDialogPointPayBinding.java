/*
 * Binds the product_detail_bottom_dialog_point_pay layout, a FrameLayout root holding three
 * TextViews and one ImageView. inflate builds the tree and passes it to bind, which looks up
 * exchange, points, points_im and user_points in that order. bind throws a NullPointerException
 * naming the first id it cannot find; otherwise it returns an instance with every field set.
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

public final class ProductDetailBottomDialogPointPayBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to FrameLayout, so a different root type
   * throws ClassCastException.
   */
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

  private ProductDetailBottomDialogPointPayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView exchange, @NonNull TextView points, @NonNull ImageView pointsIm,
      @NonNull TextView userPoints) {
    this.rootView = rootView;
    this.exchange = exchange;
    this.points = points;
    this.pointsIm = pointsIm;
    this.userPoints = userPoints;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBottomDialogPointPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a fresh view tree and binding on each call. Inflation never attaches; the root is
   * added to parent only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ProductDetailBottomDialogPointPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.product_detail_bottom_dialog_point_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailBottomDialogPointPayBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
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

      return new ProductDetailBottomDialogPointPayBinding((FrameLayout) rootView, exchange, points,
          pointsIm, userPoints);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
