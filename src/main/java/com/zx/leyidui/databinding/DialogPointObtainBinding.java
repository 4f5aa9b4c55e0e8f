/*
 * Binds the dialog_point_obtain layout to typed references: inflate turns the layout resource into
 * a view tree, bind looks up seven child views by ID, and the private constructor stores them with
 * the root. Callers read the public fields and getRoot on the returned object, so later code
 * reaches the views without searching again. A layout that lacks any of the seven IDs fails at
 * bind time rather than on first use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.InterceptClickViewGroup;

/**
 * Each public field is non-null once an instance exists, because bind is the only caller of the
 * constructor and it rejects a tree missing any of them.
 */
public final class DialogPointObtainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout confirm;

  /**
   * Typed as InterceptClickViewGroup, so if the view with this ID has another class, the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final InterceptClickViewGroup nativeContainer;

  @NonNull
  public final TextView obtain;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView tvTime;

  private DialogPointObtainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull LinearLayout confirm,
      @NonNull InterceptClickViewGroup nativeContainer, @NonNull TextView obtain,
      @NonNull TextView point, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.confirm = confirm;
    this.nativeContainer = nativeContainer;
    this.obtain = obtain;
    this.point = point;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointObtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always attachToRoot false, so the inflater can build layout params from
    // parent while the add stays under this method's control.
    View root = inflater.inflate(AppResources.layout.dialog_point_obtain, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointObtainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Leaves the block with the ID of the first view that is not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; for example, if bg and close
      // exist but confirm does not, the break leaves id equal to AppResources.id.confirm and the
      // later views are never searched.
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
      LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = AppResources.id.native_container;
      InterceptClickViewGroup nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = AppResources.id.obtain;
      TextView obtain = ViewBindings.findChildViewById(rootView, id);
      if (obtain == null) {
        break missingId;
      }

      id = AppResources.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = AppResources.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here even when every child was found.
      return new DialogPointObtainBinding((ConstraintLayout) rootView, bg, close, confirm,
          nativeContainer, obtain, point, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
