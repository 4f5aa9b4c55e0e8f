/*
 * Full-screen dialog offering to add an address: the close button only dismisses, while the add
 * button dismisses and then calls addAddress on the listener if one is set. After wiring both
 * buttons, onCreate passes the native container and the GUARANTEES trigger to the inherited
 * showFeedAd.
 */
package com.zx.leyidui.dialog.guaranteed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.DialogGuaranteeAddressAddBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

public class GuaranteeAddressAddDialog extends FullScreenTransparentDialog<DialogGuaranteeAddressAddBinding> {
    /**
     * Null until setClickListener is called; with a null listener the add button only dismisses
     * the dialog.
     */
    private ClickListener clickListener;

    public GuaranteeAddressAddDialog(@NonNull Context context, ADApiService adApiService) {
        super(context, adApiService);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(v->{
            dismiss();
        });
        binding.addAddr.setOnClickListener(v->{
            dismiss();
            if(clickListener!=null){
                clickListener.addAddress();
            }
        });

        showFeedAd(binding.nativeContainer, ADTrigger.GUARANTEES);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void addAddress();
    }
}
