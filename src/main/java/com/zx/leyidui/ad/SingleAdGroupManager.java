/*
 * Runs a single rewarded-video round that counts as complete as soon as one valid reward arrives.
 * A showGroupAd tap is debounced for 500 ms. On the main thread the server is then asked whether
 * watching is allowed, or the ad is shown directly when remoteAdInvoke is false. The reward ad,
 * and an optional interstitial after it when showInsertAd is set, close into notifyListener, which
 * reports completion with all transaction ids or reports an incomplete round and clears state.
 * Call resetGroup after handling completion, and destroy when the owner goes away.
 */
package com.zx.leyidui.ad;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.zx.ad.InterstitialAdManager;
import com.zx.ad.RewardAdManager;
import com.zx.leyidui.ad.adaction.InterstitialAdStateDelegate;
import com.zx.leyidui.ad.adaction.RewardAdStateDelegate;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.util.LogUtil;
import com.zx.leyidui.util.ProgressDialogUtils;
import com.zx.leyidui.util.RxUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 广告组管理调度类-单组调度
 */
public class SingleAdGroupManager {

    private static final String TAG = "SingleAdGroupManager";


    /**
     * Initial capacity of one; any entry in rewardTransId marks the round finished.
     */
    private final HashSet<String> rewardTransId = new HashSet<>(1);
    private final HashSet<String> insertTransId = new HashSet<>(1);

    /**
     * Receives each showGroupAd tap; only the last activity in a 500 ms quiet window reaches
     * showActualGroupAd.
     */
    private final PublishSubject<Activity> clickSubject = PublishSubject.create();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final ApiService apiService;
    private final ADApiService adApiService;

    private final String requestKey;
    private final ADTrigger adTrigger;

    private Disposable debounceDisposable;

    private OnAdGroupCompleteListener listener;

    /**
     * True, the default from the four-argument constructor, makes each attempt wait for
     * judgeCanWatchAd; false skips the request and its loading dialog.
     */
    private boolean remoteAdInvoke = true;

    /**
     * 是否展示插屏广告
     */
    public boolean showInsertAd = false;

    /**
     * Handed to each new RewardAdStateDelegate; stays null unless setReportAdExtra is called.
     */
    private Integer reportAdExtra = null;


    public SingleAdGroupManager(final ApiService apiService, final ADApiService adApiService, final String requestKey, final ADTrigger adTrigger) {
        this(apiService, adApiService, requestKey, adTrigger, true);
    }

    public SingleAdGroupManager(final ApiService apiService, final ADApiService adApiService, final String requestKey, final ADTrigger adTrigger, boolean remoteAdInvoke) {
        this.apiService = apiService;
        this.adApiService = adApiService;
        this.requestKey = requestKey;
        this.adTrigger = adTrigger;
        this.remoteAdInvoke = remoteAdInvoke;
        initDebounce();
    }

    private void initDebounce() {
        // debounce emits on RxJava's computation scheduler by default, so showActualGroupAd moves
        // its work to the main thread.
        debounceDisposable = clickSubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(this::showActualGroupAd);
    }

    /**
     * Completion leaves the ids in place, so resetGroup must be called before the next round;
     * otherwise the next close reports completion again with the old ids.
     */
    private void notifyListener() {
        LogUtil.e("notifyListener.....");
        // With no listener this test fails, and the else branch only clears the sets.
        if (listener != null && isFinished()) {
            listener.onAllGroupsCompleted(Stream.concat(rewardTransId.stream(), insertTransId.stream()).collect(Collectors.toList()));
        } else {
            if (!isFinished() && listener != null) {
                listener.onAdNotComplete();
            }
            // An incomplete round clears both sets, dropping any recorded interstitial id.
            resetGroup();
        }
    }

    /**
     * 尝试showAd
     */
    private void showActualGroupAd(final Activity activity) {
        // A finishing activity cannot host the dialog or the ad, so the tap is dropped with no
        // listener callback.
        if (activity == null || activity.isFinishing())
            return;
        AndroidSchedulers.mainThread().scheduleDirect(
                () -> {
                    if (remoteAdInvoke) {//是否先向服务端校验可否观看
                        ProgressDialogUtils.showLoadingDialog(activity);
                        Disposable disposable = apiService
                                .judgeCanWatchAd(1, requestKey)
                                .compose(RxUtil.applySchedulers())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> {
                                    // Skips closing the dialog when the activity is already
                                    // finishing.
                                    if (!activity.isFinishing()) {
                                        ProgressDialogUtils.closeDialog();
                                    }
                                })
                                .subscribe(resp -> {
                                            // Code 0 with data true continues; data false reports
                                            // a fixed daily-limit message instead of the server
                                            // text; any other code forwards resp.getMsg().
                                            if (resp.getCode() == 0) {
                                                if (resp.getData()) {//继续观看
                                                    showRewardAd(activity);
                                                } else {
                                                    if (listener != null) {
                                                        listener.onError("今日广告数量已达上限");
                                                    }
                                                }
                                            } else {
                                                if (listener != null) {
                                                    listener.onError(resp.getMsg());
                                                }
                                            }
                                        },
                                        throwable -> {
                                            if (listener != null) {
                                                listener.onError(throwable.getMessage());
                                            }
                                        });
                        // Added so destroy can dispose a check still in flight.
                        compositeDisposable.add(disposable);
                    } else {
                        showRewardAd(activity);
                    }
                });
    }

    /**
     * 展示插屏广告
     */
    private void showInterstitialAd(final Activity activity) {
        boolean rewardAdShowFlag = InterstitialAdManager.getInstance().show(activity, new InterstitialAdStateDelegate(adApiService, adTrigger, new InterstitialAdManager.InterstitialAdListenerAbs() {
            @Override
            public void onAdClose(MediationAdEcpmInfo ecpmInfo, String transId) {
                super.onAdClose(ecpmInfo, transId);
                notifyListener();
            }

            @Override
            public void onAdShow(MediationAdEcpmInfo ecpmInfo, String transId) {
                super.onAdShow(ecpmInfo, transId);
                // Recorded before onAdClose reports the round, so the id is included in
                // onAllGroupsCompleted.
                insertTransId.add(transId);
                LogUtil.e("showInterstitialAd onAdShow act");
            }
        }));
        LogUtil.e("InterstitialAdShowFlag:" + rewardAdShowFlag);
        // If no interstitial could be shown, the round is still reported, so the reward ad's close
        // is not lost.
        if (!rewardAdShowFlag) {
            // 展示失败
            notifyListener();
        }
    }

    /**
     * 展示激励广告
     */
    private void showRewardAd(final Activity activity) {
        // Kept in a local so reportAdExtra can be set before the delegate is handed to
        // RewardAdManager.
        RewardAdStateDelegate rewardAdStateDelegate = new RewardAdStateDelegate(adApiService, adTrigger, new RewardAdManager.RewardADShowListenerAbs() {
            @Override
            public void onRewardArrived(MediationAdEcpmInfo ecpmInfo, String transId, boolean isRewardValid, int rewardType, Bundle extraInfo) {
                super.onRewardArrived(ecpmInfo, transId, isRewardValid, rewardType, extraInfo);
                // The first valid (verified, not skipped) reward to arrive finishes the group.
                if (isRewardValid) {
                    rewardTransId.add(transId);
                }
            }

            @Override
            public void onAdClose(MediationAdEcpmInfo ecpmInfo, String transId) {
                super.onAdClose(ecpmInfo, transId);
                // With showInsertAd true, reporting waits until the interstitial closes or fails
                // to show.
                if (showInsertAd) {
                    showInterstitialAd(activity);
                } else {
                    notifyListener();
                }
            }
        });
        rewardAdStateDelegate.setReportAdExtra(this.reportAdExtra);
        boolean rewardAdShowFlag = RewardAdManager.getInstance().show(activity, rewardAdStateDelegate);
        LogUtil.e("rewardAdShowFlag:" + rewardAdShowFlag);
        // A failed show sends only onError; state is not reset and notifyListener is not called.
        if (!rewardAdShowFlag) {
            // 展示失败
            if (listener != null) {
                listener.onError("正在加载广告中，请稍后再试");
            }
        }
    }

    /**
     * 销毁
     */
    public void destroy() {
        // After disposal, later showGroupAd calls reach a subject with no subscriber and do
        // nothing.
        if (debounceDisposable != null && !debounceDisposable.isDisposed()) {
            debounceDisposable.dispose();
        }
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Example: one verified reward gives true even when the following interstitial failed to show.
     */
    public boolean isFinished() {
        return !rewardTransId.isEmpty();
    }


    /**
     * Clears both id sets so the next round starts unfinished; needed after onAllGroupsCompleted.
     */
    public void resetGroup() {
        LogUtil.e("resetGroup.....");
        rewardTransId.clear();
        insertTransId.clear();
    }

    public void setListener(OnAdGroupCompleteListener listener) {
        this.listener = listener;
    }


    /**
     * The value is read each time a delegate is built, so it applies from the next showRewardAd
     * onward.
     */
    public void setReportAdExtra(Integer reportAdExtra) {
        this.reportAdExtra = reportAdExtra;
    }

    public void setShowInsertAd(boolean showInsertAd) {
        this.showInsertAd = showInsertAd;
    }

    /**
     * Rapid calls within 500 ms collapse into one attempt using the last activity.
     */
    public void showGroupAd(Activity activity) {
        clickSubject.onNext(activity);
    }

    // 广告组完成监听器接口
    public interface OnAdGroupCompleteListener {
        /**
         * Reward ids first, then interstitial ids; the sets stay filled until resetGroup.
         */
        void onAllGroupsCompleted(List<String> transIds);

        void onError(String msg);

        /**
         * Sent when the round closed without a valid reward; the sets are cleared right after it
         * returns.
         */
        void onAdNotComplete();
    }

}
