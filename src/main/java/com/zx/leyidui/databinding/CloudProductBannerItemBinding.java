/*
 * Binds the cloud_product_banner_item layout, whose LinearLayout root also serves as the
 * waitingOrderContainer field. inflate creates the tree and calls bind. bind casts the root once
 * to fill the container field, then finds three required children by id and throws with the
 * resource name of the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class CloudProductBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root here, so changes made through either
   * field affect one view.
   */
  @NonNull
  public final LinearLayout waitingOrderContainer;

  @NonNull
  public final TextView waitingOrderGet;

  @NonNull
  public final ImageView waitingOrderIm;

  @NonNull
  public final TextView waitingOrderName;

  @NonNull
  public static CloudProductBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudProductBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.cloud_product_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, because adding the view to parent is a separate
    // step above.
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CloudProductBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout waitingOrderContainer, @NonNull TextView waitingOrderGet,
      @NonNull ImageView waitingOrderIm, @NonNull TextView waitingOrderName) {
    this.rootView = rootView;
    this.waitingOrderContainer = waitingOrderContainer;
    this.waitingOrderGet = waitingOrderGet;
    this.waitingOrderIm = waitingOrderIm;
    this.waitingOrderName = waitingOrderName;
  }

  @NonNull
  public static CloudProductBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container needs no id lookup because it is the root itself. id stays unassigned until
      // the next step, and every break happens after id is set.
      LinearLayout waitingOrderContainer = (LinearLayout) rootView;

      // A child with this id is searched for below the root. If it is missing, the block is left
      // with id set to waiting_order_get, and the thrown message names that resource.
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

      return new CloudProductBannerItemBinding((LinearLayout) rootView, waitingOrderContainer,
          waitingOrderGet, waitingOrderIm, waitingOrderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
