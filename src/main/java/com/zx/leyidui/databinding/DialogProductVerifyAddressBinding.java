/*
 * Gives typed access to the four child views of the dialog_product_verify_address layout under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each view by resource ID,
 * and the resulting object keeps those references for the caller to read directly. Any absent ID
 * stops binding with an exception naming it.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

/**
 * Instances come only from bind, so addAddress, bg, tag1 and tag2 are never null on a returned
 * binding.
 */
public final class DialogProductVerifyAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  private DialogProductVerifyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddress, @NonNull ImageView bg, @NonNull TextView tag1,
      @NonNull TextView tag2) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.bg = bg;
    this.tag1 = tag1;
    this.tag2 = tag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductVerifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductVerifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag; attaching is done by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_product_verify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductVerifyAddressBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the ID of the first view that is not found.
    missingId: {
      // The order of checks decides which ID is reported when several are missing: with both tag1
      // and tag2 absent, only tag1 is named.
      id = AppResources.id.add_address;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = AppResources.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = AppResources.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = AppResources.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      return new DialogProductVerifyAddressBinding((ConstraintLayout) rootView, addAddress, bg,
          tag1, tag2);
    }
    // getResourceName needs an ID known to the resources of rootView; its result is appended after
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
