/*
 * Holds typed references to the views of a scrolling, pull-to-refresh layout and one bindable view
 * model variable, plus static factories that inflate or bind it. The factories without a component
 * fall back to DataBindingUtil's default component and pass the layout ID to ViewDataBinding,
 * which builds the concrete subclass. The abstract setViewmodel leaves its body to that subclass,
 * which shares the protected field that getViewmodel reads.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;
import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.CountdownTextView;
import com.zx.leyidui.viewmodel.product.CloudProductDetailViewModel;

public abstract class FragmentCloudProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout btGet;

  @NonNull
  public final TextView buyPrice;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout card2;

  @NonNull
  public final LinearLayout card3;

  @NonNull
  public final ImageView connectKF;

  /**
   * A view class from this app rather than a framework TextView, so its own API is available
   * through this field.
   */
  @NonNull
  public final CountdownTextView countDownText;

  @NonNull
  public final LinearLayout countDownWrapper;

  @NonNull
  public final LinearLayout getContainer;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView progressRecycler;

  @NonNull
  public final CardView promotedCommissionWrapper;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView sku;

  @NonNull
  public final RecyclerView skuDescription;

  @NonNull
  public final View statusBarPlaceholder;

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
  public final AppCompatButton unlockTag;

  @NonNull
  public final TextView vipPrice;

  @NonNull
  public final TextView virtualSalesCount;

  @Bindable
  protected CloudProductDetailViewModel mViewmodel;

  /**
   * Parameters run in alphabetical field order from banner to virtualSalesCount, and each is
   * stored unchanged; _localFieldCount tells the base class how many observable fields it tracks.
   */
  public FragmentCloudProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, FrameLayout btGet, TextView buyPrice, CardView card,
      FrameLayout card2, LinearLayout card3, ImageView connectKF, CountdownTextView countDownText,
      LinearLayout countDownWrapper, LinearLayout getContainer, TextView marketPrice,
      TextView priceType, TextView productName, RecyclerView progressRecycler,
      CardView promotedCommissionWrapper, SwipeRefreshLayout refresh, NestedScrollView scroll,
      TextView share, TextView shareTitle, TextView sku, RecyclerView skuDescription,
      View statusBarPlaceholder, TextView storeAddress, ImageView storeIm, TextView storeName,
      LinearLayout storeNavigate, LinearLayout storePhone, TextView storeTime, ImageView tag,
      AppCompatButton unlockTag, TextView vipPrice, TextView virtualSalesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btGet = btGet;
    this.buyPrice = buyPrice;
    this.card = card;
    this.card2 = card2;
    this.card3 = card3;
    this.connectKF = connectKF;
    this.countDownText = countDownText;
    this.countDownWrapper = countDownWrapper;
    this.getContainer = getContainer;
    this.marketPrice = marketPrice;
    this.priceType = priceType;
    this.productName = productName;
    this.progressRecycler = progressRecycler;
    this.promotedCommissionWrapper = promotedCommissionWrapper;
    this.refresh = refresh;
    this.scroll = scroll;
    this.share = share;
    this.shareTitle = shareTitle;
    this.sku = sku;
    this.skuDescription = skuDescription;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.storeAddress = storeAddress;
    this.storeIm = storeIm;
    this.storeName = storeName;
    this.storeNavigate = storeNavigate;
    this.storePhone = storePhone;
    this.storeTime = storeTime;
    this.tag = tag;
    this.unlockTag = unlockTag;
    this.vipPrice = vipPrice;
    this.virtualSalesCount = virtualSalesCount;
  }

  /**
   * Binds an already inflated root of this layout using the default component.
   */
  public static FragmentCloudProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCloudProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects the concrete binding class; the result is narrowed from
    // ViewDataBinding.
    return (FragmentCloudProductDetailBinding)bind(component, view, AppResources.layout.fragment_cloud_product_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentCloudProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one call, so the returned binding already holds every
    // view.
    return (FragmentCloudProductDetailBinding)inflateInternal(inflater, AppResources.layout.fragment_cloud_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root, reachable through getRoot, itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCloudProductDetailBinding)inflateInternal(inflater, AppResources.layout.fragment_cloud_product_detail, null, false, component);
  }

  @Nullable
  public CloudProductDetailViewModel getViewmodel() {
    // Null until a model is assigned through setViewmodel.
    return mViewmodel;
  }

  /**
   * Accepts null; the body is supplied by the layout-specific subclass.
   */
  public abstract void setViewmodel(@Nullable CloudProductDetailViewModel viewmodel);
}
