/*
 * Shows a paged list of points records under a row of tabs, with the font scale pinned to normal.
 * The API client is injected first and then handed to a view model, and the paging data that view
 * model emits is fed into a list adapter. Picking a tab asks the view model to load data for that
 * tab's position, and the toolbar's back arrow closes the screen. Edge-to-edge insets are split
 * between the app bar and the list.
 */
package com.zx.leyidui.ui.mine.points;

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
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.adapter.points.PointsRecordAdapter;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.databinding.ActivityPointsRecordBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.viewmodel.mine.PointsRecordViewModel;

public class PointsRecordActivity extends AppCompatActivity {

    /**
     * Filled in by the activity component's inject call in onCreate; it must be set before the
     * view model is built from it.
     */
    @Inject
    @AuthClient
    ApiService apiService;
    private PointsRecordViewModel pointsRecordViewModel;
    private PointsRecordAdapter pointsRecordAdapter;

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is swapped before the activity uses any resources, so every layout and
        // sp text size on this screen sees the adjusted font scale.
        super.attachBaseContext(adjustFontScale(newBase));
    }

    /**
     * Returns a context whose configuration has fontScale 1.0, so text sized in sp ignores the
     * user's system font setting; a scale of 1.3, for example, is reset to 1.0. When the scale is
     * already 1.0, the same context comes back unchanged.
     */
    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1.0f) {
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1.0f; // 设置字体缩放为正常大小
            return context.createConfigurationContext(newConfig);
        }
        return context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        ActivityPointsRecordBinding binding = ActivityPointsRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With edge-to-edge on, the app bar takes the top and side system bar insets as its own
        // padding so its content clears the status bar, and the list takes the bottom inset.
        // Returning the insets unconsumed lets other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            binding.rv.setPadding(binding.rv.getPaddingLeft(), binding.rv.getPaddingTop(),
                binding.rv.getPaddingRight(), systemBars.bottom);
            return insets;
        });

        ((MApplication) getApplication())
            .getAppComponent()
            .activityComponent()
            .inject(this);

        pointsRecordAdapter = new PointsRecordAdapter();
        binding.rv.setAdapter(pointsRecordAdapter);
        binding.rv.setLayoutManager(
            new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each item gets 8dp on the left and right and 4dp above and below, so two neighbouring
        // items end up 8dp apart (4dp + 4dp).
        binding.rv.addItemDecoration(
            new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(
                    @NonNull Rect outRect,
                    @NonNull View view,
                    @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                    // The base call zeroes the rect, and the set call below then overwrites all
                    // four sides.
                    super.getItemOffsets(outRect, view, parent, state);
                    // 设置item间距
                    outRect.set(dpToPx(8),
                        dpToPx(4),
                        dpToPx(8),
                        dpToPx(4));
                }
            });

        // Built directly with the injected client. The observer submits each new PagingData to the
        // adapter against the activity's lifecycle.
        pointsRecordViewModel = new PointsRecordViewModel(apiService);
        pointsRecordViewModel
            .getPointsRecordLiveData()
            .observe(this, pagingData -> pointsRecordAdapter.submitData(getLifecycle(), pagingData));

        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of tab triggers a load; tapping the tab that is already selected
                // does nothing, because onTabReselected is empty.
                int position = tab.getPosition();
                pointsRecordViewModel.loadData(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Converts using the system display metrics, not this activity's resources. With a density of
     * 2.75, 8dp gives 22px and 4dp gives 11px, and the cast drops any fraction.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
