/*
 * Binds a list layout whose root is a SwipeRefreshLayout that is also exposed as refresh, and
 * looks up its one RecyclerView, rv. inflate builds the view tree and passes it to bind, which
 * throws NullPointerException naming rv's id if that view is not found.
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

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private FragmentOrderListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself, so bind always receives the layout's own root;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // The refresh view is the root itself, so it is cast rather than looked up; findChildViewById
    // only searches descendants. A root of another type fails here with ClassCastException.
    SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

    int id;
    missingId: {
      // The only lookup; if rv is missing, the break leads to the exception below with this id.
      id = AppResources.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentOrderListBinding((SwipeRefreshLayout) rootView, refresh, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
