/*
 * Data-binding holder for activity_main that exposes the pager, the banner container and the
 * bottom navigation as final fields. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the activity_main layout id. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zx.leyidui.AppResources;

/**
 * Data binding for activity_main: the page pager, the banner-ad slot and the bottom navigation.
 * The layout declares no variables; ActivityMainBindingImpl maps the views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount is the number of observable fields this binding tracks;
   * ActivityMainBindingImpl passes 0.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, BottomNavigationView bottomNavigation, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bottomNavigation = bottomNavigation;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so inflation uses no root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is produced. attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_main, null, false, component);
  }

  /**
   * The view must have been inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout tag resolving to an activity_main binding; a view from
    // another layout would fail here.
    return (ActivityMainBinding)bind(component, view, AppResources.layout.activity_main);
  }
}
