/*
 * Wraps a feed ad's show and click callbacks. Each event is first reported to the ad-report
 * endpoint as an AdReportBean tagged with the feed ad type, the construction-time trigger and the
 * action, and is then forwarded to an optional listener. The report is fire-and-forget: its
 * response and any error are dropped.
 */
package com.zx.leyidui.ad.adaction;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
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

public class FeedAdStateDelegate implements FeedAdShowListener {

    private final ADApiService adApiService;
    private final ADTrigger adTrigger;
    /**
     * Optional downstream receiver; when null, events are still reported but go no further.
     */
    private final FeedAdShowListener listener;

    public FeedAdStateDelegate(ADApiService adApiService, ADTrigger adTrigger, FeedAdShowListener listener) {
        this.adApiService = adApiService;
        this.adTrigger = adTrigger;
        this.listener = listener;
    }

    /**
     * Each call creates a fresh bean and a fresh request, so two show events with the same transId
     * produce two separate reports. Only the ecpm, advertiser, mediation slot and request id vary
     * per event. The remaining fields are constants or fixed for this instance.
     */
    private void report(MediationAdEcpmInfo mediationAdEcpmInfo, String transId, ADAction adAction){
        AdReportBean adReportBean = new AdReportBean();
        adReportBean.setEcpm(mediationAdEcpmInfo.getEcpm());
        adReportBean.setAdvertiser(mediationAdEcpmInfo.getSdkName());
        adReportBean.setAdsType(ADType.FEED.type);
        adReportBean.setPhoneDevice("123");
        adReportBean.setAdsPlace(adTrigger.type);
        adReportBean.setAdsAct(adAction.type);
        adReportBean.setRequestId(transId);
        adReportBean.setPrimeRit("103500105");
        adReportBean.setMediationRit(mediationAdEcpmInfo.getSlotId());
        adApiService.adReport(RequestBodyCreator.createJson(adReportBean))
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
    public void onAdShow(MediationAdEcpmInfo mediationAdEcpmInfo, String transId) {
        // Reporting runs first, so the show is recorded whether or not a listener is attached.
        report(mediationAdEcpmInfo,transId, ADAction.SHOW);

        if( listener != null ){
            listener.onAdShow(mediationAdEcpmInfo,transId);
        }
    }

    @Override
    public void onAdClick(MediationAdEcpmInfo mediationAdEcpmInfo, String transId) {
        report(mediationAdEcpmInfo,transId, ADAction.CLICK);

        if( listener != null ){
            listener.onAdClick(mediationAdEcpmInfo,transId);
        }
    }
}
