/*
 * Binds the fragment_write_off_result layout, whose root is a LinearLayout, to three typed
 * TextView fields. inflate builds the tree, and bind checks continueWriteOff, exitWriteOff and
 * result in that order. If one is absent, bind throws a NullPointerException naming the first
 * absent id instead of returning a partly filled object.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class FragmentWriteOffResultBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it. A root of another class causes a
   * ClassCastException, but only once all three lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueWriteOff;

  @NonNull
  public final TextView exitWriteOff;

  @NonNull
  public final TextView result;

  private FragmentWriteOffResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continueWriteOff, @NonNull TextView exitWriteOff,
      @NonNull TextView result) {
    this.rootView = rootView;
    this.continueWriteOff = continueWriteOff;
    this.exitWriteOff = exitWriteOff;
    this.result = result;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteOffResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteOffResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the inflated root rather than parent. Attaching
    // follows by hand and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_write_off_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteOffResultBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out, skips the return and lands on the throw with id set to the
    // failed lookup. For example, a missing result view leaves id at AppResources.id.result.
    missingId: {
      id = AppResources.id.continueWriteOff;
      TextView continueWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (continueWriteOff == null) {
        break missingId;
      }

      id = AppResources.id.exitWriteOff;
      TextView exitWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (exitWriteOff == null) {
        break missingId;
      }

      id = AppResources.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      return new FragmentWriteOffResultBinding((LinearLayout) rootView, continueWriteOff,
          exitWriteOff, result);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
