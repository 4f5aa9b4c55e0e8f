/*
 * Binds the activity_suggestion layout: a LinearLayout root with two edit fields for content and
 * phone, a submit text view and a toolbar. The inflate overloads create the view tree and hand its
 * root to bind. bind checks the four ids in a fixed order and returns a binding only if all are
 * present; otherwise it throws NullPointerException for the first absent one. The private
 * constructor leaves these factories as the only way to get an instance.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class ActivitySuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent,
      @NonNull EditText etPhone,
      @NonNull TextView submit,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so attaching is done explicitly below. That step
    // dereferences parent, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.activity_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as et_content, et_phone, submit, toolbar, and the first null ends the block. If
    // both et_phone and submit are absent, only et_phone is reported, because id still holds its
    // value when the break happens.
    missingId: {
      id = AppResources.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = AppResources.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = AppResources.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root class fails here
      // with ClassCastException.
      return new ActivitySuggestionBinding((LinearLayout) rootView, etContent, etPhone, submit, toolbar);
    }
    // Turns the numeric id left in id into its full resource name so the message is readable. This
    // does not depend on whether the view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
