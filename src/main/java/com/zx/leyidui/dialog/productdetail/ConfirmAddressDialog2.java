/*
 * Offers the same confirm-or-change address step as a link of a DialogChainAbs chain, with the
 * order's first product shown above an AddressBean. The initView overloads fill the product image
 * and name, and initAddress fills dataVO and the address views. The two buttons report to the
 * ClickListener, and confirm also hands over dataVO. Every dismissal calls the inherited
 * onPosition.
 */
package com.zx.leyidui.dialog.productdetail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zx.leyidui.bean.order.NoSharedOrNoAddressBean;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.databinding.DialogComfirmAddress2Binding;
import com.zx.leyidui.dialog.DialogChainAbs;


import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ConfirmAddressDialog2 extends DialogChainAbs<DialogComfirmAddress2Binding> {
    private ClickListener clickListener;
    private AddressBean dataVO;

    /**
     * Returns silently for a null order or for null or empty items. Otherwise it loads the first
     * item's picture with 8 px rounded corners and shows that item's name.
     */
    public void initView(NoSharedOrNoAddressBean.ListVO order) {
        if (order == null)
            return;

        var itemsVOS = order.getItems();
        if (itemsVOS == null || itemsVOS.isEmpty()) {
            return;
        }
        var firstGoods = itemsVOS.get(0);
        Glide.with(getContext())
                .load(firstGoods.getPicUrl())
                .transform(new RoundedCorners(8))
                .into(binding.im);
        binding.productName.setText(firstGoods.getSpuName());
    }

    public void initView(@NonNull OrderDetailBean detail) {
        var itemsVOS = detail.getItems();
        if (itemsVOS != null && !itemsVOS.isEmpty()) {
            var firstGoods = itemsVOS.get(0);
            Glide.with(getContext())
                    .load(firstGoods.getPicUrl())
                    .transform(new RoundedCorners(8))
                    .into(binding.im);
            binding.productName.setText(firstGoods.getSpuName());
        } else {
            // Unlike the list-entry overload, an order without items is logged as a failure, and
            // the product views keep their defaults.
            Log.wtf("try to show ConfirmAddressDialog But OrderDetail Items is Empty", new Throwable());
        }
    }

    public ConfirmAddressDialog2(@NonNull Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onPosition();
            }
        });
    }


    /**
     * A null bean is ignored, so an earlier address stays in dataVO and on screen. The views are
     * written directly, so the binding must already exist.
     */
    public void initAddress(AddressBean dto) {
        if (dto == null) {
            return;
        }

        this.dataVO = dto;
        binding.name.setText(dto.getName());
        binding.phone.setText(dto.getMobile() + "");
        binding.address.setText(dto.getDetailAddress());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.changeAddress.setOnClickListener(v -> {
            if (this.clickListener != null) {
                this.clickListener.onChangeAddress(ConfirmAddressDialog2.this);
            }
        });
        // dataVO stays null until initAddress receives a non-null bean, and until then the
        // listener gets null.
        binding.confirmAddress.setOnClickListener(v -> {
            if (this.clickListener != null) {
                this.clickListener.onConfirmAddress(ConfirmAddressDialog2.this, dataVO);
            }
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onChangeAddress(DialogInterface dialog);

        void onConfirmAddress(DialogInterface dialog, AddressBean dto);
    }

}
