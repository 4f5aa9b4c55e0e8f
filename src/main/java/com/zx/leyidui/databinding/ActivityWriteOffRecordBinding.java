/*
 * Binds the activity_write_off_record layout, a CoordinatorLayout holding an AppBarLayout, a
 * RecyclerView and a Toolbar. inflate turns the layout into views and delegates to bind, which
 * checks the three children by id and wraps them together with the root. getRoot hands back the
 * CoordinatorLayout for setContentView, and main refers to that same view.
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
import com.zx.leyidui.AppResources;

public final class ActivityWriteOffRecordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static ActivityWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_write_off_record, parent, false);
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

  private ActivityWriteOffRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout main, @NonNull RecyclerView rv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.main = main;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWriteOffRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of the block with id left at the failed id, which the code after
    // the block turns into a readable resource name.
    missingId: {
      id = AppResources.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Casting the root to CoordinatorLayout requires the layout's top element to be one; main is
      // that same view, not a child.
      CoordinatorLayout main = (CoordinatorLayout) rootView;
      id = AppResources.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = AppResources.id.toolbar;
      // The field type is the platform android.widget.Toolbar, so the view with id toolbar in the
      // XML must be that class or a subclass of it.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new ActivityWriteOffRecordBinding((CoordinatorLayout) rootView, appbar, main, rv,
          toolbar);
    }
    // A missing appbar, for example, produces "Missing required view with ID:
    // <package>:id/appbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
