/*
 * Fetches numbered pages from a suspend request one call at a time, and stops once a page returns
 * fewer items than pageSize. reset rewinds to page 1 and loads it again.
 */
package com.zx.leyidui.model.page

class ManualPaginator<T>(
    private val pageSize: Int = 20,
    private val request: suspend (page: Int, size: Int) -> List<T>
) {
    private var currentPage = 1
    private var isLastPage = false
    private var isLoading = false

    fun hasMore(): Boolean = !isLastPage && !isLoading

    suspend fun loadNextPage(reset: Boolean = false): List<T> {
        if (isLoading || isLastPage) return emptyList()

        isLoading = true

        val result = try {
            request(currentPage, pageSize)
        } catch (e: Exception) {
            // A failed request gives an empty list, which is shorter than pageSize and so also
            // marks the last page below.
            emptyList()
        }

        isLoading = false

        // 判断是否最后一页
        if (result.size < pageSize) {
            isLastPage = true
        }

        // 只有当不是 reset 情况下才往下翻页
        if (!reset) {
            currentPage++
        }

        return result
    }

    suspend fun reset(): List<T> {
        currentPage = 1
        isLastPage = false
        return loadNextPage() // 🚀 reset 后加载第一页并 ++ 页码
    }
}
