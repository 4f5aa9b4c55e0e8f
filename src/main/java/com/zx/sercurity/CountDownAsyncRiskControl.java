/*
 * Turns a check into a resettable countdown. startCheck asks the subclass to begin monitoring; if
 * that succeeds, it schedules getTask to run once after delayMs, and otherwise it calls
 * stopMonitor. Subclasses call scheduleCountDown whenever their signal shows activity, which
 * pushes the deadline back, and call cancelCountDown to drop it.
 */
package com.zx.sercurity;

import app.risk.AsyncRiskListener;

import android.content.Context;
import android.util.Log;

import androidx.annotation.IntRange;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class CountDownAsyncRiskControl<T> extends AsyncRiskControlAbs<T> {
    public final long delayMs;
    public static final String TAG2 = "CountDownRiskControl";

    public CountDownAsyncRiskControl(AsyncRiskListener listener) {
        super(listener);
        // getDelay runs here, before subclass field initialisers, so it must return a value that
        // does not depend on instance state.
        delayMs = getDelay();
    }

    @Override
    public void startCheck(Context context) {
        Log.i(TAG2, "BeginCheck");
        if (startMonitor(context)) {
            scheduleCountDown();
        } else {
            stopMonitor();
        }
    }

    public abstract Runnable getTask();

    public void scheduleCountDown() {
        ScheduledExecutorService executor = getExecutor();
        if (executor.isShutdown()) {
            Log.i(TAG2, "Service is shutdown, skip countdown.");
            return;
        }
        // Any pending countdown is cancelled first, so only the newest one stays scheduled.
        if (checkFuture != null && !checkFuture.isCancelled())
            checkFuture.cancel(true);
        Log.i(TAG2, "Resetting countdown for: " + getClass().getSimpleName());
        checkFuture = executor.schedule(getTask(), delayMs, TimeUnit.MILLISECONDS);
    }

    @IntRange(from = 1)
    public abstract long getDelay();

    public abstract boolean startMonitor(Context context);

    public abstract void stopMonitor();

    public void cancelCountDown() {
        Log.i(TAG2, "Stopping countdown for: " + getClass().getSimpleName());
        if (checkFuture != null && !checkFuture.isCancelled()) {
            checkFuture.cancel(true);
            checkFuture = null;
        }
    }
}
