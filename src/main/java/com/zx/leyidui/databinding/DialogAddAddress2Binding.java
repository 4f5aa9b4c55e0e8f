/*
 * Binds the dialog_add_address2 layout, a LinearLayout root with one add_address text view, via
 * the same inflate-then-bind path. bind throws NullPointerException naming add_address when that
 * view is absent.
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

public final class DialogAddAddress2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddress;

  private DialogAddAddress2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView addAddress) {
    this.rootView = rootView;
    this.addAddress = addAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only; attaching happens after inflation and needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_add_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAddress2Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only break path leaves id as AppResources.id.add_address, so that
    // is the only name the exception can carry.
    missingId: {
      id = AppResources.id.add_address;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, or this cast fails.
      return new DialogAddAddress2Binding((LinearLayout) rootView, addAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
