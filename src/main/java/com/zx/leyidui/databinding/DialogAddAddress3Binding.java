/*
 * Binds the dialog_add_address3 layout: a LinearLayout root with an add_address text view, an
 * image view im and a name text view. Both inflate overloads finish in bind. bind looks up the
 * three ids in order, builds the binding only if all are present, and otherwise throws naming the
 * first missing one.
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

public final class DialogAddAddress3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  private DialogAddAddress3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView addAddress,
      @NonNull ImageView im,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.im = im;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAddress3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAddress3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaves attaching to the explicit addView below, which dereferences parent; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_add_address3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAddress3Binding bind(@NonNull View rootView) {
    int id;
    // Order is add_address, im, name, and id is rewritten before each lookup. If im and name are
    // both missing, the exception reports im, the first to fail.
    missingId: {
      id = AppResources.id.add_address;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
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

      // All three lookups succeeded; the root must be a LinearLayout for the cast to pass.
      return new DialogAddAddress3Binding((LinearLayout) rootView, addAddress, im, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
