/*
 * Pages the user's points records from the remote API, optionally filtered by a boolean flag
 * derived from an int code given to the constructor. load requests the page on the IO scheduler
 * and unwraps the record list from the response. It decides whether more pages exist by comparing
 * the reported total with the records covered so far.
 */
package com.zx.leyidui.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.zx.leyidui.bean.points.PointRecordWithBizType;
import com.zx.leyidui.data.remote.ApiService;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.rx3.RxAwaitKt;

public class PointsRecordPagingSource extends PagingSource<Integer, PointRecordWithBizType.ListVO> {

    private final ApiService apiService;
    private Boolean type = null;

    @Override
    @Nullable
    public Integer getRefreshKey(@NonNull PagingState<Integer, PointRecordWithBizType.ListVO> state) {
        // Page keys are consecutive numbers, so prevKey + 1 or nextKey - 1 recovers the anchor
        // page's key; with neither key, null makes load start at page 1.
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition == null) return null;

        LoadResult.Page<Integer, PointRecordWithBizType.ListVO> anchorPage = state.closestPageToPosition(anchorPosition);
        if (anchorPage == null) return null;

        // 尝试从前页或后页推算刷新的起始 key
        Integer prevKey = anchorPage.getPrevKey();
        Integer nextKey = anchorPage.getNextKey();

        if (prevKey != null) {
            return prevKey + 1;
        } else if (nextKey != null) {
            return nextKey - 1;
        } else {
            return null;
        }
    }
    public PointsRecordPagingSource(ApiService apiService, int type) {
        this.apiService = apiService;
        // Type 1 maps to true and 2 to false; any other value leaves the field null, and it is
        // passed to the request as is.
        switch (type){
            case 1:
                this.type = true;
                break;
            case 2:
                this.type = false;
                break;
        }
    }

    @Override
    @Nullable
    public Object load(@NonNull LoadParams<Integer> params, @NonNull Continuation<? super LoadResult<Integer, PointRecordWithBizType.ListVO>> $completion) {
        try {
            // A null key starts at page 1.
            int currentPage = params.getKey() == null ? 1 : params.getKey();
            return apiService.getPointsRecordList(currentPage, params.getLoadSize(), type)
                    .subscribeOn(Schedulers.io())  // 在IO线程执行网络请求
                    .<LoadResult<Integer, PointRecordWithBizType.ListVO>>map(resp -> {
                        // A next page exists while total exceeds loadSize times currentPage: total
                        // 45 with size 20 gives next key 3 at page 2 (45 > 40) and null at page 3
                        // (45 > 60 is false).
                        if(resp.getCode() == 0){
                            List<PointRecordWithBizType.ListVO> data = resp.getData().getList();
                            return new LoadResult.Page<>(data, currentPage == 1 ? null : currentPage - 1,
                                    resp.getData().getTotal() > params.getLoadSize() * currentPage ? currentPage + 1 : null);
                        }
                        else {
                            // This Error is returned as a value, not thrown, so onErrorReturn
                            // leaves its message in place; thrown failures become a bare
                            // Exception.
                            return new LoadResult.Error<>(new Exception("积分列表加载失败..."));
                        }
                    })  // 处理网络响应
                    .onErrorReturn(throwable -> new LoadResult.Error<>(new Exception()))  // 错误处理
                    .to(result -> RxAwaitKt.awaitFirst(result, $completion));  // 等待结果返回
        } catch (Exception e) {
            // Catches only exceptions thrown while the request chain is being built.
            return new LoadResult.Error<>(e);
        }
    }
}
