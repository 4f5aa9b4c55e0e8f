/*
 * Shows a paged list of write-off records. `attachBaseContext` pins the font scale first.
 * `onCreate` then inflates the layout, injects the factory, gets the view model, fits the app bar
 * to the system bars, builds the adapter and subscribes to the view model's paging stream. Each
 * page of data goes into the adapter. The subscription is held in `disposables` and cleared in
 * `onDestroy`.
 */
package com.zx.leyidui.ui.mine.writeoffrecord;

import javax.inject.Inject;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zx.leyidui.MApplication;
import com.zx.leyidui.adapter.writeoffrecord.WriteOffRecordAdapter;
import com.zx.leyidui.databinding.ActivityWriteOffRecordBinding;
import com.zx.leyidui.viewmodel.writeoffrecord.WriteOffRecordViewModel;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

public class WriteOffRecordActivity extends AppCompatActivity {
    @Inject
    ViewModelProvider.Factory factory;

    private WriteOffRecordViewModel viewModel;
    private ActivityWriteOffRecordBinding binding;
    /**
     * Holds the paging subscription so that `onDestroy` can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private WriteOffRecordAdapter adapter;

    /**
     * Copies the configuration before changing it, so the original is not mutated. For example, a
     * system font scale of 1.3 gives a new context with scale 1.0, so text sizes ignore the user's
     * font setting. When the scale is already 1.0, the original context is returned.
     */
    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration = new Configuration(configuration);
            configuration.fontScale = 1.0f;
            context = context.createConfigurationContext(configuration);
        }
        return context;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // This runs before `onCreate`, so every resource the activity loads sees the fixed scale.
        super.attachBaseContext(adjustFontScale(newBase));
    }

    private void observeData() {
        // The stream is used as a raw type and cast per item to `PagingData`.
        Flowable writeOffPagedData = viewModel.getPagedData();
        // With no stream, nothing is subscribed and the list stays empty.
        if (writeOffPagedData == null) {
            return;
        }

        // Each emission replaces the adapter's paging data. The activity lifecycle lets the
        // adapter pause and resume loading with the screen.
        disposables.add(
                writeOffPagedData.subscribe(
                        (Consumer<PagingData>) pagingData ->
                                adapter.submitData(getLifecycle(), pagingData)
                )
        );
    }

    private void setupRecyclerView() {
        adapter = new WriteOffRecordAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityWriteOffRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((MApplication) getApplication()).getAppComponent().activityComponent().inject(this);

        // `factory` must have been injected on the line before this, or the provider would get
        // null.
        viewModel = new ViewModelProvider(this, factory).get(WriteOffRecordViewModel.class);

        // With edge-to-edge on, the app bar is padded by the top and side system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Bottom padding is left at 0, so only the top and side bars push the app bar's
            // content in.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter must exist before `observeData`, because the subscriber calls
        // `adapter.submitData`.
        setupRecyclerView();

        observeData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes the paging subscription, so no more pages are sent to an adapter whose
        // activity is gone.
        disposables.clear();
    }
}
