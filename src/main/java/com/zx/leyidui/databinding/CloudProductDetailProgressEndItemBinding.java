/*
 * Binds the cloud_product_detail_progress_end_item layout: a ConstraintLayout root with a
 * Guideline, an image and a plain View named lineLeft. inflate builds the tree and calls bind.
 * bind finds all three children by id in order, then either builds the binding or throws with the
 * resource name of the first missing id.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class CloudProductDetailProgressEndItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a Guideline, so the view with guide_vertical_center must be of that type; the lookup's
   * generic result is cast at the assignment.
   */
  @NonNull
  public final Guideline guideVerticalCenter;

  @NonNull
  public final ImageView im;

  /**
   * Typed as a plain View, so any view class with the line_left id satisfies bind.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public static CloudProductDetailProgressEndItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudProductDetailProgressEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request, so the root passed to bind is the
    // layout's own ConstraintLayout rather than parent.
    View root = inflater.inflate(AppResources.layout.cloud_product_detail_progress_end_item, parent, false);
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

  private CloudProductDetailProgressEndItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideVerticalCenter, @NonNull ImageView im, @NonNull View lineLeft) {
    this.rootView = rootView;
    this.guideVerticalCenter = guideVerticalCenter;
    this.im = im;
    this.lineLeft = lineLeft;
  }

  @NonNull
  public static CloudProductDetailProgressEndItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.guide_vertical_center;
      Guideline guideVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalCenter == null) {
        break missingId;
      }

      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      return new CloudProductDetailProgressEndItemBinding((ConstraintLayout) rootView,
          guideVerticalCenter, im, lineLeft);
    }
    // Reached only through a break. For example, a layout lacking im but having line_left reports
    // im, because im is checked second and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
