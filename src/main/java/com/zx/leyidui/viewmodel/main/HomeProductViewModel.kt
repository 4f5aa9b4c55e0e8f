/*
 * Builds paged home-screen product lists for a category and delivery type, with the area code
 * fixed at 0. Nothing is cached between calls: each loadData builds a fresh Pager, which cachedIn
 * shares on viewModelScope. selectedProductCategory starts as Empty and holds the chosen category
 * result for observers.
 */
package com.zx.leyidui.viewmodel.main

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zx.leyidui.bean.order.ProductCategoryBean
import com.zx.leyidui.bean.product.ProductList
import com.zx.leyidui.data.remote.ApiService
import com.zx.leyidui.di.annotation.AuthClient
import com.zx.leyidui.model.response.Empty
import com.zx.leyidui.model.response.Result
import com.zx.leyidui.paging.ProductPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class HomeProductViewModel @Inject constructor(
    @AuthClient
    private val apiService: ApiService
) : ViewModel() {
    companion object {
        private const val PAGE_SIZE = 16
    }

    val selectedProductCategory = MutableStateFlow<Result<ProductCategoryBean>>(Empty())


    /**
     * Two calls with the same arguments give two independent flows, each loading from the first
     * page again, so a caller should keep the flow it gets rather than call this again.
     */
    fun loadData(categoryId: Int, deliveryType: Int): Flow<PagingData<ProductList.ListVO>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PAGE_SIZE,
                maxSize = PAGE_SIZE * 3 // config.maxSize >= config.pageSize * 2 + config.prefetchDistance
            ),
            pagingSourceFactory = {
                ProductPagingSource(
                    apiService = apiService,
                    categoryId = categoryId,
                    deliveryType = deliveryType,
                    areaCode = 0
                )
            }).flow.cachedIn(viewModelScope)
    }
}
