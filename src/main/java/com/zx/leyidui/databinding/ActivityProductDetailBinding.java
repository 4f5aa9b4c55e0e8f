/*
 * Binds the product-detail layout, whose FrameLayout root holds a toolbar and a ViewPager2, to
 * typed fields. bind casts the root first and then finds the two children by id. It builds the
 * binding only if both exist; otherwise it throws with the first missing id.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.leyidui.AppResources;

public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  /**
   * This is the appcompat Toolbar, unlike the framework Toolbar used in some sibling bindings. The
   * layout's toolbar view must be that class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityProductDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.main = main;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The root cast comes before any lookup. A root that is not a FrameLayout fails with
      // ClassCastException even when both children exist.
      FrameLayout main = (FrameLayout) rootView;

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityProductDetailBinding((FrameLayout) rootView, main, toolbar, vp);
    }
    // If both children are absent, id still holds the toolbar id, since that lookup runs and
    // breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
