/*
 * Holds typed references to the views of the dialog_help_watch_success layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout unattached, optionally add it to the
 * parent, and pass the root to bind. bind looks up twelve required children by id in declaration
 * order and constructs the binding only when each is found; the first absent id is turned into its
 * resource name and thrown in a NullPointerException.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class DialogHelpWatchSuccessBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so it must be given the root inflated from
   * dialog_help_watch_success or another ConstraintLayout holding the same ids.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView continueHelpWatch;

  /**
   * Typed as FrameLayout; if frame_ad is declared as a different view class, the assignment in
   * bind throws ClassCastException rather than the NullPointerException used for absent views.
   */
  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final Guideline h4;

  @NonNull
  public final Guideline h8;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline v1;

  @NonNull
  public final Guideline v8;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private DialogHelpWatchSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull TextView continueHelpWatch,
      @NonNull FrameLayout frameAd, @NonNull Guideline h4, @NonNull Guideline h8,
      @NonNull ImageView im, @NonNull TextView name, @NonNull ImageView progress,
      @NonNull TextView title, @NonNull Guideline v1, @NonNull Guideline v8) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.continueHelpWatch = continueHelpWatch;
    this.frameAd = frameAd;
    this.h4 = h4;
    this.h8 = h8;
    this.im = im;
    this.name = name;
    this.progress = progress;
    this.title = title;
    this.v1 = v1;
    this.v8 = v8;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpWatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, so its layout_*
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpWatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than the parent; attaching
    // is then done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_help_watch_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpWatchSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow the field order, so with title and v8 both absent the error names title.
    missingId: {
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

      id = AppResources.id.continue_help_watch;
      TextView continueHelpWatch = ViewBindings.findChildViewById(rootView, id);
      if (continueHelpWatch == null) {
        break missingId;
      }

      id = AppResources.id.frame_ad;
      FrameLayout frameAd = ViewBindings.findChildViewById(rootView, id);
      if (frameAd == null) {
        break missingId;
      }

      id = AppResources.id.h4;
      Guideline h4 = ViewBindings.findChildViewById(rootView, id);
      if (h4 == null) {
        break missingId;
      }

      id = AppResources.id.h8;
      Guideline h8 = ViewBindings.findChildViewById(rootView, id);
      if (h8 == null) {
        break missingId;
      }

      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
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

      // Reached only after all twelve lookups returned non-null views.
      return new DialogHelpWatchSuccessBinding((ConstraintLayout) rootView, bg, close,
          continueHelpWatch, frameAd, h4, h8, im, name, progress, title, v1, v8);
    }
    // getResourceName yields the package:type/entry form, so the message reads like the prefix
    // followed by the app package and :id/ plus the missing name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
