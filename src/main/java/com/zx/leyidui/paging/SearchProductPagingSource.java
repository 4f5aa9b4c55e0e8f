/*
 * Pages product search results for a single keyword fixed at construction, sending null for every
 * other filter argument of the product list request. load maps the key to a page number and builds
 * a page from the response list. It asks for a further page while the reported total exceeds the
 * items covered so far.
 */
package com.zx.leyidui.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.zx.leyidui.bean.product.ProductList;
import com.zx.leyidui.data.remote.ApiService;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.rx3.RxAwaitKt;

public class SearchProductPagingSource extends PagingSource<Integer, ProductList.ListVO> {

    private final ApiService apiService;
    private final String keyword;

    @Override
    @Nullable
    public Integer getRefreshKey(@NonNull PagingState<Integer, ProductList.ListVO> state) {
        // Keys are consecutive page numbers, so prevKey + 1 or nextKey - 1 is the anchor page's
        // key; with neither key, null restarts at page 1.
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition == null) return null;

        LoadResult.Page<Integer, ProductList.ListVO> anchorPage = state.closestPageToPosition(anchorPosition);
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
    public SearchProductPagingSource(ApiService apiService, String keyword) {
        this.apiService = apiService;
        this.keyword = keyword;
    }

    @Override
    @Nullable
    public Object load(@NonNull LoadParams<Integer> params, @NonNull Continuation<? super LoadResult<Integer, ProductList.ListVO>> $completion) {
        try {
            // A null key starts at page 1.
            int currentPage = params.getKey() == null ? 1 : params.getKey();
            // The load suspends until the response arrives. The request runs on the IO scheduler.
            return apiService.getProductList(currentPage, params.getLoadSize(), null, null, keyword, null)
                    .subscribeOn(Schedulers.io())
                    .<LoadResult<Integer, ProductList.ListVO>>map(resp -> {
                        // With load size 20 and total 50, page 2 gives keys 1 and 3 (50 > 40), and
                        // page 3 gives 2 and null (50 > 60 is false).
                        if(resp.getCode() == 0){
                            return new LoadResult.Page<>(resp.getData().getList(), currentPage == 1 ? null : currentPage - 1,
                                    resp.getData().getTotal() > params.getLoadSize() * currentPage ? currentPage + 1 : null
                                    );
                        }
                        else {
                            // Non-zero codes and thrown failures both end as a bare Exception,
                            // with no server message or cause.
                            return new LoadResult.Error<>(new Exception());
                        }
                    })
                    .onErrorReturn(throwable -> new LoadResult.Error<>(new Exception()))
                    .to(result -> RxAwaitKt.awaitFirst(result, $completion));
        } catch (Exception e) {
            // Catches only exceptions thrown while the request chain is being built.
            return new LoadResult.Error<>(e);
        }
    }

}
