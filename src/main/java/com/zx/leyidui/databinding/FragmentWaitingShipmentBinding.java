/*
 * Wraps the views of the inflated fragment_waiting_shipment layout in typed final fields, so
 * callers can reach them without doing their own lookups. Either inflate method builds the view
 * tree and passes its root to bind. bind finds each required child by resource id in a fixed order
 * and calls the private constructor only after every view is found. The first missing view stops
 * the lookup and raises a NullPointerException that names its id. The object holds no other state,
 * and its fields keep pointing at the same views for its lifetime.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.CountdownTextView;
import com.zx.leyidui.view.item.TextItem;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Instances come
 * only from bind, because there is no public constructor.
 */
public final class FragmentWaitingShipmentBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout because bind casts the root to that class. Callers read
   * it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressWrapper;

  @NonNull
  public final TextItem amountDue;

  /**
   * Barrier and Group are ConstraintLayout helper objects rather than visible content, but bind
   * still requires them to be present like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton buyAgain;

  @NonNull
  public final Button cancelOrder;

  @NonNull
  public final TextView changeOrderUser;

  @NonNull
  public final TextView checkPackageProcess;

  @NonNull
  public final MaterialButton contractService;

  /**
   * countDownText1 and countDownText2 have separate ids, and each is looked up and null-checked on
   * its own.
   */
  @NonNull
  public final CountdownTextView countDownText1;

  @NonNull
  public final CountdownTextView countDownText2;

  @NonNull
  public final TextItem creationTime;

  @NonNull
  public final TextItem freight;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextItem orderNumber;

  @NonNull
  public final TextItem outOfPocketAmount;

  @NonNull
  public final LinearLayout payCountdownWrapper;

  @NonNull
  public final LinearLayout payWrapper;

  @NonNull
  public final TextItem paymentMethods;

  @NonNull
  public final TextItem paymentOrderNumber;

  @NonNull
  public final TextItem paymentTime;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextItem pointsDeduction;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView quality;

  @NonNull
  public final MaterialButton requestRefund;

  @NonNull
  public final TextView sku;

  @NonNull
  public final TextItem subtotal;

  /**
   * Looked up last, so if this view and an earlier one are both absent, the error names the
   * earlier one.
   */
  @NonNull
  public final Group waitingPayGroup;

  /**
   * Private so that the only route in is bind, which passes every argument after a non-null check.
   * Many parameters share a type (TextView, TextItem), so the argument order in bind must match
   * this list exactly, or two swapped views would compile silently.
   */
  private FragmentWaitingShipmentBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressWrapper, @NonNull TextItem amountDue, @NonNull Barrier barrier,
      @NonNull MaterialButton buyAgain, @NonNull Button cancelOrder,
      @NonNull TextView changeOrderUser, @NonNull TextView checkPackageProcess,
      @NonNull MaterialButton contractService, @NonNull CountdownTextView countDownText1,
      @NonNull CountdownTextView countDownText2, @NonNull TextItem creationTime,
      @NonNull TextItem freight, @NonNull ImageView im, @NonNull TextView name,
      @NonNull TextItem orderNumber, @NonNull TextItem outOfPocketAmount,
      @NonNull LinearLayout payCountdownWrapper, @NonNull LinearLayout payWrapper,
      @NonNull TextItem paymentMethods, @NonNull TextItem paymentOrderNumber,
      @NonNull TextItem paymentTime, @NonNull TextView phone, @NonNull TextItem pointsDeduction,
      @NonNull TextView productName, @NonNull TextView productPrice, @NonNull TextView quality,
      @NonNull MaterialButton requestRefund, @NonNull TextView sku, @NonNull TextItem subtotal,
      @NonNull Group waitingPayGroup) {
    // Plain field stores with no validation; the non-null rule is kept by bind, not here.
    this.rootView = rootView;
    this.address = address;
    this.addressWrapper = addressWrapper;
    this.amountDue = amountDue;
    this.barrier = barrier;
    this.buyAgain = buyAgain;
    this.cancelOrder = cancelOrder;
    this.changeOrderUser = changeOrderUser;
    this.checkPackageProcess = checkPackageProcess;
    this.contractService = contractService;
    this.countDownText1 = countDownText1;
    this.countDownText2 = countDownText2;
    this.creationTime = creationTime;
    this.freight = freight;
    this.im = im;
    this.name = name;
    this.orderNumber = orderNumber;
    this.outOfPocketAmount = outOfPocketAmount;
    this.payCountdownWrapper = payCountdownWrapper;
    this.payWrapper = payWrapper;
    this.paymentMethods = paymentMethods;
    this.paymentOrderNumber = paymentOrderNumber;
    this.paymentTime = paymentTime;
    this.phone = phone;
    this.pointsDeduction = pointsDeduction;
    this.productName = productName;
    this.productPrice = productPrice;
    this.quality = quality;
    this.requestRefund = requestRefund;
    this.sku = sku;
    this.subtotal = subtotal;
    this.waitingPayGroup = waitingPayGroup;
  }

  /**
   * Returns the same view that bind received, narrowed to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the layout parameters declared on the XML root are not
   * applied. Callers that need them should use the three-argument form.
   */
  @NonNull
  public static FragmentWaitingShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentWaitingShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the inflated root rather than parent,
    // which is what bind needs. parent then only supplies layout parameters, and attaching is done
    // by hand in the next step.
    View root = inflater.inflate(AppResources.layout.fragment_waiting_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id absent from the layout makes bind throw from here, after the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated. rootView must be a FrameLayout; otherwise the cast
   * at the end throws ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static FragmentWaitingShipmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // A labelled block used as a single exit. A failed lookup breaks out to the throw below with
    // id still set, and a full pass returns from inside, so code after the block runs only on
    // failure.
    missingId: {
      // Each step stores the id in the shared variable before the lookup, so the error path always
      // sees the id of the view that was not found.
      id = AppResources.id.address;
      // findChildViewById searches the descendants of rootView but skips rootView itself, so an id
      // carried only by the root does not count as found.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = AppResources.id.address_wrapper;
      LinearLayout addressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addressWrapper == null) {
        break missingId;
      }

      id = AppResources.id.amount_due;
      TextItem amountDue = ViewBindings.findChildViewById(rootView, id);
      if (amountDue == null) {
        break missingId;
      }

      id = AppResources.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = AppResources.id.buy_again;
      MaterialButton buyAgain = ViewBindings.findChildViewById(rootView, id);
      if (buyAgain == null) {
        break missingId;
      }

      id = AppResources.id.cancel_order;
      Button cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = AppResources.id.change_order_user;
      TextView changeOrderUser = ViewBindings.findChildViewById(rootView, id);
      if (changeOrderUser == null) {
        break missingId;
      }

      id = AppResources.id.check_package_process;
      TextView checkPackageProcess = ViewBindings.findChildViewById(rootView, id);
      if (checkPackageProcess == null) {
        break missingId;
      }

      id = AppResources.id.contract_service;
      MaterialButton contractService = ViewBindings.findChildViewById(rootView, id);
      if (contractService == null) {
        break missingId;
      }

      id = AppResources.id.count_down_text1;
      CountdownTextView countDownText1 = ViewBindings.findChildViewById(rootView, id);
      if (countDownText1 == null) {
        break missingId;
      }

      id = AppResources.id.count_down_text2;
      CountdownTextView countDownText2 = ViewBindings.findChildViewById(rootView, id);
      if (countDownText2 == null) {
        break missingId;
      }

      id = AppResources.id.creation_time;
      TextItem creationTime = ViewBindings.findChildViewById(rootView, id);
      if (creationTime == null) {
        break missingId;
      }

      id = AppResources.id.freight;
      TextItem freight = ViewBindings.findChildViewById(rootView, id);
      if (freight == null) {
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

      id = AppResources.id.order_number;
      TextItem orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = AppResources.id.out_of_pocket_amount;
      TextItem outOfPocketAmount = ViewBindings.findChildViewById(rootView, id);
      if (outOfPocketAmount == null) {
        break missingId;
      }

      id = AppResources.id.pay_countdown_wrapper;
      LinearLayout payCountdownWrapper = ViewBindings.findChildViewById(rootView, id);
      if (payCountdownWrapper == null) {
        break missingId;
      }

      id = AppResources.id.pay_wrapper;
      LinearLayout payWrapper = ViewBindings.findChildViewById(rootView, id);
      if (payWrapper == null) {
        break missingId;
      }

      id = AppResources.id.payment_methods;
      TextItem paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = AppResources.id.payment_order_number;
      TextItem paymentOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderNumber == null) {
        break missingId;
      }

      id = AppResources.id.payment_time;
      TextItem paymentTime = ViewBindings.findChildViewById(rootView, id);
      if (paymentTime == null) {
        break missingId;
      }

      id = AppResources.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = AppResources.id.points_deduction;
      TextItem pointsDeduction = ViewBindings.findChildViewById(rootView, id);
      if (pointsDeduction == null) {
        break missingId;
      }

      id = AppResources.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = AppResources.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = AppResources.id.quality;
      TextView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = AppResources.id.request_refund;
      MaterialButton requestRefund = ViewBindings.findChildViewById(rootView, id);
      if (requestRefund == null) {
        break missingId;
      }

      id = AppResources.id.sku;
      TextView sku = ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
        break missingId;
      }

      id = AppResources.id.subtotal;
      TextItem subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      // Passing this last check means all thirty-one child views are non-null.
      id = AppResources.id.waiting_pay_group;
      Group waitingPayGroup = ViewBindings.findChildViewById(rootView, id);
      if (waitingPayGroup == null) {
        break missingId;
      }

      // The argument order mirrors the constructor, and this is the only place where the root is
      // cast to FrameLayout.
      return new FragmentWaitingShipmentBinding((FrameLayout) rootView, address, addressWrapper,
          amountDue, barrier, buyAgain, cancelOrder, changeOrderUser, checkPackageProcess,
          contractService, countDownText1, countDownText2, creationTime, freight, im, name,
          orderNumber, outOfPocketAmount, payCountdownWrapper, payWrapper, paymentMethods,
          paymentOrderNumber, paymentTime, phone, pointsDeduction, productName, productPrice,
          quality, requestRefund, sku, subtotal, waitingPayGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/address rather than a bare number. An id unknown to these resources
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced; the message carries
    // the name built on the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
