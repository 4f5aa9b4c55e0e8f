/*
 * Loads cloud product pages from the API for the Paging library, filtered by category ids. The
 * page number is the key. The first load sets the page size that every later request uses, and the
 * total in the response decides whether another page follows.
 */
package com.zx.leyidui.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zx.leyidui.bean.cloud.CloudProductListDto
import com.zx.leyidui.data.remote.ApiService

class CloudProductPagingSource(
    private val apiService: ApiService,
    private val categoryId: Array<Int>
) : PagingSource<Int, CloudProductListDto.DataDto>() {

    // Every page uses the size of the first load so that page numbers map to stable offsets.
    private var pageSize = 0

    override fun getRefreshKey(state: PagingState<Int, CloudProductListDto.DataDto>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Rebuilds the anchored page's own number from its neighbour keys: prevKey 2 gives 3,
            // and with no prevKey, nextKey 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CloudProductListDto.DataDto> {
        return try {
            val page = params.key ?: 1
            if (pageSize == 0) pageSize = params.loadSize
            // 如果 categoryId 只有一个元素，并且值为负数（例如-1），则认为没有有效的分类ID，设置为null
            val finalCategoryId = if (categoryId.size == 1 && categoryId[0] < 0) {
                null
            } else {
                categoryId
            }

            val response = apiService.getCloudProductListSuspend(page, pageSize, finalCategoryId)

            if (response.isSuccess) {
                // A successful response with a null list still produces a page, just an empty one.
                val products = response.data!!.list ?: emptyList()
                val total = response.data.total
                // Example with total 45 and pageSize 20: page 2 covers up to 40 < 45, so nextKey
                // is 3. Page 3 covers 60 ≥ 45, so loading stops.
                val nextKey = if (total > page * pageSize) page + 1 else null
                // Page 1 has no earlier page, so backward loading stops there.
                val prevKey = if (page == 1) null else page - 1

                LoadResult.Page(
                    data = products,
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
