/*
 * Shows a full-screen dialog announcing earned points, with a feed ad and a waiting countdown. The
 * point value and the listener are read when the dialog is created and when a button is tapped.
 * The confirm button is blocked while the countdown runs, but navigating and closing always work.
 */
package com.zx.leyidui.dialog.productdetail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.DialogPointObtainBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;
import com.zx.leyidui.util.ADCountDownTimerUtil;

public class PointObtainDialog extends FullScreenTransparentDialog<DialogPointObtainBinding> {
    /**
     * One timer per dialog instance. Its state gates the confirm button, and it drives the tvTime
     * label.
     */
    private final ADCountDownTimerUtil adCountDownTimerUtil = new ADCountDownTimerUtil();

    public PointObtainDialog(@NonNull Context context, ADApiService adApiService) {
        super(context, adApiService);
    }

    private ClickListener clickListener;

    /**
     * Read only in onCreate, so it must be set before the dialog is first created. Later calls to
     * setPoint do not update the label.
     */
    private int point;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.point.setText(point + "积分");
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the countdown is still running, confirm is rejected with a toast. The
                // dialog is never dismissed here, so closing it is left to the listener, which
                // receives this dialog.
                if (adCountDownTimerUtil.isCountDowning()) {
                    Toast.makeText(getContext(), "等倒计时结束再点击吧~", Toast.LENGTH_LONG).show();
                    return;
                }
                if (clickListener != null) {
                    clickListener.onConfirm(PointObtainDialog.this);
                }
            }
        });

        binding.obtain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onNavigate(PointObtainDialog.this);
                }
            }
        });

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointObtainDialog.this.dismiss();
            }
        });
        // The ad request and the countdown both start on each onCreate, in that order.
        showFeedAd(binding.nativeContainer, ADTrigger.POINT_FEED);
        adCountDownTimerUtil.startWaitingCountDown(binding.tvTime);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public interface ClickListener {
        void onConfirm(DialogInterface dialog);

        void onNavigate(DialogInterface dialog);
    }
}
