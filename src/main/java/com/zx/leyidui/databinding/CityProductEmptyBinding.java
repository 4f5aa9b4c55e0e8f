/*
 * Binds the city_product_empty layout, whose FrameLayout root has no children with ids to bind.
 * inflate creates the view and bind only checks for null and casts it, so getRoot is the only
 * access this binding gives.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zx.leyidui.AppResources;

public final class CityProductEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static CityProductEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityProductEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root keep its XML layout params even when it is not attached.
    View root = inflater.inflate(AppResources.layout.city_product_empty, parent, false);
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

  private CityProductEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static CityProductEmptyBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would reach the constructor, because the cast alone does
    // not reject null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout or this cast throws ClassCastException.
    return new CityProductEmptyBinding((FrameLayout) rootView);
  }
}
