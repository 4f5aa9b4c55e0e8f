/*
 * Binds the banner_item layout, whose root is itself the single ImageView. bind does no id
 * lookups: it casts the root and stores it twice, as rootView and as im.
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

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView im;

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no children to look up, bind only needs the inflated root to be an ImageView.
    View root = inflater.inflate(AppResources.layout.banner_item, parent, false);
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

  private BannerItemBinding(@NonNull ImageView rootView, @NonNull ImageView im) {
    this.rootView = rootView;
    this.im = im;
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this explicit check is the only place a null root is rejected by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // im and getRoot() are the same object, so changing im changes the root view.
    ImageView im = (ImageView) rootView;

    return new BannerItemBinding((ImageView) rootView, im);
  }
}
