package com.zx.leyidui.viewmodel.city;

import javax.inject.Inject;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.zx.leyidui.bean.cityproduct.CityProductListBean;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.paging.CityProductPagingSource;

/**
 * Same-city products of one category near a location. Each loadData builds a new Pager for the
 * new location and swaps it in as the source of cachedData, so observers keep one LiveData.
 */
public class CityProductViewModel extends ViewModel {
    private static final int PAGE_SIZE = 16;

    private final ApiService apiService;

    private final MediatorLiveData<PagingData<CityProductListBean>> cachedData = new MediatorLiveData<>();

    /**
     * The pager of the last loadData, removed from cachedData when the next one replaces it.
     */
    private LiveData<PagingData<CityProductListBean>> source;

    @Inject
    public CityProductViewModel(@AuthClient ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Holds null until the first loadData.
     */
    public LiveData<PagingData<CityProductListBean>> getCachedData() {
        return cachedData;
    }

    /**
     * Must be called on the main thread (it changes the sources of a MediatorLiveData).
     */
    public void loadData(int categoryId, int deliveryType, String areaId, double longitude, double latitude) {
        if (source != null) {
            cachedData.removeSource(source);
        }
        source = PagingLiveData.cachedIn(
                PagingLiveData.getLiveData(new Pager<>(new PagingConfig(PAGE_SIZE, PAGE_SIZE, false, PAGE_SIZE),
                        () -> new CityProductPagingSource(apiService, categoryId, deliveryType, areaId, longitude, latitude, null))),
                ViewModelKt.getViewModelScope(this));
        cachedData.addSource(source, cachedData::setValue);
    }
}
