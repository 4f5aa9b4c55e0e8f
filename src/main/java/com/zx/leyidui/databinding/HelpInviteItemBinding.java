/*
 * Gives typed access to the seven child views of the help_invite_item layout under its FrameLayout
 * root: the id, name, state, tag1, time and times text views and one image. Either inflate
 * overload, or a direct bind on an existing root, goes through bind. bind checks every child id in
 * a fixed order before the private constructor stores the views.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class HelpInviteItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView times;

  @NonNull
  public static HelpInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the parent only shapes layout params. The addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.help_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private HelpInviteItemBinding(@NonNull FrameLayout rootView, @NonNull TextView id,
                                @NonNull ImageView imageView, @NonNull TextView name,
                                @NonNull TextView state, @NonNull TextView tag1,
                                @NonNull TextView time, @NonNull TextView times) {
    this.rootView = rootView;
    this.id = id;
    this.imageView = imageView;
    this.name = name;
    this.state = state;
    this.tag1 = tag1;
    this.time = time;
    this.times = times;
  }

  @NonNull
  public static HelpInviteItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = AppResources.id.id;
      // The local is named id_ because the int id declared above already takes that name in this
      // method; its value is stored into the field named id.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = AppResources.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = AppResources.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = AppResources.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = AppResources.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and it runs only
      // after all seven lookups succeed.
      return new HelpInviteItemBinding((FrameLayout) rootView, id_, imageView, name, state, tag1,
          time, times);
    }
    // id, not id_, is resolved here, because it holds the int of the failed lookup; for example,
    // it is the time id when every view up to tag1 was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
