/*
 * Keeps five integer activity settings, each fetched from ApiService.getActivity with its own
 * ActivityEnum key and published as a Result in a MutableLiveData that starts as Empty. Every
 * fetch turns the response data into an Integer with Integer.parseInt. It posts Success for a
 * parseable successful response, and Error for a failed response, a parse failure or a request
 * error. The void fetch methods subscribe at once and report only through the LiveData, while the
 * Completable variants also hand the outcome to whoever subscribes. checkErrorField re-runs the
 * plain fetches for any field not yet holding Success, and fetchIntegralActivityCount skips both
 * of its requests when both of its fields already hold Success.
 */
package com.zx.leyidui.data.repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import androidx.lifecycle.MutableLiveData;

import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.model.ActivityEnum;
import com.zx.leyidui.model.response.Empty;
import com.zx.leyidui.model.response.Error;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.RxUtil;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

@Singleton
public class DictRepository {
    /**
     * Each field holds Empty until its first fetch finishes, then Success with the parsed count or
     * Error, and checkErrorField treats Empty and Error alike as needing a fetch. Writes use
     * postValue, so they may come from any thread.
     */
    public MutableLiveData<Result<Integer>> assistCount = new MutableLiveData<>(new Empty());
    public MutableLiveData<Result<Integer>> assistCountDay = new MutableLiveData<>(new Empty());
    public MutableLiveData<Result<Integer>> watchAdCount = new MutableLiveData<>(new Empty());
    public MutableLiveData<Result<Integer>> flipCardCount = new MutableLiveData<>(new Empty());
    public MutableLiveData<Result<Integer>> shareOrderPoint = new MutableLiveData<>(new Empty());

    private final ApiService apiService;

    @Inject
    public DictRepository(@AuthClient ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Fetches the HelpWatchOnceMax value into assistCount. A successful response with data "5"
     * posts Success(5). Data that does not parse, null included since Integer.parseInt throws
     * NumberFormatException for it, is caught and posts Error with the exception. A failed
     * response posts Error with its code and message.
     */
    public void fetchAssistCount() {
        apiService.getActivity(ActivityEnum.HelpWatchOnceMax.key)
                .compose(RxUtil.applySchedulers())
                .subscribe(stringBaseResp -> {
                    try {
                        if (stringBaseResp.isSuccess()) {
                            assistCount.postValue(new Success<>(Integer.parseInt(stringBaseResp.getData())));
                        } else {
                            assistCount.postValue(new Error<>(stringBaseResp.getCode(), stringBaseResp.getMsg()));
                        }
                    } catch (Exception e) {
                        assistCount.postValue(new Error<>(e));
                    }
                }, throwable -> {
                    // A request failure never reaches the try block above, so it is posted here
                    // instead.
                    assistCount.postValue(new Error<>(throwable));
                });
    }

    /**
     * Same flow as fetchAssistCount, but for the HelpWatchTimesMax key and the assistCountDay
     * field.
     */
    public void fetchAssistCountDay() {
        apiService.getActivity(ActivityEnum.HelpWatchTimesMax.key)
                .compose(RxUtil.applySchedulers())
                .subscribe(stringBaseResp -> {
                    try {
                        if (stringBaseResp.isSuccess()) {
                            assistCountDay.postValue(new Success<>(Integer.parseInt(stringBaseResp.getData())));
                        } else {
                            assistCountDay.postValue(new Error<>(stringBaseResp.getCode(), stringBaseResp.getMsg()));
                        }
                    } catch (Exception e) {
                        assistCountDay.postValue(new Error<>(e));
                    }
                }, throwable -> {
                    assistCountDay.postValue(new Error<>(throwable));
                });
    }

    /**
     * Same flow as fetchAssistCount, for the FlipCardCount key; it writes the same flipCardCount
     * field as fetchFlipCardCountComplete and fetchIntegralActivityCount, so the last value posted
     * wins.
     */
    public void fetchFlipCardCount() {
        apiService.getActivity(ActivityEnum.FlipCardCount.key)
                .compose(RxUtil.applySchedulers())
                .subscribe(activityRespBaseResp -> {
                    try {
                        if (activityRespBaseResp.isSuccess()) {
                            flipCardCount.postValue(new Success<>(Integer.parseInt(activityRespBaseResp.getData())));
                        } else {
                            flipCardCount.postValue(new Error<>(activityRespBaseResp.getCode(), activityRespBaseResp.getMsg()));
                        }
                    } catch (Exception e) {
                        flipCardCount.postValue(new Error<>(e));
                    }
                }, throwable -> {
                    flipCardCount.postValue(new Error<>(throwable));
                });
    }

    /**
     * Nothing is requested until the returned Completable is subscribed, and firstOrError takes
     * only the first response the request emits, failing if it emits none. The LiveData is written
     * before the Completable terminates, and a non-success response or unparseable data becomes a
     * RuntimeException. An error from the request itself passes straight to the subscriber without
     * touching flipCardCount.
     */
    public Completable fetchFlipCardCountComplete() {
        return apiService.getActivity(ActivityEnum.FlipCardCount.key)
                .subscribeOn(Schedulers.io())
                .firstOrError()
                .flatMapCompletable(respBaseResp -> {
                    try {
                        if (respBaseResp.isSuccess()) {
                            flipCardCount.postValue(new Success<>(Integer.parseInt(respBaseResp.getData())));
                            return Completable.complete();
                        } else {
                            flipCardCount.postValue(new Error<>(respBaseResp.getCode(), respBaseResp.getMsg()));
                            return Completable.error(new RuntimeException(respBaseResp.getMsg()));
                        }
                    } catch (Exception e) {
                        flipCardCount.postValue(new Error<>(e));
                        return Completable.error(new RuntimeException("获取翻卡数据失败"));
                    }
                });
    }

    /**
     * The Success check reads both fields when this method is called, not when the result is
     * subscribed. If either field lacks Success, both requests run again: with watchAdCount
     * holding Success(3) and flipCardCount holding Error, the watch-ad count is still re-fetched.
     */
    public Completable fetchIntegralActivityCount() {
        Result<Integer> watchAdCountResult = watchAdCount.getValue(); //观看视频活动的当前状态
        Result<Integer> flipCardCountResult = flipCardCount.getValue(); //翻卡活动的当前状态
        if (watchAdCountResult instanceof Success && flipCardCountResult instanceof Success) {
            return Completable.complete();
        }
        // These local Completables shadow the fields of the same name, which is why the LiveData
        // writes inside them go through this.
        Completable watchAdCount = apiService.getActivity(ActivityEnum.WatchAdCount.key)
                .subscribeOn(Schedulers.io())
                .concatMapCompletable(resp -> {
                    try {
                        if (resp.isSuccess()) {
                            this.watchAdCount.postValue(new Success<>(Integer.parseInt(resp.getData())));
                        } else {
                            this.watchAdCount.postValue(new Error<>(resp.getCode(),resp.getMsg()));
                            return Completable.error(new RuntimeException("data error"));
                        }
                    }catch (NumberFormatException e) {
                        // Only NumberFormatException is caught in this branch, whereas the
                        // flip-card branch below catches any Exception.
                        this.watchAdCount.postValue(new Error<>(e));
                        return Completable.error(new RuntimeException(e));
                    }
                    return Completable.complete();
                });
        Completable flipCardCount = apiService.getActivity(ActivityEnum.FlipCardCount.key)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(resp -> {
                    try {
                        if (resp.isSuccess()) {
                            this.flipCardCount.postValue(new Success<>(Integer.parseInt(resp.getData())));
                        } else {
                            this.flipCardCount.postValue(new Error<>(resp.getCode(), resp.getMsg()));
                            return Completable.error(new RuntimeException("data error"));
                        }
                    }catch (Exception e) {
                        this.flipCardCount.postValue(new Error<>(e));
                        return Completable.error(e);
                    }
                    return Completable.complete();
                });
        // mergeArrayDelayError runs both requests together and, if one fails, still waits for the
        // other before reporting. onErrorComplete then turns any failure into completion, so
        // subscribers learn the outcome only by reading the LiveData fields.
        return Completable.mergeArrayDelayError(watchAdCount, flipCardCount)
                .onErrorComplete();
    }

    public void fetchWatchAdCount() {
        apiService.getActivity(ActivityEnum.WatchAdCount.key)
                .compose(RxUtil.applySchedulers())
                .subscribe(stringBaseResp -> {
                    try {
                        if (stringBaseResp.isSuccess()) {
                            watchAdCount.postValue(new Success<>(Integer.parseInt(stringBaseResp.getData())));
                        } else {
                            watchAdCount.postValue(new Error<>(stringBaseResp.getCode(), stringBaseResp.getMsg()));
                        }
                    }catch (Exception e) {
                        watchAdCount.postValue(new Error<>(e));
                    }

                }, throwable -> {
                    watchAdCount.postValue(new Error<>(throwable));
                });
    }

    /**
     * Same shape as fetchFlipCardCountComplete, for the WatchAdCount key and the watchAdCount
     * field; a non-success response fails with a plain Throwable carrying the server message.
     */
    public Completable fetchWatchAdCountComplete() {
        return apiService.getActivity(ActivityEnum.WatchAdCount.key)
                .subscribeOn(Schedulers.io())
                .firstOrError()
                .flatMapCompletable(resp -> {
                    try {
                        if (resp.isSuccess()) {
                            watchAdCount.postValue(new Success<>(Integer.parseInt(resp.getData())));
                            return Completable.complete();
                        } else {
                            watchAdCount.postValue(new Error<>(resp.getCode(), resp.getMsg()));
                            return Completable.error(new Throwable(resp.getMsg()));
                        }
                    }catch (Exception e) {
                        watchAdCount.postValue(new Error<>(e));
                        return Completable.error(new RuntimeException("获取看视频数据失败"));
                    }
                });
    }
    /**
     * Same flow as fetchAssistCount, for the UserSharePointOrderPoint key and the shareOrderPoint
     * field.
     */
    public void fetchShareOrderPoint() {
        apiService.getActivity(ActivityEnum.UserSharePointOrderPoint.key)
                .compose(RxUtil.applySchedulers())
                .subscribe(stringBaseResp -> {
                    try {
                        if (stringBaseResp.isSuccess()) {
                            shareOrderPoint.postValue(new Success<>(Integer.parseInt(stringBaseResp.getData())));
                        } else {
                            shareOrderPoint.postValue(new Error<>(stringBaseResp.getCode(), stringBaseResp.getMsg()));
                        }
                    } catch (Exception e) {
                        shareOrderPoint.postValue(new Error<>(e));
                    }
                }, throwable -> {
                    shareOrderPoint.postValue(new Error<>(throwable));
                });
    }

    /**
     * Starts a fresh fetch for each field whose value is Error or Empty and leaves Success values
     * alone. The fetches run independently, and this method returns before any of them finishes. A
     * field whose value is null matches neither instanceof test and is skipped.
     */
    public void checkErrorField() {
        if(assistCount.getValue() instanceof Error || assistCount.getValue() instanceof Empty) {
            fetchAssistCount();
        }
        if(assistCountDay.getValue() instanceof Error || assistCountDay.getValue() instanceof Empty) {
            fetchAssistCountDay();
        }

        if(watchAdCount.getValue() instanceof Error || watchAdCount.getValue() instanceof Empty) {
            fetchWatchAdCount();
        }

        if(flipCardCount.getValue() instanceof Error || flipCardCount.getValue() instanceof Empty) {
            fetchFlipCardCount();
        }

        if(shareOrderPoint.getValue() instanceof Error || shareOrderPoint.getValue() instanceof Empty) {
            fetchShareOrderPoint();
        }
    }
}
