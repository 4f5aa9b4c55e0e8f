/*
 * Wraps the product_state_item layout, whose root is a FrameLayout, and exposes its radio button
 * and text view as public final fields. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up the two children by id and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class ProductStateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton checkbox;

  @NonNull
  public final TextView text;

  @NonNull
  public static ProductStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout's own root rather
    // than the parent. When attachToParent is true, parent must not be null, because addView is
    // then called on it.
    View root = inflater.inflate(AppResources.layout.product_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ProductStateItemBinding(@NonNull FrameLayout rootView, @NonNull RadioButton checkbox,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.text = text;
  }

  @NonNull
  public static ProductStateItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the code breaks out of this block, id still names the
    // view that failed. For example, if checkbox is found but text is not, the message reports
    // text.
    missingId: {
      id = AppResources.id.checkbox;
      RadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = AppResources.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ProductStateItemBinding((FrameLayout) rootView, checkbox, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
