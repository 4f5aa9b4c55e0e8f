/*
 * Gives typed access to the seven child views of the guaranteed_list_item1 layout under its
 * ConstraintLayout root: the adsNum, name, sales and signNum text views and the icon1, icon2 and
 * im images. Inflating through either overload and binding an existing root both end in bind. bind
 * resolves every child id in a fixed order and only then builds the binding through the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class GuaranteedListItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsNum;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView signNum;

  @NonNull
  public static GuaranteedListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuaranteedListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is used only for layout params. The optional
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.guaranteed_list_item1, parent, false);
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

  private GuaranteedListItem1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView adsNum,
                                     @NonNull ImageView icon1, @NonNull ImageView icon2,
                                     @NonNull ImageView im, @NonNull TextView name,
                                     @NonNull TextView sales, @NonNull TextView signNum) {
    this.rootView = rootView;
    this.adsNum = adsNum;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.im = im;
    this.name = name;
    this.sales = sales;
    this.signNum = signNum;
  }

  @NonNull
  public static GuaranteedListItem1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = AppResources.id.ads_num;
      // Lookups search below rootView. The order of these blocks decides which id the error names
      // when more than one is missing.
      TextView adsNum = ViewBindings.findChildViewById(rootView, id);
      if (adsNum == null) {
        break missingId;
      }

      id = AppResources.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = AppResources.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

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

      id = AppResources.id.sales;
      TextView sales = ViewBindings.findChildViewById(rootView, id);
      if (sales == null) {
        break missingId;
      }

      id = AppResources.id.sign_num;
      TextView signNum = ViewBindings.findChildViewById(rootView, id);
      if (signNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is checked only once
      // all seven children were found.
      return new GuaranteedListItem1Binding((ConstraintLayout) rootView, adsNum, icon1, icon2, im,
          name, sales, signNum);
    }
    // For example, a root with ads_num, icon1 and icon2 but no im breaks out at the im check, so
    // im's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
