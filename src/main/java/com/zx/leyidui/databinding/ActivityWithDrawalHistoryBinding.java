/*
 * Wraps the activity_with_drawal_history layout so callers can reach its views through fields
 * instead of repeated findViewById calls. The inflate methods build the view tree and hand its
 * root to bind. bind looks up the list, toolbar and toolbar container by id and stores them, with
 * the root, in final fields. If any of those views is absent, bind throws a NullPointerException
 * naming that id, so the layout XML and these lookups have to change together.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class ActivityWithDrawalHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarParent;

  @NonNull
  public static ActivityWithDrawalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, so the root's XML
    // layout attributes are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent;
    // attaching is done by hand below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(AppResources.layout.activity_with_drawal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityWithDrawalHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarParent) {
    this.rootView = rootView;
    this.main = main;
    this.rv = rv;
    this.toolbar = toolbar;
    this.toolbarParent = toolbarParent;
  }

  @NonNull
  public static ActivityWithDrawalHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the id
    // that was not found.
    missingId: {
      // main is the root itself, so main and getRoot() return the same object; a layout whose root
      // is not a RelativeLayout fails here with ClassCastException before any lookup runs.
      RelativeLayout main = (RelativeLayout) rootView;
      id = AppResources.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = AppResources.id.toolbar_parent;
      FrameLayout toolbarParent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParent == null) {
        break missingId;
      }
      return new ActivityWithDrawalHistoryBinding((RelativeLayout) rootView, main, rv, toolbar,
          toolbarParent);
    }
    // Resources.getResourceName gives the full name, so a missing rv is reported as "Missing
    // required view with ID: <package>:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
