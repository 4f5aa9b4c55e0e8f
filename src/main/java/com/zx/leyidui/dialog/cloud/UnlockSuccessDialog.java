/*
 * Shows an unlock result with a price, a countdown, a product image and a CLOUD_FEED native ad.
 * show(int, long, String) stores the values, and onStart puts them into the views. onCreate only
 * wires the buttons and the ad. unlock dismisses the dialog and then reports onBuy to the optional
 * listener, while close just dismisses.
 */
package com.zx.leyidui.dialog.cloud;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.DialogUnlockSuccessBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;
import com.zx.leyidui.model.Percent2Yuan;

public class UnlockSuccessDialog extends FullScreenTransparentDialog<DialogUnlockSuccessBinding> {
    /**
     * Amount passed to Percent2Yuan and displayed with the yuan prefix.
     */
    private int price;
    private long time;
    private OnClickListener onClickListener;
    private String picUrl;


    public UnlockSuccessDialog(@NonNull Context context, ADApiService adApiService) {
        super(context, adApiService);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(v -> {
            dismiss();
        });

        binding.unlock.setOnClickListener(v -> {
            // Dismissing before the callback closes this dialog before onBuy starts whatever
            // follows. With no listener set, unlock only closes the dialog.
            dismiss();
            if (onClickListener != null) {
                onClickListener.onBuy();
            }
        });

        showFeedAd(binding.nativeContainer, ADTrigger.CLOUD_FEED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // price, time and picUrl are applied on every show, so later show calls reach the views.
        binding.price.setText(new Percent2Yuan(price).withChinaYuanPrefix());
        binding.countDownText.startCountdown(time, 1000L);
        // Glide loads picUrl into product asynchronously every time onStart runs.
        Glide.with(getContext()).load(picUrl).into(binding.product);
    }

    /**
     * Fields are set before super.show() so that onStart can read them.
     */
    public void show(int price, long seconds, String url) {
        this.price = price;
        this.time = seconds;
        this.picUrl = url;
        super.show();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onBuy();
    }
}
