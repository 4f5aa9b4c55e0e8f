/*
 * Wraps the dialog_sellout layout so callers reach its background, close, confirm and tag views
 * through fields instead of repeated lookups. inflate produces the view tree and hands it to bind;
 * bind checks all four IDs and only then builds the object.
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

/**
 * Immutable holder: every field is final and set once in the constructor.
 */
public final class DialogSelloutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  /**
   * confirm is a TextView here, so a layout using an unrelated widget under that ID fails the
   * typed assignment in bind.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tag;

  private DialogSelloutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull TextView confirm, @NonNull TextView tag) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.confirm = confirm;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelloutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_sellout, parent, false);
    // When attachToParent is true the view is added as the parent's last child, and parent may not
    // be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelloutBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the ID of the first view that is not found.
    missingId: {
      // Any null result jumps straight past the constructor call to the error path, so nothing
      // partly bound is ever returned.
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

      id = AppResources.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout.
      return new DialogSelloutBinding((ConstraintLayout) rootView, bg, close, confirm, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
