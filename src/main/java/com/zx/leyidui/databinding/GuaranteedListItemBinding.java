/*
 * Gives typed access to the nine child views of the guaranteed_list_item layout under its
 * ConstraintLayout root: the adsNum, name and signNum text, the im and nameBg images, and the
 * Guideline views g1, g2, g3 and h1. Either inflate overload, or a direct bind on an existing
 * root, leads to bind. bind resolves every child id before the private constructor stores them, so
 * no field of a built binding is null.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class GuaranteedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsNum;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline g3;

  @NonNull
  public final Guideline h1;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nameBg;

  @NonNull
  public final TextView signNum;

  @NonNull
  public static GuaranteedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuaranteedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the parent gives layout params only. The addView that
    // follows needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.guaranteed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private GuaranteedListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adsNum,
                                    @NonNull Guideline g1, @NonNull Guideline g2,
                                    @NonNull Guideline g3, @NonNull Guideline h1,
                                    @NonNull ImageView im, @NonNull TextView name,
                                    @NonNull ImageView nameBg, @NonNull TextView signNum) {
    this.rootView = rootView;
    this.adsNum = adsNum;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.h1 = h1;
    this.im = im;
    this.name = name;
    this.nameBg = nameBg;
    this.signNum = signNum;
  }

  @NonNull
  public static GuaranteedListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = AppResources.id.ads_num;
      TextView adsNum = ViewBindings.findChildViewById(rootView, id);
      if (adsNum == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view, so a layout that drops one of them also
      // fails to bind.
      id = AppResources.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = AppResources.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = AppResources.id.g3;
      Guideline g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = AppResources.id.h1;
      Guideline h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      // The im id is also looked up by the other item bindings. Only this root's descendants are
      // searched, so sharing the id between layouts does not matter.
      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.id.name_bg;
      ImageView nameBg = ViewBindings.findChildViewById(rootView, id);
      if (nameBg == null) {
        break missingId;
      }

      id = AppResources.id.sign_num;
      TextView signNum = ViewBindings.findChildViewById(rootView, id);
      if (signNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all nine lookups succeed.
      return new GuaranteedListItemBinding((ConstraintLayout) rootView, adsNum, g1, g2, g3, h1, im,
          name, nameBg, signNum);
    }
    // id names the failed lookup. With g1 and g2 present but g3 absent, the message carries g3's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
