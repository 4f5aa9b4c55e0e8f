/*
 * Asks for an address while showing an order's first product, as one link of a DialogChainAbs
 * chain. A caller fills the product image and name through a setDetail overload and registers a
 * ClickListener for the add-address button. Every dismissal calls the inherited onPosition.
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
import com.zx.leyidui.databinding.DialogAddAddress3Binding;
import com.zx.leyidui.dialog.DialogChainAbs;


import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class AddAddressDialog3 extends DialogChainAbs<DialogAddAddress3Binding> {
    private ClickListener clickListener;
    private NoSharedOrNoAddressBean.ListVO detail;

    /**
     * Keeps the list entry and shows its first item's picture, rounded with an 8 px corner radius,
     * and that item's name. With null or empty items the views stay as they are. It writes to
     * binding directly, so the binding must already exist.
     */
    public void setDetail(NoSharedOrNoAddressBean.ListVO detail) {
        this.detail = detail;
        var itemsVOS = detail.getItems();
        if (itemsVOS != null && !itemsVOS.isEmpty()) {
            var firstGoods = itemsVOS.get(0);
            Glide.with(getContext())
                    .load(firstGoods.getPicUrl())
                    .transform(new RoundedCorners(8))
                    .into(binding.im);
            binding.name.setText(firstGoods.getSpuName());
        }
    }

    public void setDetail(@NonNull OrderDetailBean detail) {
        var itemsVOS = detail.getItems();
        if (itemsVOS != null && !itemsVOS.isEmpty()) {
            var firstGoods = itemsVOS.get(0);
            Glide.with(getContext())
                    .load(firstGoods.getPicUrl())
                    .transform(new RoundedCorners(8))
                    .into(binding.im);
            binding.name.setText(firstGoods.getSpuName());
        } else {
            // An order without items is logged as a failure instead of throwing, and the product
            // views keep their layout defaults.
            Log.wtf("try to show ConfirmAddressDialog But OrderDetail Items is Empty", new Throwable());
        }
    }

    public AddAddressDialog3(@NonNull Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
        // Registered here so that every dismissal reaches onPosition, whatever closes the dialog.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onPosition();
            }
        });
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
