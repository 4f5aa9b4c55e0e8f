/*
 * Binds the dialog_activity_rule layout: a LinearLayout root holding a close image view and a text
 * view. The inflate overloads build the tree and call bind. bind looks up close and then text,
 * returning a binding only when both exist and otherwise throwing with the name of the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class DialogActivityRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView text;

  private DialogActivityRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.close = close;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. The addView step below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_activity_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityRuleBinding bind(@NonNull View rootView) {
    int id;
    // If close is missing, the break leaves id as the close id and text is never looked up. If
    // close is found and text is not, id is the text id.
    missingId: {
      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogActivityRuleBinding((LinearLayout) rootView, close, text);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
