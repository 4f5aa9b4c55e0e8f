/*
 * Binds the dialog_exchange_waiting_send layout to typed fields: a LinearLayout root that holds a
 * close ImageView and a confirm TextView. Both inflate overloads inflate the layout and then pass
 * it to bind. bind looks up each required child by id and throws, naming the missing view's
 * resource, if any child is absent.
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

public final class DialogExchangeWaitingSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  private DialogExchangeWaitingSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeWaitingSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeWaitingSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the call returns the layout's own root,
    // which bind needs. Attaching is done by hand next, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_exchange_waiting_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeWaitingSendBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view; if
    // confirm is absent, id is AppResources.id.confirm.
    int id;
    missingId: {
      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogExchangeWaitingSendBinding((LinearLayout) rootView, close, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
