/*
 * Base for background risk checks that run on a lazily created single-thread scheduled executor.
 * Subclasses store their pending task in checkFuture; stopCheck cancels it, and destroy cancels it
 * and then shuts the executor down. Registered as a lifecycle observer, it tears itself down when
 * its owner is destroyed.
 */
package com.zx.sercurity;

import app.risk.AsyncRiskListener;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public abstract class AsyncRiskControlAbs<T> implements AsyncRiskInterface<T>, DefaultLifecycleObserver {
    public final AsyncRiskListener callback;
    public static final String TAG = "AsyncRiskControl";

    public AsyncRiskControlAbs(AsyncRiskListener listener) {
        callback = listener;
    }

    public ScheduledExecutorService executor;
    public ScheduledFuture<?> checkFuture;

    @Override
    public void destroy() {
        Log.w(TAG, "Destroy: " + getClass().getSimpleName());
        stopCheck();
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
            executor = null;
        }
    }

    @Override
    public void stopCheck() {
        Log.i(TAG, "StopCheck: " + getClass().getSimpleName());
        if (checkFuture != null && !checkFuture.isCancelled()) {
            // cancel(true) interrupts the task if it is already running, and the future is dropped
            // so a later check starts afresh.
            checkFuture.cancel(true);
            checkFuture = null;
        }
    }

    public ScheduledExecutorService getExecutor() {
        // 双重检查锁定确保线程安全
        if (executor == null || executor.isShutdown()) {
            synchronized (AsyncRiskControlAbs.class) {
                // A shut-down executor is replaced too, so a check started after destroy gets a
                // working pool. The lock is class-wide and shared by every instance.
                if (executor == null || executor.isShutdown()) {
                    Log.d(TAG, "Creating new ScheduledExecutorService");
                    executor = Executors.newScheduledThreadPool(1);
                }
            }
        }
        return executor;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        destroy();
    }
}
