/*
 * Binds the address_item layout, a ConstraintLayout row holding the name, phone and address texts,
 * a default CheckBox inside a LinearLayout wrapper, change and delete texts, and a spacer View.
 * inflate creates the row, optionally adds it to a parent, and then calls bind. bind finds each of
 * the eight children by id in a fixed order and passes them to the private constructor. Any
 * missing id ends binding with a NullPointerException that names the first absent view, so the XML
 * must keep all eight ids.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final LinearLayout checkWrapper;

  @NonNull
  public final CheckBox defaultCheck;

  @NonNull
  public final TextView deleteAddress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final View space;

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row the parent's layout params, as a
    // RecyclerView adapter needs when it creates item views.
    View root = inflater.inflate(AppResources.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private AddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView changeAddress, @NonNull LinearLayout checkWrapper,
      @NonNull CheckBox defaultCheck, @NonNull TextView deleteAddress, @NonNull TextView name,
      @NonNull TextView phone, @NonNull View space) {
    this.rootView = rootView;
    this.address = address;
    this.changeAddress = changeAddress;
    this.checkWrapper = checkWrapper;
    this.defaultCheck = defaultCheck;
    this.deleteAddress = deleteAddress;
    this.name = name;
    this.phone = phone;
    this.space = space;
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is address, changeAddress, check_wrapper, default_check, delete_address, name,
    // phone, space; only the first missing id is reported.
    missingId: {
      id = AppResources.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      id = AppResources.id.changeAddress;
      TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }
      // Snake-case ids map to camel-case fields, so check_wrapper becomes checkWrapper and
      // default_check becomes defaultCheck; renaming an id in the XML changes both the lookup and
      // the field.
      id = AppResources.id.check_wrapper;
      LinearLayout checkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (checkWrapper == null) {
        break missingId;
      }
      id = AppResources.id.default_check;
      // defaultCheck is a separate view from checkWrapper; binding fails if either one is missing,
      // even though one sits inside the other.
      CheckBox defaultCheck = ViewBindings.findChildViewById(rootView, id);
      if (defaultCheck == null) {
        break missingId;
      }
      id = AppResources.id.delete_address;
      TextView deleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddress == null) {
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
      id = AppResources.id.space;
      // space is typed as plain View, so any widget with this id satisfies the lookup; only its
      // absence fails.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }
      // name, phone, address, changeAddress and deleteAddress are all TextViews, so the compiler
      // does not catch misordered arguments here.
      return new AddressItemBinding((ConstraintLayout) rootView, address, changeAddress,
          checkWrapper, defaultCheck, deleteAddress, name, phone, space);
    }
    // If, say, phone is missing, the thrown message is "Missing required view with ID:
    // <package>:id/phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
