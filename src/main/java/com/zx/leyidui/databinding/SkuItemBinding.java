/*
 * Wraps the sku_item layout, a LinearLayout holding an ImageView im and a RadioButton type,
 * exposed as public final fields. bind looks them up in that order and throws a
 * NullPointerException naming the first id not found. Both inflate overloads finish in bind.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class SkuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView im;

  @NonNull
  public final RadioButton type;

  @NonNull
  public static SkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root is the LinearLayout itself. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(AppResources.layout.sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private SkuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView im,
      @NonNull RadioButton type) {
    this.rootView = rootView;
    this.im = im;
    this.type = type;
  }

  @NonNull
  public static SkuItemBinding bind(@NonNull View rootView) {
    int id;
    // If im is present but type is missing, id already holds type when the block is left, so the
    // message names type.
    missingId: {
      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.type;
      RadioButton type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new SkuItemBinding((LinearLayout) rootView, im, type);
    }
    // Only a break from the labeled block reaches here. The id is converted to its resource name
    // before being placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
