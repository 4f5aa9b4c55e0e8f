/*
 * Binds the integral ad item layout, whose root is an InterceptClickViewGroup; the binding exposes
 * only that root and holds no child fields.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.InterceptClickViewGroup;

public final class IntegralAdItemBinding implements ViewBinding {
  @NonNull
  private final InterceptClickViewGroup rootView;

  private IntegralAdItemBinding(@NonNull InterceptClickViewGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InterceptClickViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.integral_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralAdItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check and the cast below are the only validation; a null
    // root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    return new IntegralAdItemBinding((InterceptClickViewGroup) rootView);
  }
}
