/*
 * Binds the dialog_comfirm_address2 layout: a LinearLayout root holding text views for address,
 * change_address, confirm_address, name, phone and product_name, plus an image view im. Both
 * inflate overloads produce the view tree and end in bind. bind looks up the seven ids in a fixed
 * order. Only when all seven succeed does it call the private constructor, so a returned binding
 * has every field set. A missing view raises NullPointerException naming the first id that failed.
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

public final class DialogComfirmAddress2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final TextView confirmAddress;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Not part of the five-view dialog_comfirm_address binding; only this layout's binding carries
   * product_name and im.
   */
  @NonNull
  public final TextView productName;

  private DialogComfirmAddress2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView address,
      @NonNull TextView changeAddress,
      @NonNull TextView confirmAddress,
      @NonNull ImageView im,
      @NonNull TextView name,
      @NonNull TextView phone,
      @NonNull TextView productName) {
    this.rootView = rootView;
    this.address = address;
    this.changeAddress = changeAddress;
    this.confirmAddress = confirmAddress;
    this.im = im;
    this.name = name;
    this.phone = phone;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComfirmAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComfirmAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params but is never attached during inflation. The explicit addView
    // below then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_comfirm_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComfirmAddress2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go address, change_address, confirm_address, im, name, phone, product_name; a null
    // at any step leaves the block with id set to that step's id. For example, with the first four
    // found and name missing, the exception names the name resource even if phone and product_name
    // are missing too.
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

      id = AppResources.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the cast needs the inflated root to be a LinearLayout.
      return new DialogComfirmAddress2Binding((LinearLayout) rootView, address, changeAddress, confirmAddress, im, name, phone, productName);
    }
    // Converts the failing id into its resource name for the message; the lookup itself is
    // unaffected by whether the view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
