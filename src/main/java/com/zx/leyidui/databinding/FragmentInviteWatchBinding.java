/*
 * Wraps the inflated invite-watch fragment layout and exposes its 27 child views as final fields,
 * with the FrameLayout root available through getRoot. Control runs from either inflate overload
 * into a single LayoutInflater call, then an optional addView, and then into bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that resource. Only bind calls the private constructor, so a
 * returned binding has every field set and none of them is null.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zx.leyidui.AppResources;

/**
 * Every reference is final and assigned once in the constructor, so a binding keeps the same views
 * for its whole life. To use views from a freshly inflated layout, a new binding must be created.
 */
public final class FragmentInviteWatchBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout because bind casts the root view to FrameLayout. Callers
   * reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView activityRule;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btGet;

  @NonNull
  public final LinearLayout card3;

  @NonNull
  public final TextView exchangeCount;

  @NonNull
  public final RelativeLayout getContainer;

  @NonNull
  public final LinearLayout helpRecord;

  @NonNull
  public final ImageView invite;

  @NonNull
  public final LinearLayout inviteBg;

  @NonNull
  public final ImageView inviteProgressIm;

  @NonNull
  public final ImageView nowInviteIm;

  @NonNull
  public final TextView pointTag1;

  @NonNull
  public final TextView pointTag2;

  @NonNull
  public final ImageView productBg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productProperties;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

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
  public final LinearLayout tagContainer1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView webview;

  private FragmentInviteWatchBinding(@NonNull FrameLayout rootView, @NonNull ImageView activityRule,
      @NonNull Banner banner, @NonNull TextView btGet, @NonNull LinearLayout card3,
      @NonNull TextView exchangeCount, @NonNull RelativeLayout getContainer,
      @NonNull LinearLayout helpRecord, @NonNull ImageView invite, @NonNull LinearLayout inviteBg,
      @NonNull ImageView inviteProgressIm, @NonNull ImageView nowInviteIm,
      @NonNull TextView pointTag1, @NonNull TextView pointTag2, @NonNull ImageView productBg,
      @NonNull TextView productName, @NonNull TextView productProperties,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView storeAddress, @NonNull ImageView storeIm, @NonNull TextView storeName,
      @NonNull LinearLayout storeNavigate, @NonNull LinearLayout storePhone,
      @NonNull TextView storeTime, @NonNull LinearLayout tagContainer1, @NonNull TextView tvTime,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.activityRule = activityRule;
    this.banner = banner;
    this.btGet = btGet;
    this.card3 = card3;
    this.exchangeCount = exchangeCount;
    this.getContainer = getContainer;
    this.helpRecord = helpRecord;
    this.invite = invite;
    this.inviteBg = inviteBg;
    this.inviteProgressIm = inviteProgressIm;
    this.nowInviteIm = nowInviteIm;
    this.pointTag1 = pointTag1;
    this.pointTag2 = pointTag2;
    this.productBg = productBg;
    this.productName = productName;
    this.productProperties = productProperties;
    this.recycler = recycler;
    this.refresh = refresh;
    this.storeAddress = storeAddress;
    this.storeIm = storeIm;
    this.storeName = storeName;
    this.storeNavigate = storeNavigate;
    this.storePhone = storePhone;
    this.storeTime = storeTime;
    this.tagContainer1 = tagContainer1;
    this.tvTime = tvTime;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach. The inflater then has no parent to build layout
    // params from, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. Doing so makes inflate return the layout's
    // own root instead of the parent, and bind needs that root. The parent, when given, still
    // supplies the layout params.
    View root = inflater.inflate(AppResources.layout.fragment_invite_watch, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already inflated fragment_invite_watch layout, whether it came from
   * inflate or from elsewhere. It searches below that root with ViewBindings.findChildViewById.
   */
  @NonNull
  public static FragmentInviteWatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break from any check skips the return and falls through to the error code. At that point,
    // id still holds the value of the lookup that failed.
    missingId: {
      // The checks run in field order, so only the first missing view is reported. For example, if
      // bt_get and webview are both absent, the message names bt_get, and the webview lookup never
      // runs.
      id = AppResources.id.activity_rule;
      ImageView activityRule = ViewBindings.findChildViewById(rootView, id);
      if (activityRule == null) {
        break missingId;
      }

      id = AppResources.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = AppResources.id.bt_get;
      TextView btGet = ViewBindings.findChildViewById(rootView, id);
      if (btGet == null) {
        break missingId;
      }

      id = AppResources.id.card3;
      LinearLayout card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = AppResources.id.exchange_count;
      TextView exchangeCount = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCount == null) {
        break missingId;
      }

      id = AppResources.id.get_container;
      RelativeLayout getContainer = ViewBindings.findChildViewById(rootView, id);
      if (getContainer == null) {
        break missingId;
      }

      id = AppResources.id.help_record;
      LinearLayout helpRecord = ViewBindings.findChildViewById(rootView, id);
      if (helpRecord == null) {
        break missingId;
      }

      id = AppResources.id.invite;
      ImageView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = AppResources.id.invite_bg;
      LinearLayout inviteBg = ViewBindings.findChildViewById(rootView, id);
      if (inviteBg == null) {
        break missingId;
      }

      id = AppResources.id.invite_progress_im;
      ImageView inviteProgressIm = ViewBindings.findChildViewById(rootView, id);
      if (inviteProgressIm == null) {
        break missingId;
      }

      id = AppResources.id.now_invite_im;
      ImageView nowInviteIm = ViewBindings.findChildViewById(rootView, id);
      if (nowInviteIm == null) {
        break missingId;
      }

      id = AppResources.id.point_tag1;
      TextView pointTag1 = ViewBindings.findChildViewById(rootView, id);
      if (pointTag1 == null) {
        break missingId;
      }

      // The resource id here is point_tag_2, while pointTag1 uses point_tag1. Renaming either id
      // in the layout requires changing the matching line here.
      id = AppResources.id.point_tag_2;
      TextView pointTag2 = ViewBindings.findChildViewById(rootView, id);
      if (pointTag2 == null) {
        break missingId;
      }

      id = AppResources.id.product_bg;
      ImageView productBg = ViewBindings.findChildViewById(rootView, id);
      if (productBg == null) {
        break missingId;
      }

      id = AppResources.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = AppResources.id.product_properties;
      TextView productProperties = ViewBindings.findChildViewById(rootView, id);
      if (productProperties == null) {
        break missingId;
      }

      id = AppResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = AppResources.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = AppResources.id.tag_container1;
      LinearLayout tagContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer1 == null) {
        break missingId;
      }

      id = AppResources.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all 27 lookups have succeeded. The cast requires the layout root to be
      // a FrameLayout; any other root type fails here with a ClassCastException, not with the
      // missing-view error.
      return new FragmentInviteWatchBinding((FrameLayout) rootView, activityRule, banner, btGet,
          card3, exchangeCount, getContainer, helpRecord, invite, inviteBg, inviteProgressIm,
          nowInviteIm, pointTag1, pointTag2, productBg, productName, productProperties, recycler,
          refresh, storeAddress, storeIm, storeName, storeNavigate, storePhone, storeTime,
          tagContainer1, tvTime, webview);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
