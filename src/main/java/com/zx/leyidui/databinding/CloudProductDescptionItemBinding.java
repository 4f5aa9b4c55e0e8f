/*
 * Wraps the cloud_product_descption_item layout, whose root is a single ImageView with no children
 * to look up. bind only checks for null and casts, so rootView and im end up as the same
 * ImageView.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zx.leyidui.AppResources;

public final class CloudProductDescptionItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView im;

  @NonNull
  public static CloudProductDescptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudProductDescptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.cloud_product_descption_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  private CloudProductDescptionItemBinding(@NonNull ImageView rootView, @NonNull ImageView im) {
    this.rootView = rootView;
    this.im = im;
  }

  @NonNull
  public static CloudProductDescptionItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only validation; a root
    // that is not an ImageView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // im is the root itself, so getRoot() and im return one object.
    ImageView im = (ImageView) rootView;

    return new CloudProductDescptionItemBinding((ImageView) rootView, im);
  }
}
