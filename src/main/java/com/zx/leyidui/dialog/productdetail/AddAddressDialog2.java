/*
 * Shows a full-screen add-address prompt whose only button passes a tap to an optional
 * ClickListener; with no listener the tap does nothing.
 */
package com.zx.leyidui.dialog.productdetail;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zx.leyidui.databinding.DialogAddAddress2Binding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

public class AddAddressDialog2 extends FullScreenTransparentDialog<DialogAddAddress2Binding> {
    private ClickListener clickListener;

    public AddAddressDialog2(@NonNull Context context) {
        super(context);
        // Touching outside does not close it, so the user has to use the button or close it
        // another way.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.addAddress.setOnClickListener(v -> {
            if (this.clickListener != null) {
                this.clickListener.onAddAddress();
            }
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onAddAddress();
    }

}
