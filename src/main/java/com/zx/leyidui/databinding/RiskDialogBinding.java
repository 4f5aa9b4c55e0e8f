/*
 * Wraps the risk_dialog layout, a LinearLayout holding five TextViews: content, contract, sure,
 * title and userInfo. bind checks them in that fixed order and returns a binding only if every one
 * is found; otherwise it throws a NullPointerException naming the first absent id. The constructor
 * is private and is called only from bind after these checks, so a binding never holds a null
 * field. Both inflate overloads finish by calling bind.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class RiskDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contract;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public static RiskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterward means the method returns the dialog's
    // LinearLayout itself. A null parent combined with attachToParent true fails on addView.
    View root = inflater.inflate(AppResources.layout.risk_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private RiskDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView contract, @NonNull TextView sure, @NonNull TextView title,
      @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.content = content;
    this.contract = contract;
    this.sure = sure;
    this.title = title;
    this.userInfo = userInfo;
  }

  @NonNull
  public static RiskDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides the error message. If both contract and title are missing,
    // id still holds contract when the block is left, so only contract is reported.
    missingId: {
      id = AppResources.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = AppResources.id.contract;
      TextView contract = ViewBindings.findChildViewById(rootView, id);
      if (contract == null) {
        break missingId;
      }

      id = AppResources.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.userInfo;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new RiskDialogBinding((LinearLayout) rootView, content, contract, sure, title,
          userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
