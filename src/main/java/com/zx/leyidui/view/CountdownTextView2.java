/*
 * TextView that counts down, showing the prefix followed by days, hours, minutes and seconds, each
 * a two-digit field with a Chinese unit label. startCountdown cancels any running timer, starts a
 * new CountDownTimer whose ticks redraw the text, and draws the full duration at once so text is
 * shown before the first tick. When the timer finishes, the text becomes all zeros without the
 * prefix. Detaching from the window stops the timer.
 */
package com.zx.leyidui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 改进的倒计时TextView组件
 * 显示格式：[前缀]XX天XX小时XX分XX秒
 * 提供开始和停止倒计时的方法
 */
public class CountdownTextView2 extends AppCompatTextView {

    private CountDownTimer countDownTimer;  // 倒计时定时器
    private long totalMilliseconds;         // 总毫秒数
    private String prefix = "";             // 文本前缀

    public CountdownTextView2(Context context) {
        super(context);
    }

    public CountdownTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 启动倒计时
     * @param totalMilliseconds 总倒计时时长（毫秒）
     * @param interval 更新间隔（毫秒）
     */
    public void startCountdown(long totalMilliseconds, long interval) {
        this.totalMilliseconds = totalMilliseconds;
        // 取消之前的倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        
        // 创建新的倒计时器
        countDownTimer = new CountDownTimer(totalMilliseconds, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                refreshText(CountdownTextView2.this,millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Unlike tick text, this literal leaves out the prefix.
                setText("00天00小时00分00秒");
            }
        }.start();
        
        // Draws the starting duration at once; for example, 90,061,000 ms shows 01天01小时01分01秒.
        updateText(totalMilliseconds);
    }

    /**
     * 停止倒计时
     */
    public void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 设置文本前缀
     * @param prefix 要显示在时间前的文本前缀
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountdown();
    }

    /**
     * For example, 90,061 s gives 1 day, leaves 3661 s for 1 hour, 61 s within the hour for 1
     * minute, and 1 second.
     */
    private void updateText(long milliseconds) {
        // 计算天、小时、分钟、秒
        long totalSeconds = milliseconds / 1000;
        // The day count has no cap, and %02d simply grows wider past 99.
        long days = totalSeconds / 86400;
        long hours = (totalSeconds % 86400) / 3600;
        // totalSeconds % 3600 is the remainder within the current hour, because 86400 is a
        // multiple of 3600.
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        
        // 格式化显示 - 每个数字两位数
        String timeText = String.format("%02d天%02d小时%02d分%02d秒", days, hours, minutes, seconds);
        
        // 设置文本，添加前缀
        setText(prefix + timeText);
    }
    public static void refreshText(CountdownTextView2 countdownTextView2, long millisUntilFinished) {
        countdownTextView2.updateText(millisUntilFinished);
    }
}
