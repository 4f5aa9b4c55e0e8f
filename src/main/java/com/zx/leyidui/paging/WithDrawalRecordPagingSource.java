/*
 * Pages the withdrawal history records from the remote API for the Paging library. load maps the
 * key to a page number, requests it on the IO scheduler and unwraps the record list. It keeps
 * paging while the reported total exceeds the records covered so far.
 */
package com.zx.leyidui.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.zx.leyidui.bean.order.WithDrawalRecord;
import com.zx.leyidui.data.remote.ApiService;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.rx3.RxAwaitKt;

public class WithDrawalRecordPagingSource extends PagingSource<Integer, WithDrawalRecord.ListVO> {
    private final ApiService apiService;

    @Override
    @Nullable
    public Integer getRefreshKey(@NonNull PagingState<Integer, WithDrawalRecord.ListVO> state) {
        // Keys are consecutive page numbers, so prevKey + 1 or nextKey - 1 recovers the anchor
        // page's key; with neither key, null restarts at page 1.
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition == null) return null;

        PagingSource.LoadResult.Page<Integer, WithDrawalRecord.ListVO> anchorPage = state.closestPageToPosition(anchorPosition);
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
    public WithDrawalRecordPagingSource(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    @Nullable
    public Object load(@NonNull LoadParams<Integer> params, @NonNull Continuation<? super LoadResult<Integer, WithDrawalRecord.ListVO>> $completion) {
        try{
            // A null key starts at page 1.
            int currentPage = params.getKey() == null ? 1 : params.getKey();
            return apiService.getWithDrawalHistoryRecord(currentPage, params.getLoadSize())
                    .subscribeOn(Schedulers.io())
                    .<LoadResult<Integer, WithDrawalRecord.ListVO>>map(resp -> {
                        // With load size 15 and total 40, page 2 gives keys 1 and 3 (40 > 30), and
                        // page 3 gives 2 and null (40 > 45 is false).
                        if (resp.getCode() == 0) {
                            List<WithDrawalRecord.ListVO> data = resp.getData().getList();
                            return new LoadResult.Page<>(data, currentPage == 1 ? null : currentPage - 1,
                                    resp.getData().getTotal() > params.getLoadSize() * currentPage ? currentPage + 1 : null);
                        }
                        else {
                            // Returned as a value, so this message survives onErrorReturn, which
                            // only replaces thrown failures with a bare Exception.
                            return new LoadResult.Error<>(new Exception("提现记录列表加载失败..."));
                        }
                    })
                    .onErrorReturn(e -> new PagingSource.LoadResult.Error<>(new Exception()))
                    .to(result -> RxAwaitKt.awaitFirst(result, $completion));
        } catch (Exception e){
            // Catches only exceptions thrown while the request chain is being built.
            return new LoadResult.Error<>(e);
        }
    }
}
