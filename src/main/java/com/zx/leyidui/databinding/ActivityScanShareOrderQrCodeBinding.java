/*
 * Binds the QR-scan layout, with a camera PreviewView, a ViewfinderView overlay, three Guidelines,
 * a tag text, an album frame and a toolbar, to typed fields. inflate builds the tree, and bind
 * checks eight children by id in field order. It uses the ConstraintLayout root as main and calls
 * the private constructor only when nothing is absent. The first absent id ends bind with an
 * exception, so a returned binding has no null field.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;
import com.zx.leyidui.AppResources;

public final class ActivityScanShareOrderQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout album;

  /**
   * Guidelines are bound and required like any other view. Removing one from the layout makes bind
   * throw even though nothing else here uses it.
   */
  @NonNull
  public final Guideline h5;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline v2;

  @NonNull
  public final Guideline v8;

  /**
   * Comes from the com.king viewfinder library. The view with this id must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  @NonNull
  public static ActivityScanShareOrderQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanShareOrderQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout parameters but never attaches there; attaching is done
    // below when requested. This keeps the returned view the layout's own root.
    View root = inflater.inflate(AppResources.layout.activity_scan_share_order_qr_code, parent, false);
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

  private ActivityScanShareOrderQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout album, @NonNull Guideline h5, @NonNull ConstraintLayout main,
      @NonNull PreviewView previewView, @NonNull TextView tag, @NonNull Toolbar toolbar,
      @NonNull Guideline v2, @NonNull Guideline v8, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.album = album;
    this.h5 = h5;
    this.main = main;
    this.previewView = previewView;
    this.tag = tag;
    this.toolbar = toolbar;
    this.v2 = v2;
    this.v8 = v8;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static ActivityScanShareOrderQrCodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checks run album, h5, previewView, tag, toolbar, v2, v8, viewfinderView. Each sets id before
    // looking, so a break keeps the failing one. With v2 and viewfinderView both absent, the
    // message names v2.
    missingId: {
      id = AppResources.id.album;
      FrameLayout album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = AppResources.id.h5;
      Guideline h5 = ViewBindings.findChildViewById(rootView, id);
      if (h5 == null) {
        break missingId;
      }

      // The root is used as main, since the child search starts below it. A root that is not a
      // ConstraintLayout throws ClassCastException here once album and h5 were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = AppResources.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = AppResources.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.v2;
      Guideline v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = AppResources.id.v8;
      Guideline v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = AppResources.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityScanShareOrderQrCodeBinding((ConstraintLayout) rootView, album, h5, main,
          previewView, tag, toolbar, v2, v8, viewfinderView);
    }
    // Only a break reaches this. The numeric id is converted to its full resource name and
    // appended to the message text of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
