/*
 * Sold-out dialog with a confirm button and a close button. Each button dismisses the dialog and
 * then reports the choice to an optional listener. With no listener set, both buttons only
 * dismiss.
 */
package com.zx.leyidui.dialog.productdetail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.zx.leyidui.databinding.DialogSelloutBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

public class SelloutDialog extends FullScreenTransparentDialog<DialogSelloutBinding> {
    public SelloutDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Read at tap time, so it can be set or replaced before or after the dialog is created.
     */
    private OnClickListener listener;

    public OnClickListener getListener() {
        return listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener never has to
                // close it. The same instance is passed so the caller can tell which dialog fired.
                dismiss();
                if (listener != null) {
                    listener.onConfirm(SelloutDialog.this);
                }
            }
        });

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the confirm button but reports onCancel instead.
                dismiss();
                if (listener != null) {
                    listener.onCancel(SelloutDialog.this);
                }
            }
        });
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onConfirm(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }
}
