/*
 * Binds the write_off_record_header2 layout, a LinearLayout with the TextViews pay_price,
 * settle_pay_price and un_settle_pay_price. Both inflate overloads create the tree and then call
 * bind. bind resolves the three children in that order and returns a holder with all of them, or
 * throws a NullPointerException naming the first one it cannot find. The holder adds no behaviour;
 * callers write text into the exposed views.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WriteOffRecordHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView settlePayPrice;

  @NonNull
  public final TextView unSettlePayPrice;

  @NonNull
  public static WriteOffRecordHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteOffRecordHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout params. The
    // explicit addView keeps the inflated root as the return value. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(com.zx.leyidui.AppResources.layout.write_off_record_header2, parent, false);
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

  private WriteOffRecordHeader2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView payPrice, @NonNull TextView settlePayPrice,
      @NonNull TextView unSettlePayPrice) {
    this.rootView = rootView;
    this.payPrice = payPrice;
    this.settlePayPrice = settlePayPrice;
    this.unSettlePayPrice = unSettlePayPrice;
  }

  @NonNull
  public static WriteOffRecordHeader2Binding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null breaks to the throw with id still set to the missing ID. The
    // remaining lookups are skipped.
    missingId: {
      id = com.zx.leyidui.AppResources.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.settle_pay_price;
      TextView settlePayPrice = ViewBindings.findChildViewById(rootView, id);
      if (settlePayPrice == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.un_settle_pay_price;
      TextView unSettlePayPrice = ViewBindings.findChildViewById(rootView, id);
      if (unSettlePayPrice == null) {
        break missingId;
      }

      // Runs only after all three children are found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new WriteOffRecordHeader2Binding((LinearLayout) rootView, payPrice, settlePayPrice,
          unSettlePayPrice);
    }
    // If settle_pay_price is the first absent child, id holds its ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
