/*
 * Binds the five required child views of the cloud_list_item layout, whose root is a LinearLayout,
 * to public final fields. inflate builds the layout and delegates to bind. bind searches for im,
 * marketPrice, memberPrice, name and virtualSalesCount in that order, then either constructs the
 * binding or throws naming the first missing id.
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

public final class CloudListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView virtualSalesCount;

  @NonNull
  public static CloudListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated root can take layout params from it. Attaching happens
    // afterwards and only when asked, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(AppResources.layout.cloud_list_item, parent, false);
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

  private CloudListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView im,
      @NonNull TextView marketPrice, @NonNull TextView memberPrice, @NonNull TextView name,
      @NonNull TextView virtualSalesCount) {
    this.rootView = rootView;
    this.im = im;
    this.marketPrice = marketPrice;
    this.memberPrice = memberPrice;
    this.name = name;
    this.virtualSalesCount = virtualSalesCount;
  }

  @NonNull
  public static CloudListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored in the shared variable before its lookup, so after a break the variable
      // still holds the id of the view that was absent.
      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.market_price;
      TextView marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      id = AppResources.id.member_price;
      TextView memberPrice = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice == null) {
        break missingId;
      }

      id = AppResources.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.id.virtualSalesCount;
      TextView virtualSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (virtualSalesCount == null) {
        break missingId;
      }

      // The root's type is not checked before this point: a root that is not a LinearLayout passes
      // every lookup and then throws ClassCastException on this line.
      return new CloudListItemBinding((LinearLayout) rootView, im, marketPrice, memberPrice, name,
          virtualSalesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
