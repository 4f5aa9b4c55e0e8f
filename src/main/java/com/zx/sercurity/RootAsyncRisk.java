/*
 * Runs a single root check in the background. startCheck keeps the context weakly, reports RUNNING
 * and schedules run after 500 ms. run asks RootDetector for a list of findings and appends them to
 * the shared result's payload. Only if any were found does it mark the result handled and notify
 * the listener. It then destroys itself either way, shutting down its executor and reporting
 * DESTROY.
 */
package com.zx.sercurity;

import app.risk.RiskResult;
import app.risk.AsyncRiskListener;

import app.risk.RootDetector;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RootAsyncRisk extends AsyncRiskControlAbs<ArrayList<String>> implements Runnable {
    public final RiskResult<ArrayList<String>> state;
    public WeakReference<Context> contextRef;

    public RootAsyncRisk(AsyncRiskListener listener) {
        super(listener);
        state = new RiskResult<>(ProcessState.IDLE, false, getRiskType(), new ArrayList<>());
    }


    @Override
    public void destroy() {
        super.destroy();
        if (contextRef != null) {
            contextRef.clear();
        }
        if (callback != null) {
            state.setState(ProcessState.DESTROY);
            callback.onAsyncRiskStateChange(state);
        }
    }

    @Override
    public void startCheck(Context context) {
        contextRef = new WeakReference<>(context);
        if (callback != null) {
            state.setState(ProcessState.RUNNING);
            callback.onAsyncRiskStateChange(state);
        }
        // The future is not kept in checkFuture, so stopCheck cannot cancel this task; only
        // shutting the executor down removes it before it runs.
        getExecutor().schedule(this, 500, TimeUnit.MILLISECONDS);
    }

    @Override
    public RiskEnum getRiskType() {
        return RiskEnum.AsyncRootRisk;
    }

    @Override
    public void run() {
        List<String> list = new RootDetector().check(contextRef.get()).getValue();
        state.getPayload().addAll(list);
        if (!list.isEmpty()) {
            state.markHandled();
            AsyncRiskListener listener = callback;
            if (listener != null)
                listener.onFindAsyncRisk(state);
        }
        destroy();
    }
}
