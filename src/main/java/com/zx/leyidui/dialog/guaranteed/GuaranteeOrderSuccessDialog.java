/*
 * Full-screen dialog shown after an order succeeds: close only dismisses, while the query-order
 * button dismisses and then calls queryOrder on the listener if one is set. Once both buttons are
 * wired, the native container is passed with the GUARANTEES trigger to the inherited showFeedAd.
 */
package com.zx.leyidui.dialog.guaranteed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.DialogGuaranteeOrderSuccessBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

public class GuaranteeOrderSuccessDialog extends FullScreenTransparentDialog<DialogGuaranteeOrderSuccessBinding> {

    public GuaranteeOrderSuccessDialog(@NonNull Context context, ADApiService adApiService) {
        super(context, adApiService);
    }

    /**
     * Set through setClickListener; while it is null, the query-order button only dismisses the
     * dialog.
     */
    private ClickListener clickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(v->{
            dismiss();
        });
        binding.ivQueryOrder.setOnClickListener(v->{
            dismiss();
            if(clickListener!=null){
                clickListener.queryOrder();
            }
        });

        showFeedAd(binding.nativeContainer, ADTrigger.GUARANTEES);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void queryOrder();
    }

}
