/*
 * Builds a typed holder for the product-state selection layout, whose root is a LinearLayout
 * holding a close image, a list and two text views. Both inflate overloads end in bind, which
 * resolves close, recycler, tag and title in that order and stops at the first one absent from the
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class FragmentSelectProductStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public static FragmentSelectProductStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view unattached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectProductStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the layout
    // root; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(AppResources.layout.fragment_select_product_state, parent, false);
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

  private FragmentSelectProductStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView recycler, @NonNull TextView tag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.recycler = recycler;
    this.tag = tag;
    this.title = title;
  }

  @NonNull
  public static FragmentSelectProductStateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = AppResources.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view; a root of any type other than
      // LinearLayout makes this cast throw ClassCastException.
      return new FragmentSelectProductStateBinding((LinearLayout) rootView, close, recycler, tag,
          title);
    }
    // Example: with close and recycler present but tag absent, id was last set to the tag id, so
    // the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
