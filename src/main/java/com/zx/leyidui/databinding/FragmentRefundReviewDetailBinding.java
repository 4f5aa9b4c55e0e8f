/*
 * Declares typed handles for the views of the refund review detail layout plus a
 * RefundReviewViewModel slot, and leaves the binding logic to a concrete subclass. Each view field
 * is set once in the constructor from arguments the subclass supplies, and mViewmodel holds
 * whatever the abstract setViewmodel stores. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind with the fragment_refund_review_detail layout id,
 * using DataBindingUtil's default component unless one is passed in.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.CountdownTextView2;
import com.zx.leyidui.view.item.TextItem;
import com.zx.leyidui.viewmodel.order.RefundReviewViewModel;

public abstract class FragmentRefundReviewDetailBinding extends ViewDataBinding {

  @Bindable
  protected RefundReviewViewModel mViewmodel;

  @NonNull
  public final TextItem applyDescription;

  @NonNull
  public final TextItem applyReson;

  /**
   * Barrier is a ConstraintLayout helper that draws nothing; it is held here like the other views.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final MaterialButton cancelRefund;

  @NonNull
  public final MaterialButton contractService;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText express;

  @NonNull
  public final ImageView im;

  @NonNull
  public final EditText logisticsNoEt;

  @NonNull
  public final LinearLayout overBuyReturnWrapper;

  @NonNull
  public final TextView overBuyReturnWrapperTag1;

  @NonNull
  public final TextView overBuyReturnWrapperTag2;

  @NonNull
  public final TextView overBuyReturnWrapperTag3;

  @NonNull
  public final TextView packageSave;

  @NonNull
  public final TextView pricePoint;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView properties;

  @NonNull
  public final TextItem receiverState;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextItem refundCount;

  @NonNull
  public final TextItem refundNo;

  @NonNull
  public final TextItem refundPoint;

  @NonNull
  public final TextItem refundPrice;

  @NonNull
  public final LinearLayout refundSuccessWrapper;

  @NonNull
  public final TextView refundSuccessWrapperPoint;

  @NonNull
  public final TextView refundSuccessWrapperTag1;

  @NonNull
  public final TextView refundSuccessWrapperTag2;

  @NonNull
  public final TextView refundSuccessWrapperYuan;

  @NonNull
  public final LinearLayout refundingWrapper;

  @NonNull
  public final TextView refundingWrapperTag1;

  @NonNull
  public final TextView refundingWrapperTag2;

  @NonNull
  public final LinearLayout rejectRefundWrapper;

  @NonNull
  public final TextView rejectRefundWrapperTag1;

  @NonNull
  public final TextView rejectRefundWrapperTag2;

  @NonNull
  public final TextView rejectRefundWrapperTag3;

  @NonNull
  public final TextItem requestRefundTime;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag5;

  @NonNull
  public final TextView tag6;

  @NonNull
  public final TextView tag7;

  @NonNull
  public final TextView tag8;

  @NonNull
  public final TextView tag9;

  @NonNull
  public final LinearLayout waitingBuyReturnWrapper;

  @NonNull
  public final TextView waitingBuyReturnWrapperTag1;

  /**
   * Typed as the app's CountdownTextView2 rather than TextView, so callers can reach that class's
   * own methods without a cast.
   */
  @NonNull
  public final CountdownTextView2 waitingBuyReturnWrapperTag2;

  /**
   * Parameters follow the field order exactly; many neighbours share a type, so passing two of
   * them in swapped order would still compile but bind the wrong views.
   */
  public FragmentRefundReviewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextItem applyDescription, TextItem applyReson, Barrier barrier2,
      MaterialButton cancelRefund, MaterialButton contractService, TextView count,
      EditText express, ImageView im, EditText logisticsNoEt, LinearLayout overBuyReturnWrapper,
      TextView overBuyReturnWrapperTag1, TextView overBuyReturnWrapperTag2,
      TextView overBuyReturnWrapperTag3, TextView packageSave, TextView pricePoint,
      TextView productName, TextView properties, TextItem receiverState, RecyclerView recycler,
      SwipeRefreshLayout refresh, TextItem refundCount, TextItem refundNo, TextItem refundPoint,
      TextItem refundPrice, LinearLayout refundSuccessWrapper, TextView refundSuccessWrapperPoint,
      TextView refundSuccessWrapperTag1, TextView refundSuccessWrapperTag2,
      TextView refundSuccessWrapperYuan, LinearLayout refundingWrapper,
      TextView refundingWrapperTag1, TextView refundingWrapperTag2,
      LinearLayout rejectRefundWrapper, TextView rejectRefundWrapperTag1,
      TextView rejectRefundWrapperTag2, TextView rejectRefundWrapperTag3,
      TextItem requestRefundTime, TextView tag1, TextView tag2, TextView tag5, TextView tag6,
      TextView tag7, TextView tag8, TextView tag9, LinearLayout waitingBuyReturnWrapper,
      TextView waitingBuyReturnWrapperTag1, CountdownTextView2 waitingBuyReturnWrapperTag2) {
    // The base constructor runs first, as Java requires, and receives the subclass's count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyDescription = applyDescription;
    this.applyReson = applyReson;
    this.barrier2 = barrier2;
    this.cancelRefund = cancelRefund;
    this.contractService = contractService;
    this.count = count;
    this.express = express;
    this.im = im;
    this.logisticsNoEt = logisticsNoEt;
    this.overBuyReturnWrapper = overBuyReturnWrapper;
    this.overBuyReturnWrapperTag1 = overBuyReturnWrapperTag1;
    this.overBuyReturnWrapperTag2 = overBuyReturnWrapperTag2;
    this.overBuyReturnWrapperTag3 = overBuyReturnWrapperTag3;
    this.packageSave = packageSave;
    this.pricePoint = pricePoint;
    this.productName = productName;
    this.properties = properties;
    this.receiverState = receiverState;
    this.recycler = recycler;
    this.refresh = refresh;
    this.refundCount = refundCount;
    this.refundNo = refundNo;
    this.refundPoint = refundPoint;
    this.refundPrice = refundPrice;
    this.refundSuccessWrapper = refundSuccessWrapper;
    this.refundSuccessWrapperPoint = refundSuccessWrapperPoint;
    this.refundSuccessWrapperTag1 = refundSuccessWrapperTag1;
    this.refundSuccessWrapperTag2 = refundSuccessWrapperTag2;
    this.refundSuccessWrapperYuan = refundSuccessWrapperYuan;
    this.refundingWrapper = refundingWrapper;
    this.refundingWrapperTag1 = refundingWrapperTag1;
    this.refundingWrapperTag2 = refundingWrapperTag2;
    this.rejectRefundWrapper = rejectRefundWrapper;
    this.rejectRefundWrapperTag1 = rejectRefundWrapperTag1;
    this.rejectRefundWrapperTag2 = rejectRefundWrapperTag2;
    this.rejectRefundWrapperTag3 = rejectRefundWrapperTag3;
    this.requestRefundTime = requestRefundTime;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag5 = tag5;
    this.tag6 = tag6;
    this.tag7 = tag7;
    this.tag8 = tag8;
    this.tag9 = tag9;
    this.waitingBuyReturnWrapper = waitingBuyReturnWrapper;
    this.waitingBuyReturnWrapperTag1 = waitingBuyReturnWrapperTag1;
    this.waitingBuyReturnWrapperTag2 = waitingBuyReturnWrapperTag2;
  }

  /**
   * Abstract so the concrete binding decides how storing the model marks its dirty state; null is
   * allowed and clears the model.
   */
  public abstract void setViewmodel(@Nullable RefundReviewViewModel viewmodel);

  @Nullable
  public RefundReviewViewModel getViewmodel() {
    // Returns the last value stored in mViewmodel, or null if none was set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentRefundReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil's default, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRefundReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes no parent and false, so the new view is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_refund_review_detail; when attachToRoot is true the inflated layout
    // is added to root.
    return ViewDataBinding.<FragmentRefundReviewDetailBinding>inflateInternal(inflater, AppResources.layout.fragment_refund_review_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRefundReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params apply and nothing is
    // attached.
    return ViewDataBinding.<FragmentRefundReviewDetailBinding>inflateInternal(inflater, AppResources.layout.fragment_refund_review_detail, null, false, component);
  }

  public static FragmentRefundReviewDetailBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundReviewDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout's binding to create for view, and the result
    // is cast to this type.
    return (FragmentRefundReviewDetailBinding)bind(component, view, AppResources.layout.fragment_refund_review_detail);
  }
}
