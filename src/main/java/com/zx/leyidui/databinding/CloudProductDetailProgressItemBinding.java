/*
 * Binds the cloud_product_detail_progress_item layout, a FrameLayout root holding an image and two
 * plain Views, lineLeft and lineRight. inflate builds the tree and calls bind. bind checks im,
 * line_left and line_right in that order and throws naming the first one that is missing.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class CloudProductDetailProgressItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView im;

  /**
   * These are plain View fields, so bind accepts any view class under line_left and line_right.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public static CloudProductDetailProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudProductDetailProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached afterwards when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.cloud_product_detail_progress_item, parent, false);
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

  private CloudProductDetailProgressItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView im, @NonNull View lineLeft, @NonNull View lineRight) {
    this.rootView = rootView;
    this.im = im;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
  }

  @NonNull
  public static CloudProductDetailProgressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The search for this id runs only beneath the given root, so a view with the same id
      // elsewhere in the window is not found.
      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = AppResources.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      // A root of another type passes all the lookups and then fails with ClassCastException at
      // this cast.
      return new CloudProductDetailProgressItemBinding((FrameLayout) rootView, im, lineLeft,
          lineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
