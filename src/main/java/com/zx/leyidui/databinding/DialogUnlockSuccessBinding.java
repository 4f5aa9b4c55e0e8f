/*
 * Binds the dialog_unlock_success layout to typed, final fields for its eleven required child
 * views. Callers go through inflate, or pass an already inflated root to bind. bind checks every
 * id in turn and returns an instance only when all of them resolve. The layout shares many ids
 * with the unlock-progress dialog (bg, body, close, countdown, nativeContainer, unlock,
 * unlockTag), but it requires price and product in place of text, tvTime and a second guideline,
 * so the two layouts cannot be bound to each other's class.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.view.CountdownTextView;
import com.zx.leyidui.view.InterceptClickViewGroup;

public final class DialogUnlockSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CountdownTextView countDownText;

  @NonNull
  public final LinearLayout countDownWrapper;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final InterceptClickViewGroup nativeContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView product;

  @NonNull
  public final LinearLayout unlock;

  @NonNull
  public final TextView unlockTag;

  /**
   * Reached only from bind after every lookup has passed, so no field is ever null.
   */
  private DialogUnlockSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout body, @NonNull ImageView close,
      @NonNull CountdownTextView countDownText, @NonNull LinearLayout countDownWrapper,
      @NonNull Guideline g1, @NonNull InterceptClickViewGroup nativeContainer,
      @NonNull TextView price, @NonNull ImageView product, @NonNull LinearLayout unlock,
      @NonNull TextView unlockTag) {
    this.rootView = rootView;
    this.bg = bg;
    this.body = body;
    this.close = close;
    this.countDownText = countDownText;
    this.countDownWrapper = countDownWrapper;
    this.g1 = g1;
    this.nativeContainer = nativeContainer;
    this.price = price;
    this.product = product;
    this.unlock = unlock;
    this.unlockTag = unlockTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no parent-derived layout
   * params.
   */
  @NonNull
  public static DialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root that bind expects,
    // not the parent container.
    View root = inflater.inflate(AppResources.layout.dialog_unlock_success, parent, false);
    // Attaches manually after inflation; a null parent combined with true here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: it throws on the first absent id instead of collecting all of them, and it needs
   * rootView to be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static DialogUnlockSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being tried so the error path can name it after the break.
    int id;
    // Leaving this block early by break is the only route to the exception below; normal
    // completion always returns.
    missingId: {
      id = AppResources.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = AppResources.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.count_down_text;
      CountdownTextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = AppResources.id.count_down_wrapper;
      LinearLayout countDownWrapper = ViewBindings.findChildViewById(rootView, id);
      if (countDownWrapper == null) {
        break missingId;
      }

      id = AppResources.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = AppResources.id.native_container;
      InterceptClickViewGroup nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = AppResources.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = AppResources.id.product;
      ImageView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = AppResources.id.unlock;
      LinearLayout unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      id = AppResources.id.unlock_tag;
      TextView unlockTag = ViewBindings.findChildViewById(rootView, id);
      if (unlockTag == null) {
        break missingId;
      }

      // Every lookup succeeded, so all eleven views are non-null; the cast throws
      // ClassCastException if the root is some other view type.
      return new DialogUnlockSuccessBinding((ConstraintLayout) rootView, bg, body, close,
          countDownText, countDownWrapper, g1, nativeContainer, price, product, unlock, unlockTag);
    }
    // Turns the numeric id into its resource name so the message reads, for example, ending in
    // id/price rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
