package com.zx.leyidui.viewmodel.newconsumer;

import javax.inject.Inject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import com.zx.leyidui.bean.product.ProductList;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.paging.ProductPagingSource;

import kotlinx.coroutines.flow.Flow;

/**
 * The new-user product list: the same spu/page query as the four new-user cards on the home tab
 * (MainViewModel.fetchNewConsumerProduct, spuSource 1), page by page.
 */
public class NewConsumerViewModel extends ViewModel {
    private static final int PAGE_SIZE = 16;
    private static final int NEW_CONSUMER_SPU_SOURCE = 1;

    private final ApiService apiService;

    @Inject
    public NewConsumerViewModel(@AuthClient ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Each call builds a new Pager cached in the view-model scope until the view model is cleared.
     */
    public Flow<PagingData<ProductList.ListVO>> loadData(int categoryId, int deliveryType) {
        Pager<Integer, ProductList.ListVO> pager = new Pager<>(
                new PagingConfig(PAGE_SIZE, PAGE_SIZE, false, PAGE_SIZE, PAGE_SIZE * 3),
                () -> new ProductPagingSource(apiService, categoryId, deliveryType, 0, NEW_CONSUMER_SPU_SOURCE));
        return CachedPagingDataKt.cachedIn(pager.getFlow(), ViewModelKt.getViewModelScope(this));
    }
}
