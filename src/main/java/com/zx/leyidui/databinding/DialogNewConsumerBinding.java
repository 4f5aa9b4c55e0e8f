/*
 * Binds the four ImageView children of the dialog_new_consumer layout to final fields, so callers
 * can reach them without doing their own lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind finds every child and is the only caller of the private constructor, so a
 * returned instance never holds a null view. If the layout lacks any of the ids, bind throws
 * instead of returning.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class DialogNewConsumerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public static DialogNewConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that container
    // without adding the root to it, and inflate then returns the layout root, not parent, which
    // bind needs. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.layout.dialog_new_consumer, parent, false);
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

  private DialogNewConsumerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.close = close;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
  }

  @NonNull
  public static DialogNewConsumerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed. For
    // example, if close is found but imageView2 is absent, the message names imageView2.
    missingId: {
      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = AppResources.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = AppResources.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and it throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogNewConsumerBinding((ConstraintLayout) rootView, close, imageView2, imageView3,
          imageView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
