/*
 * Shows an unlock progress message with a countdown text, a CLOUD_FEED native ad and an unlock
 * button. show(String, long) stores the message and seconds, displays the dialog, then starts a
 * waiting countdown on tvTime through ADCountDownTimerUtil. While that countdown runs, unlock only
 * shows a toast. After it ends, unlock calls the optional listener without dismissing the dialog.
 */
package com.zx.leyidui.dialog.cloud;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.DialogUnlockProgressBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;
import com.zx.leyidui.util.ADCountDownTimerUtil;

public class UnlockProgressDialog extends FullScreenTransparentDialog<DialogUnlockProgressBinding> {
    //解锁进度
    private String msg;
    private long time;
    /**
     * Shared by show, which starts its countdown, and the unlock click, which checks whether it is
     * still running.
     */
    private final ADCountDownTimerUtil adCountDownTimerUtil = new ADCountDownTimerUtil();
    private OnClickListener onClickListener;

    public UnlockProgressDialog(@NonNull Context context, ADApiService adApiService) {
        super(context, adApiService);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.text.setText(msg);
        binding.unlock.setOnClickListener(v -> {
            if (adCountDownTimerUtil.isCountDowning()) {
                Toast.makeText(getContext(), "等倒计时结束再点击吧~", Toast.LENGTH_LONG).show();
            } else {
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
            }

        });
        binding.close.setOnClickListener(v -> dismiss());
        // time holds the seconds passed to show. Like msg, it is read only here in onCreate, which
        // runs once per dialog instance.
        binding.countDownText.startCountdown(time, 1000L);
        showFeedAd(binding.nativeContainer, ADTrigger.CLOUD_FEED);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void show(String msg, long seconds) {
        this.msg = msg;
        this.time = seconds;
        super.show();

        // Runs after super.show() on every call, so the unlock gate restarts each time the dialog
        // is shown.
        adCountDownTimerUtil.startWaitingCountDown(binding.tvTime);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
