/*
 * Binds the points-record layout: an app bar, a tab strip, a toolbar and a RecyclerView under a
 * CoordinatorLayout root. inflate produces the tree, and bind checks for each child by id before
 * the private constructor runs. Any absent child ends bind with an exception naming its id, so a
 * returned binding always has every view set.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zx.leyidui.AppResources;

public final class ActivityPointsRecordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static ActivityPointsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only. Attaching is a separate step, so the
    // inflated view, not the parent, reaches bind.
    View root = inflater.inflate(AppResources.layout.activity_points_record, parent, false);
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

  private ActivityPointsRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout main, @NonNull RecyclerView rv,
      @NonNull TabLayout tab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.main = main;
    this.rv = rv;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPointsRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order of checks is appbar, rv, tab, toolbar, and id tracks the current one. If rv and
    // toolbar are both absent, the block exits at rv and the message reports rv.
    missingId: {
      id = AppResources.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is taken directly as main, because the child search does not match the root's own
      // id. A root of another type throws ClassCastException here, after appbar has been found.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = AppResources.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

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

      return new ActivityPointsRecordBinding((CoordinatorLayout) rootView, appbar, main, rv, tab,
          toolbar);
    }
    // getResourceName expands the id into its full package, type and entry name, which is appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
