/*
 * Holds typed references for the integral user item, a LinearLayout whose avatar, credits,
 * nickname, user id, user group icon, title background, user container and two Guideline views are
 * resolved once in bind. inflate builds the view tree detached, adds it to a parent only on
 * request, and delegates to bind, so every path to a binding goes through the same checks. bind
 * either returns an instance with all nine child fields set or throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class IntegralUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView credits;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g9;

  @NonNull
  public final ImageView ivUserGroup;

  @NonNull
  public final TextView nickName;

  /**
   * The banner item's title background has the same id name but is a LinearLayout there; here the
   * layout makes it an ImageView, and the assignment in bind depends on that type.
   */
  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final TextView userId;

  private IntegralUserItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView credits, @NonNull Guideline g1, @NonNull Guideline g9,
      @NonNull ImageView ivUserGroup, @NonNull TextView nickName, @NonNull ImageView titleBg,
      @NonNull LinearLayout userContainer, @NonNull TextView userId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.credits = credits;
    this.g1 = g1;
    this.g9 = g9;
    this.ivUserGroup = ivUserGroup;
    this.nickName = nickName;
    this.titleBg = titleBg;
    this.userContainer = userContainer;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent.
    // The parent, when given, only supplies layout params, and addView below requires it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.integral_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralUserItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss: if avatar and credits exist but g1
    // does not, the message names g1 and g9 onward are never checked.
    missingId: {
      id = AppResources.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = AppResources.id.credits;
      TextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = AppResources.id.g1;
      // findChildViewById returns whatever type is assigned, so a view with this id but another
      // class fails with ClassCastException here rather than coming back null.
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = AppResources.id.g9;
      Guideline g9 = ViewBindings.findChildViewById(rootView, id);
      if (g9 == null) {
        break missingId;
      }

      id = AppResources.id.iv_user_group;
      ImageView ivUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivUserGroup == null) {
        break missingId;
      }

      id = AppResources.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = AppResources.id.title_bg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = AppResources.id.user_container;
      LinearLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = AppResources.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found, so a wrong root
      // type surfaces here as ClassCastException.
      return new IntegralUserItemBinding((LinearLayout) rootView, avatar, credits, g1, g9,
          ivUserGroup, nickName, titleBg, userContainer, userId);
    }
    // At this point id holds the failed lookup's id, so the message names exactly the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
