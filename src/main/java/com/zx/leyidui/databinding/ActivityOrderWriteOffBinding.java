/*
 * Binds the write-off layout to twenty typed view fields so a screen can reach them without its
 * own id lookups. inflate creates the tree and hands its root to bind. bind finds nineteen
 * children by id in a fixed order, uses the root itself for main, and builds the binding through
 * the private constructor only when all are present. Otherwise it throws, naming the first id not
 * found. Every field shares the tree that getRoot returns.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zx.leyidui.AppResources;

public final class ActivityOrderWriteOffBinding implements ViewBinding {
  /**
   * The inflated root, reached through getRoot. The public main field refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout card3;

  @NonNull
  public final TextView copyCode;

  @NonNull
  public final FrameLayout feedContainer1;

  @NonNull
  public final FrameLayout feedContainer2;

  /**
   * Never looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView pickupVerifyCode;

  @NonNull
  public final ImageView productIm;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productState;

  @NonNull
  public final TextView productTimes;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final ImageView qrcodeBg;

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

  /**
   * Typed as AppBarLayout, so the view with the title id must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppBarLayout title;

  /**
   * This is the framework android.widget.Toolbar. An appcompat Toolbar in the layout would make
   * the cast in bind fail.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static ActivityOrderWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters, and the inflated view itself is returned. If attachToParent is true, parent must
    // not be null, because it is dereferenced.
    View root = inflater.inflate(AppResources.layout.activity_order_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, and only after all lookups succeeded, so no field of a built binding is
   * null. Arguments follow the field order, with main placed between feedContainer2 and
   * pickupVerifyCode.
   */
  private ActivityOrderWriteOffBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout card3, @NonNull TextView copyCode,
      @NonNull FrameLayout feedContainer1, @NonNull FrameLayout feedContainer2,
      @NonNull CoordinatorLayout main, @NonNull TextView pickupVerifyCode,
      @NonNull ImageView productIm, @NonNull TextView productName, @NonNull TextView productState,
      @NonNull TextView productTimes, @NonNull ImageView qrcode, @NonNull ImageView qrcodeBg,
      @NonNull TextView storeAddress, @NonNull ImageView storeIm, @NonNull TextView storeName,
      @NonNull LinearLayout storeNavigate, @NonNull LinearLayout storePhone,
      @NonNull TextView storeTime, @NonNull AppBarLayout title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.card3 = card3;
    this.copyCode = copyCode;
    this.feedContainer1 = feedContainer1;
    this.feedContainer2 = feedContainer2;
    this.main = main;
    this.pickupVerifyCode = pickupVerifyCode;
    this.productIm = productIm;
    this.productName = productName;
    this.productState = productState;
    this.productTimes = productTimes;
    this.qrcode = qrcode;
    this.qrcodeBg = qrcodeBg;
    this.storeAddress = storeAddress;
    this.storeIm = storeIm;
    this.storeName = storeName;
    this.storeNavigate = storeNavigate;
    this.storePhone = storePhone;
    this.storeTime = storeTime;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOrderWriteOffBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if feed_container1 and
    // store_name are both absent, the break happens at feed_container1. id still holds that value,
    // and the message names only that view, even though store_name is absent too.
    missingId: {
      id = AppResources.id.card3;
      LinearLayout card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = AppResources.id.copy_code;
      TextView copyCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCode == null) {
        break missingId;
      }

      id = AppResources.id.feed_container1;
      FrameLayout feedContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer1 == null) {
        break missingId;
      }

      id = AppResources.id.feed_container2;
      FrameLayout feedContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer2 == null) {
        break missingId;
      }

      // The root serves as main because findChildViewById looks only among the root's descendants.
      // The cast runs after four lookups. A root that is not a CoordinatorLayout fails here with
      // ClassCastException only when those four views exist; otherwise the missing-view exception
      // comes first.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = AppResources.id.pickup_verify_code;
      TextView pickupVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (pickupVerifyCode == null) {
        break missingId;
      }

      id = AppResources.id.product_im;
      ImageView productIm = ViewBindings.findChildViewById(rootView, id);
      if (productIm == null) {
        break missingId;
      }

      id = AppResources.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = AppResources.id.product_state;
      TextView productState = ViewBindings.findChildViewById(rootView, id);
      if (productState == null) {
        break missingId;
      }

      id = AppResources.id.product_times;
      TextView productTimes = ViewBindings.findChildViewById(rootView, id);
      if (productTimes == null) {
        break missingId;
      }

      id = AppResources.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = AppResources.id.qrcode_bg;
      ImageView qrcodeBg = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeBg == null) {
        break missingId;
      }

      id = AppResources.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = AppResources.id.store_im;
      ImageView storeIm = ViewBindings.findChildViewById(rootView, id);
      if (storeIm == null) {
        break missingId;
      }

      id = AppResources.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = AppResources.id.store_navigate;
      LinearLayout storeNavigate = ViewBindings.findChildViewById(rootView, id);
      if (storeNavigate == null) {
        break missingId;
      }

      id = AppResources.id.store_phone;
      LinearLayout storePhone = ViewBindings.findChildViewById(rootView, id);
      if (storePhone == null) {
        break missingId;
      }

      id = AppResources.id.store_time;
      TextView storeTime = ViewBindings.findChildViewById(rootView, id);
      if (storeTime == null) {
        break missingId;
      }

      id = AppResources.id.title;
      AppBarLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView slot. It is the same object as main, so getRoot()
      // and main always agree.
      return new ActivityOrderWriteOffBinding((CoordinatorLayout) rootView, card3, copyCode,
          feedContainer1, feedContainer2, main, pickupVerifyCode, productIm, productName,
          productState, productTimes, qrcode, qrcodeBg, storeAddress, storeIm, storeName,
          storeNavigate, storePhone, storeTime, title, toolbar);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name
    // for the message. The exception type is NullPointerException, not a lookup-specific one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
