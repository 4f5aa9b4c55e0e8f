/*
 * Runs a product search screen. searchKeyword posts an OnSearch event for the UI. loadData builds
 * a Pager over SearchProductPagingSource for the keywords and relays its PagingData into one
 * stable pagingDataLiveData, so observers keep a single LiveData across searches. Each new stream
 * replaces the previous one, which is detached before the next is attached and again in onCleared.
 * deleteSearchKeywords removes a history entry from the local database on the io scheduler.
 */
package com.zx.leyidui.viewmodel.search;

import javax.inject.Inject;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.zx.leyidui.bean.product.ProductList;
import com.zx.leyidui.data.local.DatabaseManager;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.paging.SearchProductPagingSource;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class SearchViewModel extends ViewModel {

    // 用于处理事件
    private final MutableLiveData<SearchEvent> _eventLiveData = new MutableLiveData<>();
    public final LiveData<SearchEvent> eventLiveData = _eventLiveData;

    private final MutableLiveData<PagingData<ProductList.ListVO>> _pagingDataLiveData = new MutableLiveData<>();
    public final LiveData<PagingData<ProductList.ListVO>> pagingDataLiveData = _pagingDataLiveData;

    /**
     * Kept as one instance so the exact observer added by observeForever can later be removed.
     */
    private final Observer<PagingData<ProductList.ListVO>> pagingObserver = _pagingDataLiveData::postValue;
    /**
     * Stream from the latest loadData call, or null before the first call.
     */
    private LiveData<PagingData<ProductList.ListVO>> currentPagingLiveData;

    private static final int PAGE_SIZE = 16;

    private final ApiService apiService;

    @Inject
    public SearchViewModel(@AuthClient ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Fire-and-forget: nothing reports completion back to the caller.
     */
    public void deleteSearchKeywords(String keywords) {
        DatabaseManager.getInstance()
                .getDatabase()
                .searchHistoryDao()
                .deleteByKeyword(keywords)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void loadData(String keywords) {
        // Arguments: page size 16, prefetch distance 16, no placeholders, initial load one page
        // (SearchProductPagingSource numbers pages by load size, so every load must be the same
        // size), and max size Integer.MAX_VALUE so loaded pages are never dropped.
        final Pager<Integer, ProductList.ListVO> pager = new Pager<>(
                new PagingConfig(PAGE_SIZE, PAGE_SIZE, false, PAGE_SIZE, Integer.MAX_VALUE),
                () -> new SearchProductPagingSource(apiService, keywords));
        // Without this, pages from the previous search would keep being posted into the shared
        // LiveData.
        if (currentPagingLiveData != null) {
            currentPagingLiveData.removeObserver(pagingObserver);
        }
        currentPagingLiveData = PagingLiveData.getLiveData(pager);
        // observeForever is used because a ViewModel has no lifecycle owner, so onCleared must
        // remove this observer.
        currentPagingLiveData.observeForever(pagingObserver);
    }

    @Override
    protected void onCleared() {
        if (currentPagingLiveData != null) {
            currentPagingLiveData.removeObserver(pagingObserver);
        }
        super.onCleared();
    }


    public void searchKeyword(String keywords) {
        // postValue allows calls from any thread; the value is delivered on the main thread.
        this._eventLiveData.postValue(new SearchEvent.OnSearch(keywords));
    }


    // 一个标记接口，定义了搜索的事件
    public interface SearchEvent {

        /**
         * Carries the searched keyword to event observers.
         */
        class OnSearch implements SearchEvent {
            public final String keyword;

            public OnSearch(String keyword) {
                this.keyword = keyword;
            }
        }
    }
}
