/*
 * Binds the process_order_detail layout, whose root is a CoordinatorLayout, to eight typed child
 * views. inflate builds the view tree and always passes the root to bind. bind searches below the
 * root for each id in declaration order and breaks out on the first one not found, throwing a
 * NullPointerException that names it; otherwise it constructs an instance whose final fields are
 * all non-null. Nothing is stored but those references, so a binding is only valid for the tree it
 * was built from.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class ProcessOrderDetailBinding implements ViewBinding {
  /**
   * bind casts its argument to CoordinatorLayout, so this binding cannot wrap a tree with another
   * root type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * A ConstraintLayout Barrier; it must still be present under the CoordinatorLayout root, or bind
   * fails on this id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView changeOrderUser;

  @NonNull
  public final TextView checkPackageProcess;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final Button submitOrder;

  /**
   * Private: only bind calls it, after every lookup has succeeded.
   */
  private ProcessOrderDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView address,
      @NonNull Barrier barrier, @NonNull TextView changeOrderUser,
      @NonNull TextView checkPackageProcess, @NonNull ImageView im, @NonNull TextView name,
      @NonNull TextView phone, @NonNull Button submitOrder) {
    this.rootView = rootView;
    this.address = address;
    this.barrier = barrier;
    this.changeOrderUser = changeOrderUser;
    this.checkPackageProcess = checkPackageProcess;
    this.im = im;
    this.name = name;
    this.phone = phone;
    this.submitOrder = submitOrder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become layout parameters for it, while
    // false leaves attaching to the explicit addView below.
    View root = inflater.inflate(AppResources.layout.process_order_detail, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessOrderDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = AppResources.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Ids are resolved one by one. For example, with change_order_user and phone both absent,
      // the message names change_order_user, because the search stops there.
      id = AppResources.id.change_order_user;
      TextView changeOrderUser = ViewBindings.findChildViewById(rootView, id);
      if (changeOrderUser == null) {
        break missingId;
      }

      id = AppResources.id.check_package_process;
      TextView checkPackageProcess = ViewBindings.findChildViewById(rootView, id);
      if (checkPackageProcess == null) {
        break missingId;
      }

      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = AppResources.id.submit_order;
      Button submitOrder = ViewBindings.findChildViewById(rootView, id);
      if (submitOrder == null) {
        break missingId;
      }

      return new ProcessOrderDetailBinding((CoordinatorLayout) rootView, address, barrier,
          changeOrderUser, checkPackageProcess, im, name, phone, submitOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
