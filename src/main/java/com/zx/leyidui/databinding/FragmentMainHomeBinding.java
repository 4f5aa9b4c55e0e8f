/*
 * Declares the data-binding class for the home fragment layout. It holds its views, an included
 * title bar binding and one bindable MainViewModel variable. The class is abstract: its inflate
 * and bind factories delegate to ViewDataBinding, which builds the instance, and setData is left
 * to a subclass. Every inflate overload ends in inflateInternal with the fragment_main_home layout
 * id, and both bind overloads end in ViewDataBinding.bind with the same id. When no component is
 * given, DataBindingUtil's default component is used.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.CountdownTextView;
import com.zx.leyidui.view.MainSwipeRefreshLayout;
import com.zx.leyidui.view.radiogroup.NestedRadioGroup;
import com.zx.leyidui.view.radiogroup.NestedRadioLayout;
import com.zx.leyidui.viewmodel.main.MainViewModel;

/**
 * Instances come only from the static factories. Unlike the view-binding classes, this one does no
 * per-id null checks of its own.
 */
public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityRecycler;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final SwipeRefreshLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CountdownTextView countDownText;

  @NonNull
  public final NestedRadioGroup group;

  @NonNull
  public final ImageView invite;

  @NonNull
  public final TextView newConsumerMore;

  @NonNull
  public final RecyclerView newConsumerRv;

  @NonNull
  public final LinearLayout newPersonProduct;

  @NonNull
  public final NestedRadioLayout point;

  @NonNull
  public final Banner processBanner;

  @NonNull
  public final MainSwipeRefreshLayout refresh;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NestedRadioLayout sign;

  @NonNull
  public final MainTitleBarBinding titleBar;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Holds the layout's data variable. It is null until a value is stored, and getData reads it
   * directly.
   */
  @Bindable
  protected MainViewModel mData;

  /**
   * The first three arguments go to ViewDataBinding. The views are then stored exactly as passed,
   * without checks, so the caller decides whether any is null.
   */
  public FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityRecycler, AppBarLayout appbar, Banner banner,
      CollapsingToolbarLayout collapsing, SwipeRefreshLayout container,
      CoordinatorLayout coordinator, CountdownTextView countDownText, NestedRadioGroup group,
      ImageView invite, TextView newConsumerMore, RecyclerView newConsumerRv,
      LinearLayout newPersonProduct, NestedRadioLayout point, Banner processBanner,
      MainSwipeRefreshLayout refresh, FrameLayout root, NestedRadioLayout sign,
      MainTitleBarBinding titleBar, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRecycler = activityRecycler;
    this.appbar = appbar;
    this.banner = banner;
    this.collapsing = collapsing;
    this.container = container;
    this.coordinator = coordinator;
    this.countDownText = countDownText;
    this.group = group;
    this.invite = invite;
    this.newConsumerMore = newConsumerMore;
    this.newConsumerRv = newConsumerRv;
    this.newPersonProduct = newPersonProduct;
    this.point = point;
    this.processBanner = processBanner;
    this.refresh = refresh;
    this.root = root;
    this.sign = sign;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  /**
   * Declared without a body. The concrete class decides how the value reaches mData and the views.
   */
  public abstract void setData(@Nullable MainViewModel data);

  @Nullable
  public MainViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, which is null unless the app has set a default.
    // The work is left to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_main_home and binds it in one call. With attachToRoot true, the layout is
    // added to root, which must then be non-null.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, AppResources.layout.fragment_main_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, AppResources.layout.fragment_main_home, null, false, component);
  }

  public static FragmentMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a binding for the given layout id. The cast assumes the view
    // was inflated from fragment_main_home.
    return (FragmentMainHomeBinding)bind(component, view, AppResources.layout.fragment_main_home);
  }
}
