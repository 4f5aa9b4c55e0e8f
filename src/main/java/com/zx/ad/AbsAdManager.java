package com.zx.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Base of the full-screen ad managers: holds the loader, the listener of the current show and
 * the request id made locally for each show.
 */
public abstract class AbsAdManager<L extends AdStateListener> {

    // 当前展示的监听，show 时替换
    protected L stateListener;

    protected TTAdNative adNativeLoader;

    // 每次展示时本地生成的请求id，聚合信息中没有请求id时使用
    protected String ksRequestId;

    /**
     * Built with ADManager.mContext, so initMediationAdSdk must have run first.
     */
    protected AbsAdManager() {
        adNativeLoader = ADManager.get().createAdNative(ADManager.mContext);
    }

    /**
     * Returns the given id unless it is empty, otherwise the id made for the current show.
     */
    public String getRequestId(String requestId) {
        return TextUtils.isEmpty(requestId) ? ksRequestId : requestId;
    }

    /**
     * A new local id for the show about to start.
     */
    public void generateIdWithUUID() {
        ksRequestId = UniqueIdGenerator.generateIdWithUUID();
    }

    public abstract void clear();

    public abstract AdSlot initAdSlot();

    public abstract void load(Activity activity);

    public abstract boolean show(Activity activity, L stateListener);

    public abstract void selfLoad();
}
