/*
 * Wraps the text_item layout: a ConstraintLayout root with arrow, key, required_point and value
 * children. Either inflate overload creates the tree and then calls bind. bind searches for each
 * child by ID, in declaration order, and builds the holder only when all four exist. Otherwise it
 * throws a NullPointerException naming the first ID it could not find. Callers then read the
 * public fields instead of searching the tree again.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView requiredPoint;

  @NonNull
  public final TextView value;

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params.
    // Attaching manually keeps the returned root as the layout itself rather than the parent. A
    // null parent is only valid when attachToParent is false.
    View root = inflater.inflate(com.zx.leyidui.AppResources.layout.text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView key, @NonNull TextView requiredPoint, @NonNull TextView value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.key = key;
    this.requiredPoint = requiredPoint;
    this.value = value;
  }

  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the failing ID behind.
    // Later IDs are not searched once one fails.
    missingId: {
      id = com.zx.leyidui.AppResources.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.required_point;
      TextView requiredPoint = ViewBindings.findChildViewById(rootView, id);
      if (requiredPoint == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new TextItemBinding((ConstraintLayout) rootView, arrow, key, requiredPoint, value);
    }
    // For a tree that has arrow and key but no required_point, this names required_point, and
    // value was never searched. The name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
