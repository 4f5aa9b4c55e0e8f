/*
 * View binding for activity_search_product, which has a LinearLayout root. bind finds six views in
 * a fixed order: search button, input field, header, location label, toolbar and pager. It returns
 * the holder only when all six exist and otherwise throws a NullPointerException naming the first
 * missing id. inflate inflates the layout detached and optionally attaches it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zx.leyidui.AppResources;

public final class ActivitySearchProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vp;

  private ActivitySearchProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btSearch,
      @NonNull EditText etSearch,
      @NonNull LinearLayout header,
      @NonNull TextView locationName,
      @NonNull Toolbar toolbar,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.etSearch = etSearch;
    this.header = header;
    this.locationName = locationName;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller is responsible for adding the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with a parent for layout params but added separately. attachToParent
    // true therefore requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.activity_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the lookup that failed, which the error message
    // uses.
    int id;
    // Each null result jumps out of this block; only a run with no missing views reaches the
    // constructor call.
    missingId: {
      id = AppResources.id.btSearch;
      TextView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      // The returned view is assigned to an EditText, so the view with this id must be an EditText
      // or a subclass.
      id = AppResources.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = AppResources.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.vp;
      // ViewPager2 is the last lookup, so it is reported only when every earlier view exists.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySearchProductBinding((LinearLayout) rootView, btSearch, etSearch, header, locationName, toolbar, vp);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
