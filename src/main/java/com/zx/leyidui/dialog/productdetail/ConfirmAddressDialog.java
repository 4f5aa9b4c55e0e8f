/*
 * Asks the user to confirm or change a delivery address. The address is held in dataVO, which
 * initAddress sets directly or initView builds from an order's receiver fields, and onCreate
 * copies it into the name, phone and address views. Both buttons pass this dialog to the
 * ClickListener, and confirm also passes dataVO, so dismissing is up to the listener.
 */
package com.zx.leyidui.dialog.productdetail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zx.leyidui.bean.address.AddressDto;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.databinding.DialogComfirmAddressBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

public class ConfirmAddressDialog extends FullScreenTransparentDialog<DialogComfirmAddressBinding> {
    private ClickListener clickListener;
    private AddressDto dataVO;

    public ConfirmAddressDialog(@NonNull Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Before the binding exists only dataVO is stored, and onCreate shows it later; after that the
     * views update at once. A null dto still replaces dataVO but leaves the views unchanged.
     */
    public void initAddress(AddressDto dto) {
        this.dataVO = dto;
        if (binding != null) {
            if (dto != null) {
                binding.name.setText(dto.getName());
                binding.phone.setText(dto.getMobile() + "");
                binding.address.setText(dto.getDetailAddress());
            }
        }
    }

    /**
     * Only builds dataVO and never touches the views, so it shows up only if called before the
     * dialog is first created.
     */
    public void initView(OrderDetailBean detail) {
        dataVO = AddressDto.AddressDtoBuilder.anAddressDto()
                .withAreaId(detail.getReceiverAreaId())
                .withAreaName(detail.getReceiverAreaName())
                .withDetailAddress(detail.getReceiverDetailAddress())
                .withName(detail.getReceiverName())
                .withMobile(detail.getReceiverMobile())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.changeAddress.setOnClickListener(v -> {
            if (this.clickListener != null) {
                this.clickListener.onChangeAddress(ConfirmAddressDialog.this);
            }
        });
        binding.confirmAddress.setOnClickListener(v -> {
            if (this.clickListener != null) {
                this.clickListener.onConfirmAddress(ConfirmAddressDialog.this, dataVO);
            }
        });
        if (dataVO != null) {
            binding.name.setText(dataVO.getName());
            binding.phone.setText(dataVO.getMobile() + "");
            binding.address.setText(dataVO.getDetailAddress());
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onChangeAddress(DialogInterface dialog);

        void onConfirmAddress(DialogInterface dialog, AddressDto dto);
    }

}
