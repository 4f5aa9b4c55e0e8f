/*
 * Reports ChargingRisk when the device has stayed on charge for two hours without a break. A
 * BatteryMonitor feeds onCharging and onDischarging, and the charging flag makes each edge act
 * once. The countdown is armed when charging begins and cancelled when it ends. When the countdown
 * expires, run marks the result handled and passes it to the listener; the result carries no
 * payload.
 */
package com.zx.sercurity;

import app.risk.AsyncRiskListener;
import app.risk.RiskResult;

import battery.BatteryMonitor;
import battery.ChargeStateListener;

import android.content.Context;

public class ChargingRiskCountDown extends CountDownAsyncRiskControl<Void> implements ChargeStateListener, Runnable {
    public BatteryMonitor batteryMonitor;
    public final RiskResult<Void> state;
    public boolean charging;
    /**
     * 2 × 60 × 60 × 1000 = 7,200,000 ms. The field is static so getDelay can read it from the base
     * constructor before instance fields are set.
     */
    public static final long CHARGING_DELAY_MS = 2 * 60 * 60 * 1000;

    public ChargingRiskCountDown(AsyncRiskListener listener) {
        super(listener);
        state = new RiskResult<>(ProcessState.IDLE, false, getRiskType(), null);
    }

    @Override
    public void onCharging() {
        // This guard stops repeated charging notifications from restarting the two-hour window.
        if (!charging) {
            charging = true;
            scheduleCountDown();
            if (callback != null) {
                state.setState(ProcessState.RUNNING);
                callback.onAsyncRiskStateChange(state);
            }
        }
    }

    @Override
    public void onDischarging() {
        if (charging) {
            charging = false;
            cancelCountDown();
            if (callback != null) {
                state.setState(ProcessState.STOP);
                callback.onAsyncRiskStateChange(state);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (batteryMonitor != null) {
            batteryMonitor.release();
            batteryMonitor = null;
        }
        if (callback != null) {
            state.setState(ProcessState.DESTROY);
            callback.onAsyncRiskStateChange(state);
        }
    }

    @Override
    public RiskEnum getRiskType() {
        return RiskEnum.ChargingRisk;
    }

    @Override
    public Runnable getTask() {
        return this;
    }

    @Override
    public long getDelay() {
        return CHARGING_DELAY_MS;
    }

    @Override
    public boolean startMonitor(Context context) {
        if (batteryMonitor == null) {
            batteryMonitor = new BatteryMonitor(context);
            batteryMonitor.addListener(this);
        }
        // The returned flag decides whether startCheck arms the countdown now or reports STOP.
        // RUNNING is reported either way, so a device not on charge shows RUNNING, then STOP, and
        // waits for onCharging.
        charging = BatteryMonitor.isCharging(context);
        if(callback != null){
            state.setState(ProcessState.RUNNING);
            callback.onAsyncRiskStateChange(state);
        }
        return charging;
    }

    @Override
    public void stopMonitor() {
        if (callback != null) {
            state.setState(ProcessState.STOP);
            callback.onAsyncRiskStateChange(state);
        }
    }

    @Override
    public void run() {
        if (callback != null) {
            state.markHandled();
            callback.onFindAsyncRisk(state);
        }
    }
}
