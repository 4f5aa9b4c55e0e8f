/*
 * Binds the flip_card_recycler_item layout: a FrameLayout root holding a flip text view and a
 * RecyclerView. Both are required, so bind throws on the first one it cannot find. Nothing here
 * configures the RecyclerView; it is only located and exposed.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class FlipCardRecyclerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the inflated root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView flip;

  @NonNull
  public final RecyclerView recycler;

  private FlipCardRecyclerItemBinding(@NonNull FrameLayout rootView, @NonNull TextView flip,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.flip = flip;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipCardRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipCardRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned and, if asked, attached
    // below by addView.
    View root = inflater.inflate(AppResources.layout.flip_card_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipCardRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Looks up flip and then recycler; a null from either breaks straight to the error path, so
    // recycler is never searched for once flip is missing.
    missingId: {
      id = AppResources.id.flip;
      TextView flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = AppResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when both views exist; the constructor is private, so this is the sole place
      // instances are made.
      return new FlipCardRecyclerItemBinding((FrameLayout) rootView, flip, recycler);
    }
    // id still holds the failed lookup's id, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
