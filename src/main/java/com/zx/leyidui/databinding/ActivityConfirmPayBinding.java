/*
 * Binds the confirm-pay screen's layout to typed view references, either by inflating the layout
 * or by wrapping a root view that is already inflated. Both inflate overloads end in bind, which
 * looks up every required view by id and hands them to the private constructor. A lookup that
 * returns null stops the search and throws, so no instance is ever built with a view missing. The
 * instance only holds references to the views it was given.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.radiogroup.NestedRadioGroup;
import com.zx.leyidui.view.radiogroup.NestedRadioLayout;

public final class ActivityConfirmPayBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field, typed as CoordinatorLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor; bind calls the
   * constructor only after each lookup returned non-null, so none of them is null on a built
   * instance.
   */
  @NonNull
  public final TextView actPrice;

  @NonNull
  public final TextView addDetail;

  @NonNull
  public final ConstraintLayout addressWrapper;

  /**
   * balancePay and wxPay have the same NestedRadioLayout type, and payRadioGroup is a
   * NestedRadioGroup. All three are looked up like any other view, so bind throws if any of them
   * is absent from the layout.
   */
  @NonNull
  public final NestedRadioLayout balancePay;

  /**
   * A Barrier draws nothing, but bind still requires it: if the id is missing from the layout,
   * inflation fails like it would for a visible view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView canUsePoint;

  @NonNull
  public final LinearLayout change;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView finallyPrice;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedRadioGroup payRadioGroup;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView point2Yuan;

  /**
   * Declared as CheckBox, so the view found under point_check must be a CheckBox or a subclass, or
   * the assignment inside bind throws a ClassCastException.
   */
  @NonNull
  public final CheckBox pointCheck;

  @NonNull
  public final TextView pointDiscount;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView shopIm;

  @NonNull
  public final TextView sku;

  /**
   * Declared as plain View, so any view type in the layout satisfies this lookup.
   */
  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final Button submitOrder;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final LinearLayout usePointWrapper;

  @NonNull
  public final TextView vipPrice;

  @NonNull
  public final LinearLayout vipPriceWrapper;

  @NonNull
  public final NestedRadioLayout wxPay;

  /**
   * The constructor is private, so bind is the only way to get an instance. The parameter order
   * must match the argument order in bind's call, because many parameters share a type and a swap
   * would still compile.
   */
  private ActivityConfirmPayBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView actPrice,
      @NonNull TextView addDetail, @NonNull ConstraintLayout addressWrapper,
      @NonNull NestedRadioLayout balancePay, @NonNull Barrier barrier,
      @NonNull TextView canUsePoint, @NonNull LinearLayout change, @NonNull TextView count,
      @NonNull TextView finallyPrice, @NonNull ImageView im, @NonNull TextView name,
      @NonNull NestedRadioGroup payRadioGroup, @NonNull TextView phone,
      @NonNull TextView point2Yuan, @NonNull CheckBox pointCheck, @NonNull TextView pointDiscount,
      @NonNull TextView points, @NonNull TextView price, @NonNull TextView productName,
      @NonNull ImageView shopIm, @NonNull TextView sku, @NonNull View statusBarPlaceholder,
      @NonNull Button submitOrder, @NonNull TextView totalCount,
      @NonNull LinearLayout usePointWrapper, @NonNull TextView vipPrice,
      @NonNull LinearLayout vipPriceWrapper, @NonNull NestedRadioLayout wxPay) {
    this.rootView = rootView;
    this.actPrice = actPrice;
    this.addDetail = addDetail;
    this.addressWrapper = addressWrapper;
    this.balancePay = balancePay;
    this.barrier = barrier;
    this.canUsePoint = canUsePoint;
    this.change = change;
    this.count = count;
    this.finallyPrice = finallyPrice;
    this.im = im;
    this.name = name;
    this.payRadioGroup = payRadioGroup;
    this.phone = phone;
    this.point2Yuan = point2Yuan;
    this.pointCheck = pointCheck;
    this.pointDiscount = pointDiscount;
    this.points = points;
    this.price = price;
    this.productName = productName;
    this.shopIm = shopIm;
    this.sku = sku;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.submitOrder = submitOrder;
    this.totalCount = totalCount;
    this.usePointWrapper = usePointWrapper;
    this.vipPrice = vipPrice;
    this.vipPriceWrapper = vipPriceWrapper;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build the root's layout params for;
    // they are applied once the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the inflater returns the layout's own root
    // and not the parent; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(AppResources.layout.activity_confirm_pay, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both paths build the
    // binding the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below it; only a full pass
    // reaches the return at the end of the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this order is reported.
      id = AppResources.id.act_price;
      TextView actPrice = ViewBindings.findChildViewById(rootView, id);
      if (actPrice == null) {
        break missingId;
      }

      id = AppResources.id.add_detail;
      TextView addDetail = ViewBindings.findChildViewById(rootView, id);
      if (addDetail == null) {
        break missingId;
      }

      id = AppResources.id.address_wrapper;
      ConstraintLayout addressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addressWrapper == null) {
        break missingId;
      }

      id = AppResources.id.balance_pay;
      NestedRadioLayout balancePay = ViewBindings.findChildViewById(rootView, id);
      if (balancePay == null) {
        break missingId;
      }

      id = AppResources.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = AppResources.id.can_use_point;
      TextView canUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (canUsePoint == null) {
        break missingId;
      }

      id = AppResources.id.change;
      LinearLayout change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = AppResources.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = AppResources.id.finally_price;
      TextView finallyPrice = ViewBindings.findChildViewById(rootView, id);
      if (finallyPrice == null) {
        break missingId;
      }

      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.id.pay_radio_group;
      NestedRadioGroup payRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (payRadioGroup == null) {
        break missingId;
      }

      id = AppResources.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = AppResources.id.point2Yuan;
      TextView point2Yuan = ViewBindings.findChildViewById(rootView, id);
      if (point2Yuan == null) {
        break missingId;
      }

      id = AppResources.id.point_check;
      CheckBox pointCheck = ViewBindings.findChildViewById(rootView, id);
      if (pointCheck == null) {
        break missingId;
      }

      id = AppResources.id.point_discount;
      TextView pointDiscount = ViewBindings.findChildViewById(rootView, id);
      if (pointDiscount == null) {
        break missingId;
      }

      id = AppResources.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = AppResources.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = AppResources.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = AppResources.id.shop_im;
      ImageView shopIm = ViewBindings.findChildViewById(rootView, id);
      if (shopIm == null) {
        break missingId;
      }

      id = AppResources.id.sku;
      TextView sku = ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
        break missingId;
      }

      id = AppResources.id.status_bar_placeholder;
      View statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.submit_order;
      Button submitOrder = ViewBindings.findChildViewById(rootView, id);
      if (submitOrder == null) {
        break missingId;
      }

      id = AppResources.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = AppResources.id.use_point_wrapper;
      LinearLayout usePointWrapper = ViewBindings.findChildViewById(rootView, id);
      if (usePointWrapper == null) {
        break missingId;
      }

      id = AppResources.id.vip_price;
      TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      id = AppResources.id.vip_price_wrapper;
      LinearLayout vipPriceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceWrapper == null) {
        break missingId;
      }

      id = AppResources.id.wx_pay;
      NestedRadioLayout wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      // The cast requires the root view to be a CoordinatorLayout; any other root type throws a
      // ClassCastException here even though every child was found.
      return new ActivityConfirmPayBinding((CoordinatorLayout) rootView, actPrice, addDetail,
          addressWrapper, balancePay, barrier, canUsePoint, change, count, finallyPrice, im, name,
          payRadioGroup, phone, point2Yuan, pointCheck, pointDiscount, points, price, productName,
          shopIm, sku, statusBarPlaceholder, submitOrder, totalCount, usePointWrapper, vipPrice,
          vipPriceWrapper, wxPay);
    }
    // Reached only through a break, so id is the last id tried. Example: if every view up to
    // vip_price_wrapper is found and wx_pay is not, id is AppResources.id.wx_pay and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message includes the resource name,
    // not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
