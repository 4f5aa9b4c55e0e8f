/*
 * Holds typed references to the views of the dialog_help_watch_tips layout, rooted at a
 * ConstraintLayout. inflate inflates that layout unattached, adds it to the parent only on
 * request, and hands the root to bind. bind resolves seven required children by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find, so no binding is
 * ever built with a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class DialogHelpWatchTipsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView btTimes;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView times;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private DialogHelpWatchTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView btTimes, @NonNull ImageView close, @NonNull LinearLayout confirm,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView2, @NonNull TextView times) {
    this.rootView = rootView;
    this.bg = bg;
    this.btTimes = btTimes;
    this.close = close;
    this.confirm = confirm;
    this.linearLayout = linearLayout;
    this.textView2 = textView2;
    this.times = times;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpWatchTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are dropped at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpWatchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; parent is still
    // used to build layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_help_watch_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpWatchTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With confirm and times both absent, the block exits at confirm because it is looked up
    // first, so the message names confirm.
    missingId: {
      id = AppResources.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = AppResources.id.bt_times;
      TextView btTimes = ViewBindings.findChildViewById(rootView, id);
      if (btTimes == null) {
        break missingId;
      }

      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.confirm;
      LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = AppResources.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = AppResources.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      return new DialogHelpWatchTipsBinding((ConstraintLayout) rootView, bg, btTimes, close,
          confirm, linearLayout, textView2, times);
    }
    // The resource name comes back as package:type/entry, so a missing times view gives a message
    // ending in :id/times.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
