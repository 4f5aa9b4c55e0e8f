/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt
 * here): what every stand-in ad shares. It talks to no server. Each show gets its own request id;
 * a view ad is a plain grey box reading "广告", the size its slot accepts, so a person sees where
 * an ad would be; it reports its show once it is first on screen and a click on each tap.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class StandInAd implements MediationNativeManager {

    final Context context;
    final AdSlot adSlot;
    private volatile MediationAdEcpmInfo showEcpm;
    private View view;

    StandInAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
        this.showEcpm = newEcpmInfo();
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    @Override
    public boolean isExpress() {
        return true;
    }

    /**
     * A new show: a new request id.
     */
    void shown() {
        showEcpm = newEcpmInfo();
    }

    private MediationAdEcpmInfo newEcpmInfo() {
        MediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
        Map<String, Object> customData = mediationAdSlot == null
                ? new HashMap<>() : new HashMap<>(mediationAdSlot.getExtraObject());
        return new MediationAdEcpmInfo(UUID.randomUUID().toString(), adSlot.getCodeId(), customData);
    }

    /**
     * Ad events reach the app on the main thread, after the call that caused them returns.
     */
    static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Runs action once, the first time view is attached to a window.
     */
    static void onFirstShown(View view, Runnable action) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * The ad's view, built on first use (on the main thread). onShow runs after shown() when it is
     * first on screen, onClick on each tap.
     */
    View view(Runnable onShow, Runnable onClick) {
        if (view == null) {
            TextView text = new TextView(context);
            text.setText("广告");
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.DKGRAY);
            text.setBackgroundColor(Color.LTGRAY);
            int height = adSlot.getImgAcceptedHeight();
            text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setOnClickListener(v -> onClick.run());
            onFirstShown(text, () -> {
                shown();
                onShow.run();
            });
            view = text;
        }
        return view;
    }
}
