/*
 * TextView that counts down with Android's CountDownTimer, showing the prefix followed by MM:SS,
 * or HH:MM:SS while an hour or more is left. startCountdown replaces any running timer. Each tick
 * stores the remaining milliseconds in timeRemaining and redraws the text; onFinish sets both to
 * zero and then notifies the optional listener. Detaching from the window cancels the timer, so a
 * view that is reattached needs startCountdown again.
 */
package com.zx.leyidui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 倒计时TextView组件 显示格式：[前缀]XX:MM:SS 提供开始和停止倒计时的方法
 */
public class CountdownTextView extends AppCompatTextView {

    private CountDownTimer countDownTimer;  //倒计时定时器
    /**
     * Only timer callbacks write this field, so after cancelCountdown it keeps the last ticked
     * value.
     */
    private long timeRemaining;             //剩余毫秒数
    private String prefix = "";             //文本前缀
    private OnCountdownListener listener;   //倒计时回调接口

    /** 倒计时回调接口 */
    public interface OnCountdownListener {
        void onCountdownFinished();         //当倒计时结束时调用
    }

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 启动倒计时
     * @param millisInFuture 总倒计时时长（毫秒）
     * @param countDownInterval 更新间隔（毫秒）
     */
    public void startCountdown(long millisInFuture, long countDownInterval) {
        // Cancelling first stops an old timer from writing to the same text alongside the new one.
        cancelCountdown();   // 取消之前的倒计时
        // 创建新的倒计时器
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                setTimeRemaining(CountdownTextView.this, millisUntilFinished);  // 更新剩余时间
                refreshText(CountdownTextView.this, millisUntilFinished);      // 刷新文本显示
            }

            @Override
            public void onFinish() {
                setTimeRemaining(CountdownTextView.this,0);
                refreshText(CountdownTextView.this,0);
                // The listener runs after the text already shows zero.
                if (getListener(CountdownTextView.this) != null) {
                    getListener(CountdownTextView.this).onCountdownFinished();
                }
            }
        }.start();
    }
    //取消倒计时
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the reference makes a second cancel call do nothing.
            countDownTimer = null;
        }
    }
    // 获取剩余时间
    public long getTimeRemaining() {
        return timeRemaining;
    }

    // 设置文本前缀
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    // 设置倒计时结束回调
    public void setOnCountdownListener(OnCountdownListener listener) {
        this.listener = listener;
    }

    // 视图从窗口分离时取消倒计时
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCountdown();
    }

    //内部方法，刷新显示文本 格式：前缀+小时:分钟:剩余秒数
    private void updateText(long millis) {
        // For example, 3,725,000 ms is 3725 s and 62 minutes, so 1 hour; the remainders leave 2
        // minutes and 5 seconds, giving "01:02:05".
        long seconds = millis / 1000;
        long minute = seconds / 60;
        long hour = minute / 60;
        seconds = seconds % 60;
        minute = minute % 60;

        String timeText;
        // With no full hour the hour field is dropped, so 125,000 ms shows "02:05", and the text
        // shrinks from eight to five characters when the count drops below one hour.
        if (hour > 0) {
            timeText = String.format("%02d:%02d:%02d",hour, minute, seconds);
        } else {
            timeText = String.format("%02d:%02d",minute, seconds);
        }
        setText(prefix + timeText);
    }

    /**
     * These static helpers are what the timer's anonymous subclass calls, passing the owning view.
     */
    public static OnCountdownListener getListener(CountdownTextView countdownTextView) {
        return countdownTextView.listener;
    }

    public static void setTimeRemaining(CountdownTextView countdownTextView, long timeRemaining) {
        countdownTextView.timeRemaining = timeRemaining;
    }

    public static void refreshText(CountdownTextView countdownTextView, long millis) {
        countdownTextView.updateText(millis);
    }
}
