/*
 * Loads order pages for the Paging library, filtered by the given status ids. Each request uses
 * the Paging load size, and the total count in the response decides whether a next page exists.
 */
package com.zx.leyidui.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zx.leyidui.bean.order.OrderListBean
import com.zx.leyidui.data.remote.ApiService

/**
 * 订单 PagingSource
 */
class OrdersPagingSource(
    private val apiService: ApiService,
    private val statusId: IntArray
) : PagingSource<Int, OrderListBean.ListVO>() {

    /**
     * Uses the neighbouring keys of the page nearest the anchor to work out that page's own
     * number.
     */
    override fun getRefreshKey(state: PagingState<Int, OrderListBean.ListVO>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderListBean.ListVO> {
        return try {
            val page = params.key ?: 1
            val response = apiService.getOrderListSuspend(page, params.loadSize, statusId)

            if (response.isSuccess) {
                val orders = response.data!!.list
                val total = response.data.total
                // Example: total 30 and loadSize 10 give page 2 a next key (30 > 20) and page 3
                // none (30 > 30 is false).
                val nextKey = if (total > page * params.loadSize) page + 1 else null
                val prevKey = if (page == 1) null else page - 1

                LoadResult.Page(
                    data = orders,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                LoadResult.Error(Exception("API response unsuccessful"))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
