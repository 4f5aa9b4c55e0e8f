/*
 * Binds the flip_card_item layout, a FrameLayout root holding two required children, im and point.
 * Callers either inflate it, optionally attaching it to a parent, or bind an existing root. bind
 * fails with an exception naming the first id that is not found.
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

public final class FlipCardItemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type; getRoot returns it without a
   * further cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView point;

  private FlipCardItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView im,
      @NonNull TextView point) {
    this.rootView = rootView;
    this.im = im;
    this.point = point;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, with layout params taken
    // from parent when one is given.
    View root = inflater.inflate(AppResources.layout.flip_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break at the first null lookup; point is checked only once im has been
    // found.
    missingId: {
      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new FlipCardItemBinding((FrameLayout) rootView, im, point);
    }
    // Reports the id that was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
