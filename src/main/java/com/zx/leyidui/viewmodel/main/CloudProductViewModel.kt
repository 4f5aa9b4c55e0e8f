/*
 * Serves paged product lists per category, keeping one Pager flow per category id so a category
 * shown again reuses its loaded pages. refresh drops a category's flow, and the next loadData
 * builds a new Pager. loadedStates records whether each id currently has a cached flow.
 */
package com.zx.leyidui.viewmodel.main

import javax.inject.Inject
import android.util.SparseBooleanArray
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zx.leyidui.bean.cloud.CloudProductListDto
import com.zx.leyidui.data.remote.ApiService
import com.zx.leyidui.di.annotation.AuthClient
import com.zx.leyidui.paging.CloudProductPagingSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class CloudProductViewModel @Inject constructor(
    @AuthClient
    private val apiService: ApiService,
) : ViewModel() {
    companion object {
        private const val PAGE_SIZE = 16
    }
    private val loadedStates = SparseBooleanArray()
    /**
     * No replay means new collectors see no earlier events; one buffer slot with DROP_OLDEST lets
     * tryEmit succeed while keeping just the latest pending event.
     */
    val refreshEvent = MutableSharedFlow<Unit>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val cachedFlows = mutableMapOf<Int, Flow<PagingData<CloudProductListDto.DataDto>>>()

    /**
     * On a cache miss it builds 16-item pages with a 48-item memory cap, wraps the id in an array
     * for the paging source, and shares the result through cachedIn on viewModelScope.
     */
    fun loadData(categoryId: Int): Flow<PagingData<CloudProductListDto.DataDto>> {
        cachedFlows[categoryId]?.let { return it }
        val newFlow = Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PAGE_SIZE,
                maxSize = PAGE_SIZE * 3 // config.maxSize >= config.pageSize * 2 + config.prefetchDistance
            ),
            pagingSourceFactory = {
                CloudProductPagingSource(
                    apiService = apiService, categoryId = arrayOf(categoryId)
                )
            }).flow.cachedIn(viewModelScope)
        cachedFlows[categoryId] = newFlow
        loadedStates.put(categoryId, true)
        return newFlow
    }

    /**
     * Only later loadData calls see this; a collector still holding the old flow keeps receiving
     * from it.
     */
    fun refresh(categoryId: Int) {
        cachedFlows.remove(categoryId)
        loadedStates.put(categoryId, false)
    }
}
