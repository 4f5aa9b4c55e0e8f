/*
 * Declares the abstract data binding for the fragment_main_mine layout. It holds a MainViewModel
 * in the bindable mData field and final references to the layout's views, all supplied once
 * through the constructor. A concrete subclass implements setData to apply a new model to these
 * views. Each static bind and inflate overload either takes an explicit component or forwards
 * DataBindingUtil's default one. Every overload builds the binding through ViewDataBinding, keyed
 * by the fragment_main_mine layout id, and then casts the result to this type.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.InterceptClickViewGroup;
import com.zx.leyidui.view.item.BadgeItem;
import com.zx.leyidui.view.layout.FixedColumnGridLayout;
import com.zx.leyidui.viewmodel.main.MainViewModel;

public abstract class FragmentMainMineBinding extends ViewDataBinding {
  /**
   * Stays null until a model is supplied through the subclass's setData. getData returns it.
   */
  @Bindable
  protected MainViewModel mData;

  @NonNull
  public final BadgeItem a;

  @NonNull
  public final BadgeItem afterSales;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final BadgeItem contactCompany;

  @NonNull
  public final BadgeItem contactKF;

  @NonNull
  public final TextView credits;

  @NonNull
  public final BadgeItem deliveryAddress;

  @NonNull
  public final LinearLayout earnCredits;

  @NonNull
  public final InterceptClickViewGroup feedContainer;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g9;

  @NonNull
  public final FixedColumnGridLayout grid;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final BadgeItem invitationHistory;

  @NonNull
  public final BadgeItem inviteReward;

  @NonNull
  public final BadgeItem myTeam;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final BadgeItem ordering;

  @NonNull
  public final BadgeItem packed;

  @NonNull
  public final BadgeItem playerGroup;

  @NonNull
  public final BadgeItem points;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final BadgeItem setting;

  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final TextView userId;

  @NonNull
  public final BadgeItem waiting;

  @NonNull
  public final BadgeItem writeOffOrder;

  @NonNull
  public final BadgeItem writeOffRecords;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, and _localFieldCount is
   * the number of observable fields the subclass tracks. Each view argument is stored unchanged in
   * the field of the same name.
   */
  public FragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount, BadgeItem a,
      BadgeItem afterSales, ImageView avatar, CardView card1, CardView card2, BadgeItem contactCompany,
      BadgeItem contactKF, TextView credits, BadgeItem deliveryAddress, LinearLayout earnCredits,
      InterceptClickViewGroup feedContainer, Guideline g1, Guideline g9, FixedColumnGridLayout grid,
      ImageView headerBg, BadgeItem invitationHistory, BadgeItem inviteReward, BadgeItem myTeam,
      TextView nickName, BadgeItem ordering, BadgeItem packed, BadgeItem playerGroup, BadgeItem points,
      SwipeRefreshLayout refresh, BadgeItem setting, LinearLayout userContainer, TextView userId,
      BadgeItem waiting, BadgeItem writeOffOrder, BadgeItem writeOffRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.afterSales = afterSales;
    this.avatar = avatar;
    this.card1 = card1;
    this.card2 = card2;
    this.contactCompany = contactCompany;
    this.contactKF = contactKF;
    this.credits = credits;
    this.deliveryAddress = deliveryAddress;
    this.earnCredits = earnCredits;
    this.feedContainer = feedContainer;
    this.g1 = g1;
    this.g9 = g9;
    this.grid = grid;
    this.headerBg = headerBg;
    this.invitationHistory = invitationHistory;
    this.inviteReward = inviteReward;
    this.myTeam = myTeam;
    this.nickName = nickName;
    this.ordering = ordering;
    this.packed = packed;
    this.playerGroup = playerGroup;
    this.points = points;
    this.refresh = refresh;
    this.setting = setting;
    this.userContainer = userContainer;
    this.userId = userId;
    this.waiting = waiting;
    this.writeOffOrder = writeOffOrder;
    this.writeOffRecords = writeOffRecords;
  }

  /**
   * Left abstract so the concrete binding decides how a new model reaches the views. The parameter
   * accepts null.
   */
  public abstract void setData(@Nullable MainViewModel data);

  /**
   * Returns whatever model was last stored in mData, or null if none has been set.
   */
  @Nullable
  public MainViewModel getData() {
    return mData;
  }

  public static FragmentMainMineBinding bind(@NonNull View view) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless the app
    // sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id tells the library which binding class
    // to build, and the result is cast to this abstract type.
    return (FragmentMainMineBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_main_mine);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_main_mine and builds its binding in a single step, passing root and
    // attachToRoot through unchanged.
    return (FragmentMainMineBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_main_mine,
        root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component, in the same way as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return (FragmentMainMineBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_main_mine,
        null, false, component);
  }
}
