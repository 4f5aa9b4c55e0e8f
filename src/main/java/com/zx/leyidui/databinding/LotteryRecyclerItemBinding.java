/*
 * Binds the lottery recycler item layout, a FrameLayout root wrapping a single RecyclerView, and
 * exposes that list as the recycler field. The inflate overloads load the layout and delegate to
 * bind. bind requires the recycler child to be present and the root to be a FrameLayout, and
 * otherwise throws before any binding is created.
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

public final class LotteryRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private LotteryRecyclerItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches this with a null parent and false, so the view is left
    // detached and gets no parent-derived layout parameters.
    View root = inflater.inflate(AppResources.layout.lottery_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so the
      // RecyclerView must sit below the FrameLayout.
      id = AppResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, rather than
      // the missing-view exception below.
      return new LotteryRecyclerItemBinding((FrameLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
