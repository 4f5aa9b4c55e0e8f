/*
 * Inflates and binds a layout with a FrameLayout root, holding final references to twenty of its
 * child views. inflate turns the layout resource into a view tree and hands the root to bind. bind
 * looks up each child by id in a fixed order and builds the holder only if all twenty are found;
 * otherwise it throws NullPointerException naming the first id that was not found.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zx.leyidui.AppResources;

/**
 * Instances come only from bind, so every public field is non-null once the holder exists.
 */
public final class FragmentNewConsumerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btGet;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout card2;

  @NonNull
  public final LinearLayout card3;

  @NonNull
  public final TextView discountPoint;

  @NonNull
  public final TextView exchangeCount;

  @NonNull
  public final FrameLayout getContainer;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView productName;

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
  public final TextView textView3;

  @NonNull
  public final WebView webview;

  /**
   * Private, so the only way in is bind, which checks every view before calling it.
   */
  private FragmentNewConsumerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull Button btGet, @NonNull CardView card, @NonNull FrameLayout card2,
      @NonNull LinearLayout card3, @NonNull TextView discountPoint,
      @NonNull TextView exchangeCount, @NonNull FrameLayout getContainer, @NonNull TextView point,
      @NonNull TextView productName, @NonNull TextView sku, @NonNull TextView storeAddress,
      @NonNull ImageView storeIm, @NonNull TextView storeName,
      @NonNull LinearLayout storeNavigate, @NonNull LinearLayout storePhone,
      @NonNull TextView storeTime, @NonNull ImageView tag, @NonNull TextView textView3,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.banner = banner;
    this.btGet = btGet;
    this.card = card;
    this.card2 = card2;
    this.card3 = card3;
    this.discountPoint = discountPoint;
    this.exchangeCount = exchangeCount;
    this.getContainer = getContainer;
    this.point = point;
    this.productName = productName;
    this.sku = sku;
    this.storeAddress = storeAddress;
    this.storeIm = storeIm;
    this.storeName = storeName;
    this.storeNavigate = storeNavigate;
    this.storePhone = storePhone;
    this.storeTime = storeTime;
    this.tag = tag;
    this.textView3 = textView3;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent are not applied.
   */
  @NonNull
  public static FragmentNewConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then adds the root itself, so bind receives the layout's own root
   * rather than the parent. attachToParent set to true needs a non-null parent, since
   * parent.addView is called directly.
   */
  @NonNull
  public static FragmentNewConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_new_consumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewConsumerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on null; the checks run in field order, so only
    // the first missing id is reported even if several are absent.
    missingId: {
      id = AppResources.id.banner;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = AppResources.id.bt_get;
      Button btGet = ViewBindings.findChildViewById(rootView, id);
      if (btGet == null) {
        break missingId;
      }

      id = AppResources.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = AppResources.id.card2;
      FrameLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = AppResources.id.card3;
      LinearLayout card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = AppResources.id.discount_point;
      TextView discountPoint = ViewBindings.findChildViewById(rootView, id);
      if (discountPoint == null) {
        break missingId;
      }

      id = AppResources.id.exchange_count;
      TextView exchangeCount = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCount == null) {
        break missingId;
      }

      id = AppResources.id.get_container;
      FrameLayout getContainer = ViewBindings.findChildViewById(rootView, id);
      if (getContainer == null) {
        break missingId;
      }

      id = AppResources.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = AppResources.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = AppResources.id.sku;
      TextView sku = ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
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

      id = AppResources.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = AppResources.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = AppResources.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new FragmentNewConsumerBinding((FrameLayout) rootView, banner, btGet, card, card2,
          card3, discountPoint, exchangeCount, getContainer, point, productName, sku, storeAddress,
          storeIm, storeName, storeNavigate, storePhone, storeTime, tag, textView3, webview);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
