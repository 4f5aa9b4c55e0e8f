/*
 * Binds the activity_webview_setting layout, a LinearLayout root with a title text view, a toolbar
 * and a WebView. Inflation goes through the two inflate overloads and ends in bind. bind looks up
 * the three ids one after another, builds the binding if all exist, and otherwise throws naming
 * the first one missing.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class ActivityWebviewSettingBinding implements ViewBinding {
  /**
   * Private so callers get the root only through getRoot, already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityWebviewSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull Toolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the parent only shapes layout params. The explicit
    // addView below runs when attachToParent is true and requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.activity_webview_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewSettingBinding bind(@NonNull View rootView) {
    int id;
    // The order is title, toolbar, webView; on the first null the block is left with id set to
    // that view's id. If only webView is missing, the exception reports the webView resource.
    missingId: {
      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This cast succeeds only when the inflated root is a LinearLayout.
      return new ActivityWebviewSettingBinding((LinearLayout) rootView, title, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
