/*
 * Binds the activity_special_product layout's views to typed fields: a LinearLayout root holding a
 * title text view, a toolbar and a ViewPager2. Both inflate overloads end in bind. bind looks up
 * each child by id and builds the binding only when all three are found; otherwise it throws,
 * naming the first id it could not find. The constructor is private, so instances come only from
 * these static factories.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.leyidui.AppResources;

public final class ActivitySpecialProductBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, typed as the LinearLayout that bind casts it
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vp;

  private ActivitySpecialProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull Toolbar toolbar,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it can supply layout params for the root without adding
    // it. The add happens below only on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_special_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialProductBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if title and toolbar are found but vp is not, id is AppResources.id.vp and the
    // exception names that resource.
    missingId: {
      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySpecialProductBinding((LinearLayout) rootView, title, toolbar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
