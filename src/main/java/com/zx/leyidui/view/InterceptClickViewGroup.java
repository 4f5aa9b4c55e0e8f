/*
 * FrameLayout that, while interceptTouch is set, takes every touch event away from its children
 * and consumes it itself, turning a finished press into its own performClick. With the flag off it
 * behaves like a plain FrameLayout. setInterceptTouch switches the mode and can be called at any
 * time.
 */
package com.zx.leyidui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class InterceptClickViewGroup extends FrameLayout {
    private boolean interceptTouch = false;

    public InterceptClickViewGroup(Context context) {
        super(context);
    }

    public InterceptClickViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends this event and the rest of the gesture to this group's
        // onTouchEvent, and children already touched receive ACTION_CANCEL.
        if (interceptTouch) {
            // 拦截所有事件，阻止传递给子视图
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (interceptTouch) {
            // 拦截所有触摸事件
            switch (event.getAction()) {
                // Consuming DOWN keeps the rest of the gesture coming here; MOVE is not listed and
                // falls through to FrameLayout's handling.
                case MotionEvent.ACTION_DOWN:
                    return true; // 消费事件，防止继续传递
                case MotionEvent.ACTION_UP:
                    // 可选：处理点击事件
                    performClick();
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // 可选：重写点击事件处理
        return super.performClick();
    }

    // 设置是否拦截点击
    public void setInterceptTouch(boolean intercept) {
        interceptTouch = intercept;
    }
}
