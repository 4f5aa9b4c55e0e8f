package com.zx.leyidui.data.remote;

import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.idcheck.IDCheckInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 功能：实名信息核验类
 */
public interface AliCloudApi {


    /**
     * 功能描述：实名信息核验
     */
    @GET("get/idcard/checkV3")
    Call<BaseResp<IDCheckInfo>> IDCheck(@Query("name") String name, @Query("idcard") String cardNo);

}
