package com.zx.leyidui.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zx.leyidui.bean.product.ProductList
import com.zx.leyidui.data.remote.ApiService

/**
 * Products of one category (spu/page). Category -1 is the synthetic "推荐" entry and is sent as no
 * category. spu/page has no area filter, so areaCode is not sent.
 */
class ProductPagingSource(
    private val apiService: ApiService,
    private val categoryId: Int,
    private val deliveryType: Int,
    areaCode: Int,
    private val spuSource: Int? = null
) : PagingSource<Int, ProductList.ListVO>() {

    override fun getRefreshKey(state: PagingState<Int, ProductList.ListVO>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductList.ListVO> {
        return try {
            val page = params.key ?: 1
            val response = apiService.getProductListSuspend(
                page,
                params.loadSize,
                if (categoryId == -1) null else categoryId,
                deliveryType,
                null,
                spuSource
            )
            if (response.isSuccess) {
                val data = response.data!!
                val products = data.list ?: emptyList()
                // Pages have loadSize items, so page n ends at item n × loadSize; the last page is
                // the one that reaches total (or comes back empty).
                val nextKey = if (products.isEmpty() || page * params.loadSize >= data.total) null else page + 1
                LoadResult.Page(
                    data = products,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = nextKey
                )
            } else {
                LoadResult.Error(Exception(response.msg))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
