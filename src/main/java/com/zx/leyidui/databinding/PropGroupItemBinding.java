/*
 * Wraps the prop_group_item layout: a LinearLayout holding a TextView for the group name and a
 * RecyclerView for that group's values. inflate creates the tree and hands it to bind. bind
 * resolves the two children in the order group_name, then value_recycler, and stops at the first
 * one that is absent, throwing a NullPointerException with its resource name.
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

public final class PropGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RecyclerView valueRecycler;

  @NonNull
  public static PropGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can supply layout params. Attaching is done
    // separately with addView, so the binding's root stays the inflated LinearLayout and not the
    // parent.
    View root = inflater.inflate(AppResources.layout.prop_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private PropGroupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView groupName,
      @NonNull RecyclerView valueRecycler) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.valueRecycler = valueRecycler;
  }

  @NonNull
  public static PropGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = AppResources.id.value_recycler;
      RecyclerView valueRecycler = ViewBindings.findChildViewById(rootView, id);
      if (valueRecycler == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other view type throws
      // ClassCastException here, even when both children were found.
      return new PropGroupItemBinding((LinearLayout) rootView, groupName, valueRecycler);
    }
    // getResourceName turns the numeric id left in id into its full package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
