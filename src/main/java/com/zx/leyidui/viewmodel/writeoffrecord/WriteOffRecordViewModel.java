package com.zx.leyidui.viewmodel.writeoffrecord;

import javax.inject.Inject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.rxjava3.PagingRx;

import com.zx.leyidui.bean.storerevenue.StoreRevenueVo;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.model.WriteOffRecordItem;
import com.zx.leyidui.paging.WriteOffRecordPagingSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Optional;

/**
 * Write-off records of the store the signed-in user owns: the store's revenue summary
 * (order-check/sum) heads page 1, then the records (order-check/user-page) page by page.
 */
public class WriteOffRecordViewModel extends ViewModel {
    private static final int PAGE_SIZE = 10;

    private final ApiService apiService;
    private final UserRepository userRepository;

    private Flowable<PagingData<WriteOffRecordItem>> pagedData;

    @Inject
    public WriteOffRecordViewModel(@AuthClient ApiService apiService, UserRepository userRepository) {
        this.apiService = apiService;
        this.userRepository = userRepository;
    }

    /**
     * Null while the user is not loaded yet. The pages are cached in the view-model scope, so a
     * second subscriber (or a recreated activity) gets them without reloading; they are delivered
     * on the main thread. A failed summary request only leaves the summary row out.
     */
    public Flowable<PagingData<WriteOffRecordItem>> getPagedData() {
        if (pagedData != null) {
            return pagedData;
        }
        UserBean user = userRepository.getUser();
        if (user == null) {
            return null;
        }
        Flowable<PagingData<WriteOffRecordItem>> pages = apiService.getMyStoreRevenue(1, PAGE_SIZE, user.getPickUpStoreId())
                .subscribeOn(Schedulers.io())
                .map(resp -> resp.isSuccess() && resp.getData() != null ? Optional.of(resp.getData()) : Optional.<StoreRevenueVo>empty())
                .onErrorReturnItem(Optional.empty())
                .first(Optional.empty())
                .toFlowable()
                .switchMap(revenue -> PagingRx.getFlowable(new Pager<>(new PagingConfig(PAGE_SIZE),
                        () -> new WriteOffRecordPagingSource(apiService, revenue.orElse(null), user))));
        pagedData = PagingRx.cachedIn(pages, ViewModelKt.getViewModelScope(this))
                .observeOn(AndroidSchedulers.mainThread());
        return pagedData;
    }
}
