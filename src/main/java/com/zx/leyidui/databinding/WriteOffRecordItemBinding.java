/*
 * Binds the write_off_record_item layout, a FrameLayout with ten children found by ID and exposed
 * as public fields. The inflate overloads build the tree and delegate to bind. bind searches b2,
 * barrier, divider, im, order_id, order_name, specification, state, time and write_off_num in that
 * order. When all ten are found it casts the root and constructs the holder. The first one absent
 * ends the search with a NullPointerException naming it. Since the constructor is private and
 * reached only from bind, a holder never has a null field.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WriteOffRecordItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView b2;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView writeOffNum;

  @NonNull
  public static WriteOffRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteOffRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching by hand keeps the inflated root as the
    // value passed to bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(com.zx.leyidui.AppResources.layout.write_off_record_item, parent, false);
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

  /**
   * Receives views that bind has already found, in the same order as the lookups.
   */
  private WriteOffRecordItemBinding(@NonNull FrameLayout rootView, @NonNull TextView b2,
      @NonNull Barrier barrier, @NonNull View divider, @NonNull ImageView im,
      @NonNull TextView orderId, @NonNull TextView orderName, @NonNull TextView specification,
      @NonNull TextView state, @NonNull TextView time, @NonNull TextView writeOffNum) {
    this.rootView = rootView;
    this.b2 = b2;
    this.barrier = barrier;
    this.divider = divider;
    this.im = im;
    this.orderId = orderId;
    this.orderName = orderName;
    this.specification = specification;
    this.state = state;
    this.time = time;
    this.writeOffNum = writeOffNum;
  }

  @NonNull
  public static WriteOffRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break carries the ID that failed. If
    // order_name is missing, the six later children are never searched.
    missingId: {
      id = com.zx.leyidui.AppResources.id.b2;
      TextView b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class with this ID is accepted. The other lookups
      // require their declared class and throw ClassCastException on a mismatch.
      id = com.zx.leyidui.AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.specification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.write_off_num;
      TextView writeOffNum = ViewBindings.findChildViewById(rootView, id);
      if (writeOffNum == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException after all ten
      // lookups have succeeded.
      return new WriteOffRecordItemBinding((FrameLayout) rootView, b2, barrier, divider, im,
          orderId, orderName, specification, state, time, writeOffNum);
    }
    // Converts the failing ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
