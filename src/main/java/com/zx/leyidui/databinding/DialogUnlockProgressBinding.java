/*
 * Binds the dialog_unlock_progress layout to typed, final fields so callers can reach its twelve
 * required child views without looking them up themselves. Both inflate methods end in bind, and
 * bind can also be handed a root that was inflated elsewhere. bind resolves every view in a fixed
 * order and creates the object only when all twelve are found. The first missing view stops the
 * process with an exception that names its resource, so a half-filled binding never exists.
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

public final class DialogUnlockProgressBinding implements ViewBinding {
  /**
   * Private, and handed out by getRoot typed as ConstraintLayout, so callers get the outer view
   * without a cast.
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
  public final Guideline g2;

  @NonNull
  public final InterceptClickViewGroup nativeContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout unlock;

  @NonNull
  public final TextView unlockTag;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup succeeded; this is what makes each field non-null.
   */
  private DialogUnlockProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout body, @NonNull ImageView close,
      @NonNull CountdownTextView countDownText, @NonNull LinearLayout countDownWrapper,
      @NonNull Guideline g1, @NonNull Guideline g2, @NonNull InterceptClickViewGroup nativeContainer,
      @NonNull TextView text, @NonNull TextView tvTime, @NonNull LinearLayout unlock,
      @NonNull TextView unlockTag) {
    this.rootView = rootView;
    this.bg = bg;
    this.body = body;
    this.close = close;
    this.countDownText = countDownText;
    this.countDownWrapper = countDownWrapper;
    this.g1 = g1;
    this.g2 = g2;
    this.nativeContainer = nativeContainer;
    this.text = text;
    this.tvTime = tvTime;
    this.unlock = unlock;
    this.unlockTag = unlockTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false): no container supplies layout params and
   * nothing is attached.
   */
  @NonNull
  public static DialogUnlockProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout's own root rather than the
    // parent, while parent is still used to build its layout params; attaching, if wanted, is done
    // by hand below.
    View root = inflater.inflate(AppResources.layout.dialog_unlock_progress, parent, false);
    // When attachToParent is true the caller must pass a parent; with a null parent the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in the order written here; rootView must itself
   * be a ConstraintLayout, otherwise the cast at the end throws ClassCastException even when every
   * child is present.
   */
  @NonNull
  public static DialogUnlockProgressBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id of the view
    // that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path; reaching the return
    // inside it means all twelve views were found.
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

      id = AppResources.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = AppResources.id.native_container;
      InterceptClickViewGroup nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = AppResources.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = AppResources.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      return new DialogUnlockProgressBinding((ConstraintLayout) rootView, bg, body, close,
          countDownText, countDownWrapper, g1, g2, nativeContainer, text, tvTime, unlock,
          unlockTag);
    }
    // Only the first missing view in lookup order is reported; for example, if both close and
    // tvTime are absent, the break happens at close and the message ends with id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
