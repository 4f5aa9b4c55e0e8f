/*
 * View binding for activity_my_balance, whose root is a SwipeRefreshLayout. inflate inflates the
 * layout without attaching it, optionally adds it to the parent, and hands the root to bind. bind
 * looks up each required child by id in a fixed order and builds the holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class ActivityMyBalanceBinding implements ViewBinding {
  /**
   * This is the same object as main, because bind casts the root itself to fill that field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView btWithDrawal;

  @NonNull
  public final EditText etWithDrawal;

  @NonNull
  public final LinearLayout llTxjl;

  /**
   * Set from the root view, not found by id.
   */
  @NonNull
  public final SwipeRefreshLayout main;

  @NonNull
  public final TextView rule1;

  @NonNull
  public final TextView rule2;

  @NonNull
  public final TextView rule3;

  @NonNull
  public final TextView rule4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDjs;

  @NonNull
  public final TextView tvYtx;

  @NonNull
  public final LinearLayout withDrawalBody;

  private ActivityMyBalanceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView btWithDrawal,
      @NonNull EditText etWithDrawal,
      @NonNull LinearLayout llTxjl,
      @NonNull SwipeRefreshLayout main,
      @NonNull TextView rule1,
      @NonNull TextView rule2,
      @NonNull TextView rule3,
      @NonNull TextView rule4,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvBalance,
      @NonNull TextView tvDjs,
      @NonNull TextView tvYtx,
      @NonNull LinearLayout withDrawalBody) {
    this.rootView = rootView;
    this.btWithDrawal = btWithDrawal;
    this.etWithDrawal = etWithDrawal;
    this.llTxjl = llTxjl;
    this.main = main;
    this.rule1 = rule1;
    this.rule2 = rule2;
    this.rule3 = rule3;
    this.rule4 = rule4;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvDjs = tvDjs;
    this.tvYtx = tvYtx;
    this.withDrawalBody = withDrawalBody;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root carries no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the parent's layout params still apply. It
    // is then added by hand, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBalanceBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. The return inside runs
    // only when every view was found.
    missingId: {
      // The root must itself be a SwipeRefreshLayout, otherwise this cast throws
      // ClassCastException.
      SwipeRefreshLayout main = (SwipeRefreshLayout) rootView;

      id = AppResources.id.bt_with_drawal;
      // Searches the root's descendants for the id. A view whose type differs from the declared
      // type fails at the assignment.
      TextView btWithDrawal = ViewBindings.findChildViewById(rootView, id);
      if (btWithDrawal == null) {
        break missingId;
      }

      id = AppResources.id.et_with_drawal;
      EditText etWithDrawal = ViewBindings.findChildViewById(rootView, id);
      if (etWithDrawal == null) {
        break missingId;
      }

      id = AppResources.id.ll_txjl;
      LinearLayout llTxjl = ViewBindings.findChildViewById(rootView, id);
      if (llTxjl == null) {
        break missingId;
      }

      id = AppResources.id.rule1;
      TextView rule1 = ViewBindings.findChildViewById(rootView, id);
      if (rule1 == null) {
        break missingId;
      }

      id = AppResources.id.rule2;
      TextView rule2 = ViewBindings.findChildViewById(rootView, id);
      if (rule2 == null) {
        break missingId;
      }

      id = AppResources.id.rule3;
      TextView rule3 = ViewBindings.findChildViewById(rootView, id);
      if (rule3 == null) {
        break missingId;
      }

      id = AppResources.id.rule4;
      TextView rule4 = ViewBindings.findChildViewById(rootView, id);
      if (rule4 == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = AppResources.id.tv_djs;
      TextView tvDjs = ViewBindings.findChildViewById(rootView, id);
      if (tvDjs == null) {
        break missingId;
      }

      id = AppResources.id.tv_ytx;
      TextView tvYtx = ViewBindings.findChildViewById(rootView, id);
      if (tvYtx == null) {
        break missingId;
      }

      id = AppResources.id.with_drawal_body;
      LinearLayout withDrawalBody = ViewBindings.findChildViewById(rootView, id);
      if (withDrawalBody == null) {
        break missingId;
      }

      // rootView is passed as both the private root and the public main field.
      return new ActivityMyBalanceBinding((SwipeRefreshLayout) rootView, btWithDrawal, etWithDrawal, llTxjl, main, rule1, rule2, rule3, rule4, toolbar, tvBalance, tvDjs, tvYtx, withDrawalBody);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returning a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
