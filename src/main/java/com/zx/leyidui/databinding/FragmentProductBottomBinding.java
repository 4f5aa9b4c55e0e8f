/*
 * Declares the typed view holder for the fragment_product_bottom layout. It has one final field
 * per widget with an id, two nested bindings for the point-pay and wx-pay sections, and a
 * ProductDetailViewModel variable. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and they return the concrete
 * subclass, whose constructor fills these fields. setViewModel is abstract here, so callers hold
 * this type while the subclass decides how the view model drives the views.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.viewmodel.product.ProductDetailViewModel;

public abstract class FragmentProductBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final Group addressGroup;

  @NonNull
  public final View addressMask;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressNone;

  @NonNull
  public final ImageView addressNoneAdd;

  @NonNull
  public final Group addressNoneGroup;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cityAddress;

  @NonNull
  public final ImageView cityIm;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton combinePay;

  @NonNull
  public final TextView decrease;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ConstraintLayout exchangeContainer;

  @NonNull
  public final FrameLayout payContainer;

  /**
   * Nested binding built from the point-pay section's root view, so its own widgets are reached as
   * pointPay.* rather than through fields of this class.
   */
  @NonNull
  public final ProductDetailBottomDialogPointPayBinding pointPay;

  @NonNull
  public final ImageView productIm;

  @NonNull
  public final TextView productLimit;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RadioGroup radioPayGroup;

  @NonNull
  public final RadioButton radioPointPay;

  @NonNull
  public final RadioButton radioWxPay;

  @NonNull
  public final RecyclerView specification;

  @NonNull
  public final TextView stock;

  @NonNull
  public final Barrier tagBarrier;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Nested binding for the wx-pay section, built the same way as pointPay.
   */
  @NonNull
  public final ProductDetailBottomDialogWxPayBinding wxPay;

  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * Only stores views that the subclass has already picked out of the inflated tree.
   * _localFieldCount tells the base class how many observable slots to reserve for LiveData read
   * by the bindings.
   */
  public FragmentProductBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, TextView addressDetail, Group addressGroup, View addressMask,
      TextView addressName, TextView addressNone, ImageView addressNoneAdd, Group addressNoneGroup,
      TextView addressPhone, Barrier barrier, TextView cityAddress, ImageView cityIm,
      TextView cityName, ImageView close, RadioButton combinePay, TextView decrease, View divider,
      EditText etNum, ConstraintLayout exchangeContainer, FrameLayout payContainer,
      ProductDetailBottomDialogPointPayBinding pointPay, ImageView productIm,
      TextView productLimit, TextView productName, RadioGroup radioPayGroup,
      RadioButton radioPointPay, RadioButton radioWxPay, RecyclerView specification, TextView stock,
      Barrier tagBarrier, Barrier topBarrier, ProductDetailBottomDialogWxPayBinding wxPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addressDetail = addressDetail;
    this.addressGroup = addressGroup;
    this.addressMask = addressMask;
    this.addressName = addressName;
    this.addressNone = addressNone;
    this.addressNoneAdd = addressNoneAdd;
    this.addressNoneGroup = addressNoneGroup;
    this.addressPhone = addressPhone;
    this.barrier = barrier;
    this.cityAddress = cityAddress;
    this.cityIm = cityIm;
    this.cityName = cityName;
    this.close = close;
    this.combinePay = combinePay;
    this.decrease = decrease;
    this.divider = divider;
    this.etNum = etNum;
    this.exchangeContainer = exchangeContainer;
    this.payContainer = payContainer;
    this.pointPay = pointPay;
    this.productIm = productIm;
    this.productLimit = productLimit;
    this.productName = productName;
    this.radioPayGroup = radioPayGroup;
    this.radioPointPay = radioPointPay;
    this.radioWxPay = radioWxPay;
    this.specification = specification;
    this.stock = stock;
    this.tagBarrier = tagBarrier;
    this.topBarrier = topBarrier;
    this.wxPay = wxPay;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so view visibility
   * follows it. Null is accepted, and then every state value reads as 0.
   */
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new copy with no parent, using DataBindingUtil's default binding component.
   */
  @NonNull
  public static FragmentProductBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and attachToRoot false, the root's layout_ attributes are not turned into
   * layout params, and the caller must add the returned root to a container itself.
   */
  @Deprecated
  @NonNull
  public static FragmentProductBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBottomBinding>inflateInternal(inflater, AppResources.layout.fragment_product_bottom, null, false, component);
  }

  /**
   * Passing the future parent lets its layout params be applied. With attachToRoot true, the view
   * is also added to root at once.
   */
  @NonNull
  public static FragmentProductBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBottomBinding>inflateInternal(inflater, AppResources.layout.fragment_product_bottom, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_product_bottom instead of inflating a new one.
   */
  public static FragmentProductBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the layout id passed here.
    return (FragmentProductBottomBinding)bind(component, view, AppResources.layout.fragment_product_bottom);
  }
}
