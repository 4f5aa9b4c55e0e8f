/*
 * Binds the dialog_fill_refund_package layout, which has two buttons and two text inputs under a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind. bind finds each of
 * the four children by id in a fixed order and builds the object through the private constructor,
 * or throws naming the first missing child. Callers use the public final fields to set listeners
 * or read input, and nothing is looked up again after bind returns.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class DialogFillRefundPackageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancel;

    @NonNull
    public final EditText express;

    @NonNull
    public final EditText logisticsNoEt;

    @NonNull
    public final Button packageSave;

    @NonNull
    public static DialogFillRefundPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFillRefundPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root. Attaching
        // is done separately and needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.dialog_fill_refund_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private DialogFillRefundPackageBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
            @NonNull EditText express, @NonNull EditText logisticsNoEt,
            @NonNull Button packageSave) {
        // Stores the views as received. bind has already checked each one for null, which matches
        // the @NonNull markings.
        this.rootView = rootView;
        this.cancel = cancel;
        this.express = express;
        this.logisticsNoEt = logisticsNoEt;
        this.packageSave = packageSave;
    }

    @NonNull
    public static DialogFillRefundPackageBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is cancel, express, logistics_no_et, then package_save, and a break leaves
        // id on the first missing one. For example, with cancel and express present but
        // logistics_no_et absent, the error names logistics_no_et.
        missingId: {
            id = AppResources.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = AppResources.id.express;
            EditText express = ViewBindings.findChildViewById(rootView, id);
            if (express == null) {
                break missingId;
            }

            id = AppResources.id.logistics_no_et;
            EditText logisticsNoEt = ViewBindings.findChildViewById(rootView, id);
            if (logisticsNoEt == null) {
                break missingId;
            }

            id = AppResources.id.package_save;
            Button packageSave = ViewBindings.findChildViewById(rootView, id);
            if (packageSave == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout and fails with ClassCastException
            // otherwise.
            return new DialogFillRefundPackageBinding((LinearLayout) rootView, cancel, express,
                    logisticsNoEt, packageSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // This exception is unchecked, so callers of inflate or bind get a crash rather than a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
