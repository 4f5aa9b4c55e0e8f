/*
 * Gives typed access to the four child views of the game_progress_item layout under its
 * LinearLayout root: the level and point text, the LineView2 line and the point wrapper. Both
 * inflate overloads, and a direct call on an existing root, end in bind. bind resolves every child
 * id before the private constructor stores the views.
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

public final class GameProgressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final LineView2 line;

  @NonNull
  public final TextView point;

  @NonNull
  public final RelativeLayout pointWrapper;

  @NonNull
  public static GameProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root is left to the next step, which
    // calls addView on parent and so needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.game_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private GameProgressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView level,
                                  @NonNull LineView2 line, @NonNull TextView point,
                                  @NonNull RelativeLayout pointWrapper) {
    this.rootView = rootView;
    this.level = level;
    this.line = line;
    this.point = point;
    this.pointWrapper = pointWrapper;
  }

  @NonNull
  public static GameProgressItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = AppResources.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = AppResources.id.line;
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new GameProgressItemBinding((LinearLayout) rootView, level, line, point, pointWrapper);
    }
    // id holds the id of the failed lookup: if level and line are found but point is not, the
    // message names the point id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
