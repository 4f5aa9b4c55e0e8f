/*
 * Feeds the Paging library with city product listings from the remote API. Category, delivery
 * type, area, coordinates and source are fixed when the object is built. load turns the page key
 * into a page number, sends the request on the IO scheduler and maps the response to a page or an
 * error. getRefreshKey works out which page to reload from the keys on the page nearest the
 * anchor.
 */
package com.zx.leyidui.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.zx.leyidui.bean.cityproduct.CityProductListBean;
import com.zx.leyidui.data.remote.ApiService;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.rx3.RxAwaitKt;

/**
 * City product list paged by page number from 1. Pages are loaded until a short page arrives.
 */
public class CityProductPagingSource extends PagingSource<Integer, CityProductListBean> {

    private final ApiService apiService;
    private final Integer categoryId;
    private final String areaId;
    private final Double latitude;
    private final Double longitude;
    private final Integer spuSource;
    private final Integer deliveryType;

    @Override
    @Nullable
    public Integer getRefreshKey(@NonNull PagingState<Integer, CityProductListBean> state) {
        // Keys are consecutive page numbers, so a neighbour key shifted by one is the anchor
        // page's own key: prevKey 2 means page 3, and nextKey 2 with no prevKey means page 1.
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition == null) return null;

        LoadResult.Page<Integer, CityProductListBean> anchorPage = state.closestPageToPosition(anchorPosition);
        if (anchorPage == null) return null;

        // 尝试从前页或后页推算刷新的起始 key
        Integer prevKey = anchorPage.getPrevKey();
        Integer nextKey = anchorPage.getNextKey();

        if (prevKey != null) {
            return prevKey + 1;
        } else if (nextKey != null) {
            return nextKey - 1;
        } else {
            // Both keys null means a lone short first page; returning null makes load restart at
            // page 1.
            return null;
        }
    }
    /**
     * Longitude comes before latitude in this signature, while the request receives latitude then
     * longitude, so callers must follow this order.
     */
    public CityProductPagingSource(@NonNull ApiService apiService, Integer categoryId, Integer deliveryType, String areaId, Double longitude, Double latitude, Integer spuSource) {
        this.apiService = apiService;
        this.categoryId = categoryId;
        this.areaId = areaId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.spuSource = spuSource;
        this.deliveryType = deliveryType;
    }

    @Override
    @Nullable
    public Object load(@NonNull LoadParams<Integer> params, @NonNull Continuation<? super LoadResult<Integer, CityProductListBean>> $completion) {
        try {
            // A null key, as on the first load or after a null refresh key, starts at page 1.
            int currentPage = params.getKey() == null ? 1 : params.getKey();
            // A categoryId of -1 is sent as null. The load suspends, without holding the calling
            // thread, until the response arrives.
            return apiService.getCityProductList(currentPage,
                            params.getLoadSize(), categoryId == -1 ? null : categoryId, deliveryType, areaId, latitude, longitude,
                            spuSource)
                    .subscribeOn(Schedulers.io())  // 在IO线程执行网络请求
                    .<LoadResult<Integer, CityProductListBean>>map(resp -> {
                        // Code 0 is success. With a load size of 20, a full page of 20 at page 2
                        // gives keys 1 and 3, while 7 items give 1 and null.
                        if(resp.getCode() == 0){
                            // Page 1 gets a null previous key so prepending stops there. A short
                            // page is the last one.
                            return new LoadResult.Page<>(resp.getData(), currentPage == 1 ? null : currentPage - 1,
                                    resp.getData().size() < params.getLoadSize() ? null : currentPage + 1);
                        }
                        else {
                            // Other codes, and any failure turned into a result by onErrorReturn,
                            // give a bare Exception without the server's message or the original
                            // cause.
                            return new LoadResult.Error<>(new Exception());
                        }
                    })  // 处理网络响应
                    .onErrorReturn(throwable -> new LoadResult.Error<>(new Exception()))  // 错误处理
                    .to(result -> RxAwaitKt.awaitFirst(result, $completion));  // 等待结果返回
        } catch (Exception e) {
            // A null categoryId makes the -1 comparison unbox null and throw here, so it comes
            // back as an Error before any request is sent.
            return new LoadResult.Error<>(e);
        }
    }

}
