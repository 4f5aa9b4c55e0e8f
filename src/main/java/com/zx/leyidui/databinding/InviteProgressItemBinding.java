/*
 * Binds the invite progress item, a FrameLayout holding an avatar image, a progress text and a
 * name text. Callers either inflate through the overloads, which add the view to a parent only on
 * request, or bind an existing view. Both routes resolve the three children once and keep them in
 * final fields.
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

public final class InviteProgressItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView inviteProgress;

  @NonNull
  public final TextView name;

  private InviteProgressItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView inviteProgress, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.inviteProgress = inviteProgress;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.invite_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteProgressItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The three lookups run avatar, invite_progress, name; the first null jumps to the throw with
    // id still set to that lookup.
    missingId: {
      id = AppResources.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = AppResources.id.invite_progress;
      TextView inviteProgress = ViewBindings.findChildViewById(rootView, id);
      if (inviteProgress == null) {
        break missingId;
      }

      id = AppResources.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new InviteProgressItemBinding((FrameLayout) rootView, avatar, inviteProgress, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
