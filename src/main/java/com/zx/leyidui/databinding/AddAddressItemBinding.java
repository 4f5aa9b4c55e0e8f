/*
 * Binds the add_address_item layout, a FrameLayout root with one TextView, add_address. inflate
 * builds the tree and calls bind, which looks up that TextView and stores it with the root. If the
 * TextView is absent, bind throws a NullPointerException carrying its resource name.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class AddAddressItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public static AddAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so bind can cast it to FrameLayout; parent is only used for
    // layout params.
    View root = inflater.inflate(AppResources.layout.add_address_item, parent, false);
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

  private AddAddressItemBinding(@NonNull FrameLayout rootView, @NonNull TextView addAddress) {
    this.rootView = rootView;
    this.addAddress = addAddress;
  }

  @NonNull
  public static AddAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only ever report add_address.
    missingId: {
      id = AppResources.id.add_address;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }
      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new AddAddressItemBinding((FrameLayout) rootView, addAddress);
    }
    // The message carries the full resource name, such as "<package>:id/add_address".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
