/*
 * Binds the dialog_add_address layout: a LinearLayout root with a close image view, a confirm text
 * view and four edit fields for address, area, name and phone. The inflate overloads produce the
 * view tree and call bind. bind resolves the six ids one after another and constructs the binding
 * only when all six are present. A missing view causes NullPointerException naming the first id
 * that failed.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class DialogAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  /**
   * The four edit fields are separate final references fixed at bind time; they are the same
   * objects found in the inflated tree.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  private DialogAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close,
      @NonNull TextView confirm,
      @NonNull EditText etAddress,
      @NonNull EditText etArea,
      @NonNull EditText etName,
      @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.etAddress = etAddress;
    this.etArea = etArea;
    this.etName = etName;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The explicit add below runs when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.dialog_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, confirm, et_address, et_area, et_name, et_phone. Each failure breaks out
    // with id at the failing entry. For example, if et_area and et_name are both absent, the break
    // happens at et_area, so only et_area is reported and et_name is never searched.
    missingId: {
      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = AppResources.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = AppResources.id.et_area;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = AppResources.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = AppResources.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The constructor receives the six views in the same order as the lookups; the root must be
      // a LinearLayout for this cast.
      return new DialogAddAddressBinding((LinearLayout) rootView, close, confirm, etAddress, etArea, etName, etPhone);
    }
    // Builds the readable resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
