/*
 * Declares the app's Retrofit HTTP contract: each method maps one server endpoint to a call whose
 * decoded result is wrapped in BaseResp. Retrofit builds the implementation from the annotations.
 * It turns @Query arguments into URL parameters and @Body or @Part arguments into the request
 * body. Methods return RxJava3 Observable or Single streams, a raw Call, or are suspend functions,
 * so one endpoint can appear in several styles for different callers. The stream versions send
 * nothing until subscribed, and the suspend twins must run inside a coroutine.
 */
package com.zx.leyidui.data.remote

import com.zx.leyidui.bean.BaseResp
import com.zx.leyidui.bean.address.AddressDto
import com.zx.leyidui.bean.banner.MainBannerBean
import com.zx.leyidui.bean.cityproduct.CityProductListBean
import com.zx.leyidui.bean.cloud.CloudProcessListDto
import com.zx.leyidui.bean.cloud.CloudProductCategoryDto
import com.zx.leyidui.bean.cloud.CloudProductDetailDto
import com.zx.leyidui.bean.cloud.CloudProductListDto
import com.zx.leyidui.bean.cloud.CloudProductReductionDto
import com.zx.leyidui.bean.fistchannel.Channel
import com.zx.leyidui.bean.game.GameListRes
import com.zx.leyidui.bean.guarantee.GuaranteeConfigDto
import com.zx.leyidui.bean.guarantee.GuaranteeListDto
import com.zx.leyidui.bean.login.LoginResp
import com.zx.leyidui.bean.order.CreatePointOrderResp
import com.zx.leyidui.bean.order.DeliveryExpressDto
import com.zx.leyidui.bean.order.NoSharedOrNoAddressBean
import com.zx.leyidui.bean.order.OrderDetailBean
import com.zx.leyidui.bean.order.OrderInviteRecord
import com.zx.leyidui.bean.order.OrderListBean
import com.zx.leyidui.bean.order.PayOrderDetailDto
import com.zx.leyidui.bean.order.PayResultDto
import com.zx.leyidui.bean.order.ProductCategoryBean
import com.zx.leyidui.bean.order.SaleAfterDto
import com.zx.leyidui.bean.order.SaleAfterListDto
import com.zx.leyidui.bean.order.SharedOrderDto
import com.zx.leyidui.bean.order.WithDrawalRecord
import com.zx.leyidui.bean.points.PointRecordWithBizType
import com.zx.leyidui.bean.product.GuaranteedProductDetailBean
import com.zx.leyidui.bean.product.GuaranteedTaskInfoBean
import com.zx.leyidui.bean.product.ProductDetailBean
import com.zx.leyidui.bean.product.ProductList
import com.zx.leyidui.bean.promote.PromoteHomeBean
import com.zx.leyidui.bean.sign.SignBean
import com.zx.leyidui.bean.store.StoreInfo
import com.zx.leyidui.bean.storerevenue.StoreRevenueVo
import com.zx.leyidui.bean.storerevenue.StoreWriteOffRecord
import com.zx.leyidui.bean.updateApp.UpdateAppBean
import com.zx.leyidui.data.local.bean.UserBean

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {
    @POST("app-api/member/auth/login")
    fun loginWithPhone(@Body body: RequestBody?): Observable<BaseResp<LoginResp>>

    /**
     * Uses the same LoginResp shape as loginWithPhone but a different endpoint, so callers choose
     * the login route by which method they call.
     */
    @POST("app-api/member/auth/social-login")
    fun login(@Body body: RequestBody?): Observable<BaseResp<LoginResp>>

    @GET("app-api/ads/game/play/newList")
    fun gameList(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): Observable<BaseResp<GameListRes>>

    /**
     * The appId becomes a query parameter. The result is a plain list of strings wrapped in
     * BaseResp.
     */
    @GET("app-api/pay/channel/get-enable-code-list")
    fun getOpenPayChannelListWithAppId(@Query("appId") appId: Int?): Observable<BaseResp<List<String>>>

    @POST("app-api/trade/order/create-point-order")
    fun createPointOrder(@Body body: RequestBody?): Observable<BaseResp<CreatePointOrderResp?>>

    @GET("app-api/member/address/list")
    fun getUserAddressList(): Observable<BaseResp<List<AddressDto>>>

    @GET("app-api/trade/delivery/pick-up-store/get")
    fun getStoreInfo(@Query("id") id: String?): Observable<BaseResp<StoreInfo>>

    @POST("app-api/pay/order/submit")
    fun payOrder(@Body body: RequestBody?): Observable<BaseResp<PayResultDto>>

    /**
     * Unlike most ids here, sync is non-null, so it is always sent, as sync=true or sync=false.
     */
    @GET("app-api/pay/order/get")
    fun getPayOrderDetail(
        @Query("id")
        id: Int?,
        @Query("sync")
        sync: Boolean
    ): Observable<BaseResp<PayOrderDetailDto>>


    /**
     * The Kotlin parameter taskId is sent under the query name key, so the server sees
     * key=<taskId>.
     */
    @GET("app-api/ads/info/count-ads")
    fun judgeCanWatchAd(@Query("type") type: Int?, @Query("key") taskId: String?): Observable<BaseResp<Boolean>>


    @GET("app-api/member/point/record/ads")
    fun getPointRecord(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("bizTypeList") bizTypeList: String?,
        @Query("createTime") createTime: Array<String?>
    ): Observable<BaseResp<PointRecordWithBizType>>


    /**
     * Returns a Single, so it emits one response or an error. Its suspend twin
     * cancelPayOrderSuspend hits the same endpoint.
     */
    @DELETE("app-api/trade/order/cancel-order")
    fun cancelPayOrder(@Query("id") id: Int?): Single<BaseResp<Boolean>>


    @POST("app-api/trade/after-sale/create-after-sale")
    fun requestRefund(@Body body: RequestBody?): Single<BaseResp<Int>>


    @GET("app-api/product/category/list")
    fun getProductCategory(
    ): Observable<BaseResp<List<ProductCategoryBean>>>


    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. Paths without the slash are appended to the base URL's path, so the
     * two styles match only when the base URL has no path.
     */
    @GET("/app-api/product/spu/page")
    fun getProductList(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("categoryId") categoryId: Int?,
        @Query("deliveryType") deliveryType: Int?,
        @Query("keyword") keyword: String?,
        @Query("spuSource") spuSource: Int?,
    ): Observable<BaseResp<ProductList>>


    /**
     * Same endpoint and parameters as getProductList. As a suspend function it returns the decoded
     * body directly and throws on a non-2xx status or network failure instead of emitting an
     * error.
     */
    @GET("/app-api/product/spu/page")
    suspend fun getProductListSuspend(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("categoryId") categoryId: Int?,
        @Query("deliveryType") deliveryType: Int?,
        @Query("keyword") keyword: String?,
        @Query("spuSource") spuSource: Int?,
    ): BaseResp<ProductList>

    @GET("app-api/product/spu/get-detail")
    fun getProductDetail(
        @Query("id") id: Int?
    ): Observable<BaseResp<ProductDetailBean>>

    @POST("app-api/trade/order/create-order")
    fun createPointOrderNew(@Body body: RequestBody?): Observable<BaseResp<CreatePointOrderResp?>>

    @GET("app-api/product/spu/list")
    fun getCityProductList(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("categoryId") categoryId: Int?,
        @Query("deliveryType") deliveryType: Int?,
        @Query("areaId") areaId: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("spuSource") spuSource: Int?,
    ): Observable<BaseResp<List<CityProductListBean>>>


    /**
     * getFirstChannel and getFirstChannelBlock share this dict-data endpoint. This one returns a
     * stream.
     */
    @GET("app-api/system/dict-data/type")
    fun getFirstChannel(@Query("type") type: String?): Observable<BaseResp<List<Channel>>>

    /**
     * Returns a raw Call, which sends nothing until the caller runs execute(), blocking the
     * current thread, or enqueue(). Each Call can run only once.
     */
    @GET("app-api/system/dict-data/type")
    fun getFirstChannelBlock(@Query("type") type: String?): Call<BaseResp<List<Channel>>>

    @GET("app-api/trade/order/list")
    fun getNoSharedOrNoAddressOrder(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
    ): Observable<BaseResp<NoSharedOrNoAddressBean>>

    @GET("app-api/app/product/share-info")
    fun shareInviteOrder(): Observable<BaseResp<SharedOrderDto>>

    @POST("app-api/trade/order/update-share-order")
    fun changeSharedState(@Body body: RequestBody?): Observable<BaseResp<Void>>

    @GET("app-api/member/user/get")
    fun getUserInfo(): Observable<BaseResp<UserBean>>

    /**
     * The Kotlin name status is sent as statusS. The IntArray is expanded into repeated
     * parameters, so intArrayOf(10, 20) gives statusS=10&statusS=20. A null array omits the
     * parameter.
     */
    @GET("/app-api/trade/order/page")
    fun getOrderList(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("statusS") status: IntArray?,
    ): Observable<BaseResp<OrderListBean>>

    @GET("/app-api/trade/order/page")
    suspend fun getOrderListSuspend(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("statusS") status: IntArray?,
    ): BaseResp<OrderListBean>

    @GET("app-api/trade/order/get-detail")
    fun getOrderDetail(@Query("id") id: Int?, @Query("pickUpVerifyCode") pickUpVerifyCode: String?): Observable<BaseResp<OrderDetailBean?>>

    /**
     * The default of null lets callers pass only the id. The null pickUpVerifyCode is then left
     * out of the query.
     */
    @GET("app-api/trade/order/get-detail")
    suspend fun getOrderDetailSuspend(@Query("id") id: Int?, @Query("pickUpVerifyCode") pickUpVerifyCode: String? = null): BaseResp<OrderDetailBean?>


    @GET("app-api/system/activity-config/activity-key")
    fun getActivity(@Query("activityKey") activityKey: String?): Observable<BaseResp<String?>>

    @POST("app-api/trade/order/update-order-address")
    fun changeOrderAddress(
        @Body body: RequestBody?,
    ): Observable<BaseResp<Boolean?>>

    @POST("app-api/member/auth/logout")
    fun logout(@Body body: RequestBody?): Observable<BaseResp<Boolean?>>

    /**
     * This one takes a non-null RequestBody, so Kotlin enforces the body at compile time.
     */
    @PUT("app-api/trade/after-sale/delivery")
    fun userReturnPackage(@Body body: RequestBody): Single<BaseResp<Boolean>>

    //?id=xxx
    @GET("app-api/trade/order/receive")
    fun confirmOrderReceiver(@Query("id") id: Int?): Observable<BaseResp<Boolean?>>

    @GET("app-api/trade/order/receive")
    suspend fun confirmOrderReceiverSuspend(@Query("id") id: Int?): BaseResp<Boolean?>

    /**
     * This twin takes a non-null Int, unlike cancelPayOrder, so the id parameter is always present
     * in the URL.
     */
    @DELETE("app-api/trade/order/cancel-order")
    suspend fun cancelPayOrderSuspend(@Query("id") id: Int): BaseResp<Boolean>

    //?id=xxx
    @GET("app-api/trade/order/cancel-point-order")
    fun giveUpOrderWithId(@Query("id") id: Int?): Observable<BaseResp<Boolean?>>


    //?no=xxx
    @GET("app-api/trade/order-assist/sum-assist")
    fun getPointOrderInviteRecord(@Query("no") no: String?): Observable<BaseResp<OrderInviteRecord?>>

    //?pickUpVerifyCode=xxx
    @GET("app-api/trade/order/app-pick-up-by-verify-code")
    fun writeOffOrderWithQrCode(
        @Query("pickUpVerifyCode") pickUpVerifyCode: String?,
        @Query("number") number: Int?,
    ): Observable<BaseResp<Void>>


    /**
     * The BaseResp payload is an Int, unlike update and delete below, which return Boolean?.
     */
    @POST("app-api/member/address/create")
    fun addAddress(@Body body: RequestBody?): Observable<BaseResp<Int>>

    @POST("app-api/member/address/update")
    fun changeAddress(
        @Body body: RequestBody?,
    ): Observable<BaseResp<Boolean?>>

    /**
     * A GET carries the id as a query parameter; nothing is sent in a body.
     */
    @GET("app-api/member/address/delete")
    fun deleteAddress(@Query("id") id: Int?): Observable<BaseResp<Boolean?>>


    /**
     * Decodes into the WalletVO type nested inside UserBean, not a standalone bean.
     */
    @GET("app-api/pay/wallet/get")
    fun getUserWallet(): Observable<BaseResp<UserBean.WalletVO>>

    @GET("app-api/ads/attendance/list")
    fun signIn(): Observable<BaseResp<SignBean>>


    @GET("/app-api/trade/promoted-income/record")
    fun getWithDrawalHistoryRecord(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
    ): Observable<BaseResp<WithDrawalRecord?>>


    //推广主页面接口
    @POST("/app-api/trade/promoted-income/home")
    fun promoteHome(@Body body: RequestBody?): Observable<BaseResp<PromoteHomeBean?>>


    //推广提现接口
    @POST("/app-api/trade/promoted-income/withdraw")
    fun withdraw(@Body body: RequestBody?): Observable<BaseResp<Int?>>

    /**
     * A null position drops the parameter, leaving the server with no position filter.
     */
    @GET("app-api/promotion/banner/list")
    fun getMainBanner(@Query("position") position: Int?): Observable<BaseResp<List<MainBannerBean>>>


    @GET("app-api/app/product/update-info")
    fun updateApp(): Observable<BaseResp<UpdateAppBean>>


    /**
     * Both this and requestRefund use after-sale paths and return a Single.
     */
    @DELETE("app-api/trade/after-sale/cancel")
    fun cancelRefund(@Query("id") id: Int?): Single<BaseResp<Boolean>>

    @GET("app-api/trade/after-sale/page")
    fun getSaleAfterOrderPage(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
    ): Single<BaseResp<SaleAfterListDto>>


    @GET("app-api/trade/after-sale/get")
    fun saleAfterOrderDetail(@Query("id") id: Int?): Single<BaseResp<SaleAfterDto>>


    /**
     * getGuaranteeTaskInfo and updateGuaranteeTaskInfo post to different paths but decode into the
     * same GuaranteedTaskInfoBean.
     */
    @POST("app-api/ads/app/guarantee/user/home")
    fun getGuaranteeTaskInfo(@Body body: RequestBody?): Observable<BaseResp<GuaranteedTaskInfoBean>>


    @POST("app-api/ads/app/guarantee/user/record")
    fun updateGuaranteeTaskInfo(@Body body: RequestBody?): Observable<BaseResp<GuaranteedTaskInfoBean>>


    /**
     * getGuaranteeProductConfig and getGuaranteeProductDetail call the same URL. Each decodes the
     * response into a different class, so each picks out only the fields its type declares.
     */
    @GET("app-api/ads/app/guarantee/get")
    fun getGuaranteeProductConfig(@Query("id") id: Int?): Observable<BaseResp<GuaranteeConfigDto>>

    @GET("app-api/ads/app/guarantee/get")
    fun getGuaranteeProductDetail(@Query("id") id: Int?): Observable<BaseResp<GuaranteedProductDetailBean>>

    /**
     * areaId is an Int here, while getCityProductList sends areaId as a String.
     */
    @GET("app-api/ads/app/guarantee/page")
    fun getGuaranteeProductList(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("deliveryType") deliveryType: Int?,
        @Query("areaId") areaId: Int?,
    ): Observable<BaseResp<GuaranteeListDto?>>


    /**
     * Adds a type parameter that the stream version does not send. Passing null gives the same
     * request as getGuaranteeProductList.
     */
    @GET("app-api/ads/app/guarantee/page")
    suspend fun getGuaranteeProductListSuspend(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("deliveryType") deliveryType: Int?,
        @Query("areaId") areaId: Int?,
        @Query("type") type: Int?,
    ): BaseResp<GuaranteeListDto?>


    //云仓库接口
    @GET("app-api/product/app/cloud/spu/get")
    fun getCloudProductDetail(@Query("id") id: Int?): Observable<BaseResp<CloudProductDetailDto?>>


    /**
     * categoryId accepts several ids. For example, arrayOf(3, 7) becomes
     * categoryId=3&categoryId=7. Null elements are skipped, and a null array sends no categoryId.
     */
    @GET("app-api/product/app/cloud/spu/page")
    fun getCloudProductList(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("categoryId") categoryId: Array<out Int?>?,
    ): Observable<BaseResp<CloudProductListDto>>


    @GET("app-api/product/app/cloud/spu/page")
    suspend fun getCloudProductListSuspend(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("categoryId") categoryId: Array<out Int?>?,
    ): BaseResp<CloudProductListDto>


    /**
     * supId is sent only when non-null, alongside the paging values.
     */
    @GET("app-api/product/app/cloud/category/page")
    fun getCloudProductCategoryId(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("supId") supId: Int?,
    ): Observable<BaseResp<CloudProductCategoryDto>>


    /**
     * getDeliveryExpressList and getCloudProcessList take no parameters and emit their whole list
     * once through a Single.
     */
    @GET("app-api/trade/delivery/express/list")
    fun getDeliveryExpressList(): Single<BaseResp<List<DeliveryExpressDto>>>

    @GET("app-api/trade/reduction-details/list")
    fun getCloudProcessList(): Single<BaseResp<List<CloudProcessListDto>>>


    //云实拍代金券核销
    @GET("app-api/trade/order-check/user-page")
    fun getStoreWriteOffOrderRecord(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("pickUpStoreId") pickUpStoreId: Int?,
    ):Single<BaseResp<StoreWriteOffRecord>>

    /**
     * Takes the same three parameters as getStoreWriteOffOrderRecord but returns an Observable of
     * StoreRevenueVo.
     */
    @GET("app-api/trade/order-check/sum")
    fun getMyStoreRevenue(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("pickUpStoreId") pickUpStoreId: Int?,
    ):Observable<BaseResp<StoreRevenueVo>>


    //isAdd  true 只获取增加记录，false 只获取减少记录
    @GET("/app-api/member/point/record/page")
    fun getPointsRecordList(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("addStatus") isAdd: Boolean?
    ):Observable<BaseResp<PointRecordWithBizType>>


    //触发云实拍工序
    @GET("app-api/trade/reduction-details/create")
    fun openProductReductionTask(@Query("spuId") spuId: Int?):Single<BaseResp<Boolean>>


    //云实拍商品更新消费进度  返回商品信息
    @GET("app-api/trade/reduction-details/update")
    fun updateCloudProductProgress(@Query("spuId") spuId: Int?):Single<BaseResp<CloudProductReductionDto>>

    /**
     * Shares CloudProductReductionDto with updateCloudProductProgress, but this path is get rather
     * than update.
     */
    @GET("app-api/trade/reduction-details/get")
    fun getCloudReductionDetail(@Query("spuId") spuId: Int?):Single<BaseResp<CloudProductReductionDto>>


    @Multipart
    @POST("app-api/infra/file/upload")
    fun uploadRefundImage(@Part file: MultipartBody.Part?):Single<BaseResp<String>>

}
