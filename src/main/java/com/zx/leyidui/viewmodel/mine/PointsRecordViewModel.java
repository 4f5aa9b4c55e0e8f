/*
 * Pages points records for a given type. Each loadData call builds a new Pager and forwards its
 * PagingData into one stable LiveData, so the UI keeps a single observer across type changes. The
 * constructor loads type 0 at once.
 */
package com.zx.leyidui.viewmodel.mine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.zx.leyidui.bean.points.PointRecordWithBizType;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.paging.PointsRecordPagingSource;

public class PointsRecordViewModel extends ViewModel {
    private static final int PAGE_SIZE = 16;
    private static final int DISTANCE = 50;
    private final MutableLiveData<Integer> currentType = new MutableLiveData<>(0);
    private final MutableLiveData<PagingData<PointRecordWithBizType.ListVO>> pointsRecordLiveData = new MutableLiveData<>();
    private final ApiService apiService;
    private LiveData<PagingData<PointRecordWithBizType.ListVO>> pagingLiveData;
    private Observer<PagingData<PointRecordWithBizType.ListVO>> pagingObserver;
    public PointsRecordViewModel(ApiService apiService) {
        this.apiService = apiService;
        loadData(0);
    }

    public LiveData<PagingData<PointRecordWithBizType.ListVO>> getPointsRecordLiveData() {
        return pointsRecordLiveData;
    }

    public void loadData(int type) {
        currentType.setValue(type);
        // Detaches the previous pager's observer first. Without this, its pages would keep posting
        // into pointsRecordLiveData alongside the new type's pages.
        if (pagingLiveData != null) {
            pagingLiveData.removeObserver(pagingObserver);
        }
        // Page and initial load size are 16 and prefetch distance is 50, with placeholders off.
        // maxSize is unbounded, so loaded pages are never dropped. The lambda makes a fresh
        // PagingSource for this type on each invalidation.
        pagingLiveData = PagingLiveData.getLiveData(new Pager<>(new PagingConfig(PAGE_SIZE, DISTANCE, false, PAGE_SIZE, Integer.MAX_VALUE), () -> new PointsRecordPagingSource(apiService, type)));
        pagingObserver = new Observer<PagingData<PointRecordWithBizType.ListVO>>() {
                    @Override
                    public void onChanged(PagingData<PointRecordWithBizType.ListVO> listVOPagingData) {
                        pointsRecordLiveData.postValue(listVOPagingData);
                    }
                };
        // observeForever needs no lifecycle owner, but it must be called on the main thread and
        // later removed, which onCleared does.
        pagingLiveData.observeForever(pagingObserver);
    }

    @Override
    protected void onCleared() {
        if (pagingLiveData != null) {
            pagingLiveData.removeObserver(pagingObserver);
        }
        super.onCleared();
    }
}
