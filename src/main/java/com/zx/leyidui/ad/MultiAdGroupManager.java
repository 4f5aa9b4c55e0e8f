/*
 * Runs a group of rewarded-video ads that finishes once a set number of valid rewards has been
 * collected. A tap passed to showGroupAd is debounced for 500 ms. On the main thread the server is
 * then asked whether another ad may be watched, and if so a rewarded ad is shown, followed by an
 * interstitial after it closes when showInsertAd is set. Each close ends in notifyListener, which
 * compares the collected reward transaction ids with totalGroups and reports either progress or
 * completion. Call setTotalGroups before showing, resetGroup between groups, and destroy when the
 * owner goes away.
 */
package com.zx.leyidui.ad;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseBooleanArray;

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
 * 广告组管理调度类-总次数控制
 */
public class MultiAdGroupManager {

    private static final String TAG = "MultiAdGroupManager";

    /**
     * count numbers the reward-ad attempts, incremented before each show so the first is 1;
     * totalGroups is how many valid rewards finish the group, and 0 makes isFinished true at once.
     */
    private int count = 0,totalGroups;

    /**
     * Keyed by attempt number; true once that attempt delivered a valid reward, read by
     * notifyListener to decide on onAdNotComplete.
     */
    private final SparseBooleanArray show = new SparseBooleanArray();

    /**
     * Transaction ids of valid rewards and of shown interstitials; as sets, a repeated id counts
     * once, and the size of the reward set drives isFinished.
     */
    private final HashSet<String> rewardTransId = new HashSet<>();
    private final HashSet<String> insertTransId = new HashSet<>();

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
     * Passed unchanged to every listener callback; resetGroup sets it back to false.
     */
    private boolean isPatch = false;

    /**
     * 是否展示插屏广告
     */
    public boolean showInsertAd = false;


    public MultiAdGroupManager(final ApiService apiService, final ADApiService adApiService, final String requestKey, final ADTrigger adTrigger) {
        this.apiService = apiService;
        this.adApiService = adApiService;
        this.requestKey = requestKey;
        this.adTrigger = adTrigger;
        initDebounce();
    }

    private void initDebounce() {
        // debounce emits on RxJava's computation scheduler by default, which is why
        // showActualGroupAd moves its work to the main thread.
        debounceDisposable = clickSubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(this::showActualGroupAd);
    }

    /**
     * Example: with totalGroups 3 and two valid rewards it sends onOnceAdClosed(isPatch, 2,
     * interstitialCount, 3), and also onAdNotComplete(count) if the latest attempt had no valid
     * reward; once three rewards are held it sends onAllGroupsCompleted instead.
     */
    private void notifyListener() {
        if (isFinished()) {
            if (listener != null) {
                // Reward ids come before interstitial ids; order inside each set follows HashSet
                // iteration and is not fixed.
                listener.onAllGroupsCompleted(isPatch, Stream.concat(rewardTransId.stream(), insertTransId.stream()).collect(Collectors.toList()));
            }
        } else {
            if (listener != null) {
                listener.onOnceAdClosed(isPatch, rewardTransId.size(), insertTransId.size(), totalGroups);
            }
            // show.get returns false for attempts never marked, so a latest ad without a valid
            // reward triggers onAdNotComplete.
            if (listener != null && !show.get(count)) {
                listener.onAdNotComplete(count);
            }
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
                    ProgressDialogUtils.showLoadingDialog(activity);
                    // Only code 0 with data true leads to showRewardAd; every other outcome goes
                    // to onError with the server message or the exception message.
                    Disposable disposable = apiService
                            .judgeCanWatchAd(1, requestKey)
                            .compose(RxUtil.applySchedulers())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(ProgressDialogUtils::closeDialog)
                            .subscribe(resp -> {
                                        if (resp.getCode() == 0) {
                                            if (resp.getData()) {//继续观看
                                                showRewardAd(activity);
                                            } else {
                                                if (listener != null) {
                                                    listener.onError(resp.getMsg());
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
                    // Added so destroy can dispose a request still in flight.
                    compositeDisposable.add(disposable);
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
                insertTransId.add(transId);
            }
        }));
        // If no interstitial could be shown, the reward ad's close is still reported.
        if (!rewardAdShowFlag) {
            // 展示失败
            notifyListener();
        }
    }

    /**
     * 展示激励广告
     */
    private void showRewardAd(final Activity activity) {
        // Incremented before the show so the reward callback marks this attempt; it also advances
        // when the show fails.
        count += 1;
        boolean rewardAdShowFlag = RewardAdManager.getInstance().show(activity, new RewardAdStateDelegate(adApiService, adTrigger, new RewardAdManager.RewardADShowListenerAbs() {
            @Override
            public void onRewardArrived(MediationAdEcpmInfo ecpmInfo, String transId, boolean isRewardValid, int rewardType, Bundle extraInfo) {
                super.onRewardArrived(ecpmInfo, transId, isRewardValid, rewardType, extraInfo);
                // Reads count at arrival time, marking the attempt currently shown. Only a valid
                // (verified, not skipped) reward counts.
                if (isRewardValid) {
                    show.put(count, true);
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
        }));
        LogUtil.e("rewardAdShowFlag:" + rewardAdShowFlag);
        // A failed show produces only onError; no reward is recorded and notifyListener is not
        // called.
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
     * Example: totalGroups 2 and reward ids {a, b} gives true; totalGroups 0 gives true even with
     * no rewards.
     */
    public boolean isFinished() {
        return rewardTransId.size() >= totalGroups;
    }


    /**
     * count and the show array are not cleared, so attempt numbering continues across groups.
     */
    public void resetGroup() {
        rewardTransId.clear();
        insertTransId.clear();
        totalGroups = 0;
        isPatch = false;
    }

    public void setListener(OnAdGroupCompleteListener listener) {
        this.listener = listener;
    }

    public void setPatch(boolean patch) {
        isPatch = patch;
    }

    public void setShowInsertAd(boolean showInsertAd) {
        this.showInsertAd = showInsertAd;
    }

    public void setTotalGroups(int totalGroups) {
        this.totalGroups = totalGroups;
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
         * Sent after an ad close while valid rewards are still short of totalGroups.
         */
        void onOnceAdClosed(boolean isPatch, int rewardTransNum, int insertTransNum, int totalGroups);

        /**
         * Sent once valid rewards reach totalGroups, with reward ids first and then interstitial
         * ids.
         */
        void onAllGroupsCompleted(boolean isPatch, List<String> transIds);

        void onError(String msg);

        /**
         * count is the attempt number whose ad closed without a valid reward.
         */
        void onAdNotComplete(int count);
    }

}
