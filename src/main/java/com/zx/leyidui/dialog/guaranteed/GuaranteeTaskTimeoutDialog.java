/*
 * Full-screen dialog shown when a guarantee task times out: close only dismisses, while the
 * restart button dismisses and then calls orderRestart on the listener if one is set. After both
 * buttons are wired, the native container goes with the GUARANTEES trigger to the inherited
 * showFeedAd.
 */
package com.zx.leyidui.dialog.guaranteed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.DialogGuaranteeTaskTimeoutBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

public class GuaranteeTaskTimeoutDialog extends FullScreenTransparentDialog<DialogGuaranteeTaskTimeoutBinding> {
    /**
     * Stays null until setClickListener is called; without a listener the restart button only
     * closes the dialog.
     */
    private ClickListener clickListener;

    public GuaranteeTaskTimeoutDialog(@NonNull Context context, ADApiService adApiService) {
        super(context, adApiService);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(v->{
            dismiss();
        });
        binding.ivOrderRestart.setOnClickListener(v->{
            dismiss();
            if(clickListener!=null){
                clickListener.orderRestart();
            }
        });

        showFeedAd(binding.nativeContainer, ADTrigger.GUARANTEES);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void orderRestart();
    }
}
