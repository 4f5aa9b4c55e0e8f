/*
 * Holds a typed reference to the RecyclerView of the search screen's layout, whose root is a
 * LinearLayout; it can be created either by inflating the layout or by binding an existing root,
 * and fails when the list view is missing.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class FragmentSearchMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  private FragmentSearchMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMainBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break skips the constructor so the error path can report the id.
    missingId: {
      id = AppResources.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw.
      return new FragmentSearchMainBinding((LinearLayout) rootView, rvHistory);
    }
    // Turns the numeric id into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
