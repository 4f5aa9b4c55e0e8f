/*
 * Turns one inflated layout into an object whose fields point at the views the screen uses. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id, takes the root itself as main, and calls the private constructor only after every
 * lookup has succeeded. A caller therefore gets either a complete binding or an exception, never a
 * partial one. All fields point into the one tree that getRoot returns.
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
import com.google.android.material.tabs.TabLayout;
import com.zx.leyidui.AppResources;

public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * The top-level inflated view, and the same object as main.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the parent supply layout parameters while inflate
    // still returns the new view, not the parent. Attaching happens on the next lines, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_order_list, parent, false);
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

  private ActivityOrderListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout main, @NonNull TabLayout tab,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.main = main;
    this.tab = tab;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id in place. With appBar
    // present but tab and vp both absent, tab is checked first and the message names tab.
    missingId: {
      id = AppResources.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root fills main because findChildViewById searches only below the root. A root of any
      // other type fails here with ClassCastException, not the missing-view exception.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = AppResources.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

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

      return new ActivityOrderListBinding((CoordinatorLayout) rootView, appBar, main, tab, toolbar,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
