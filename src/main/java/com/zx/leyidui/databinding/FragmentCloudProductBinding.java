/*
 * Binds a layout whose FrameLayout root holds a RecyclerView and exposes the list as a public
 * field. Every inflated view is routed through bind, which resolves the recycler by ID and throws
 * with the resource name when it cannot be found.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class FragmentCloudProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public static FragmentCloudProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the inflated FrameLayout itself, not
    // the parent; the optional attach follows.
    View root = inflater.inflate(AppResources.layout.fragment_cloud_product, parent, false);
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

  private FragmentCloudProductBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentCloudProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type fails with
      // ClassCastException.
      return new FragmentCloudProductBinding((FrameLayout) rootView, recycler);
    }
    // getResourceName turns the numeric ID into its resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
