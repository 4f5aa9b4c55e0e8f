/*
 * Binds the main-city fragment layout, which holds a default image, an included title bar, a
 * TabLayout and a ViewPager2, under a LinearLayout root. inflate always inflates without
 * attaching, optionally adds the view to the parent, and then hands the view to bind. bind checks
 * the four ids in order and throws for the first missing one. The title bar is wrapped by
 * MainTitleBarBinding.bind, not stored as a raw view.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.zx.leyidui.AppResources;

public final class FragmentMainCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  /**
   * A nested binding, not a view. Its children are reached through this object, and it is built
   * during bind only after the included root has been found.
   */
  @NonNull
  public final MainTitleBarBinding titleBar;

  /** One tab and one page per same-city category. */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  private FragmentMainCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDefault,
      @NonNull MainTitleBarBinding titleBar, @NonNull TabLayout tab, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.titleBar = titleBar;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned view is this layout's root and not the
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_main_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = AppResources.id.title_bar;
      // Looked up as a plain View because it is only handed on to MainTitleBarBinding.bind. The
      // null check must run first so that call never receives null.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      MainTitleBarBinding binding_titleBar = MainTitleBarBinding.bind(titleBar);

      id = AppResources.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = AppResources.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It runs only after every lookup
      // has succeeded.
      return new FragmentMainCityBinding((LinearLayout) rootView, ivDefault, binding_titleBar, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
