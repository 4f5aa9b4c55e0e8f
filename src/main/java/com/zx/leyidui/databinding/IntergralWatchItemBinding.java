/*
 * Binds the watch item layout, a FrameLayout root with a point text and a watch image. The inflate
 * overloads inflate detached, attach only on request, and delegate to bind, which resolves both
 * children or throws.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class IntergralWatchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView point;

  @NonNull
  public final ImageView watchIm;

  private IntergralWatchItemBinding(@NonNull FrameLayout rootView, @NonNull TextView point,
      @NonNull ImageView watchIm) {
    this.rootView = rootView;
    this.point = point;
    this.watchIm = watchIm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntergralWatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntergralWatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to addView, so the binding
    // always wraps this layout's own root rather than the parent.
    View root = inflater.inflate(AppResources.layout.intergral_watch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntergralWatchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // point is checked first, so if both views are missing only point is reported.
    missingId: {
      id = AppResources.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = AppResources.id.watch_im;
      ImageView watchIm = ViewBindings.findChildViewById(rootView, id);
      if (watchIm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new IntergralWatchItemBinding((FrameLayout) rootView, point, watchIm);
    }
    // getResourceName yields the package:id/entry form; a missing watch_im, for example, gives a
    // message ending in id/watch_im.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
