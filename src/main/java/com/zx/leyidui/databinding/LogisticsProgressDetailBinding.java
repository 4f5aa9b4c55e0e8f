/*
 * Wraps the inflated logistics progress detail layout as a view binding that holds no child view
 * references. Its root must be a ConstraintLayout. Both inflate overloads load the layout and hand
 * the result to bind. bind only null-checks and casts the root, so getRoot returns the very view
 * that was inflated or passed in.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zx.leyidui.AppResources;

public final class LogisticsProgressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LogisticsProgressDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and attaching happens
    // separately below. That means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.logistics_progress_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsProgressDetailBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so null is rejected here explicitly. A root of
    // any class other than ConstraintLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LogisticsProgressDetailBinding((ConstraintLayout) rootView);
  }
}
