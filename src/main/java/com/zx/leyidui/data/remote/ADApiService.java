/*
 * Retrofit declarations for the ad endpoints. The two POST calls take a prebuilt JSON RequestBody
 * and the GET call sends a requestId query parameter. Each returns an RxJava Observable of the
 * shared BaseResp envelope.
 */
package com.zx.leyidui.data.remote;

import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.ad.ADRewardRes;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Title: ADApiService
 * @ProjectName leyidui
 * @Description： 广告接口
 */
public interface ADApiService {

    @POST("app-api/ads/info/report")
    Observable<BaseResp<Void>> adReport(@Body RequestBody requestBody);

    /**
     * The response data is an ADRewardRes, whose orderId AdRepository reads after a successful
     * call.
     */
    @POST("app-api/ads/info/reward")
    Observable<BaseResp<ADRewardRes>> getReward(@Body RequestBody requestBody);

    /**
     * 上报
     *
     * @param requestId 请求的 requestId
     */
    @GET("app-api/ads/info/jke09hji")
    Observable<BaseResp<Void>> reportRequestId(@Query("requestId") String requestId);
}
