/*
 * Gives typed access to the nine child views of the gamelist_item layout under its LinearLayout
 * root: the btnPlay, curLevel, maxInt, tv, tvId and tvName text views, the icGame and refresh
 * images, and a RecyclerView that the binding only holds. Callers reach it through either inflate
 * overload or by passing an existing root to bind, and all three paths end in bind. bind must
 * resolve every child id before the private constructor stores the views, so a built binding has
 * no null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class GamelistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final TextView curLevel;

  @NonNull
  public final ImageView icGame;

  @NonNull
  public final TextView maxInt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public static GamelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. Attaching happens below
    // and dereferences parent, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.gamelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, already typed as LinearLayout.
    return rootView;
  }

  private GamelistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPlay,
                              @NonNull TextView curLevel, @NonNull ImageView icGame,
                              @NonNull TextView maxInt, @NonNull RecyclerView recycler,
                              @NonNull ImageView refresh, @NonNull TextView tv,
                              @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.curLevel = curLevel;
    this.icGame = icGame;
    this.maxInt = maxInt;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tv = tv;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @NonNull
  public static GamelistItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = AppResources.id.btn_play;
      TextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = AppResources.id.cur_level;
      TextView curLevel = ViewBindings.findChildViewById(rootView, id);
      if (curLevel == null) {
        break missingId;
      }

      id = AppResources.id.ic_game;
      ImageView icGame = ViewBindings.findChildViewById(rootView, id);
      if (icGame == null) {
        break missingId;
      }

      id = AppResources.id.max_int;
      TextView maxInt = ViewBindings.findChildViewById(rootView, id);
      if (maxInt == null) {
        break missingId;
      }

      id = AppResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = AppResources.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = AppResources.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The ids are checked in this order, so when several are missing only the first one is
      // reported; for example tvId is named before tv_name.
      id = AppResources.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast is reached only after all nine lookups succeed, and it throws ClassCastException
      // if the root is not a LinearLayout.
      return new GamelistItemBinding((LinearLayout) rootView, btnPlay, curLevel, icGame, maxInt,
          recycler, refresh, tv, tvId, tvName);
    }
    // id is the one whose lookup failed. For a root holding every child except recycler, the
    // message names recycler and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
