/*
 * Wraps the sign_in_item layout, a FrameLayout holding an ImageView im and two TextViews, sign and
 * tag1. bind resolves them in that order. It either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. Both inflate overloads finish by
 * calling bind.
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

public final class SignInItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView tag1;

  @NonNull
  public static SignInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the FrameLayout root rather than
    // parent. parent still supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(AppResources.layout.sign_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private SignInItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView im,
      @NonNull TextView sign, @NonNull TextView tag1) {
    this.rootView = rootView;
    this.im = im;
    this.sign = sign;
    this.tag1 = tag1;
  }

  @NonNull
  public static SignInItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being searched for. If im and sign resolve but tag1 does not,
    // the break leaves id equal to tag1, and that name appears in the exception.
    missingId: {
      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = AppResources.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException even after
      // all three children are found.
      return new SignInItemBinding((FrameLayout) rootView, im, sign, tag1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
