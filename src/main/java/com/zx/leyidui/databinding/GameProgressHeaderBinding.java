/*
 * Binds the game_progress_header layout, rooted in a LinearLayout, to four typed fields, one of
 * which is a LineView2. Inflating runs bind, which requires level, line, point and point_wrapper
 * in that order. If one is missing, bind throws a NullPointerException naming the first missing
 * id; otherwise it returns an object whose fields never change.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.LineView2;

public final class GameProgressHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final LineView2 line;

  @NonNull
  public final TextView point;

  /**
   * point and pointWrapper are looked up separately in the root's descendants, so their nesting in
   * the layout does not matter as long as both lie under the root.
   */
  @NonNull
  public final RelativeLayout pointWrapper;

  private GameProgressHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView level,
      @NonNull LineView2 line, @NonNull TextView point, @NonNull RelativeLayout pointWrapper) {
    this.rootView = rootView;
    this.level = level;
    this.line = line;
    this.point = point;
    this.pointWrapper = pointWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameProgressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameProgressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root bind expects;
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(AppResources.layout.game_progress_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameProgressHeaderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = AppResources.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = AppResources.id.line;
      // findChildViewById returns a generic type, so the cast to LineView2 happens at this
      // assignment. A view with this id but of another class throws ClassCastException here
      // instead of taking the missing-view path.
      LineView2 line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = AppResources.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = AppResources.id.point_wrapper;
      RelativeLayout pointWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pointWrapper == null) {
        break missingId;
      }

      return new GameProgressHeaderBinding((LinearLayout) rootView, level, line, point,
          pointWrapper);
    }
    // Reached only via a break, so id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
