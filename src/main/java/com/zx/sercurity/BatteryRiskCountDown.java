/*
 * Reports BatteryRisk when the battery level has not moved by a whole unit for an hour. startCheck
 * reads the level through startMonitor and, if it is readable, arms the countdown. Each
 * charge-state notification that shows a change of at least one restarts the countdown. If the
 * hour passes untouched, run marks the shared result handled, sets it true and hands it to the
 * listener.
 */
package com.zx.sercurity;

import app.risk.AsyncRiskListener;
import app.risk.RiskResult;

import battery.BatteryMonitor;
import battery.ChargeStateListener;

import android.content.Context;

import java.lang.ref.WeakReference;

public class BatteryRiskCountDown extends CountDownAsyncRiskControl<Boolean> implements ChargeStateListener, Runnable {
    public WeakReference<Context> contextRef;
    public final RiskResult<Boolean> state;
    /**
     * -1 marks the level as not yet read; readings below zero are treated as unavailable.
     */
    public float lastLevel = -1;
    public BatteryMonitor batteryMonitor;

    public BatteryRiskCountDown(AsyncRiskListener listener) {
        super(listener);
        state = new RiskResult<>(ProcessState.IDLE, false, getRiskType(), false);
    }

    @Override
    public RiskEnum getRiskType() {
        return RiskEnum.BatteryRisk;
    }

    @Override
    public void onBatteryChanged() {
        Context context = contextRef != null ? contextRef.get() : null;
        if (context != null) {
            float newLevel = BatteryMonitor.batteryLevel(context);
            // Example: last 80 and new 79.5 give a gap of 0.5, so the countdown keeps running; new
            // 79 gives a gap of 1 and resets it.
            if (newLevel >= 0 && Math.abs(newLevel - lastLevel) >= 1) {
                this.lastLevel = newLevel;
                scheduleCountDown();
            }
        }
    }

    @Override
    public Runnable getTask() {
        return this;
    }

    @Override
    public boolean startMonitor(Context context) {
        // Only the first context is kept, and only weakly, so repeated starts do not replace it.
        if (contextRef == null)
            contextRef = new WeakReference<>(context);
        if (batteryMonitor == null) {
            batteryMonitor = new BatteryMonitor(context);
            batteryMonitor.addListener(this);
        }
        lastLevel = BatteryMonitor.batteryLevel(context);
        // A negative level makes startMonitor return false, and startCheck then reports STOP
        // instead of arming the countdown.
        if (lastLevel >= 0) {
            if (callback != null) {
                state.setState(ProcessState.RUNNING);
                callback.onAsyncRiskStateChange(state);
            }
            return true;
        }
        return false;
    }

    @Override
    public void stopMonitor() {
        if (callback != null) {
            state.setState(ProcessState.STOP);
            callback.onAsyncRiskStateChange(state);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (batteryMonitor != null) {
            batteryMonitor.release();
            batteryMonitor = null;
        }
        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }
        if (callback != null) {
            state.setState(ProcessState.DESTROY);
            callback.onAsyncRiskStateChange(state);
        }
    }


    @Override
    public void run() {
        if (callback != null) {
            state.setResult(true);
            state.markHandled();
            callback.onFindAsyncRisk(state);
        }
    }

    @Override
    public long getDelay() {
        return 60 * 60 * 1000;
    }
}
