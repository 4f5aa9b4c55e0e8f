/*
 * Exposes the ten child views of the dialog_order_complete layout as final fields: three
 * ImageViews, a LinearLayout, three TextViews and three Guidelines. inflate builds the layout and
 * passes its root to bind. bind looks up each id in turn and either calls the private constructor
 * with every view it found or throws, naming the first id that is absent. Because the constructor
 * can only be reached through bind, none of the public fields is ever null.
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

public final class DialogOrderCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView im;

  @NonNull
  public final LinearLayout shareOrder;

  @NonNull
  public final TextView sharePoint;

  @NonNull
  public final TextView showOrder;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final Guideline v2;

  @NonNull
  public final Guideline v5;

  @NonNull
  public final Guideline v8;

  @NonNull
  public static DialogOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's own root
    // rather than parent, which bind needs, and attaching is the next step. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(AppResources.layout.dialog_order_complete, parent, false);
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

  private DialogOrderCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull ImageView im, @NonNull LinearLayout shareOrder,
      @NonNull TextView sharePoint, @NonNull TextView showOrder, @NonNull TextView tag1,
      @NonNull Guideline v2, @NonNull Guideline v5, @NonNull Guideline v8) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.im = im;
    this.shareOrder = shareOrder;
    this.sharePoint = sharePoint;
    this.showOrder = showOrder;
    this.tag1 = tag1;
    this.v2 = v2;
    this.v5 = v5;
    this.v8 = v8;
  }

  @NonNull
  public static DialogOrderCompleteBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; only the throw after the labeled block reads it.
    int id;
    missingId: {
      id = AppResources.id.bg;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // result is assigned without a check, so a view of another class under this id fails here
      // with ClassCastException rather than later when it is used.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.share_order;
      LinearLayout shareOrder = ViewBindings.findChildViewById(rootView, id);
      if (shareOrder == null) {
        break missingId;
      }

      id = AppResources.id.share_point;
      TextView sharePoint = ViewBindings.findChildViewById(rootView, id);
      if (sharePoint == null) {
        break missingId;
      }

      id = AppResources.id.show_order;
      TextView showOrder = ViewBindings.findChildViewById(rootView, id);
      if (showOrder == null) {
        break missingId;
      }

      id = AppResources.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = AppResources.id.v2;
      Guideline v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = AppResources.id.v5;
      Guideline v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = AppResources.id.v8;
      Guideline v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. Lookups stop at the first miss, so a
      // layout missing both share_order and v8 reports share_order.
      return new DialogOrderCompleteBinding((ConstraintLayout) rootView, bg, close, im, shareOrder,
          sharePoint, showOrder, tag1, v2, v5, v8);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message. An
    // exception is thrown instead of returning null, so callers never get a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
