/*
 * Declares the data-binding class for the delivery-address screen: typed view fields, a bindable
 * AddressViewModel and static factories. The factories delegate to ViewDataBinding's
 * inflateInternal and bind, passing this screen's layout id, so the object they return is built
 * from the generated subclass, which also implements setViewmodel. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zx.leyidui.AppResources;
import com.zx.leyidui.viewmodel.mine.AddressViewModel;

public abstract class ActivityDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddress;

  @NonNull
  public final LinearLayout addAddressContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field for the bound view model. It is null until setViewmodel is called, and the
   * subclass reads it when it rebinds.
   */
  @Bindable
  protected AddressViewModel mViewmodel;

  /**
   * The three leading parameters go straight to ViewDataBinding; _localFieldCount is the number of
   * observable fields the subclass watches for changes.
   */
  public ActivityDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAddress, LinearLayout addAddressContainer, AppBarLayout appbar,
      CoordinatorLayout main, SwipeRefreshLayout refresh, RecyclerView rv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.addAddressContainer = addAddressContainer;
    this.appbar = appbar;
    this.main = main;
    this.refresh = refresh;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind; a
   * null model is allowed.
   */
  public abstract void setViewmodel(@Nullable AddressViewModel viewmodel);

  @Nullable
  public AddressViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with no parent, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns the binding for it; root must
    // be non-null if attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_delivery_address, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout and uses DataBindingUtil's default component.
   */
  public static ActivityDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding builds the binding for the given layout id;
    // the cast succeeds only when that id maps to a subclass of this class.
    return (ActivityDeliveryAddressBinding)bind(component, view, AppResources.layout.activity_delivery_address);
  }
}
