/*
 * Holds typed references to the views of the fragment_write_off_config layout. inflate builds the
 * view tree and passes its root to bind. bind looks up the thirteen required children by resource
 * id, from avatar to write_off_et, and creates the object only when all of them are present. The
 * first absent view ends the search with a NullPointerException naming its id.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class FragmentWriteOffConfigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * The field is named id, so bind stores this view in a local named id_. Inside bind, the name id
   * already belongs to the int holding the current lookup id.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView product;

  @NonNull
  public final ImageView shopIm;

  @NonNull
  public final TextView state;

  @NonNull
  public final EditText writeOffEt;

  /**
   * Private and called only from bind. Most parameters are TextViews in a row, so swapping two in
   * the call would compile but bind the wrong views.
   */
  private FragmentWriteOffConfigBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull TextView id,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView orderId,
      @NonNull TextView orderTime, @NonNull TextView points, @NonNull TextView product,
      @NonNull ImageView shopIm, @NonNull TextView state, @NonNull EditText writeOffEt) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cancel = cancel;
    this.confirm = confirm;
    this.id = id;
    this.name = name;
    this.num = num;
    this.orderId = orderId;
    this.orderTime = orderTime;
    this.points = points;
    this.product = product;
    this.shopIm = shopIm;
    this.state = state;
    this.writeOffEt = writeOffEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteOffConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches afterwards, so bind gets the inflated root rather
   * than parent. Passing attachToParent as true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentWriteOffConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_write_off_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout that has all thirteen ids among its descendants.
   */
  @NonNull
  public static FragmentWriteOffConfigBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = AppResources.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = AppResources.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = AppResources.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The shared int id now holds the resource id of the view that is itself named id. The local
      // on the next line is id_ so that it does not clash with this int.
      id = AppResources.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = AppResources.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = AppResources.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = AppResources.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = AppResources.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = AppResources.id.product;
      TextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = AppResources.id.shop_im;
      ImageView shopIm = ViewBindings.findChildViewById(rootView, id);
      if (shopIm == null) {
        break missingId;
      }

      id = AppResources.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = AppResources.id.write_off_et;
      EditText writeOffEt = ViewBindings.findChildViewById(rootView, id);
      if (writeOffEt == null) {
        break missingId;
      }

      // id_ goes into the constructor slot for the id view; the int id is not read on this path.
      return new FragmentWriteOffConfigBinding((FrameLayout) rootView, avatar, cancel, confirm,
          id_, name, num, orderId, orderTime, points, product, shopIm, state, writeOffEt);
    }
    // Reached only after a break, so id still holds the id that was not found. For example, if
    // only state is absent, the message names state, not write_off_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
