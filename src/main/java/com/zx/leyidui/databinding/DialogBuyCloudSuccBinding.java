/*
 * Binds the dialog_buy_cloud_succ layout: a LinearLayout root with a close image view, a confirm
 * text view and a native_container of the project's InterceptClickViewGroup type. The inflate
 * overloads create the tree and pass its root to bind. bind checks the three ids in order and
 * returns a binding only when all are found; otherwise it throws for the first id not found.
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
import com.zx.leyidui.view.InterceptClickViewGroup;

public final class DialogBuyCloudSuccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as InterceptClickViewGroup, so the view found under native_container must be of that
   * class. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InterceptClickViewGroup nativeContainer;

  private DialogBuyCloudSuccBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close,
      @NonNull TextView confirm,
      @NonNull InterceptClickViewGroup nativeContainer) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.nativeContainer = nativeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyCloudSuccBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyCloudSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the parent only provides layout params. The later addView
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_buy_cloud_succ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyCloudSuccBinding bind(@NonNull View rootView) {
    int id;
    // Order is close, confirm, native_container. If confirm is absent, id still holds the confirm
    // id after the break, and native_container is not looked up.
    missingId: {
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
      InterceptClickViewGroup nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root class fails here.
      return new DialogBuyCloudSuccBinding((LinearLayout) rootView, close, confirm, nativeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
