/*
 * Runs a five-second countdown on a TextView, showing the whole seconds left with an "S" suffix
 * and clearing the text when done; countDowning reports whether one is in progress.
 */
package com.zx.leyidui.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class ADCountDownTimerUtil {
    private CountDownTimer countDownTimer;
    private boolean countDowning=false;

    public ADCountDownTimerUtil() {

    }

    public boolean isCountDowning() {
        return countDowning;
    }

    /**
     * 启动等待倒计时模式
     */
    public void startWaitingCountDown(TextView tv) {
        if(tv==null){
            return;
        }
        // Cancel the earlier timer so it stops updating its view before the new one starts.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        countDownTimer= new CountDownTimer(5*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDowning=true;
                tv.setText((int)(millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                countDowning=false;
                tv.setText("" );
            }
        };
        countDownTimer .start();
    }
}
