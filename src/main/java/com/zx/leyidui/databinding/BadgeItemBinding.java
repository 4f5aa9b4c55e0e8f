/*
 * Binds the badge_item layout, a RelativeLayout holding an ImageView and two TextViews, badge and
 * text. inflate builds the views and delegates to bind, which resolves badge, im and text in that
 * order. If any of them cannot be found, bind throws a NullPointerException naming that id instead
 * of returning a binding with null fields.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class BadgeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView text;

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; addView below attaches it only when attachToParent is true,
    // and that case requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private BadgeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView badge,
      @NonNull ImageView im, @NonNull TextView text) {
    this.rootView = rootView;
    this.badge = badge;
    this.im = im;
    this.text = text;
  }

  @NonNull
  public static BadgeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the last attempted id in scope, so the code after it knows which
    // view failed.
    missingId: {
      id = AppResources.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }
      // badge and text are both TextViews, and only the id separates them; swapping the ids in the
      // XML would swap the fields silently.
      id = AppResources.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      // The root must be a RelativeLayout for this cast to succeed.
      return new BadgeItemBinding((RelativeLayout) rootView, badge, im, text);
    }
    // A missing im, for example, gives "Missing required view with ID: <package>:id/im".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
