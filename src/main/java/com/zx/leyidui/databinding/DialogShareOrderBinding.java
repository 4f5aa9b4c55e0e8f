/*
 * Binds the dialog_share_order layout, whose root is a FrameLayout, to ten typed child references,
 * including a nested ConstraintLayout, a LinearLayout, several ImageViews and two Guideline views.
 * inflate builds the tree and passes its root to bind; bind resolves each ID in turn and the
 * constructor stores all of them with the root. The getRoot override narrows the return type to
 * FrameLayout, matching the cast made in bind. A missing ID aborts with an exception naming the
 * first one absent.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

/**
 * A binding exists only when all ten children were found, so no field needs a null check.
 */
public final class DialogShareOrderBinding implements ViewBinding {
  /**
   * Root typed as FrameLayout, unlike the ConstraintLayout roots of the other dialog bindings in
   * this package.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView close;

  /**
   * The Guideline fields are required like the rest; removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline hg;

  @NonNull
  public final ImageView inviteFriends;

  @NonNull
  public final ImageView inviteSave;

  @NonNull
  public final ImageView inviteVx;

  /**
   * pain is a ConstraintLayout child of the FrameLayout root, found by the same ID search as every
   * other field.
   */
  @NonNull
  public final ConstraintLayout pain;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final Guideline vg;

  private DialogShareOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull LinearLayout bottom, @NonNull ImageView close, @NonNull Guideline hg,
      @NonNull ImageView inviteFriends, @NonNull ImageView inviteSave,
      @NonNull ImageView inviteVx, @NonNull ConstraintLayout pain, @NonNull ImageView qrcode,
      @NonNull Guideline vg) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottom = bottom;
    this.close = close;
    this.hg = hg;
    this.inviteFriends = inviteFriends;
    this.inviteSave = inviteSave;
    this.inviteVx = inviteVx;
    this.pain = pain;
    this.qrcode = qrcode;
    this.vg = vg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params during inflation; it is attached below
    // only if attachToParent is set.
    View root = inflater.inflate(AppResources.layout.dialog_share_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareOrderBinding bind(@NonNull View rootView) {
    // After a break this is the last ID assigned, that is, the first missing view.
    int id;
    // Leaves the block with the ID of the first view that is not found.
    missingId: {
      // Ten lookups in declaration order; for example, if only invite_save is missing, the five
      // lookups before it succeed, id becomes its ID, and qrcode and the rest are skipped.
      id = AppResources.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = AppResources.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.hg;
      Guideline hg = ViewBindings.findChildViewById(rootView, id);
      if (hg == null) {
        break missingId;
      }

      id = AppResources.id.invite_friends;
      ImageView inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = AppResources.id.invite_save;
      ImageView inviteSave = ViewBindings.findChildViewById(rootView, id);
      if (inviteSave == null) {
        break missingId;
      }

      id = AppResources.id.invite_vx;
      ImageView inviteVx = ViewBindings.findChildViewById(rootView, id);
      if (inviteVx == null) {
        break missingId;
      }

      id = AppResources.id.pain;
      ConstraintLayout pain = ViewBindings.findChildViewById(rootView, id);
      if (pain == null) {
        break missingId;
      }

      id = AppResources.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = AppResources.id.vg;
      Guideline vg = ViewBindings.findChildViewById(rootView, id);
      if (vg == null) {
        break missingId;
      }

      // The cast matches the FrameLayout field type; a layout whose root is another ViewGroup
      // fails here.
      return new DialogShareOrderBinding((FrameLayout) rootView, bg, bottom, close, hg, inviteFriends,
          inviteSave, inviteVx, pain, qrcode, vg);
    }
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // catching a specific type must catch this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
