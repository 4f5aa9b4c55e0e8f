/*
 * Wraps the sign_in_point_item layout, a LinearLayout holding two TextViews (daily and point), a
 * plain ImageView, an ImageFilterView and a LineView from the app's own view package. bind finds
 * the five views in the order daily, line, point, point_im, today_im. It constructs the binding
 * only when all are present; a missing one produces a NullPointerException naming its id.
 * Inflating through either overload ends in bind.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.LineView;

public final class SignInPointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daily;

  @NonNull
  public final LineView line;

  @NonNull
  public final TextView point;

  @NonNull
  public final ImageView pointIm;

  @NonNull
  public final ImageFilterView todayIm;

  @NonNull
  public static SignInPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is what bind receives. A null parent is allowed only when
    // attachToParent is false, since addView would otherwise be called on null.
    View root = inflater.inflate(AppResources.layout.sign_in_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private SignInPointItemBinding(@NonNull LinearLayout rootView, @NonNull TextView daily,
      @NonNull LineView line, @NonNull TextView point, @NonNull ImageView pointIm,
      @NonNull ImageFilterView todayIm) {
    this.rootView = rootView;
    this.daily = daily;
    this.line = line;
    this.point = point;
    this.pointIm = pointIm;
    this.todayIm = todayIm;
  }

  @NonNull
  public static SignInPointItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.daily;
      TextView daily = ViewBindings.findChildViewById(rootView, id);
      if (daily == null) {
        break missingId;
      }

      id = AppResources.id.line;
      // The view found under id line must be a LineView. A different view type with that id causes
      // a ClassCastException at this assignment rather than a missing-view error.
      LineView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = AppResources.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = AppResources.id.point_im;
      ImageView pointIm = ViewBindings.findChildViewById(rootView, id);
      if (pointIm == null) {
        break missingId;
      }

      id = AppResources.id.today_im;
      // today_im must be an ImageFilterView, not just any ImageView, because the found view is
      // cast to that type here.
      ImageFilterView todayIm = ViewBindings.findChildViewById(rootView, id);
      if (todayIm == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast happens only after all five lookups have
      // succeeded, so a wrong root type is detected last.
      return new SignInPointItemBinding((LinearLayout) rootView, daily, line, point, pointIm,
          todayIm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
