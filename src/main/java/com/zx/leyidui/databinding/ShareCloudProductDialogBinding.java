/*
 * Wraps the share_cloud_product_dialog layout, a LinearLayout with sixteen required descendants:
 * six ImageViews, seven TextViews, a MaterialButton, a ConstraintLayout and a nested LinearLayout.
 * bind resolves them one by one, from avatar to user_id, and throws a NullPointerException naming
 * the first id it cannot find. It calls the private constructor only after every lookup has
 * succeeded. Both inflate overloads end in bind, so callers get either a fully populated binding
 * or an exception.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zx.leyidui.AppResources;

public final class ShareCloudProductDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView boxPrice;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView productIm;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView promotedCommission;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView userId;

  @NonNull
  public static ShareCloudProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCloudProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached by the inflater, so root is always the layout's LinearLayout.
    // Attaching happens through addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(AppResources.layout.share_cloud_product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ShareCloudProductDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ConstraintLayout bottom, @NonNull TextView boxPrice,
      @NonNull MaterialButton cancel, @NonNull TextView couponPrice, @NonNull ImageView im1,
      @NonNull ImageView im2, @NonNull ImageView im3, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout ll, @NonNull TextView nickName, @NonNull ImageView productIm,
      @NonNull TextView productName, @NonNull TextView promotedCommission, @NonNull TextView tag,
      @NonNull TextView userId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottom = bottom;
    this.boxPrice = boxPrice;
    this.cancel = cancel;
    this.couponPrice = couponPrice;
    this.im1 = im1;
    this.im2 = im2;
    this.im3 = im3;
    this.ivQrcode = ivQrcode;
    this.ll = ll;
    this.nickName = nickName;
    this.productIm = productIm;
    this.productName = productName;
    this.promotedCommission = promotedCommission;
    this.tag = tag;
    this.userId = userId;
  }

  @NonNull
  public static ShareCloudProductDialogBinding bind(@NonNull View rootView) {
    int id;
    // This label is the single exit for every failed lookup. Because id is reassigned just before
    // each search, breaking out carries the failing id to the message code below. For example, if
    // avatar through coupon_price are found but im1 is not, the message names im1 and the
    // remaining lookups are skipped.
    missingId: {
      id = AppResources.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = AppResources.id.bottom;
      // findChildViewById searches the subtree below rootView. Views nested inside containers such
      // as bottom or ll are therefore found directly from the root, without being looked up
      // through those containers.
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = AppResources.id.box_price;
      TextView boxPrice = ViewBindings.findChildViewById(rootView, id);
      if (boxPrice == null) {
        break missingId;
      }

      id = AppResources.id.cancel;
      // The lookup's generic result takes its type from this assignment. If the view with id
      // cancel is not a MaterialButton, a ClassCastException is raised here rather than the
      // missing-view exception.
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = AppResources.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = AppResources.id.im1;
      ImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      id = AppResources.id.im2;
      ImageView im2 = ViewBindings.findChildViewById(rootView, id);
      if (im2 == null) {
        break missingId;
      }

      id = AppResources.id.im3;
      ImageView im3 = ViewBindings.findChildViewById(rootView, id);
      if (im3 == null) {
        break missingId;
      }

      id = AppResources.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // The nested LinearLayout is also required. Its absence aborts the bind just as a missing
      // leaf view would.
      id = AppResources.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = AppResources.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = AppResources.id.product_im;
      ImageView productIm = ViewBindings.findChildViewById(rootView, id);
      if (productIm == null) {
        break missingId;
      }

      id = AppResources.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = AppResources.id.promotedCommission;
      TextView promotedCommission = ViewBindings.findChildViewById(rootView, id);
      if (promotedCommission == null) {
        break missingId;
      }

      id = AppResources.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = AppResources.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type, such as
      // im1, im2 and im3, or the TextViews, so swapping two of them would still compile but would
      // wire the fields to the wrong views.
      return new ShareCloudProductDialogBinding((LinearLayout) rootView, avatar, bottom, boxPrice,
          cancel, couponPrice, im1, im2, im3, ivQrcode, ll, nickName, productIm, productName,
          promotedCommission, tag, userId);
    }
    // Reached only through a break. getResourceName converts the failing numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
