/*
 * Holds typed references to the views of the dialog_guarantee_other_task layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout without attaching it, add it to the
 * parent only when asked, and hand the root to bind. bind looks up fourteen required child views
 * by id in a fixed order and builds the binding only when every one is found; otherwise it throws
 * a NullPointerException naming the first missing id. The fields are final and set once, so a
 * binding holds the views present when bind ran.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.InterceptClickViewGroup;

public final class DialogGuaranteeOtherTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to LinearLayout, so
   * passing a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView continueGetOther;

  @NonNull
  public final Guideline g0;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline g3;

  @NonNull
  public final Guideline g4;

  @NonNull
  public final ImageView ivOtherTaskImg;

  /**
   * Typed as InterceptClickViewGroup, so the layout must declare native_container as that class or
   * a subclass; otherwise the assignment in bind throws ClassCastException rather than the
   * NullPointerException used for absent views.
   */
  @NonNull
  public final InterceptClickViewGroup nativeContainer;

  @NonNull
  public final TextView oterTaskName;

  @NonNull
  public final TextView startNewTask;

  @NonNull
  public final TextView tvOtherTaskTips;

  private DialogGuaranteeOtherTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout body, @NonNull ImageView close,
      @NonNull TextView continueGetOther, @NonNull Guideline g0, @NonNull Guideline g1,
      @NonNull Guideline g2, @NonNull Guideline g3, @NonNull Guideline g4,
      @NonNull ImageView ivOtherTaskImg, @NonNull InterceptClickViewGroup nativeContainer,
      @NonNull TextView oterTaskName, @NonNull TextView startNewTask,
      @NonNull TextView tvOtherTaskTips) {
    this.rootView = rootView;
    this.bg = bg;
    this.body = body;
    this.close = close;
    this.continueGetOther = continueGetOther;
    this.g0 = g0;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.g4 = g4;
    this.ivOtherTaskImg = ivOtherTaskImg;
    this.nativeContainer = nativeContainer;
    this.oterTaskName = oterTaskName;
    this.startNewTask = startNewTask;
    this.tvOtherTaskTips = tvOtherTaskTips;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuaranteeOtherTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_*
    // attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuaranteeOtherTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true returns the parent
    // instead of the inflated root that bind needs; the parent is still passed so the root gets
    // layout params that fit it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.dialog_guarantee_other_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuaranteeOtherTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in declaration order, which decides the reported id: if both close and g3 are
    // absent, the block exits at close and the message names close, never g3.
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

      id = AppResources.id.continue_get_other;
      TextView continueGetOther = ViewBindings.findChildViewById(rootView, id);
      if (continueGetOther == null) {
        break missingId;
      }

      id = AppResources.id.g0;
      Guideline g0 = ViewBindings.findChildViewById(rootView, id);
      if (g0 == null) {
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

      id = AppResources.id.g3;
      Guideline g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = AppResources.id.g4;
      Guideline g4 = ViewBindings.findChildViewById(rootView, id);
      if (g4 == null) {
        break missingId;
      }

      id = AppResources.id.iv_other_task_img;
      ImageView ivOtherTaskImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherTaskImg == null) {
        break missingId;
      }

      id = AppResources.id.native_container;
      InterceptClickViewGroup nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = AppResources.id.oter_task_name;
      TextView oterTaskName = ViewBindings.findChildViewById(rootView, id);
      if (oterTaskName == null) {
        break missingId;
      }

      id = AppResources.id.start_new_task;
      TextView startNewTask = ViewBindings.findChildViewById(rootView, id);
      if (startNewTask == null) {
        break missingId;
      }

      id = AppResources.id.tv_other_task_tips;
      TextView tvOtherTaskTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTaskTips == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new DialogGuaranteeOtherTaskBinding((LinearLayout) rootView, bg, body, close,
          continueGetOther, g0, g1, g2, g3, g4, ivOtherTaskImg, nativeContainer, oterTaskName,
          startNewTask, tvOtherTaskTips);
    }
    // getResourceName gives the full package:type/entry name, so a missing close view yields a
    // message ending in the app package followed by :id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
