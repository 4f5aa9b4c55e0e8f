/*
 * Holds typed references to the views of the refund-request layout, whose root is a FrameLayout.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * root to bind. bind looks up each required child by id and fails fast with an exception naming
 * the first one not found.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.MoneyEditText;
import com.zx.leyidui.view.item.TextItem;

public final class FragmentRequestRefundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView decrease;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextItem productState;

  @NonNull
  public final TextInputLayout reasonLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MoneyEditText refundMoneyEt;

  @NonNull
  public final TextView refundMoneyMax;

  @NonNull
  public final TextView refundPoint;

  @NonNull
  public final TextItem refundReason;

  @NonNull
  public final MaterialButton submitRefund;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentRequestRefundBinding(@NonNull FrameLayout rootView, @NonNull TextView add,
      @NonNull TextView decrease, @NonNull EditText etNum, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextItem productState, @NonNull TextInputLayout reasonLayout,
      @NonNull RecyclerView recycler, @NonNull MoneyEditText refundMoneyEt,
      @NonNull TextView refundMoneyMax, @NonNull TextView refundPoint,
      @NonNull TextItem refundReason, @NonNull MaterialButton submitRefund) {
    this.rootView = rootView;
    this.add = add;
    this.decrease = decrease;
    this.etNum = etNum;
    this.nestedScrollView = nestedScrollView;
    this.productState = productState;
    this.reasonLayout = reasonLayout;
    this.recycler = recycler;
    this.refundMoneyEt = refundMoneyEt;
    this.refundMoneyMax = refundMoneyMax;
    this.refundPoint = refundPoint;
    this.refundReason = refundReason;
    this.submitRefund = submitRefund;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that parent only supplies layout parameters; attachment, if
    // requested, happens explicitly on the next lines.
    View root = inflater.inflate(AppResources.layout.fragment_request_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views must be children of rootView, and rootView itself must be a FrameLayout, or the cast
   * below throws ClassCastException.
   */
  @NonNull
  public static FragmentRequestRefundBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path without repeating
    // the throw twelve times.
    missingId: {
      id = AppResources.id.add;
      // findChildViewById searches below rootView; the lookups run in a fixed order and stop at
      // the first null.
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = AppResources.id.decrease;
      TextView decrease = ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = AppResources.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = AppResources.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = AppResources.id.product_state;
      TextItem productState = ViewBindings.findChildViewById(rootView, id);
      if (productState == null) {
        break missingId;
      }

      id = AppResources.id.reason_layout;
      TextInputLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = AppResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = AppResources.id.refund_money_et;
      MoneyEditText refundMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyEt == null) {
        break missingId;
      }

      id = AppResources.id.refund_money_max;
      TextView refundMoneyMax = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyMax == null) {
        break missingId;
      }

      id = AppResources.id.refundPoint;
      TextView refundPoint = ViewBindings.findChildViewById(rootView, id);
      if (refundPoint == null) {
        break missingId;
      }

      id = AppResources.id.refund_reason;
      TextItem refundReason = ViewBindings.findChildViewById(rootView, id);
      if (refundReason == null) {
        break missingId;
      }

      id = AppResources.id.submit_refund;
      MaterialButton submitRefund = ViewBindings.findChildViewById(rootView, id);
      if (submitRefund == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field of the binding is non-null.
      return new FragmentRequestRefundBinding((FrameLayout) rootView, add, decrease, etNum,
          nestedScrollView, productState, reasonLayout, recycler, refundMoneyEt, refundMoneyMax,
          refundPoint, refundReason, submitRefund);
    }
    // For example, if refund_money_et is absent, the first eight lookups succeed and the exception
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
