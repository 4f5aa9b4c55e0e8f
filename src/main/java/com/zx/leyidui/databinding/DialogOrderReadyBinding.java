/*
 * Binds the dialog_order_ready layout, making an image, two AppCompatButtons, a plain View, a
 * TextView and four Guidelines into final fields of one object. Callers either call inflate, which
 * creates the layout and delegates to bind, or call bind on a root they already hold. bind checks
 * the nine ids in a fixed order and stops at the first one it cannot find, reporting it through an
 * exception. Otherwise it passes all the views to the private constructor.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class DialogOrderReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final AppCompatButton changeAddress;

  @NonNull
  public final AppCompatButton confirmAddress;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline h25;

  @NonNull
  public final Guideline h4;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final Guideline v15;

  @NonNull
  public final Guideline v85;

  @NonNull
  public static DialogOrderReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. That way inflate returns
    // the layout root instead of parent, and bind can search beneath it.
    View root = inflater.inflate(AppResources.layout.dialog_order_ready, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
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

  private DialogOrderReadyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull AppCompatButton changeAddress, @NonNull AppCompatButton confirmAddress,
      @NonNull View divider, @NonNull Guideline h25, @NonNull Guideline h4, @NonNull TextView tag1,
      @NonNull Guideline v15, @NonNull Guideline v85) {
    this.rootView = rootView;
    this.bg = bg;
    this.changeAddress = changeAddress;
    this.confirmAddress = confirmAddress;
    this.divider = divider;
    this.h25 = h25;
    this.h4 = h4;
    this.tag1 = tag1;
    this.v15 = v15;
    this.v85 = v85;
  }

  @NonNull
  public static DialogOrderReadyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = AppResources.id.change_address;
      AppCompatButton changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = AppResources.id.confirm_address;
      AppCompatButton confirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddress == null) {
        break missingId;
      }

      id = AppResources.id.divider;
      // Declared as View, so any view class under this id passes the lookup; only the more
      // specifically typed fields can fail with ClassCastException on a class mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.h25;
      Guideline h25 = ViewBindings.findChildViewById(rootView, id);
      if (h25 == null) {
        break missingId;
      }

      id = AppResources.id.h4;
      Guideline h4 = ViewBindings.findChildViewById(rootView, id);
      if (h4 == null) {
        break missingId;
      }

      id = AppResources.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = AppResources.id.v15;
      Guideline v15 = ViewBindings.findChildViewById(rootView, id);
      if (v15 == null) {
        break missingId;
      }

      id = AppResources.id.v85;
      Guideline v85 = ViewBindings.findChildViewById(rootView, id);
      if (v85 == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout, and it is checked
      // only after every child has been found.
      return new DialogOrderReadyBinding((ConstraintLayout) rootView, bg, changeAddress,
          confirmAddress, divider, h25, h4, tag1, v15, v85);
    }
    // id still holds the last id tried, which is the one that returned null. For example, with bg
    // and change_address present but confirm_address absent, the message names confirm_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
