/*
 * Declares typed references to each ID'd view of an exchange layout, including a nested binding
 * for an included pay section, plus the static entry points that create it. The bind and inflate
 * forms without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads hand the layout ID to ViewDataBinding's bind or inflateInternal, and
 * the data binding mapper builds the concrete subclass. The class is abstract: its constructor
 * only stores views that a subclass has already located.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.AppResources;

public abstract class FragmentCloudProductBottomBinding extends ViewDataBinding {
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
  public final ImageView close;

  @NonNull
  public final TextView decrease;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etNum;

  /**
   * Filled from slot 0 by the implementation, so it is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout exchangeContainer;

  @NonNull
  public final TextView marketPrice;

  /**
   * A nested binding for the included layout rather than a plain View, so its own views are
   * reached through pay.
   */
  @NonNull
  public final CloudBottomDialogPayBinding pay;

  @NonNull
  public final FrameLayout payContainer;

  @NonNull
  public final ImageView productIm;

  @NonNull
  public final TextView productLimit;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView specification;

  @NonNull
  public final TextView stock;

  @NonNull
  public final Barrier tagBarrier;

  @NonNull
  public final TextView vipPrice;

  /**
   * Parameters follow alphabetical field order, not layout order, so callers must pass views in
   * exactly this sequence; _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  public FragmentCloudProductBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView add, TextView addressDetail, Group addressGroup,
      View addressMask, TextView addressName, TextView addressNone, ImageView addressNoneAdd,
      Group addressNoneGroup, TextView addressPhone, Barrier barrier, ImageView close,
      TextView decrease, View divider, EditText etNum, ConstraintLayout exchangeContainer,
      TextView marketPrice, CloudBottomDialogPayBinding pay, FrameLayout payContainer,
      ImageView productIm, TextView productLimit, TextView productName, RecyclerView specification,
      TextView stock, Barrier tagBarrier, TextView vipPrice) {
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
    this.close = close;
    this.decrease = decrease;
    this.divider = divider;
    this.etNum = etNum;
    this.exchangeContainer = exchangeContainer;
    this.marketPrice = marketPrice;
    this.pay = pay;
    this.payContainer = payContainer;
    this.productIm = productIm;
    this.productLimit = productLimit;
    this.productName = productName;
    this.specification = specification;
    this.stock = stock;
    this.tagBarrier = tagBarrier;
    this.vipPrice = vipPrice;
  }

  /**
   * Uses DataBindingUtil's default component; the view must be a root inflated from this layout.
   */
  public static FragmentCloudProductBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCloudProductBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudProductBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the data binding mapper pick the implementation class; the cast narrows
    // the ViewDataBinding it returns.
    return (FragmentCloudProductBottomBinding)bind(component, view, AppResources.layout.fragment_cloud_product_bottom);
  }

  @Deprecated
  @NonNull
  public static FragmentCloudProductBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
    // binds the result in one step.
    return (FragmentCloudProductBottomBinding)inflateInternal(inflater, AppResources.layout.fragment_cloud_product_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudProductBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudProductBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the caller must add the
    // root view to a hierarchy itself.
    return (FragmentCloudProductBottomBinding)inflateInternal(inflater, AppResources.layout.fragment_cloud_product_bottom, null, false, component);
  }
}
