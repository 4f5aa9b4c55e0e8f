/*
 * Tells the user they helped a friend's order with points, showing the points given, the order's
 * first product and a progress image. initView stores the order, its invite record and the points;
 * onCreate reads them on the first show, so initView must come first. Both buttons notify an
 * optional OnClickListener and then dismiss the dialog themselves.
 */
package com.zx.leyidui.dialog.productdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.databinding.DialogHelpWatchSuccessBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;
import com.zx.leyidui.view.OrderProgressHelper;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class HelpWatchSuccessDialog extends FullScreenTransparentDialog<DialogHelpWatchSuccessBinding> {
    private OnClickListener onClickListener;
    private OrderDetailBean orderDetailBean;
    private OrderInviteRecord orderInviteRecord;
    private int helpPoint;

    public HelpWatchSuccessDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Only stores the values; the views are filled in onCreate.
     */
    @SuppressLint("SetTextI18n")
    public void initView(OrderDetailBean orderDetailBean
            , OrderInviteRecord orderInviteRecord
            , int helpPoint) {
        this.orderDetailBean = orderDetailBean;
        this.orderInviteRecord = orderInviteRecord;
        this.helpPoint = helpPoint;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.continueHelpWatch.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onContinue(HelpWatchSuccessDialog.this);
            }
            dismiss();
        });
        binding.close.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClose(HelpWatchSuccessDialog.this);
            }
            dismiss();
        });

        // Without the order or the invite record, a short toast asks the user to retry. The views
        // keep their defaults, but the buttons still work because their listeners are already
        // attached.
        if (orderDetailBean == null || orderInviteRecord == null) {
            Toast.makeText(getContext(), "数据异常，请重试", Toast.LENGTH_SHORT).show();
            return;
        }

        var totalPoint = orderDetailBean.getTotalPoint();
        // Adds up the points of every invite-record entry; an empty list gives 0.
        var helpedPoint = orderInviteRecord.getList().stream()
                .mapToInt(OrderInviteRecord.ListVO::getPoint)
                .sum();
        // With helpPoint 20 the title reads 成功帮好友助力20积分.
        binding.title.setText("成功帮好友助力" + helpPoint + "积分");

        // Null items are skipped by the Optional and empty items by the check. Otherwise the first
        // item's picture is loaded with 16 px rounded corners.
        Optional.ofNullable(orderDetailBean.getItems())
                .ifPresent(new Consumer<List<OrderDetailBean.ItemsVO>>() {
                    @Override
                    public void accept(List<OrderDetailBean.ItemsVO> itemsVOS) {
                        if(itemsVOS.isEmpty()) return;
                        Glide.with(getContext())
                                .load(itemsVOS.get(0).getPicUrl())
                                .transform(new RoundedCorners(16))
                                .into(binding.im);
                        binding.name.setText(itemsVOS.get(0).getSpuName());
                    }
                });

        // The helper picks an image from the total and helped points; when it returns empty, the
        // progress view is left unchanged.
        OrderProgressHelper.getOrderProgressImage(totalPoint, (int) helpedPoint)
                .ifPresent(new Consumer<OrderProgressHelper.Progress>() {
                    @Override
                    public void accept(OrderProgressHelper.Progress progress) {
                        binding.progress.setImageResource(progress.progressBitmapId);
                    }
                });

    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClose(DialogInterface dialog);

        void onContinue(DialogInterface dialog);
    }
}
