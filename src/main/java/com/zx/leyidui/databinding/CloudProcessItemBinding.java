/*
 * Gives typed access to the six required views of the cloud_process_item layout under a
 * FrameLayout root, including a CountdownTextView. inflate creates the view tree from the resource
 * and hands it to bind. bind looks up each child by id, stops at the first absent one and throws
 * with its resource name; otherwise it passes all the views to the private constructor. Every
 * field is final, so a binding keeps pointing at the same views for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.CountdownTextView;

public final class CloudProcessItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CountdownTextView, so the view with count_down_text must be of that class. The
   * generic lookup result is cast at the assignment in bind, so a plain TextView there fails with
   * ClassCastException.
   */
  @NonNull
  public final CountdownTextView countDownText;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout waitingOrderContainer;

  @NonNull
  public final TextView waitingOrderGet;

  @NonNull
  public final ImageView waitingOrderIm;

  @NonNull
  public final TextView waitingOrderName;

  @NonNull
  public static CloudProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root comes back detached, and the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than through the inflater, so bind always
    // receives the layout's own root view and not the parent.
    View root = inflater.inflate(AppResources.layout.cloud_process_item, parent, false);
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

  private CloudProcessItemBinding(@NonNull FrameLayout rootView,
      @NonNull CountdownTextView countDownText, @NonNull TextView price,
      @NonNull LinearLayout waitingOrderContainer, @NonNull TextView waitingOrderGet,
      @NonNull ImageView waitingOrderIm, @NonNull TextView waitingOrderName) {
    this.rootView = rootView;
    this.countDownText = countDownText;
    this.price = price;
    this.waitingOrderContainer = waitingOrderContainer;
    this.waitingOrderGet = waitingOrderGet;
    this.waitingOrderIm = waitingOrderIm;
    this.waitingOrderName = waitingOrderName;
  }

  @NonNull
  public static CloudProcessItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several views are missing:
      // count_down_text is checked first and waiting_order_name last.
      id = AppResources.id.count_down_text;
      CountdownTextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = AppResources.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = AppResources.id.waiting_order_container;
      LinearLayout waitingOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (waitingOrderContainer == null) {
        break missingId;
      }

      id = AppResources.id.waiting_order_get;
      TextView waitingOrderGet = ViewBindings.findChildViewById(rootView, id);
      if (waitingOrderGet == null) {
        break missingId;
      }

      id = AppResources.id.waiting_order_im;
      ImageView waitingOrderIm = ViewBindings.findChildViewById(rootView, id);
      if (waitingOrderIm == null) {
        break missingId;
      }

      id = AppResources.id.waiting_order_name;
      TextView waitingOrderName = ViewBindings.findChildViewById(rootView, id);
      if (waitingOrderName == null) {
        break missingId;
      }

      return new CloudProcessItemBinding((FrameLayout) rootView, countDownText, price,
          waitingOrderContainer, waitingOrderGet, waitingOrderIm, waitingOrderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
