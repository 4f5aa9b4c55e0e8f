/*
 * Binds the activity_write_off_result layout: a CoordinatorLayout root with an AppBarLayout, a
 * Toolbar and a ViewPager2. Construction goes through inflate, then bind, then the private
 * constructor. bind checks the appbar, toolbar and vp ids in that order and throws a
 * NullPointerException naming the first id that has no view. The resulting fields are final and
 * exposed directly, so one binding serves for the lifetime of the view tree it was made from.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zx.leyidui.AppResources;

public final class ActivityWriteOffResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public static ActivityWriteOffResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params come from no container; use the three-argument
    // form when the root's XML size attributes must be honoured.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView instead of the inflater so the return value is always
    // the inflated root that bind expects.
    View root = inflater.inflate(AppResources.layout.activity_write_off_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private ActivityWriteOffResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout main, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.main = main;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityWriteOffResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it names exactly the view that was
    // missing.
    missingId: {
      id = AppResources.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      CoordinatorLayout main = (CoordinatorLayout) rootView;
      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = AppResources.id.vp;
      // vp must be a ViewPager2 in the XML; findChildViewById searches below rootView, not
      // rootView itself.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }
      return new ActivityWriteOffResultBinding((CoordinatorLayout) rootView, appbar, main, toolbar,
          vp);
    }
    // For example, a layout without vp yields "Missing required view with ID: <package>:id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
