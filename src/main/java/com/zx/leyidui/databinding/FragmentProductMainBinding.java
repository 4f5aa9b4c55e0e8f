/*
 * Declares the typed view holder for the fragment_product_main layout. It exposes that layout's
 * id'd widgets, a WebView and two nested header bindings, comm and newConsumer, as final fields,
 * plus a ProductDetailViewModel variable named data. The static inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or bind with that layout id, and they return a concrete
 * subclass that fills the fields through this constructor. setData is abstract, so how the model
 * reaches the views is decided by that subclass.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.viewmodel.product.ProductDetailViewModel;

public abstract class FragmentProductMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btGet;

  @NonNull
  public final FrameLayout card2;

  @NonNull
  public final LinearLayout card3;

  /**
   * Nested binding for a header section; its widgets are reached as comm.* rather than through
   * fields here.
   */
  @NonNull
  public final ProductDetailHeaderCommBinding comm;

  @NonNull
  public final RelativeLayout getContainer;

  /**
   * Second nested header binding, reached as newConsumer.* in the same way as comm.
   */
  @NonNull
  public final ProductDetailHeaderNewBinding newConsumer;

  @NonNull
  public final TextView sku;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final ImageView storeIm;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final LinearLayout storeNavigate;

  @NonNull
  public final LinearLayout storePhone;

  @NonNull
  public final TextView storeTime;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView webview;

  /**
   * Backing field for getData, written through the subclass's setData and null until that is
   * called.
   */
  @Bindable
  protected ProductDetailViewModel mData;

  /**
   * Only stores the views the subclass has located. _localFieldCount sets how many observable
   * slots the base class reserves.
   */
  public FragmentProductMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGet, FrameLayout card2, LinearLayout card3, ProductDetailHeaderCommBinding comm,
      RelativeLayout getContainer, ProductDetailHeaderNewBinding newConsumer, TextView sku,
      TextView storeAddress, ImageView storeIm, TextView storeName, LinearLayout storeNavigate,
      LinearLayout storePhone, TextView storeTime, ImageView tag, TextView tvTime, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGet = btGet;
    this.card2 = card2;
    this.card3 = card3;
    this.comm = comm;
    this.getContainer = getContainer;
    this.newConsumer = newConsumer;
    this.sku = sku;
    this.storeAddress = storeAddress;
    this.storeIm = storeIm;
    this.storeName = storeName;
    this.storeNavigate = storeNavigate;
    this.storePhone = storePhone;
    this.storeTime = storeTime;
    this.tag = tag;
    this.tvTime = tvTime;
    this.webview = webview;
  }

  /**
   * The implementation decides how the model, which may be null, reaches the views.
   */
  public abstract void setData(@Nullable ProductDetailViewModel data);

  @Nullable
  public ProductDetailViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentProductMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied until the caller
   * adds the view to a container.
   */
  @Deprecated
  @NonNull
  public static FragmentProductMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductMainBinding>inflateInternal(inflater, AppResources.layout.fragment_product_main, null, false, component);
  }

  @NonNull
  public static FragmentProductMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductMainBinding>inflateInternal(inflater, AppResources.layout.fragment_product_main, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_product_main instead of creating a new one.
   */
  public static FragmentProductMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductMainBinding)bind(component, view, AppResources.layout.fragment_product_main);
  }
}
