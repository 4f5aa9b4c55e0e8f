/*
 * Gives the special-offers screen a holder of typed references to its app bar, two banners, tab
 * strip, list, two refresh layouts and title bar. inflate builds the layout and passes its root to
 * bind, which resolves eight ids in a fixed order and throws at the first one missing, so a
 * returned holder has no null field. The title bar is not kept as a plain view: bind wraps it in a
 * MainTitleBarBinding, and callers reach its children through titleBar.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.MainSwipeRefreshLayout;

public final class FragmentSpecialOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  /**
   * Two refresh containers are bound: content as the plain SwipeRefreshLayout type and refresh as
   * MainSwipeRefreshLayout, each under its own id.
   */
  @NonNull
  public final SwipeRefreshLayout content;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MainSwipeRefreshLayout refresh;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Banner taskProductBanner;

  /**
   * Holds a nested binding rather than a View, built from the view found under the title_bar id.
   */
  @NonNull
  public final MainTitleBarBinding titleBar;

  @NonNull
  public static FragmentSpecialOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is this layout's root; adding it to parent
    // afterwards needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_special_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentSpecialOffersBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Banner banner, @NonNull SwipeRefreshLayout content,
      @NonNull RecyclerView recycler, @NonNull MainSwipeRefreshLayout refresh,
      @NonNull TabLayout tab, @NonNull Banner taskProductBanner,
      @NonNull MainTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.content = content;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tab = tab;
    this.taskProductBanner = taskProductBanner;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentSpecialOffersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = AppResources.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = AppResources.id.content;
      SwipeRefreshLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = AppResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = AppResources.id.refresh;
      MainSwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = AppResources.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = AppResources.id.task_product_banner;
      Banner taskProductBanner = ViewBindings.findChildViewById(rootView, id);
      if (taskProductBanner == null) {
        break missingId;
      }

      id = AppResources.id.title_bar;
      // Kept as a plain View here; it is handed to MainTitleBarBinding.bind, and only that nested
      // holder is stored.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the title_bar view is known to exist, so the nested bind never receives
      // null from this path.
      MainTitleBarBinding binding_titleBar = MainTitleBarBinding.bind(titleBar);

      return new FragmentSpecialOffersBinding((LinearLayout) rootView, appbar, banner, content,
          recycler, refresh, tab, taskProductBanner, binding_titleBar);
    }
    // The id left by the last assignment before the break names the missing view; a layout lacking
    // only the tab view reports the tab id, since the five ids before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
