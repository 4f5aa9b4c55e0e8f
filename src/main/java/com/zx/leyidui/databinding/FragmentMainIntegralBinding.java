/*
 * Wraps the fragment_main_integral layout, whose root is a SwipeRefreshLayout containing a
 * RecyclerView with id recycler. The inflate methods build the view tree and hand it to bind,
 * which finds the list and returns a binding whose rootView and refresh are the same object.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class FragmentMainIntegralBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentMainIntegralBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the layout itself is returned.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_main_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainIntegralBinding bind(@NonNull View rootView) {
    int id = AppResources.id.recycler;
    RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
    // A layout without the recycler id fails here with a NullPointerException naming the missing
    // resource.
    if (recycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself is the refresh layout
    SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

    // The same view is passed as both root and refresh. A root of any other type fails at the cast
    // above with ClassCastException.
    return new FragmentMainIntegralBinding(refresh, recycler, refresh);
  }
}
