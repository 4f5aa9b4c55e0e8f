/*
 * Pages after-sale order records from the remote API for the Paging library. load converts the key
 * to a page number, requests that page on the IO scheduler and awaits the mapped result. Another
 * page follows while the reported total exceeds the records covered so far.
 */
package com.zx.leyidui.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.zx.leyidui.bean.order.SaleAfterListDto;
import com.zx.leyidui.data.remote.ApiService;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.rx3.RxAwaitKt;

public class RefundOrdersPagingSource extends PagingSource<Integer, SaleAfterListDto.ListDto> {
    private final ApiService apiService;

    @Override
    @Nullable
    public Integer getRefreshKey(@NonNull PagingState<Integer, SaleAfterListDto.ListDto> state) {
        // Keys are consecutive page numbers, so prevKey + 1 or nextKey - 1 gives the anchor page's
        // key; with neither key, null sends load back to page 1.
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition == null) return null;

        LoadResult.Page<Integer, SaleAfterListDto.ListDto> anchorPage = state.closestPageToPosition(anchorPosition);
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

    public RefundOrdersPagingSource(ApiService apiService) {
        this.apiService = apiService;
    }

    @Nullable
    @Override
    public Object load(@NonNull LoadParams<Integer> params, @NonNull Continuation<? super LoadResult<Integer, SaleAfterListDto.ListDto>> $completion) {
        try {
            // A null key starts at page 1.
            int currentPage = params.getKey() == null ? 1 : params.getKey();
            // Errors keep the original throwable in the Error result. The load suspends until the
            // response arrives.
            return apiService.getSaleAfterOrderPage(currentPage, params.getLoadSize())
                    .subscribeOn(Schedulers.io())
                    .<LoadResult<Integer, SaleAfterListDto.ListDto>>map(resp -> {
                        // With load size 10 and total 25, page 2 gives keys 1 and 3 (25 > 20), and
                        // page 3 gives 2 and null (25 > 30 is false).
                        if (resp.getCode() == 0) {
                            return new LoadResult.Page<>(resp.getData().getList(), currentPage == 1 ? null : currentPage - 1,
                                    resp.getData().getTotal() > params.getLoadSize() * currentPage ? currentPage + 1 : null);
                        }
                        else {
                            // A non-zero code returns this Error as a value, so its message is not
                            // replaced by onErrorReturn.
                            return new LoadResult.Error<>(new Exception("订单列表加载失败..."));
                        }
                    })
                    .onErrorReturn(throwable -> new LoadResult.Error<>(throwable))
                    .to(result -> RxAwaitKt.await(result, $completion));
        }catch (Exception e){
            // Catches only exceptions thrown while the request chain is being built.
            return new LoadResult.Error<>(e);
        }
    }
}
