/*
 * Wraps an interstitial ad's callbacks, reporting close, show, skip and video-complete events to
 * the ad-report endpoint before forwarding each one to an optional InterstitialAdListener. A
 * video-bar click is only forwarded and produces no report. Each report carries the interstitial
 * ad type, the trigger fixed at construction and the action matching the callback. The requests
 * are fire-and-forget, and their results never reach the listener.
 */
package com.zx.leyidui.ad.adaction;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.zx.ad.InterstitialAdManager;
import com.zx.leyidui.ad.ADAction;
import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.ad.ADType;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.ad.AdReportBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.RequestBodyCreator;
import com.zx.leyidui.util.RxUtil;

import io.reactivex.rxjava3.functions.Consumer;

public class InterstitialAdStateDelegate extends InterstitialAdManager.InterstitialAdListenerAbs {

    private final ADApiService apiService;
    private final ADTrigger adTrigger;
    /**
     * Optional; when null, every callback still runs its report step and then stops.
     */
    private final InterstitialAdManager.InterstitialAdListener stateListener;

    public InterstitialAdStateDelegate(ADApiService apiService, ADTrigger adTrigger, InterstitialAdManager.InterstitialAdListener stateListener) {
        this.apiService = apiService;
        this.adTrigger = adTrigger;
        this.stateListener = stateListener;
    }

    /**
     * Builds one bean per event from the eCPM info, using the INTERACTION type and fixed literal
     * strings for the device and prime slot fields. The empty success and error consumers mean a
     * failed post leaves no trace for the caller.
     */
    private void report(MediationAdEcpmInfo mediationAdEcpmInfo, String transId, ADAction adAction) {
        AdReportBean adReportBean = new AdReportBean();
        adReportBean.setEcpm(mediationAdEcpmInfo.getEcpm());
        adReportBean.setAdvertiser(mediationAdEcpmInfo.getSdkName());
        adReportBean.setAdsType(ADType.INTERACTION.type);
        adReportBean.setPhoneDevice("123");
        adReportBean.setAdsPlace(adTrigger.type);
        adReportBean.setAdsAct(adAction.type);
        adReportBean.setRequestId(transId);
        adReportBean.setPrimeRit("103499423");
        adReportBean.setMediationRit(mediationAdEcpmInfo.getSlotId());
        apiService.adReport(RequestBodyCreator.createJson(adReportBean))
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp>() {
                    @Override
                    public void accept(BaseResp baseRes) throws Throwable {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // 上报失败
                    }
                });
    }


    @Override
    public void onAdClose(MediationAdEcpmInfo mediationAdEcpmInfo, String transId) {
        // Close is reported with ADAction.CLOSE before the listener hears of it. For example, a
        // close with transId "t1" sends a report whose requestId is "t1" and whose action is
        // CLOSE's type, then forwards the same transId.
        report(mediationAdEcpmInfo, transId, ADAction.CLOSE);

        if (stateListener != null) {
            stateListener.onAdClose(mediationAdEcpmInfo, transId);
        }
    }

    @Override
    public void onAdShow(MediationAdEcpmInfo mediationAdEcpmInfo, String transId) {
        report(mediationAdEcpmInfo, transId, ADAction.SHOW);
        if (stateListener != null) {
            stateListener.onAdShow(mediationAdEcpmInfo, transId);
        }
    }

    /**
     * This is the only callback here that makes no report; it just passes the event through.
     */
    @Override
    public void onAdVideoBarClick(MediationAdEcpmInfo mediationAdEcpmInfo, String transId) {
        if (stateListener != null) {
            stateListener.onAdVideoBarClick(mediationAdEcpmInfo, transId);
        }
    }

    @Override
    public void onSkippedVideo(MediationAdEcpmInfo mediationAdEcpmInfo, String transId) {
        // Skip and complete each map to their own action, so one playback can yield a SKIP report
        // or a COMPLETE report, depending on which callback the SDK fires.
        report(mediationAdEcpmInfo, transId, ADAction.SKIP);
        if (stateListener != null) {
            stateListener.onSkippedVideo(mediationAdEcpmInfo, transId);
        }
    }

    @Override
    public void onVideoComplete(MediationAdEcpmInfo mediationAdEcpmInfo, String transId) {
        report(mediationAdEcpmInfo, transId, ADAction.COMPLETE);
        if (stateListener != null) {
            stateListener.onVideoComplete(mediationAdEcpmInfo, transId);
        }
    }
}
