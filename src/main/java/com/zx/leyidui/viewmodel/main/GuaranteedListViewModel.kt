/*
 * Serves paged guarantee listings filtered by delivery type, area and type. Flows are cached by
 * type alone and shared through cachedIn on viewModelScope, so a repeat call with a type already
 * seen returns the flow built first.
 */
package com.zx.leyidui.viewmodel.main

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zx.leyidui.bean.guarantee.GuaranteeListDto
import com.zx.leyidui.data.remote.ApiService
import com.zx.leyidui.data.repository.LocationRepository
import com.zx.leyidui.di.annotation.AuthClient
import com.zx.leyidui.paging.GuaranteedProductPagingSource
import kotlinx.coroutines.flow.Flow

class GuaranteedListViewModel @Inject constructor(
    @AuthClient
    private val apiService: ApiService, locationRepository: LocationRepository
) : ViewModel() {
    companion object {
        private const val PAGE_SIZE = 16
    }

    private val cachedFlows =
        mutableMapOf<Int?, Flow<PagingData<GuaranteeListDto.ListDto>>>()

    fun loadData(
        deliveryType: Int, areaCode: Int?, type: Int?
    ): Flow<PagingData<GuaranteeListDto.ListDto>> {
        // The lookup ignores deliveryType and areaCode, so the same type with other filters
        // returns the earlier flow. A null type never matches, because only non-null types are
        // stored, so each such call builds a new Pager.
        cachedFlows[type]?.let { return it }

        // The first positional argument of PagingConfig is pageSize, here 16, with a 48-item
        // memory cap.
        val newFlow = Pager(
            config = PagingConfig(
                PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PAGE_SIZE,
                maxSize = PAGE_SIZE * 3 // config.maxSize >= config.pageSize * 2 + config.prefetchDistance
            ),
            pagingSourceFactory = {
                GuaranteedProductPagingSource(
                    apiService = apiService,
                    deliveryType = deliveryType,
                    areaId = areaCode,
                    type = type
                )
            }).flow.cachedIn(viewModelScope)
        type?.let { cachedFlows[it] = newFlow }
        return newFlow
    }
}
