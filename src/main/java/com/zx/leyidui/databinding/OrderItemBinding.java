/*
 * Binds the order_item layout to typed fields. inflate creates the view tree from
 * AppResources.layout.order_item and hands its root to bind. bind looks up twenty-six child views
 * by id and passes them to the private constructor. Each lookup must succeed: the first id that is
 * not found stops the search and is reported by its resource name in a NullPointerException, so no
 * instance ever holds a null view. An instance keeps no state besides these final references, and
 * getRoot returns the ConstraintLayout root that contains them.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.CountdownTextView;

public final class OrderItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actPay;

  @NonNull
  public final TextView b1;

  @NonNull
  public final TextView b2;

  /**
   * Barriers from ConstraintLayout take their position from the views they reference. They are
   * bound like any other id, so a layout without them fails in bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Button cancelOrder;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView count;

  /**
   * A ConstraintLayout Group applies the visibility or elevation set on it to every view it
   * references, so showing or hiding it toggles those views together.
   */
  @NonNull
  public final Group countDownGroup;

  @NonNull
  public final TextView countDownTag;

  /**
   * The lookup's generic return type is inferred as CountdownTextView, so if the view with this id
   * is of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountdownTextView countDownText;

  @NonNull
  public final LinearLayout countDownWrapper;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout errorMsgGroup;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView pointDiscount;

  @NonNull
  public final TextView pricePoint;

  @NonNull
  public final View productBottomDivider;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been checked for null.
   */
  private OrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actPay,
      @NonNull TextView b1, @NonNull TextView b2, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3, @NonNull Button cancelOrder,
      @NonNull TextView copy, @NonNull TextView count, @NonNull Group countDownGroup,
      @NonNull TextView countDownTag, @NonNull CountdownTextView countDownText,
      @NonNull LinearLayout countDownWrapper, @NonNull View divider,
      @NonNull LinearLayout errorMsgGroup, @NonNull TextView errorText, @NonNull ImageView im,
      @NonNull TextView marketPrice, @NonNull TextView orderId, @NonNull TextView orderName,
      @NonNull TextView pointDiscount, @NonNull TextView pricePoint,
      @NonNull View productBottomDivider, @NonNull TextView specification,
      @NonNull TextView state, @NonNull TextView time) {
    this.rootView = rootView;
    this.actPay = actPay;
    this.b1 = b1;
    this.b2 = b2;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.cancelOrder = cancelOrder;
    this.copy = copy;
    this.count = count;
    this.countDownGroup = countDownGroup;
    this.countDownTag = countDownTag;
    this.countDownText = countDownText;
    this.countDownWrapper = countDownWrapper;
    this.divider = divider;
    this.errorMsgGroup = errorMsgGroup;
    this.errorText = errorText;
    this.im = im;
    this.marketPrice = marketPrice;
    this.orderId = orderId;
    this.orderName = orderName;
    this.pointDiscount = pointDiscount;
    this.pricePoint = pricePoint;
    this.productBottomDivider = productBottomDivider;
    this.specification = specification;
    this.state = state;
    this.time = time;
  }

  /**
   * Returns the same root object on every call, the one that holds all the bound views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout parameters, and
   * the root stays detached until the caller adds it.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes produce layout parameters for
    // that parent type. false keeps the inflater from attaching and leaves that to the step below.
    View root = inflater.inflate(AppResources.layout.order_item, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException here, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view already inflated from order_item. It searches below rootView for each
   * id in a fixed order and either returns a fully populated binding or throws.
   */
  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block. The label and the later String local
    // share a name, which Java allows because labels and variables live in separate namespaces.
    // Control cannot fall off the end of the block because its last statement returns.
    missingId: {
      // The order of the lookups decides which id gets reported: if both act_pay and time are
      // missing, only act_pay appears in the message, since the search stops at the first failure.
      id = AppResources.id.act_pay;
      TextView actPay = ViewBindings.findChildViewById(rootView, id);
      if (actPay == null) {
        break missingId;
      }

      id = AppResources.id.b1;
      TextView b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = AppResources.id.b2;
      TextView b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = AppResources.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = AppResources.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = AppResources.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = AppResources.id.cancel_order;
      Button cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = AppResources.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = AppResources.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = AppResources.id.count_down_group;
      Group countDownGroup = ViewBindings.findChildViewById(rootView, id);
      if (countDownGroup == null) {
        break missingId;
      }

      id = AppResources.id.count_down_tag;
      TextView countDownTag = ViewBindings.findChildViewById(rootView, id);
      if (countDownTag == null) {
        break missingId;
      }

      id = AppResources.id.count_down_text;
      CountdownTextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = AppResources.id.count_down_wrapper;
      LinearLayout countDownWrapper = ViewBindings.findChildViewById(rootView, id);
      if (countDownWrapper == null) {
        break missingId;
      }

      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.error_msg_group;
      LinearLayout errorMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgGroup == null) {
        break missingId;
      }

      id = AppResources.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.market_price;
      TextView marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      id = AppResources.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = AppResources.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = AppResources.id.point_discount;
      TextView pointDiscount = ViewBindings.findChildViewById(rootView, id);
      if (pointDiscount == null) {
        break missingId;
      }

      id = AppResources.id.price_point;
      TextView pricePoint = ViewBindings.findChildViewById(rootView, id);
      if (pricePoint == null) {
        break missingId;
      }

      id = AppResources.id.product_bottom_divider;
      View productBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (productBottomDivider == null) {
        break missingId;
      }

      id = AppResources.id.specification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
        break missingId;
      }

      id = AppResources.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = AppResources.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned non-null views.
      return new OrderItemBinding((ConstraintLayout) rootView, actPay, b1, b2, barrier, barrier2,
          barrier3, cancelOrder, copy, count, countDownGroup, countDownTag, countDownText,
          countDownWrapper, divider, errorMsgGroup, errorText, im, marketPrice, orderId, orderName,
          pointDiscount, pricePoint, productBottomDivider, specification, state, time);
    }
    // Reached only through a break, so id holds the identifier whose lookup failed.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
