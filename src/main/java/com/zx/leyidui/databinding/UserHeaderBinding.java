/*
 * Binds the user_header layout, a ConstraintLayout whose eight children are found by ID and kept
 * in public fields. The inflate overloads turn the layout into a tree and delegate to bind. bind
 * looks up arrow, avatar, credits, earn_credits, g1, g9, nick_name and user_id in that order. It
 * stops at the first one absent and reports it through a NullPointerException carrying the
 * resource name. When all are present it casts the root and passes every view to the private
 * constructor. That constructor is the only way to get an instance, so every field is non-null
 * once bind returns.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView credits;

  @NonNull
  public final TextView earnCredits;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g9;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView userId;

  @NonNull
  public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflated root stays the returned view. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(com.zx.leyidui.AppResources.layout.user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Reached only from bind after all eight lookups have succeeded.
   */
  private UserHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView avatar, @NonNull TextView credits, @NonNull TextView earnCredits,
      @NonNull Guideline g1, @NonNull Guideline g9, @NonNull TextView nickName,
      @NonNull TextView userId) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatar = avatar;
    this.credits = credits;
    this.earnCredits = earnCredits;
    this.g1 = g1;
    this.g9 = g9;
    this.nickName = nickName;
    this.userId = userId;
  }

  @NonNull
  public static UserHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out to the throw with id naming that child. For example, if credits
    // is absent, earn_credits and the rest are never searched.
    missingId: {
      id = com.zx.leyidui.AppResources.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.credits;
      TextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.earn_credits;
      TextView earnCredits = ViewBindings.findChildViewById(rootView, id);
      if (earnCredits == null) {
        break missingId;
      }

      // The lookup's result is typed to the variable, so a view with this ID of another class
      // throws ClassCastException on assignment rather than reaching the missing-ID throw.
      id = com.zx.leyidui.AppResources.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.g9;
      Guideline g9 = ViewBindings.findChildViewById(rootView, id);
      if (g9 == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new UserHeaderBinding((ConstraintLayout) rootView, arrow, avatar, credits,
          earnCredits, g1, g9, nickName, userId);
    }
    // Resolves the ID left in id by the failed step, giving the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
