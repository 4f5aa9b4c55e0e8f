/*
 * Binds the new custom item layout, a LinearLayout root that holds a countdown text view, a "more"
 * label and a RecyclerView. It exposes those three children as fields, along with the root itself.
 * The inflate overloads delegate to bind, which looks up the three children in order and throws
 * naming the first missing ID. The newPersonProduct field is not looked up: it is the root cast to
 * LinearLayout, so it and getRoot return the same object.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.CountdownTextView;

public final class NewCustomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view under count_down_text is not a CountdownTextView, assigning the generic lookup
   * result in bind throws ClassCastException.
   */
  @NonNull
  public final CountdownTextView countDownText;

  @NonNull
  public final TextView newConsumerMore;

  @NonNull
  public final RecyclerView newConsumerRv;

  /**
   * Same object as rootView, so changes made through either one affect the single root view.
   */
  @NonNull
  public final LinearLayout newPersonProduct;

  private NewCustomItemBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownTextView countDownText, @NonNull TextView newConsumerMore,
      @NonNull RecyclerView newConsumerRv, @NonNull LinearLayout newPersonProduct) {
    this.rootView = rootView;
    this.countDownText = countDownText;
    this.newConsumerMore = newConsumerMore;
    this.newConsumerRv = newConsumerRv;
    this.newPersonProduct = newPersonProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; with attachToParent true it must be non-null for the
    // addView call.
    View root = inflater.inflate(AppResources.layout.new_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCustomItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookup order decides the reported ID. For example, with both count_down_text and
      // newConsumerRv absent, the exception names count_down_text.
      id = AppResources.id.count_down_text;
      CountdownTextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = AppResources.id.new_consumer_more;
      TextView newConsumerMore = ViewBindings.findChildViewById(rootView, id);
      if (newConsumerMore == null) {
        break missingId;
      }

      id = AppResources.id.newConsumerRv;
      RecyclerView newConsumerRv = ViewBindings.findChildViewById(rootView, id);
      if (newConsumerRv == null) {
        break missingId;
      }

      // The root layout itself is the new-person product container.
      LinearLayout newPersonProduct = (LinearLayout) rootView;

      // The root and newPersonProduct arguments are the same LinearLayout. findChildViewById
      // searches only the root's descendants, so the root could not have been found by an ID
      // lookup.
      return new NewCustomItemBinding((LinearLayout) rootView, countDownText, newConsumerMore,
          newConsumerRv, newPersonProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
