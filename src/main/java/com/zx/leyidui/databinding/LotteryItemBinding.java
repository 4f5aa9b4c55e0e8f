/*
 * Binds the lottery item layout, a LinearLayout root holding an image view and a text view, and
 * exposes both children as final fields. Both inflate overloads end in bind. bind looks up each
 * child by ID and either builds the binding or throws, naming the first ID it could not find. The
 * resulting object holds only these view references and keeps no other state.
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

public final class LotteryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView text;

  private LotteryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView im,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.im = im;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters without
    // adding it. The view is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.lottery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the ID that
      // failed. Here a missing im is reported before text is ever searched.
      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LotteryItemBinding((LinearLayout) rootView, im, text);
    }
    // Turns the numeric ID into its resource name in the package:type/entry form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
