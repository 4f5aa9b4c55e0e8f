/*
 * Binds the new consumer item layout, a LinearLayout root with three text views and one image
 * view, to public final fields. Both inflate overloads route through bind. bind resolves
 * discount_point, im, name and point in that order and throws a NullPointerException naming the
 * first missing ID. Because the binding holds only these view references, bind can also build one
 * directly from an already inflated root.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class NewConsumerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountPoint;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView point;

  private NewConsumerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView discountPoint,
      @NonNull ImageView im, @NonNull TextView name, @NonNull TextView point) {
    this.rootView = rootView;
    this.discountPoint = discountPoint;
    this.im = im;
    this.name = name;
    this.point = point;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewConsumerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the view is added at the end of parent's child list, and parent must
   * then be non-null.
   */
  @NonNull
  public static NewConsumerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.new_consumer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewConsumerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // IDs such as im are also used by LotteryItemBinding's layout. Each lookup searches only
      // this root's descendants, so the same ID in other layouts does not interfere.
      id = AppResources.id.discount_point;
      TextView discountPoint = ViewBindings.findChildViewById(rootView, id);
      if (discountPoint == null) {
        break missingId;
      }

      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout fails at
      // this cast.
      return new NewConsumerItemBinding((LinearLayout) rootView, discountPoint, im, name, point);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
