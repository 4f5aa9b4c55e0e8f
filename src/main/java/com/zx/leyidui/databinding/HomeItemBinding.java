/*
 * Binds the home list item, a LinearLayout root whose image, name, points and sales count views
 * are resolved into public final fields. Both inflate overloads end in bind, which either returns
 * a fully populated binding or throws naming the first missing view.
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

public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView salesCount;

  private HomeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView im,
      @NonNull TextView name, @NonNull TextView points, @NonNull TextView salesCount) {
    this.rootView = rootView;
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
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the parent, if given, only shapes layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw below and skips the remaining lookups; for example, a
    // missing points view stops the search before salesCount is tried.
    missingId: {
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

      // The root cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new HomeItemBinding((LinearLayout) rootView, im, name, points, salesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
