/*
 * Binds the fragment_choose_refund_type layout, whose root is a NestedScrollView, to its thirteen
 * required child views. Among them are two arrow images, product text, two radio buttons, and a
 * NestedRadioGroup with two NestedRadioLayout options. As in the other bindings, inflate leads to
 * bind, which resolves every id in declaration order and builds the object only once all are
 * present. Any absent view stops the process with an exception naming its resource. The resulting
 * fields are final and non-null, and they stay tied to the one view tree that was passed in.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.radiogroup.NestedRadioGroup;
import com.zx.leyidui.view.radiogroup.NestedRadioLayout;

public final class FragmentChooseRefundTypeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a NestedScrollView, the type bind casts the root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView properties;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final NestedRadioGroup refundGroup;

  @NonNull
  public final NestedRadioLayout refundsOnly;

  @NonNull
  public final NestedRadioLayout returnsAndRefunds;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView typeName2;

  /**
   * Private, so bind is the only creator, and it calls this only after all thirteen lookups
   * succeed.
   */
  private FragmentChooseRefundTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView im,
      @NonNull TextView productName, @NonNull TextView properties, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull NestedRadioGroup refundGroup,
      @NonNull NestedRadioLayout refundsOnly, @NonNull NestedRadioLayout returnsAndRefunds,
      @NonNull TextView state, @NonNull TextView typeName, @NonNull TextView typeName2) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.im = im;
    this.productName = productName;
    this.properties = properties;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.refundGroup = refundGroup;
    this.refundsOnly = refundsOnly;
    this.returnsAndRefunds = returnsAndRefunds;
    this.state = state;
    this.typeName = typeName;
    this.typeName2 = typeName2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseRefundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseRefundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that the layout root, not the parent, is returned and can
    // be bound.
    View root = inflater.inflate(AppResources.layout.fragment_choose_refund_type, parent, false);
    // Adds the root to parent only on request; a null parent with true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView for one id, in the order written here; rootView must be a
   * NestedScrollView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentChooseRefundTypeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies exactly the view that was
    // not found.
    int id;
    // Breaking out of this labelled block is the only way to reach the exception; completing it
    // always returns a fully filled binding.
    missingId: {
      id = AppResources.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = AppResources.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = AppResources.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = AppResources.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = AppResources.id.properties;
      TextView properties = ViewBindings.findChildViewById(rootView, id);
      if (properties == null) {
        break missingId;
      }

      id = AppResources.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = AppResources.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      // refundGroup, refundsOnly and returnsAndRefunds are each looked up from rootView itself,
      // not from inside one another, so each must simply exist somewhere under the root.
      id = AppResources.id.refund_group;
      NestedRadioGroup refundGroup = ViewBindings.findChildViewById(rootView, id);
      if (refundGroup == null) {
        break missingId;
      }

      id = AppResources.id.refundsOnly;
      NestedRadioLayout refundsOnly = ViewBindings.findChildViewById(rootView, id);
      if (refundsOnly == null) {
        break missingId;
      }

      id = AppResources.id.returnsAndRefunds;
      NestedRadioLayout returnsAndRefunds = ViewBindings.findChildViewById(rootView, id);
      if (returnsAndRefunds == null) {
        break missingId;
      }

      id = AppResources.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = AppResources.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = AppResources.id.type_name2;
      TextView typeName2 = ViewBindings.findChildViewById(rootView, id);
      if (typeName2 == null) {
        break missingId;
      }

      // All thirteen views were found; only the cast of the root can still fail here.
      return new FragmentChooseRefundTypeBinding((NestedScrollView) rootView, arrow1, arrow2, im,
          productName, properties, rb1, rb2, refundGroup, refundsOnly, returnsAndRefunds, state,
          typeName, typeName2);
    }
    // Reports only the first missing view; for example, if both rb2 and state are absent, the
    // break happens at rb2 and the message ends with id/rb2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
