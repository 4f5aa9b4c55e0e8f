/*
 * Holds typed references to the views of the dialog_guarantee_task_timeout layout, rooted at a
 * LinearLayout. inflate inflates that layout unattached, adds it to the parent only on request,
 * and passes the root to bind. bind resolves seven required children by id in order and throws a
 * NullPointerException naming the first one not found, so a binding exists only once all seven are
 * present.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.InterceptClickViewGroup;

public final class DialogGuaranteeTaskTimeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final ImageView ivOrderRestart;

  /**
   * Typed as InterceptClickViewGroup; if native_container is declared as another view class, bind
   * fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final InterceptClickViewGroup nativeContainer;

  /**
   * Private, so the only caller is bind, which has already rejected every null argument.
   */
  private DialogGuaranteeTaskTimeoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout body, @NonNull ImageView close, @NonNull Guideline g1,
      @NonNull Guideline g2, @NonNull ImageView ivOrderRestart,
      @NonNull InterceptClickViewGroup nativeContainer) {
    this.rootView = rootView;
    this.bg = bg;
    this.body = body;
    this.close = close;
    this.g1 = g1;
    this.g2 = g2;
    this.ivOrderRestart = ivOrderRestart;
    this.nativeContainer = nativeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuaranteeTaskTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are dropped at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuaranteeTaskTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value for bind while
    // still using parent to build its layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_guarantee_task_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuaranteeTaskTimeoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If ivOrderRestart and nativeContainer are both missing, the block exits at iv_order_restart
    // because it is checked first.
    missingId: {
      id = AppResources.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = AppResources.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = AppResources.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_order_restart;
      ImageView ivOrderRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderRestart == null) {
        break missingId;
      }

      id = AppResources.id.native_container;
      InterceptClickViewGroup nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root of this layout; any other root type
      // throws ClassCastException here.
      return new DialogGuaranteeTaskTimeoutBinding((LinearLayout) rootView, bg, body, close, g1, g2,
          ivOrderRestart, nativeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
