/*
 * Wraps a reward ad's callbacks, reporting each playback event to the ad-report endpoint and then
 * forwarding it to an optional listener. Besides the fields set by the other delegates, every
 * report carries a caller-supplied extra value and the mediation custom data stored under
 * "gromoreExtra". When the reward arrives, the request id is also sent through a separate
 * endpoint. Reward verification is only forwarded and is not reported. Network calls subscribe on
 * the io scheduler and their results are dropped.
 */
package com.zx.leyidui.ad.adaction;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.zx.ad.RewardAdManager;
import com.zx.leyidui.ad.ADAction;
import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.ad.ADType;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.ad.AdReportBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.RequestBodyCreator;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RewardAdStateDelegate extends RewardAdManager.RewardADShowListenerAbs {

    private final ADApiService apiService;
    private final ADTrigger adTrigger;
    /**
     * Typed as the abstract listener, so callers can override only the callbacks they need. A null
     * value means events are reported but not forwarded.
     */
    private final RewardAdManager.RewardADShowListenerAbs stateListener;
    /**
     * Read each time report runs, so a value set by setReportAdExtra applies to every later event
     * of this instance. Until it is set, it is null, and String.valueOf turns that into the text
     * "null" in the customize field.
     */
    private Integer reportAdExtra;

    public RewardAdStateDelegate(ADApiService apiService, ADTrigger adTrigger, RewardAdManager.RewardADShowListenerAbs stateListener) {
        this.apiService = apiService;
        this.adTrigger = adTrigger;
        this.stateListener = stateListener;
    }

    /**
     * Unlike the other delegates, this one subscribes only on Schedulers.io() with no observeOn,
     * so the consumers below run on an io thread. It also fills the customize and extra fields.
     */
    private void report(MediationAdEcpmInfo model, String pRequestId, ADAction action) {
        AdReportBean bean = new AdReportBean();
        bean.setEcpm(model.getEcpm());
        bean.setAdvertiser(model.getSdkName());
        bean.setAdsType(ADType.REWARD.type);
        bean.setPhoneDevice("1001001010");
        bean.setAdsPlace(adTrigger.type);
        bean.setAdsAct(action.type);
        bean.setRequestId(pRequestId);
        bean.setPrimeRit("103499145");
        bean.setMediationRit(model.getSlotId());
        bean.setCustomize(String.valueOf(reportAdExtra));
        // The value stored under "gromoreExtra" is cast to String, so it must be a String or null
        // for the report to be built.
        bean.setExtra((String) model.getCustomData().get("gromoreExtra"));


        apiService.adReport(RequestBodyCreator.createJson(bean))
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseResp>() {
                    @Override
                    public void accept(BaseResp baseResp) throws Throwable {
                        if (baseResp.isSuccess()) {
                        } else {
                            String msg = baseResp.getMsg();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                });
    }

    /**
     * Sends only pRequestId, through ADApiService.reportRequestId. The result and any error are
     * discarded, as in report.
     */
    private void reportRequestId(MediationAdEcpmInfo model, String pRequestId, ADAction action) {
        apiService.reportRequestId(pRequestId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseResp<Void>>() {
                    @Override
                    public void accept(BaseResp<Void> voidBaseResp) throws Throwable {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                });
    }


    @Override
    public void onAdClose(MediationAdEcpmInfo rewardAdModel, String pRequestId) {
        report(rewardAdModel, pRequestId, ADAction.CLOSE);

        if (stateListener != null) {
            stateListener.onAdClose(rewardAdModel, pRequestId);
        }
    }

    @Override
    public void onAdShow(MediationAdEcpmInfo rewardAdModel, String pRequestId) {
        report(rewardAdModel, pRequestId, ADAction.SHOW);

        if (stateListener != null) {
            stateListener.onAdShow(rewardAdModel, pRequestId);
        }
    }

    @Override
    public void onRewardArrived(MediationAdEcpmInfo rewardAdModel, String pRequestId, boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // Two independent requests start here, the full report and the request-id report. Their
        // completion order is not fixed, and neither waits for the other.
        report(rewardAdModel, pRequestId, ADAction.REWARD);
        reportRequestId(rewardAdModel, pRequestId, ADAction.REWARD);

        if (stateListener != null) {
            stateListener.onRewardArrived(rewardAdModel, pRequestId, isRewardValid, rewardType, extraInfo);
        }
    }

    @Override
    public void onRewardVerify(MediationAdEcpmInfo rewardAdModel, String pRequestId, boolean rewardVerify, int rewardAmount, String rewardName, int serverErrorCode, String errorMsg) {
        // No report is made for verification; the verify result, amount, name and server error
        // details pass straight to the listener.
        if (stateListener != null) {
            stateListener.onRewardVerify(rewardAdModel, pRequestId, rewardVerify, rewardAmount, rewardName, serverErrorCode, errorMsg);
        }
    }

    @Override
    public void onSkippedVideo(MediationAdEcpmInfo rewardAdModel, String pRequestId) {
        report(rewardAdModel, pRequestId, ADAction.SKIP);

        if (stateListener != null) {
            stateListener.onSkippedVideo(rewardAdModel, pRequestId);
        }
    }

    @Override
    public void onVideoComplete(MediationAdEcpmInfo rewardAdModel, String pRequestId) {
        report(rewardAdModel, pRequestId, ADAction.COMPLETE);

        if (stateListener != null) {
            stateListener.onVideoComplete(rewardAdModel, pRequestId);
        }

    }

    @Override
    public void onVideoError(MediationAdEcpmInfo rewardAdModel, String pRequestId) {
        // A playback error is reported with ADAction.ERROR before forwarding, so it is recorded
        // even without a listener.
        report(rewardAdModel, pRequestId, ADAction.ERROR);
        if (stateListener != null) {
            stateListener.onVideoError(rewardAdModel, pRequestId);
        }
    }

    /**
     * Call this before the events that should carry the value. Reports already sent keep whatever
     * value was set when they were built.
     */
    public void setReportAdExtra(Integer reportAdExtra) {
        this.reportAdExtra = reportAdExtra;
    }
}
