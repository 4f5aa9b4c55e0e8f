/*
 * Binds the delete-user screen's layout, whose root is a LinearLayout, to typed references for the
 * root, its toolbar and the toolbar's container. bind looks up the two child views by id and
 * throws, naming the missing id, if either lookup returns null.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class ActivityDeleteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarParent;

  private ActivityDeleteUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarParent) {
    this.rootView = rootView;
    this.main = main;
    this.toolbar = toolbar;
    this.toolbarParent = toolbarParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; if attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(AppResources.layout.activity_delete_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main is the root view itself, cast to LinearLayout, so main and getRoot return the same
      // object and the cast fails unless the root is a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      // The lookups run in this order, so if both views are missing, toolbar is the one reported.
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

      return new ActivityDeleteUserBinding((LinearLayout) rootView, main, toolbar, toolbarParent);
    }
    // Reached only after a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
