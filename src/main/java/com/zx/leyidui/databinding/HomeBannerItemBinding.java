/*
 * Wraps one banner-item row whose LinearLayout root holds a title, a title background and several
 * order views, keeping a typed reference to each so callers never look them up again. Both inflate
 * overloads inflate the layout detached, add it to the parent only on request, then pass the root
 * to bind. bind resolves every required child once and either builds the binding or throws naming
 * the view it could not find. The root also serves as the order container, so getRoot and
 * waitingOrderContainer return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class HomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBg;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout waitingOrderContainer;

  @NonNull
  public final TextView waitingOrderGet;

  @NonNull
  public final ImageView waitingOrderIm;

  @NonNull
  public final TextView waitingOrderName;

  @NonNull
  public final TextView waitingOrderTag;

  private HomeBannerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull LinearLayout titleBg, @NonNull LinearLayout waitingOrderContainer,
      @NonNull TextView waitingOrderGet, @NonNull ImageView waitingOrderIm,
      @NonNull TextView waitingOrderName, @NonNull TextView waitingOrderTag) {
    this.rootView = rootView;
    this.title = title;
    this.titleBg = titleBg;
    this.waitingOrderContainer = waitingOrderContainer;
    this.waitingOrderGet = waitingOrderGet;
    this.waitingOrderIm = waitingOrderIm;
    this.waitingOrderName = waitingOrderName;
    this.waitingOrderTag = waitingOrderTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the returned
    // view is this layout's root. Attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw, so reaching the return means every
    // view was found. Lookups run in order and stop at the first miss: with title present and
    // title_bg absent, the message names title_bg and the later ids are never checked.
    missingId: {
      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.title_bg;
      LinearLayout titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // Reuses the root as the container, so this cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout waitingOrderContainer = (LinearLayout) rootView;

      id = AppResources.id.waiting_order_get;
      TextView waitingOrderGet = ViewBindings.findChildViewById(rootView, id);
      if (waitingOrderGet == null) {
        break missingId;
      }

      id = AppResources.id.waiting_order_im;
      ImageView waitingOrderIm = ViewBindings.findChildViewById(rootView, id);
      if (waitingOrderIm == null) {
        break missingId;
      }

      id = AppResources.id.waiting_order_name;
      TextView waitingOrderName = ViewBindings.findChildViewById(rootView, id);
      if (waitingOrderName == null) {
        break missingId;
      }

      id = AppResources.id.waiting_order_tag;
      TextView waitingOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (waitingOrderTag == null) {
        break missingId;
      }

      return new HomeBannerItemBinding((LinearLayout) rootView, title, titleBg,
          waitingOrderContainer, waitingOrderGet, waitingOrderIm, waitingOrderName, waitingOrderTag
      );
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
