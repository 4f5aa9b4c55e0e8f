/*
 * Binds the search_history_item layout, whose root view is itself the only TextView. bind
 * therefore looks up no ids, and rootView and text end up as the same object.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zx.leyidui.AppResources;

public final class SearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  private SearchHistoryItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public static SearchHistoryItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, because no id lookup runs that would
    // otherwise fail before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here, instead of the
    // missing-view error used elsewhere.
    TextView text = (TextView) rootView;

    return new SearchHistoryItemBinding((TextView) rootView, text);
  }
}
