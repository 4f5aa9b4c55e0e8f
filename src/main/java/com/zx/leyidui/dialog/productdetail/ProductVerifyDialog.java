/*
 * Dialog for the address-verification layout that adds no behavior to the full-screen transparent
 * base and is built from the context alone.
 */
package com.zx.leyidui.dialog.productdetail;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zx.leyidui.databinding.DialogProductVerifyAddressBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

public class ProductVerifyDialog extends FullScreenTransparentDialog<DialogProductVerifyAddressBinding> {
    public ProductVerifyDialog(@NonNull Context context) {
        super(context);
    }
}
