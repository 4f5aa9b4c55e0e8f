/*
 * Gives typed access to the three child views of the home_activity_item layout under its
 * FrameLayout root: the extraIm and im images and the name text. Inflating through either
 * overload, or binding an existing root, ends in bind. bind resolves all three ids before the
 * private constructor stores them.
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

public final class HomeActivityItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView extraIm;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  @NonNull
  public static HomeActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(AppResources.layout.home_activity_item, parent, false);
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

  private HomeActivityItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView extraIm,
                                  @NonNull ImageView im, @NonNull TextView name) {
    this.rootView = rootView;
    this.extraIm = extraIm;
    this.im = im;
    this.name = name;
  }

  @NonNull
  public static HomeActivityItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = AppResources.id.extra_im;
      ImageView extraIm = ViewBindings.findChildViewById(rootView, id);
      if (extraIm == null) {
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

      // Throws ClassCastException if the root is not a FrameLayout.
      return new HomeActivityItemBinding((FrameLayout) rootView, extraIm, im, name);
    }
    // With extra_im present but im absent, id is the im id here and the later name lookup is
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
