/*
 * Pages city product listings like the category-filtered source, but passes categoryId unchanged
 * and sends null for the delivery type. Every page ends with a null next key, so no page after a
 * loaded one is ever requested. getRefreshKey can therefore only derive the reload page from a
 * previous key, falling back to page 1.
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

public class NewConsumerPagingSource extends PagingSource<Integer, CityProductListBean> {

    private final ApiService apiService;
    private final Integer categoryId;
    private final String areaId;
    private final Double latitude;
    private final Double longitude;
    private final Integer spuSource;

    @Override
    @Nullable
    public Integer getRefreshKey(@NonNull PagingState<Integer, CityProductListBean> state) {
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition == null) return null;

        LoadResult.Page<Integer, CityProductListBean> anchorPage = state.closestPageToPosition(anchorPosition);
        if (anchorPage == null) return null;

        // 尝试从前页或后页推算刷新的起始 key
        Integer prevKey = anchorPage.getPrevKey();
        Integer nextKey = anchorPage.getNextKey();

        // With nextKey always null, only this branch can produce a key: page 3 has prevKey 2 and
        // refreshes at 3, while page 1 has neither key and returns null, so load starts at 1.
        if (prevKey != null) {
            return prevKey + 1;
        } else if (nextKey != null) {
            return nextKey - 1;
        } else {
            return null;
        }
    }
    /**
     * Longitude comes before latitude here, while the request receives latitude then longitude;
     * callers must match this order.
     */
    public NewConsumerPagingSource(@NonNull ApiService apiService, Integer categoryId, String areaId, Double longitude, Double latitude, Integer spuSource) {
        this.apiService = apiService;
        this.categoryId = categoryId;
        this.areaId = areaId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.spuSource = spuSource;
    }

    @Override
    @Nullable
    public Object load(@NonNull LoadParams<Integer> params, @NonNull Continuation<? super LoadResult<Integer, CityProductListBean>> $completion) {
        try {
            // A null key starts at page 1.
            int currentPage = params.getKey() == null ? 1 : params.getKey();
            return apiService.getCityProductList(currentPage,
                            params.getLoadSize(), categoryId,  null,areaId, latitude, longitude,
                            spuSource)
                    .subscribeOn(Schedulers.io())  // 在IO线程执行网络请求
                    .<LoadResult<Integer, CityProductListBean>>map(resp -> {
                        // Code 0 builds the page whatever its size, so even a full page of
                        // load-size items is the last one appended.
                        if(resp.getCode() == 0){
                            return new LoadResult.Page<>(resp.getData(), currentPage == 1 ? null : currentPage - 1,
                                    null);
                        }
                        else {
                            // Non-zero codes, and failures thrown during the request or mapping,
                            // end as a bare Exception; the catch below only covers errors thrown
                            // while the chain is built.
                            return new LoadResult.Error<>(new Exception());
                        }
                    })  // 处理网络响应
                    .onErrorReturn(throwable -> new LoadResult.Error<>(new Exception()))  // 错误处理
                    .to(result -> RxAwaitKt.awaitFirst(result, $completion));  // 等待结果返回
        } catch (Exception e) {
            return new LoadResult.Error<>(e);
        }
    }

}
