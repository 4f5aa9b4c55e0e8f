/*
 * Binds the dialog_player_group layout, making four ImageViews, a nested ConstraintLayout and five
 * Guidelines into final fields. inflate creates the layout and delegates to bind. bind looks up
 * all ten ids under the root in a fixed order and either builds the object or throws with the name
 * of the first missing id. Because the constructor is private, instances come only from bind and
 * have no null fields.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class DialogPlayerGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline g3;

  @NonNull
  public final Guideline g4;

  @NonNull
  public final Guideline g5;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public static DialogPlayerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root even when parent is
    // given, which is what bind must receive. If attachToParent is true, the root is then added to
    // parent, which must be non-null.
    View root = inflater.inflate(AppResources.layout.dialog_player_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, not body; body is a separate ConstraintLayout found
    // beneath it.
    return rootView;
  }

  private DialogPlayerGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout body, @NonNull ImageView btnScan, @NonNull ImageView close,
      @NonNull Guideline g1, @NonNull Guideline g2, @NonNull Guideline g3, @NonNull Guideline g4,
      @NonNull Guideline g5, @NonNull ImageView qrcode) {
    this.rootView = rootView;
    this.bg = bg;
    this.body = body;
    this.btnScan = btnScan;
    this.close = close;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.g4 = g4;
    this.g5 = g5;
    this.qrcode = qrcode;
  }

  @NonNull
  public static DialogPlayerGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = AppResources.id.body;
      // body is found by id beneath rootView, so it must be a descendant. The root itself never
      // matches, because the search covers only its children and their subtrees.
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = AppResources.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = AppResources.id.g3;
      Guideline g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = AppResources.id.g4;
      Guideline g4 = ViewBindings.findChildViewById(rootView, id);
      if (g4 == null) {
        break missingId;
      }

      id = AppResources.id.g5;
      Guideline g5 = ViewBindings.findChildViewById(rootView, id);
      if (g5 == null) {
        break missingId;
      }

      id = AppResources.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      // The ten views reach the constructor in the same order as its parameters. Both the root
      // cast and the constructor run only after the last lookup, for qrcode, succeeds.
      return new DialogPlayerGroupBinding((ConstraintLayout) rootView, bg, body, btnScan, close, g1,
          g2, g3, g4, g5, qrcode);
    }
    // For example, if all views are present except g3, the block exits after the g3 lookup and id
    // equals AppResources.id.g3, so the message names that resource. g4, g5 and qrcode are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
