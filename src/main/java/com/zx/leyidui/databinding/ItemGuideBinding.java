/*
 * Binds the guide item layout, whose only view is an ImageView root exposed both as the root and
 * as ivGuide.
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

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final ImageView ivGuide;

  private ItemGuideBinding(@NonNull ImageView rootView, @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this is the only null check; a null root throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the guide image itself, and a root of any other type throws ClassCastException.
    ImageView ivGuide = (ImageView) rootView;

    return new ItemGuideBinding((ImageView) rootView, ivGuide);
  }
}
