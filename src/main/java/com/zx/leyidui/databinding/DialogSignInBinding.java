/*
 * Maps the dialog_sign_in layout onto eleven typed fields under a ConstraintLayout root, among
 * them a RecyclerView, several ImageViews, a TextView and four Guideline views. The static inflate
 * overloads create the tree and call bind, which resolves every ID and returns a fully populated
 * object or throws. The binding only holds references; setting adapters, listeners or text is left
 * to the code that uses it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

/**
 * Fields are public and final and read directly by callers; the private constructor keeps bind as
 * the single way to fill them.
 */
public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Guideline h3;

  @NonNull
  public final Guideline h4;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView imageView5;

  /**
   * bind does not attach a layout manager or adapter to recycler, so it shows no items until the
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final Guideline vf5;

  @NonNull
  public final Guideline vf95;

  private DialogSignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg2,
      @NonNull ImageView close, @NonNull Guideline h3, @NonNull Guideline h4,
      @NonNull ImageView im1, @NonNull ImageView imageView5, @NonNull RecyclerView recycler,
      @NonNull ImageView sign, @NonNull TextView tag1, @NonNull Guideline vf5,
      @NonNull Guideline vf95) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.close = close;
    this.h3 = h3;
    this.h4 = h4;
    this.im1 = im1;
    this.imageView5 = imageView5;
    this.recycler = recycler;
    this.sign = sign;
    this.tag1 = tag1;
    this.vf5 = vf5;
    this.vf95 = vf95;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that adding to parent happens in exactly one
    // place below.
    View root = inflater.inflate(AppResources.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so it always matches the view being searched.
    int id;
    // Leaves the block with the ID of the first view that is not found.
    missingId: {
      // Checks run in field order; if close and sign were both missing, the break at close leaves
      // id as close's ID and sign is never examined.
      id = AppResources.id.bg2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.h3;
      Guideline h3 = ViewBindings.findChildViewById(rootView, id);
      if (h3 == null) {
        break missingId;
      }

      id = AppResources.id.h4;
      Guideline h4 = ViewBindings.findChildViewById(rootView, id);
      if (h4 == null) {
        break missingId;
      }

      id = AppResources.id.im1;
      ImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      id = AppResources.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = AppResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = AppResources.id.sign;
      ImageView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = AppResources.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = AppResources.id.vf5;
      Guideline vf5 = ViewBindings.findChildViewById(rootView, id);
      if (vf5 == null) {
        break missingId;
      }

      id = AppResources.id.vf95;
      Guideline vf95 = ViewBindings.findChildViewById(rootView, id);
      if (vf95 == null) {
        break missingId;
      }

      // All eleven references are non-null at this point; the cast requires a ConstraintLayout
      // root.
      return new DialogSignInBinding((ConstraintLayout) rootView, bg2, close, h3, h4, im1,
          imageView5, recycler, sign, tag1, vf5, vf95);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
