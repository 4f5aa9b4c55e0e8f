/*
 * Shows the reward for watching toward a free product: the points earned, the first order item's
 * image and name, a progress image, a feed ad and a countdown. Data from initView may arrive
 * before or after the view exists. For that reason refreshUIIfPossible runs from initView,
 * onCreate and show, and it draws only when both are present. The continue button is blocked while
 * the countdown runs.
 */
package com.zx.leyidui.dialog.productdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.DialogTakeFreeProductBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;
import com.zx.leyidui.util.ADCountDownTimerUtil;
import com.zx.leyidui.view.OrderProgressHelper;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class TakeFreeProductDialog extends FullScreenTransparentDialog<DialogTakeFreeProductBinding> {
    private OrderDetailBean orderDetailBean;
    private int progress;
    private OnClickListener onClickListener;
    private int point;
    private final ADCountDownTimerUtil adCountDownTimerUtil = new ADCountDownTimerUtil();
    /**
     * Set only by initView, so a refresh never draws the default zero values before real data
     * arrives.
     */
    private boolean dataReady = false;

    public TakeFreeProductDialog(@NonNull Context context, ADApiService adApiService) {
        super(context, adApiService);
    }

    private void refreshUIIfPossible() {
        // The title is set before the order check, so with a null order the points still show
        // alongside an error toast. An order with no items leaves the image, name and progress
        // unchanged.
        if (!dataReady || binding == null) {
            return;
        }
        // ✅ 设置积分
        binding.title.setText("成功获得" + point + "积分");

        if (orderDetailBean == null) {
            Toast.makeText(getContext(), "数据异常，请重试", Toast.LENGTH_SHORT).show();
            return;
        }

        int total = orderDetailBean.getTotalPoint();
        List<OrderDetailBean.ItemsVO> items = orderDetailBean.getItems();
        if (items == null || items.isEmpty()) return;

        // Only the first item is shown; any later items are ignored.
        OrderDetailBean.ItemsVO itemsVO = items.get(0);

        // 加载商品图
        Glide.with(getContext())
                .load(itemsVO.getPicUrl())
                .transform(new RoundedCorners(16))
                .into(binding.im);

        // 设置名称
        binding.name.setText(itemsVO.getSpuName().trim());

        // 设置进度条
        OrderProgressHelper.getOrderProgressImage(total, progress).ifPresent(progressEnum -> {
            // Applied only when OrderProgressHelper yields a value for this total and progress;
            // otherwise the previous image stays.
            binding.progress.setImageResource(progressEnum.progressBitmapId);
        });
    }

    @SuppressLint("SetTextI18n")
    public void initView(OrderDetailBean orderDetailBean, int progress, int point) {
        this.orderDetailBean = orderDetailBean;
        this.progress = progress;
        this.point = point;
        this.dataReady = true;
        refreshUIIfPossible();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.continueWatch.setOnClickListener(v -> {
            // While the countdown runs, the tap is refused with a toast, and neither the listener
            // nor dismiss is reached.
            if (adCountDownTimerUtil.isCountDowning()) {
                Toast.makeText(getContext(), "等倒计时结束再点击吧~", Toast.LENGTH_LONG).show();
                return;
            }
            if (onClickListener != null) {
                onClickListener.onContinue(this);
            }
            dismiss();
        });

        binding.close.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClose(this);
            }
            this.dismiss();
        });

        binding.inviteFriends.setOnClickListener(v -> {
            // With a listener set, inviting leaves the dialog open for the caller to handle;
            // without one, the button only dismisses.
            if (onClickListener != null) {
                onClickListener.onInviteFriend(this);
            } else {
                dismiss();
            }
        });
        refreshUIIfPossible();
        showFeedAd(binding.frameAd, ADTrigger.REDUCTION);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onContinue(DialogInterface dialog);

        void onInviteFriend(DialogInterface dialog);

        void onClose(DialogInterface dialog);
    }

    @Override
    public void show() {
        refreshUIIfPossible();
        super.show();
        // Runs after super.show(), which creates the dialog on first show, so onCreate has already
        // run. The countdown restarts on every show.
        adCountDownTimerUtil.startWaitingCountDown(binding.tvTime);
    }
}
