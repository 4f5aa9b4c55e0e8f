/*
 * Shows a finished order with a product picture and an optional share reward, and forwards each of
 * its three buttons to a ClickListener without closing itself. The picture source is supplied
 * through one of the initView overloads and the listener through setClickListener; onCreate reads
 * these fields once, so they have to be set before the dialog is created. Either a product
 * detail's first SKU or an order's first item provides the image, and the reward text depends on
 * the point count given to the constructor.
 */
package com.zx.leyidui.dialog.productdetail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zx.leyidui.bean.order.NoSharedOrNoAddressBean;
import com.zx.leyidui.bean.product.ProductDetailBean;
import com.zx.leyidui.databinding.DialogOrderCompleteBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class OrderCompleteDialog extends FullScreenTransparentDialog<DialogOrderCompleteBinding> {
    /**
     * Set by initView(ListVO); null means no order picture is loaded.
     */
    private NoSharedOrNoAddressBean.ListVO order;
    /**
     * Set by initView(ProductDetailBean); null means no SKU picture is loaded.
     */
    private ProductDetailBean productDetailBean;
    /**
     * Reward shown on the share button; zero or less hides the label.
     */
    private final int shareOrderPoint;

    /**
     * Only stores the value; it takes effect when onCreate later reads it.
     */
    public void initView(ProductDetailBean value) {
        productDetailBean = value;
    }

    public void initView(NoSharedOrNoAddressBean.ListVO order) {
        this.order = order;
    }

    public OrderCompleteDialog(@NonNull Context context, int shareOrderPoint) {
        super(context);
        this.shareOrderPoint = shareOrderPoint;
        // Taps outside do not close the dialog, so a button press is the way out.
        setCanceledOnTouchOutside(false);
    }

    public interface ClickListener {
        void onShowOrder(DialogInterface dialog);

        void onSharedOrder(DialogInterface dialog);

        void onClose(DialogInterface dialog);
    }

    private ClickListener clickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the buttons dismiss; the listener decides whether to close, and with no listener
        // the taps do nothing.
        binding.showOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onShowOrder(OrderCompleteDialog.this);
                }
            }
        });
        binding.shareOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onSharedOrder(OrderCompleteDialog.this);
                }
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClose(OrderCompleteDialog.this);
                }
            }
        });
        // Uses the first SKU's picture; an empty SKU list leaves the image as the layout set it.
        Optional.ofNullable(productDetailBean)
                .map(ProductDetailBean::getSkus).ifPresent(new Consumer<List<ProductDetailBean.SkusVO>>() {
                    @Override
                    public void accept(List<ProductDetailBean.SkusVO> skusVOS) {
                        if (skusVOS.isEmpty()) {
                            return;
                        }
                        //加载图片
                        ProductDetailBean.SkusVO skusVO = skusVOS.get(0);
                        Glide.with(getContext())
                                .load(skusVO.getPicUrl()).transform(new RoundedCorners(8))
                                .into(binding.im);
                    }
                });
        // If both sources were set, this request runs last and Glide replaces the earlier load on
        // the same view.
        Optional.ofNullable(order).map(NoSharedOrNoAddressBean.ListVO::getItems)
                .ifPresent(new Consumer<List<NoSharedOrNoAddressBean.ItemsVO>>() {
                    @Override
                    public void accept(List<NoSharedOrNoAddressBean.ItemsVO> itemsVOS) {
                        if (itemsVOS == null || itemsVOS.isEmpty()) {
                            return;
                        }
                        NoSharedOrNoAddressBean.ItemsVO itemsVO = itemsVOS.get(0);
                        Glide.with(getContext())
                                .load(itemsVO.getPicUrl()).transform(new RoundedCorners(8))
                                .into(binding.im);

                    }
                });
        // For example 10 gives 奖励10积分; zero or a negative value removes the label from layout.
        if (shareOrderPoint > 0) {
            binding.sharePoint.setText("奖励" + shareOrderPoint + "积分");
        } else {
            binding.sharePoint.setVisibility(View.GONE);
        }
    }

    /**
     * Has to be called before a click to be seen, since each click handler checks the field at
     * that moment.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
