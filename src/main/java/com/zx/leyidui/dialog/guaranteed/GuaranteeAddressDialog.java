/*
 * Full-screen dialog that shows one address, with the name and mobile joined by a tab above the
 * detail address, and lets the user edit or confirm it. Edit leaves the dialog open and only
 * notifies the listener, so a caller can push a corrected address back through setAddressBean.
 * Confirm dismisses and passes the current address out. The feed ad goes through the
 * SingleFeedAdManamger singleton with a FeedAdStateDelegate for the GUARANTEES trigger instead of
 * the inherited showFeedAd.
 */
package com.zx.leyidui.dialog.guaranteed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zx.ad.feed.SingleFeedAdManamger;
import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.ad.adaction.FeedAdStateDelegate;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.DialogGuaranteeAddressBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

public class GuaranteeAddressDialog extends FullScreenTransparentDialog<DialogGuaranteeAddressBinding> {

    /**
     * Must be non-null by the time onCreate runs, because its text setup calls the getters without
     * a check; setAddressBean replaces it later.
     */
    private AddressBean addressBean;
    private ClickListener clickListener;

    public GuaranteeAddressDialog(@NonNull Context context, AddressBean addressBean, ADApiService adApiService) {
        super(context, adApiService);
        this.addressBean=addressBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.close.setOnClickListener(v->{
            dismiss();
        });
        binding.tvUserInfo.setText(addressBean.getName()+"\t"+addressBean.getMobile());
        binding.tvAddress.setText(addressBean.getDetailAddress());

        binding.editAddr.setOnClickListener(v->{
            if(clickListener!=null){
                clickListener.editAddr();
            }
        });

        binding.confirmAddr.setOnClickListener(v->{
            dismiss();
            if(clickListener!=null){
                clickListener.confirmAddr(addressBean);
            }
        });

        SingleFeedAdManamger.getInstance().showSingleAd(getOwnerActivity(),binding.nativeContainer, new FeedAdStateDelegate(adApiService,ADTrigger.GUARANTEES,null));
    }

    /**
     * A null argument is ignored, which keeps the previous address and the text already shown.
     */
    public void setAddressBean(AddressBean addressBean) {
        if(addressBean==null){return;}
        this.addressBean = addressBean;
        binding.tvUserInfo.setText(addressBean.getName() + "\t" + addressBean.getMobile());
        binding.tvAddress.setText(addressBean.getDetailAddress());
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void editAddr();
        void confirmAddr(AddressBean addressBean);
    }

}
