/*
 * Holds typed references to the five children of the dialog_over_limit2 layout, one of which is an
 * InterceptClickViewGroup under native_container. inflate creates the layout and passes its root
 * to bind. bind resolves each id in order and builds the object through the private constructor
 * only when all of them are present. It matches DialogOverLimitBinding except for that extra
 * container field and its lookup.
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
import com.zx.leyidui.view.InterceptClickViewGroup;

public final class DialogOverLimit2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final InterceptClickViewGroup nativeContainer;

  @NonNull
  public final TextView textView4;

  @NonNull
  public static DialogOverLimit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverLimit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params, and adding the root to parent is
    // a separate step. A null parent with attachToParent set fails at addView.
    View root = inflater.inflate(AppResources.layout.dialog_over_limit2, parent, false);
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

  private DialogOverLimit2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull TextView confirm,
      @NonNull InterceptClickViewGroup nativeContainer, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.confirm = confirm;
    this.nativeContainer = nativeContainer;
    this.textView4 = textView4;
  }

  @NonNull
  public static DialogOverLimit2Binding bind(@NonNull View rootView) {
    int id;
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

      id = AppResources.id.native_container;
      // The lookup result is assigned to InterceptClickViewGroup without a check, so the layout
      // must declare that class for native_container or this line throws ClassCastException.
      InterceptClickViewGroup nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = AppResources.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Runs only when none of the five lookups broke out of the block, and the root must also be
      // a ConstraintLayout for the cast to succeed.
      return new DialogOverLimit2Binding((ConstraintLayout) rootView, bg, close, confirm,
          nativeContainer, textView4);
    }
    // Reports the first missing id in lookup order. For example, with bg, close and confirm
    // present and native_container missing, textView4 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
