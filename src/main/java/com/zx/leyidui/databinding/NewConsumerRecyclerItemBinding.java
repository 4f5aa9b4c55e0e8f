/*
 * Binds the new consumer recycler item layout, a LinearLayout root with an image view and four
 * text views, exposing each as a public final field. The inflate overloads load the layout and
 * call bind. bind looks up the children one by one and aborts at the first missing one with an
 * exception that names it. Compared with NewConsumerItemBinding, its bind requires points where
 * that class requires point, and also requires salesCount.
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

public final class NewConsumerRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountPoint;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView salesCount;

  private NewConsumerRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountPoint, @NonNull ImageView im, @NonNull TextView name,
      @NonNull TextView points, @NonNull TextView salesCount) {
    this.rootView = rootView;
    this.discountPoint = discountPoint;
    this.im = im;
    this.name = name;
    this.points = points;
    this.salesCount = salesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewConsumerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewConsumerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout parameters here; attaching, if requested, happens in
    // the next step.
    View root = inflater.inflate(AppResources.layout.new_consumer_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewConsumerRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The lookup order, ending with salesCount, decides which ID is reported when several are
      // absent. For example, a layout lacking both points and salesCount is reported as missing
      // points.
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

      id = AppResources.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = AppResources.id.salesCount;
      TextView salesCount = ViewBindings.findChildViewById(rootView, id);
      if (salesCount == null) {
        break missingId;
      }

      // Built only when all five children exist. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new NewConsumerRecyclerItemBinding((LinearLayout) rootView, discountPoint, im, name,
          points, salesCount);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources,
    // which replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
