/*
 * Wraps the take_photo_item2 layout and holds typed references to its cancel and im children
 * beneath a FrameLayout root. Both inflate overloads build the view tree and pass it to bind. Code
 * that already has the tree calls bind directly. Instances can only come from bind, so both fields
 * are always non-null.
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

public final class TakePhotoItem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView im;

  @NonNull
  public static TakePhotoItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakePhotoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params from it. Attaching is done by
    // hand below, so the returned root stays the inflated view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(com.zx.leyidui.AppResources.layout.take_photo_item2, parent, false);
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

  private TakePhotoItem2Binding(@NonNull FrameLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView im) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.im = im;
  }

  @NonNull
  public static TakePhotoItem2Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps to the throw with id still holding the ID just tried. If cancel is
    // missing, im is never searched.
    missingId: {
      id = com.zx.leyidui.AppResources.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      return new TakePhotoItem2Binding((FrameLayout) rootView, cancel, im);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
