/*
 * Binds the write_off_record_header1 layout, a LinearLayout with three TextViews: check_count,
 * check_count_today and check_count_yesterday. Inflating through either overload ends in bind,
 * which finds the children by ID in that order. bind then builds a holder whose public fields
 * callers fill with text. If any child is absent, bind throws a NullPointerException naming it,
 * and no holder is created.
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

public final class WriteOffRecordHeader1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkCount;

  @NonNull
  public final TextView checkCountToday;

  @NonNull
  public final TextView checkCountYesterday;

  @NonNull
  public static WriteOffRecordHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteOffRecordHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching follows separately so the returned root is
    // the inflated LinearLayout. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(com.zx.leyidui.AppResources.layout.write_off_record_header1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private WriteOffRecordHeader1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView checkCount, @NonNull TextView checkCountToday,
      @NonNull TextView checkCountYesterday) {
    this.rootView = rootView;
    this.checkCount = checkCount;
    this.checkCountToday = checkCountToday;
    this.checkCountYesterday = checkCountYesterday;
  }

  @NonNull
  public static WriteOffRecordHeader1Binding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves the failing ID for the message. For
    // example, if check_count_today is missing, check_count_yesterday is never looked up and the
    // message names check_count_today.
    missingId: {
      id = com.zx.leyidui.AppResources.id.check_count;
      TextView checkCount = ViewBindings.findChildViewById(rootView, id);
      if (checkCount == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.check_count_today;
      TextView checkCountToday = ViewBindings.findChildViewById(rootView, id);
      if (checkCountToday == null) {
        break missingId;
      }

      id = com.zx.leyidui.AppResources.id.check_count_yesterday;
      TextView checkCountYesterday = ViewBindings.findChildViewById(rootView, id);
      if (checkCountYesterday == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new WriteOffRecordHeader1Binding((LinearLayout) rootView, checkCount, checkCountToday,
          checkCountYesterday);
    }
    // Turns the numeric ID into its package:type/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
