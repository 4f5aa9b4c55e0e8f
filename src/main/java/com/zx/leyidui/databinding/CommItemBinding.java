/*
 * Binds the comm_item layout: a LinearLayout root with two image views, arrow and im, a title text
 * view and an underLine view. The inflate overloads create the view tree and feed its root to
 * bind. bind resolves the four ids in order and returns a binding only if every view is found;
 * otherwise it throws for the first id not found.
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

public final class CommItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View underLine;

  private CommItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow,
      @NonNull ImageView im,
      @NonNull TextView title,
      @NonNull View underLine) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.im = im;
    this.title = title;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; attaching is done separately below and then needs
    // a non-null parent.
    View root = inflater.inflate(AppResources.layout.comm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run arrow, im, title, underLine. For example, with arrow and im found but title
    // absent, id holds AppResources.id.title when the block is left, and that name goes into the
    // exception.
    missingId: {
      id = AppResources.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.underLine;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new CommItemBinding((LinearLayout) rootView, arrow, im, title, underLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
