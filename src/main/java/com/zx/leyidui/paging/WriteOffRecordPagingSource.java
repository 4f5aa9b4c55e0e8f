/*
 * Pages a store's write-off records through the Rx variant of PagingSource, which returns a Single
 * instead of suspending. Each load requests ten records for the user's pick-up store on the IO
 * scheduler and wraps each record as a list item. On the first page, a revenue summary item is
 * placed ahead of the records when summary data was supplied. Paging goes on until a page yields
 * no items.
 */
package com.zx.leyidui.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.rxjava3.RxPagingSource;

import com.zx.leyidui.bean.storerevenue.StoreRevenueVo;
import com.zx.leyidui.bean.storerevenue.StoreWriteOffRecord;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.model.WriteOffRecordItem;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 核销记录的PagingSource（使用RxPagingSource）
 */
public class WriteOffRecordPagingSource extends RxPagingSource<Integer, WriteOffRecordItem> {

    private final ApiService apiService;
    //  当前门店信息
    private final UserBean userBean;
    private final StoreRevenueVo revenueData;

    @Override
    @Nullable
    public Integer getRefreshKey(@NonNull PagingState<Integer, WriteOffRecordItem> state) {
        // Keys are consecutive page numbers, so prevKey + 1 or nextKey - 1 is the anchor page's
        // key; a refresh that lands on page 1 adds the summary item again.
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition == null) return null;

        PagingSource.LoadResult.Page<Integer, WriteOffRecordItem> anchorPage = state.closestPageToPosition(anchorPosition);
        if (anchorPage == null) return null;

        // 尝试从前页或后页推算刷新的起始 key
        Integer prevKey = anchorPage.getPrevKey();
        if (prevKey != null) {
            return prevKey + 1;
        }

        Integer nextKey = anchorPage.getNextKey();
        if (nextKey != null) {
            return nextKey - 1;
        }

        return null;
    }

    public WriteOffRecordPagingSource(@NonNull ApiService apiService, @Nullable StoreRevenueVo revenueData, UserBean userBean) {
        this.apiService = apiService;
        this.revenueData = revenueData;
        this.userBean = userBean;
    }

    @NonNull
    @Override
    public Single<LoadResult<Integer, WriteOffRecordItem>> loadSingle(@NonNull LoadParams<Integer> params) {
        // A null key starts at page 1, the only page that can hold the summary item.
        final int page = params.getKey() != null ? params.getKey() : 1;

        // The page size is fixed at 10 whatever load size Paging asks for. userBean must be
        // non-null, because its store id is read before the Single exists, so a null throws out of
        // loadSingle instead of becoming an Error.
        return apiService.getStoreWriteOffOrderRecord(page, 10, userBean.getPickUpStoreId())
                .subscribeOn(Schedulers.io())
                .<LoadResult<Integer, WriteOffRecordItem>>map(resp -> {
                    List<WriteOffRecordItem> items = new ArrayList<>();

                    // 只在第一页且 revenueData 非空时添加统计数据
                    if (page == 1 && revenueData != null) {
                        items.add(new WriteOffRecordItem.RevenueItem(revenueData));
                    }

                    // 添加核销记录数据
                    if (resp.getData() != null && resp.getData().getList() != null) {
                        // Records are taken whenever data and its list are present, whatever the
                        // response code; otherwise the page holds no records.
                        for (StoreWriteOffRecord.ListVO item : resp.getData().getList()) {
                            items.add(new WriteOffRecordItem.WriteOffItem(item));
                        }
                    }

                    // A non-empty page asks for page + 1, so paging stops at the first empty page:
                    // page 3 with records gives next key 4, and an empty page 4 gives null. Page 1
                    // with a summary but no records still requests page 2. Failures keep their
                    // original throwable in the Error.
                    return new PagingSource.LoadResult.Page<Integer, WriteOffRecordItem>(
                            items,
                            page > 1 ? page - 1 : null,
                            !items.isEmpty() ? page + 1 : null
                    );
                })
                .onErrorReturn(e -> new LoadResult.Error<>(e));
    }
}
