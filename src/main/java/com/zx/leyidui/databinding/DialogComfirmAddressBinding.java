/*
 * Binds the dialog_comfirm_address layout: a LinearLayout root with five text views for address,
 * change_address, confirm_address, name and phone. The inflate overloads build the tree and call
 * bind. bind looks up the five ids in sequence and constructs the binding only when all are
 * present; otherwise it throws NullPointerException naming the first one missing. The private
 * constructor restricts creation to these factories.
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

import com.zx.leyidui.AppResources;

public final class DialogComfirmAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final TextView confirmAddress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private DialogComfirmAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address,
      @NonNull TextView changeAddress,
      @NonNull TextView confirmAddress,
      @NonNull TextView name,
      @NonNull TextView phone) {
    this.rootView = rootView;
    this.address = address;
    this.changeAddress = changeAddress;
    this.confirmAddress = confirmAddress;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only; attaching is a separate step below and requires a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_comfirm_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComfirmAddressBinding bind(@NonNull View rootView) {
    int id;
    // Order is address, change_address, confirm_address, name, phone. The first null breaks out
    // with id holding that entry, so if change_address is missing, the message names
    // change_address and the later three are never searched.
    missingId: {
      id = AppResources.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = AppResources.id.change_address;
      TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = AppResources.id.confirm_address;
      TextView confirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddress == null) {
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

      // All five views are found at this point; the root must be a LinearLayout for the cast to
      // succeed.
      return new DialogComfirmAddressBinding((LinearLayout) rootView, address, changeAddress, confirmAddress, name, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; reports the missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
