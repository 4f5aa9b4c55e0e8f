/*
 * Dialog for the order-ready layout that adds no behavior to the full-screen transparent base and
 * is built from the context alone.
 */
package com.zx.leyidui.dialog.productdetail;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zx.leyidui.databinding.DialogOrderReadyBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

public class ProductReadyDialog extends FullScreenTransparentDialog<DialogOrderReadyBinding> {
    public ProductReadyDialog(@NonNull Context context) {
        super(context);
    }
}
