/*
 * Binds the activity_write_off layout, whose ConstraintLayout root holds a camera PreviewView with
 * a ViewfinderView over it, a flashlight ImageView, an EditText, two TextViews and three
 * Guidelines. inflate creates the tree and passes its root to bind. bind resolves each child by id
 * in a fixed order and then builds the immutable holder through the private constructor. The first
 * id that cannot be found ends binding with a NullPointerException carrying that id's resource
 * name, so no partly filled binding is ever returned.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;
import com.zx.leyidui.AppResources;

public final class ActivityWriteOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etWriteOff;

  @NonNull
  public final Guideline h5;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tag;

  @NonNull
  public final Guideline v2;

  @NonNull
  public final Guideline v8;

  @NonNull
  public final ViewfinderView viewfinderView;

  @NonNull
  public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; adding to parent, when asked, happens
    // afterwards so that bind always receives the layout root.
    View root = inflater.inflate(AppResources.layout.activity_write_off, parent, false);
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

  private ActivityWriteOffBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull EditText etWriteOff, @NonNull Guideline h5, @NonNull ImageView ivFlashlight,
      @NonNull ConstraintLayout main, @NonNull PreviewView previewView, @NonNull TextView tag,
      @NonNull Guideline v2, @NonNull Guideline v8, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.etWriteOff = etWriteOff;
    this.h5 = h5;
    this.ivFlashlight = ivFlashlight;
    this.main = main;
    this.previewView = previewView;
    this.tag = tag;
    this.v2 = v2;
    this.v8 = v8;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static ActivityWriteOffBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order confirm, et_write_off, h5, ivFlashlight, previewView, tag, v2, v8,
    // viewfinderView, and only the first missing one is reported; if both et_write_off and tag are
    // absent, the message names et_write_off.
    missingId: {
      id = AppResources.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }
      id = AppResources.id.et_write_off;
      EditText etWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (etWriteOff == null) {
        break missingId;
      }
      // Guidelines are Views in the hierarchy, so h5, v2 and v8 are found and null-checked like
      // any other child; removing one from the XML breaks binding.
      id = AppResources.id.h5;
      Guideline h5 = ViewBindings.findChildViewById(rootView, id);
      if (h5 == null) {
        break missingId;
      }
      id = AppResources.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }
      // The root cast happens after the ivFlashlight lookup, so a missing child earlier in the
      // list is reported before a root that is not a ConstraintLayout raises ClassCastException.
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
      // Arguments must follow the constructor's parameter order; confirm and tag are both
      // TextViews and h5, v2 and v8 are all Guidelines, so swapping same-typed arguments would
      // still compile but bind the wrong views.
      return new ActivityWriteOffBinding((ConstraintLayout) rootView, confirm, etWriteOff, h5,
          ivFlashlight, main, previewView, tag, v2, v8, viewfinderView);
    }
    // The message uses the resource name rather than the raw int, for example "Missing required
    // view with ID: <package>:id/viewfinderView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
