/*
 * Binds the watch_recycler_item layout, a FrameLayout holding im1, im2, recycler and watch_video.
 * The inflate overloads build the tree and hand it to bind. bind finds each child by ID in that
 * order and either returns a holder with all four or throws a NullPointerException naming the
 * first one absent. The holder only exposes views; it sets no adapter, text or listener on them.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WatchRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView watchVideo;

  @NonNull
  public static WatchRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attaching is done separately so the inflated
    // root, not the parent, is what bind receives. A null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(com.zx.leyidui.AppResources.layout.watch_recycler_item, parent, false);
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

  private WatchRecyclerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView im1,
      @NonNull ImageView im2, @NonNull RecyclerView recycler, @NonNull TextView watchVideo) {
    this.rootView = rootView;
    this.im1 = im1;
    this.im2 = im2;
    this.recycler = recycler;
    this.watchVideo = watchVideo;
  }

  @NonNull
  public static WatchRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one exit path, with id left at the ID that
    // was not found.
    missingId: {
      id = com.zx.leyidui.AppResources.id.im1;
      ImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.im2;
      ImageView im2 = ViewBindings.findChildViewById(rootView, id);
      if (im2 == null) {
        break missingId;
      }

      // Only the RecyclerView is located here. Its adapter and layout manager must be set by the
      // caller before it can show items.
      id = com.zx.leyidui.AppResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.watch_video;
      TextView watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new WatchRecyclerItemBinding((FrameLayout) rootView, im1, im2, recycler, watchVideo);
    }
    // If only watch_video is missing, id still holds its ID here, so the message names
    // watch_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
