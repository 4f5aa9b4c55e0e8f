/*
 * Loads guaranteed product pages for the Paging library, and passes the delivery type and the
 * optional area and type filters with each request. Page numbers are the keys, and each request
 * uses the Paging load size.
 */
package com.zx.leyidui.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zx.leyidui.bean.guarantee.GuaranteeListDto
import com.zx.leyidui.data.remote.ApiService

/**
 * 质保商品 PagingSource
 */
class GuaranteedProductPagingSource(
    private val apiService: ApiService,
    private val deliveryType: Int,
    private val areaId: Int?,
    private val type: Int?
) : PagingSource<Int, GuaranteeListDto.ListDto>() {

    override fun getRefreshKey(state: PagingState<Int, GuaranteeListDto.ListDto>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GuaranteeListDto.ListDto> {
        return try {
            val page = params.key ?: 1
            val response = apiService.getGuaranteeProductListSuspend(
                page,
                params.loadSize,
                deliveryType,
                areaId,
                type
            )
            if (response.isSuccess) {
                val products = response.data!!.list
                // Forward loading stops only when a page comes back null or empty; a short but
                // non-empty page still gets a next key.
                val nextKey = if (products.isNullOrEmpty()) null else page + 1
                val prevKey = if (page == 1) null else page - 1

                LoadResult.Page(
                    data = products,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                // A response marked unsuccessful becomes an error result, as does any exception
                // thrown by the call.
                LoadResult.Error(Exception("API response unsuccessful"))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
