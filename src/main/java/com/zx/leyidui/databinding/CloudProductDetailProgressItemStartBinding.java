/*
 * Binds the cloud_product_detail_progress_item_start layout, a ConstraintLayout root with a
 * Guideline, an image and a plain View named lineRight. Callers either use inflate, which builds
 * the tree and calls bind, or call bind on an existing root. bind finds the three children in
 * order and throws with the resource name of the first one missing.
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

public final class CloudProductDetailProgressItemStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideVerticalCenter;

  @NonNull
  public final ImageView im;

  @NonNull
  public final View lineRight;

  @NonNull
  public static CloudProductDetailProgressItemStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and its layout params are not derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudProductDetailProgressItemStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself for bind. Adding the
    // view to parent follows as a separate step, and parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.cloud_product_detail_progress_item_start, parent, false);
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

  private CloudProductDetailProgressItemStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideVerticalCenter, @NonNull ImageView im, @NonNull View lineRight) {
    this.rootView = rootView;
    this.guideVerticalCenter = guideVerticalCenter;
    this.im = im;
    this.lineRight = lineRight;
  }

  @NonNull
  public static CloudProductDetailProgressItemStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // guide_vertical_center is checked first, so a layout missing it along with other views
      // reports only this id.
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

      id = AppResources.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      return new CloudProductDetailProgressItemStartBinding((ConstraintLayout) rootView,
          guideVerticalCenter, im, lineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
