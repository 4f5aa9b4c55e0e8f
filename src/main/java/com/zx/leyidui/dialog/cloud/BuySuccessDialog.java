/*
 * Shows a full-screen confirmation dialog with a native feed ad placed in nativeContainer under
 * the CLOUD_FEED trigger. Both close and confirm dismiss it, and only confirm also notifies the
 * optional listener registered through setOnClickListener.
 */
package com.zx.leyidui.dialog.cloud;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.DialogBuyCloudSuccBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

public class BuySuccessDialog extends FullScreenTransparentDialog<DialogBuyCloudSuccBinding> {
    private BuySuccessDialog.OnClickListener onClickListener;

    public BuySuccessDialog(@NonNull Context context, ADApiService adApiService) {
        super(context, adApiService);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(v -> {
            dismiss();
        });

        // The dialog is dismissed first and then the listener runs. If no listener was ever set,
        // confirm simply closes the dialog.
        binding.confirm.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick();
            }
        });
        showFeedAd(binding.nativeContainer, ADTrigger.CLOUD_FEED);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
