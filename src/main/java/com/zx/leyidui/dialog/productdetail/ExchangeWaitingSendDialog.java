/*
 * Shows a full-screen notice with a confirm button and a close button, each reporting to an
 * optional OnClickListener. Neither button dismisses the dialog, so the listener has to; with no
 * listener both taps do nothing.
 */
package com.zx.leyidui.dialog.productdetail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zx.leyidui.databinding.DialogExchangeWaitingSendBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

public class ExchangeWaitingSendDialog extends FullScreenTransparentDialog<DialogExchangeWaitingSendBinding> {
    private OnClickListener onClickListener;

    public ExchangeWaitingSendDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Confirm maps to onClick and close maps to onClose.
        binding.confirm.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(ExchangeWaitingSendDialog.this);
            }
        });
        binding.close.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClose(ExchangeWaitingSendDialog.this);
            }
        });

    }
    /**
     * Both callbacks receive this dialog, so the listener can dismiss it.
     */
    public interface OnClickListener {
        void onClose(DialogInterface dialog);
        void onClick(DialogInterface dialog);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
