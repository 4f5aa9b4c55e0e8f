/*
 * Wraps the take_photo_item layout, which exposes no child views, so the holder keeps only its
 * FrameLayout root. The inflate overloads build the tree and hand it to bind, which checks and
 * casts it.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TakePhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static TakePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.zx.leyidui.AppResources.layout.take_photo_item, parent, false);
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

  private TakePhotoItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static TakePhotoItemBinding bind(@NonNull View rootView) {
    // No child lookup happens here. The only checks are this null test and the cast below, which
    // throws ClassCastException if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TakePhotoItemBinding((FrameLayout) rootView);
  }
}
