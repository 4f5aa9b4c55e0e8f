/*
 * Wraps a banner ad's callbacks so that each show or click is first reported to the ad-report
 * endpoint and then passed on to an optional listener. Every report is an AdReportBean tagged with
 * the banner ad type, the trigger given at construction and the event's action. The request is
 * fired without waiting for its result, and its outcome never reaches the listener.
 */
package com.zx.leyidui.ad.adaction;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.zx.ad.banner.BannerAdShowListener;
import com.zx.ad.feed.FeedAdShowListener;
import com.zx.leyidui.ad.ADAction;
import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.ad.ADType;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.ad.AdReportBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.RequestBodyCreator;
import com.zx.leyidui.util.RxUtil;

import io.reactivex.rxjava3.functions.Consumer;

public class BannerAdStateDelegate implements BannerAdShowListener {

    private final ADApiService apiService;
    private final ADTrigger adTrigger;
    /**
     * May be null, in which case events are only reported. It is typed as the feed listener, so
     * banner events reach callers through the feed callback methods.
     */
    private final FeedAdShowListener listener;

    public BannerAdStateDelegate(ADApiService apiService, ADTrigger adTrigger, FeedAdShowListener listener) {
        this.apiService = apiService;
        this.adTrigger = adTrigger;
        this.listener = listener;
    }

    /**
     * Combines the mediation eCPM, SDK name and slot id with fixed literal strings, then posts the
     * bean as JSON. Both consumers are empty, so neither the response nor an error has any effect
     * beyond the request itself.
     */
    private void report(MediationAdEcpmInfo mediationAdEcpmInfo, String transId, ADAction adAction) {
        AdReportBean adReportBean = new AdReportBean();
        adReportBean.setEcpm(mediationAdEcpmInfo.getEcpm());
        adReportBean.setAdvertiser(mediationAdEcpmInfo.getSdkName());
        adReportBean.setAdsType(ADType.BANNER.type);
        adReportBean.setPhoneDevice("123");
        adReportBean.setAdsPlace(adTrigger.type);
        adReportBean.setAdsAct(adAction.type);
        adReportBean.setRequestId(transId);
        adReportBean.setPrimeRit("103499811");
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
    public void onAdClick(MediationAdEcpmInfo mediationAdEcpmInfo, String transId) {
        // The report is issued before the null check, so the click is recorded even when no
        // listener is attached.
        report(mediationAdEcpmInfo,transId, ADAction.CLICK);

        if( listener != null ){
            listener.onAdClick(mediationAdEcpmInfo,transId);
        }
    }

    @Override
    public void onAdShow(MediationAdEcpmInfo mediationAdEcpmInfo, String transId) {
        report(mediationAdEcpmInfo,transId, ADAction.SHOW);

        if( listener != null ){
            listener.onAdShow(mediationAdEcpmInfo,transId);
        }

    }
}
