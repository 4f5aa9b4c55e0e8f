/*
 * Binds the two ImageViews and two TextViews of the dialog_over_limit layout to final fields.
 * inflate creates the view tree and hands the root to bind. bind finds each child and throws on
 * the first absent id; otherwise it calls the private constructor, so every field of a returned
 * object is non-null.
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

import com.zx.leyidui.AppResources;

public final class DialogOverLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView textView4;

  @NonNull
  public static DialogOverLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params derived from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root, which bind needs. The caller's
    // attach request is carried out by addView on the next line, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_over_limit, parent, false);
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

  private DialogOverLimitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull TextView confirm, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.confirm = confirm;
    this.textView4 = textView4;
  }

  @NonNull
  public static DialogOverLimitBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the exception below can name whichever lookup
    // broke out of this block.
    missingId: {
      id = AppResources.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = AppResources.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new DialogOverLimitBinding((ConstraintLayout) rootView, bg, close, confirm, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
