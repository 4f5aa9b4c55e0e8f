/*
 * View binding for activity_setting, which has a LinearLayout root. bind resolves eight child
 * views by id in a fixed order, several of them CommItem1 instances and one an
 * InterceptClickViewGroup, and builds the holder from them. A missing view ends the lookup with a
 * NullPointerException naming its id. inflate inflates the layout detached and attaches it only on
 * request.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.InterceptClickViewGroup;
import com.zx.leyidui.view.item.CommItem1;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptClickViewGroup feedContainer;

  @NonNull
  public final CommItem1 jyfk;

  @NonNull
  public final TextView logout;

  @NonNull
  public final CommItem1 sfxx;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CommItem1 yhxy;

  @NonNull
  public final CommItem1 yszc;

  @NonNull
  public final CommItem1 zhzx;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptClickViewGroup feedContainer,
      @NonNull CommItem1 jyfk,
      @NonNull TextView logout,
      @NonNull CommItem1 sfxx,
      @NonNull Toolbar toolbar,
      @NonNull CommItem1 yhxy,
      @NonNull CommItem1 yszc,
      @NonNull CommItem1 zhzx) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.jyfk = jyfk;
    this.logout = logout;
    this.sfxx = sfxx;
    this.toolbar = toolbar;
    this.yhxy = yhxy;
    this.yszc = yszc;
    this.zhzx = zhzx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params. The view is then added
    // by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; the failure path reads it to name the missing view.
    int id;
    // Falling out of this labeled block through break is the only way to reach the exception
    // below.
    missingId: {
      id = AppResources.id.feed_container;
      InterceptClickViewGroup feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = AppResources.id.jyfk;
      // The view found for this id must be a CommItem1 or a subclass, otherwise the assignment
      // throws ClassCastException.
      CommItem1 jyfk = ViewBindings.findChildViewById(rootView, id);
      if (jyfk == null) {
        break missingId;
      }

      id = AppResources.id.logout;
      // logout is a plain TextView, unlike the CommItem1 rows around it.
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = AppResources.id.sfxx;
      CommItem1 sfxx = ViewBindings.findChildViewById(rootView, id);
      if (sfxx == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.yhxy;
      CommItem1 yhxy = ViewBindings.findChildViewById(rootView, id);
      if (yhxy == null) {
        break missingId;
      }

      id = AppResources.id.yszc;
      CommItem1 yszc = ViewBindings.findChildViewById(rootView, id);
      if (yszc == null) {
        break missingId;
      }

      id = AppResources.id.zhzx;
      CommItem1 zhzx = ViewBindings.findChildViewById(rootView, id);
      if (zhzx == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivitySettingBinding((LinearLayout) rootView, feedContainer, jyfk, logout, sfxx, toolbar, yhxy, yszc, zhzx);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
