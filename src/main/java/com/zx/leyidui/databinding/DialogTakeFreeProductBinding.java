/*
 * Binds the dialog_take_free_product layout: twelve child views, from ImageViews and TextViews to
 * a LinearLayout, two Guideline views and an InterceptClickViewGroup, are located under a
 * ConstraintLayout root and stored as final fields. Control runs from either inflate overload into
 * bind, which tests each ID in a fixed order and calls the private constructor only when all
 * twelve are present. The returned object is then the caller's handle for updating these views,
 * and it does no work of its own beyond getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.InterceptClickViewGroup;

/**
 * Twelve required children; if the layout stops providing any one of them, bind throws on every
 * inflation.
 */
public final class DialogTakeFreeProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout continueWatch;

  /**
   * frameAd has the InterceptClickViewGroup type, so the layout entry with this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final InterceptClickViewGroup frameAd;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView inviteFriends;

  @NonNull
  public final TextView name;

  /**
   * progress is typed ImageView, so only ImageView methods are reachable through this field.
   */
  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Guideline v1;

  @NonNull
  public final Guideline v8;

  private DialogTakeFreeProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull LinearLayout continueWatch,
      @NonNull InterceptClickViewGroup frameAd, @NonNull ImageView im,
      @NonNull TextView inviteFriends, @NonNull TextView name, @NonNull ImageView progress,
      @NonNull TextView title, @NonNull TextView tvTime, @NonNull Guideline v1,
      @NonNull Guideline v8) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.continueWatch = continueWatch;
    this.frameAd = frameAd;
    this.im = im;
    this.inviteFriends = inviteFriends;
    this.name = name;
    this.progress = progress;
    this.title = title;
    this.tvTime = tvTime;
    this.v1 = v1;
    this.v8 = v8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeFreeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent that is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeFreeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater apply parent-specific
    // layout params without adding the view twice.
    View root = inflater.inflate(AppResources.layout.dialog_take_free_product, parent, false);
    // Requires a non-null parent when true; the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeFreeProductBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the ID of the first view that is not found.
    missingId: {
      // Twelve sequential checks; for example, with bg, close and continue_watch present but
      // frame_ad missing, id holds frame_ad's ID at the break and the remaining eight lookups
      // never run.
      id = AppResources.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.continue_watch;
      LinearLayout continueWatch = ViewBindings.findChildViewById(rootView, id);
      if (continueWatch == null) {
        break missingId;
      }

      id = AppResources.id.frame_ad;
      InterceptClickViewGroup frameAd = ViewBindings.findChildViewById(rootView, id);
      if (frameAd == null) {
        break missingId;
      }

      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.invite_friends;
      TextView inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = AppResources.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.id.v1;
      Guideline v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = AppResources.id.v8;
      Guideline v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the cast assumes a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new DialogTakeFreeProductBinding((ConstraintLayout) rootView, bg, close, continueWatch,
          frameAd, im, inviteFriends, name, progress, title, tvTime, v1, v8);
    }
    // getResourceName supplies the package-qualified name used in the message, such as that of
    // frame_ad in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, during binding, surfaces a layout mismatch at once instead of at the first
    // access of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
