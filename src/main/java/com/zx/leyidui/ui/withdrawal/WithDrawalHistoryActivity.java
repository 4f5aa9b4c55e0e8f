/*
 * Shows the user's withdrawal records as a paged vertical list. onCreate inflates the layout,
 * injects the AuthClient ApiService, and sets up the RecyclerView with its adapter and spacing.
 * loadData then builds a Pager whose factory creates a WithDrawalRecordPagingSource from that
 * service. Each PagingData the pager emits is copied into withDrawalRecordLiveData, and that
 * LiveData's observer hands it to the adapter together with the activity lifecycle.
 */
package com.zx.leyidui.ui.withdrawal;

import javax.inject.Inject;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.MApplication;
import com.zx.leyidui.bean.order.WithDrawalRecord;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.databinding.ActivityWithDrawalHistoryBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.paging.WithDrawalRecordPagingSource;

/**
 * 提现记录
 */
public class WithDrawalHistoryActivity extends AppCompatActivity {
    /**
     * Used both as the page size and as the initial load size, so the first request fetches one
     * page rather than several.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The prefetch distance, in items: loading of the next page starts once scrolling comes within
     * 50 items of the end of loaded data.
     */
    private static final int DISTANCE = 50;

    @Inject
    @AuthClient
    ApiService apiService;

    private ActivityWithDrawalHistoryBinding binding;
    private WithDrawalHistoryAdapter adapter;
    /**
     * Relay between the pager's LiveData and the adapter; the adapter only ever receives data
     * through this field's observer.
     */
    private final MutableLiveData<PagingData<WithDrawalRecord.ListVO>> withDrawalRecordLiveData = new MutableLiveData<>();

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(adjustFontScale(newBase));
    }

    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1.0f) {
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1.0f;
            return context.createConfigurationContext(newConfig);
        }
        return context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityWithDrawalHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((MApplication) getApplication()).getAppComponent().activityComponent().inject(this);
        adapter = new WithDrawalHistoryAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 8 dp on the sides and 4 dp above and below each item, so neighbouring rows end
                // up 8 dp apart.
                outRect.set(dpToPx(8),
                        dpToPx(4),
                        dpToPx(8),
                        dpToPx(4));
            }
        });

        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // submitData with the lifecycle ties collection of each PagingData to this activity, so
        // loading stops when the activity is destroyed.
        withDrawalRecordLiveData.observe(this, listVOPagingData -> adapter.submitData(getLifecycle(), listVOPagingData));
        // Runs after injection above, since the pager's source factory reads apiService.
        loadData();
    }

    private void loadData() {
        // Arguments in order: page size, prefetch distance, placeholders off, initial load size,
        // and Integer.MAX_VALUE as the max size, so loaded items are never dropped.
        PagingConfig pagingConfig = new PagingConfig(PAGE_SIZE, DISTANCE, false, PAGE_SIZE, Integer.MAX_VALUE);
        // The factory is called whenever the pager needs a new source, so each refresh or
        // invalidation gets a fresh WithDrawalRecordPagingSource.
        Pager pager = new Pager(pagingConfig, () -> new WithDrawalRecordPagingSource(apiService));
        LiveData<PagingData<WithDrawalRecord.ListVO>> pagingDataLiveData = PagingLiveData.getLiveData(pager);
        pagingDataLiveData.observe(this, new Observer<PagingData<WithDrawalRecord.ListVO>>() {
            @Override
            public void onChanged(PagingData<WithDrawalRecord.ListVO> listVOPagingData) {
                // postValue delivers on the main thread; if several values are posted before
                // delivery, only the last one reaches the observer.
                withDrawalRecordLiveData.postValue(listVOPagingData);
            }
        });
    }

    private int dpToPx(int dp) {
        // Uses the system display metrics, not this activity's; at density 2.0, 8 dp gives 16 px,
        // and the cast truncates any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
