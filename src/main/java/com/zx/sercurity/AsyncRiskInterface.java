/*
 * Contract for asynchronous risk checks: start with a context, stop, tear down, and report the
 * risk type.
 */
package com.zx.sercurity;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

public interface AsyncRiskInterface<T> extends LifecycleObserver {
    void destroy();

    void startCheck(Context context);
    //停止检测
    void stopCheck();

    RiskEnum getRiskType();
}
