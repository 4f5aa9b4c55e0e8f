/*
 * Binds the main title bar layout and exposes each of its five children as a public final field.
 * The root is a LinearLayout holding a search field, a location label, a scan icon, a status bar
 * placeholder view and an inner LinearLayout. The inflate overloads inflate the layout and pass
 * the root to bind, which checks the children in a fixed order and stops at the first one absent,
 * reporting its resource name. A binding is returned only when all five are found, so no field is
 * ever null.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class MainTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final ImageView qrcodeScan;

  /**
   * Typed as a plain View, so any view class under this ID satisfies the lookup, but no
   * widget-specific methods are available through this field.
   */
  @NonNull
  public final View statusBarPlaceholder;

  /**
   * An inner LinearLayout found by the title ID; it is a separate object from the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout title;

  private MainTitleBarBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull TextView locationName, @NonNull ImageView qrcodeScan,
      @NonNull View statusBarPlaceholder, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.locationName = locationName;
    this.qrcodeScan = qrcodeScan;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching: the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.main_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTitleBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order with et_search first. So if both et_search and title are
      // missing, only et_search is named in the exception.
      id = AppResources.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = AppResources.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = AppResources.id.qrcode_scan;
      ImageView qrcodeScan = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeScan == null) {
        break missingId;
      }

      id = AppResources.id.status_bar_placeholder;
      View statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new MainTitleBarBinding((LinearLayout) rootView, etSearch, locationName, qrcodeScan,
          statusBarPlaceholder, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
