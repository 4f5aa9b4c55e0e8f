/*
 * Gives callers typed references to the views of the cloud_bottom_dialog_pay layout, which has a
 * ConstraintLayout root. inflate builds the view tree from the resource and hands its root to
 * bind. Callers can also call bind directly on a view that is already inflated. bind looks up six
 * required children by id in a fixed order and throws on the first one that is absent; otherwise
 * it passes the root and every child to the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class CloudBottomDialogPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout pay;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final ImageView pointsIm;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView userPoints;

  @NonNull
  public static CloudBottomDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and gets no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudBottomDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the inflater returns the layout's own root for bind. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(AppResources.layout.cloud_bottom_dialog_pay, parent, false);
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

  private CloudBottomDialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull LinearLayout pay, @NonNull TextView payPrice, @NonNull ImageView pointsIm,
      @NonNull TextView tag1, @NonNull TextView userPoints) {
    this.rootView = rootView;
    this.balance = balance;
    this.pay = pay;
    this.payPrice = payPrice;
    this.pointsIm = pointsIm;
    this.tag1 = tag1;
    this.userPoints = userPoints;
  }

  @NonNull
  public static CloudBottomDialogPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = AppResources.id.pay;
      LinearLayout pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = AppResources.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = AppResources.id.points_im;
      ImageView pointsIm = ViewBindings.findChildViewById(rootView, id);
      if (pointsIm == null) {
        break missingId;
      }

      id = AppResources.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = AppResources.id.user_points;
      TextView userPoints = ViewBindings.findChildViewById(rootView, id);
      if (userPoints == null) {
        break missingId;
      }

      return new CloudBottomDialogPayBinding((ConstraintLayout) rootView, balance, pay, payPrice,
          pointsIm, tag1, userPoints);
    }
    // Reached only through a break, when id names the first lookup that returned null. For
    // example, if balance is found but pay is not, the message carries pay's resource name and the
    // later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
