/*
 * Hosts the product search screen: a header with a text field and location label above a two-page
 * pager. Page 0 shows search history and page 1 shows results. Searches from the button, the
 * keyboard search action or a history tap all go through SearchViewModel. Its `OnSearch` event
 * brings control back here to record the keyword, mirror it in the field and switch to page 1.
 * Back navigation returns from results to history before closing. Text size is pinned to a font
 * scale of 1.0, whatever the system font setting.
 */
package com.zx.leyidui.ui.search;

import javax.inject.Inject;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tencent.map.geolocation.TencentLocation;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.data.local.DatabaseManager;
import com.zx.leyidui.data.local.bean.SearchHistory;
import com.zx.leyidui.data.local.dao.SearchHistoryDao;
import com.zx.leyidui.data.repository.LocationRepository;
import com.zx.leyidui.databinding.ActivitySearchProductBinding;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.viewmodel.search.SearchViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchProductActivity extends AppCompatActivity {

    @Inject
    ViewModelProvider.Factory factory;
    @Inject
    LocationRepository locationRepository;
    private SearchViewModel viewModel;

    /**
     * Returns the context unchanged when the scale is already 1.0. Otherwise it changes a copied
     * Configuration rather than the shared one and builds a new context from the copy.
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

    /**
     * The scale must be fixed here, before the activity loads any resources through its base
     * context.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        Context context = adjustFontScale(newBase);
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivitySearchProductBinding binding = ActivitySearchProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Under edge-to-edge layout, the header takes the system bar insets as left, top and right
        // padding, keeping its bottom at 0. Returning `insets` unchanged lets other views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.header, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });
        ((MApplication) getApplication()).getAppComponent().activityComponent().inject(this);
        // `factory` and `locationRepository` are injected on the line just above, which must stay
        // before this line and the location observer below.
        this.viewModel = new ViewModelProvider(this, factory).get(SearchViewModel.class);
        this.viewModel.eventLiveData.observe(this, new Observer<SearchViewModel.SearchEvent>() {
            @Override
            public void onChanged(SearchViewModel.SearchEvent event) {
                // Only `OnSearch` events are acted on; any other event type is ignored here.
                if (event instanceof SearchViewModel.SearchEvent.OnSearch) {
                    String keyword = ((SearchViewModel.SearchEvent.OnSearch) event).keyword;
                    // 存储搜索记录
                    SearchHistoryDao dao = DatabaseManager.getInstance().getDatabase().searchHistoryDao();
                    // Upserts the history row. If the lookup emits a row, its timestamp is
                    // refreshed; the error branch is treated as not found and inserts a new row.
                    // Because of this, any failure of the lookup also leads to an insert attempt.
                    dao.findByKeyword(keyword)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(history -> {
                                // 存在，更新日期
                                dao.updateTimestamp(keyword, System.currentTimeMillis())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe();
                            }, error -> {
                                // 不存在，插入记录项
                                dao.insert(new SearchHistory(keyword))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe();
                            });
                    // The keyword may come from a history tap, so the field is overwritten to
                    // match it and the cursor is placed after the last character.
                    binding.etSearch.setText(keyword);
                    binding.etSearch.setSelection(keyword.length());
                    // Page 1 is SearchResultFragment; passing false switches without the scroll
                    // animation.
                    binding.vp.setCurrentItem(1, false);
                }
            }
        });

        // The label changes only for a `Success` result with a non-empty city. Loading or error
        // results leave the previous text in place.
        this.locationRepository.locationLiveData.observe(this, new Observer<Result<TencentLocation>>() {
            @Override
            public void onChanged(Result<TencentLocation> tencentLocationResult) {
                if (tencentLocationResult instanceof Success) {
                    TencentLocation location = (TencentLocation) ((Success) tencentLocationResult).getData();
                    String cityName = location.getCity();
                    if (!TextUtils.isEmpty(cityName)) {
                        binding.locationName.setText(cityName);
                    }
                }
            }
        });
        // On the results page, back returns to page 0; only on page 0 does back finish the
        // activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.vp.getCurrentItem() != 0) {
                    binding.vp.setCurrentItem(0, false);
                } else {
                    finish();
                }
            }
        });
        // Swiping is off, so pages change only through the `setCurrentItem` calls in this class.
        binding.vp.setUserInputEnabled(false);
        binding.vp.setAdapter(new SearchVpAdapter(getSupportFragmentManager(), getLifecycle()));
        binding.btSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is ignored, but whitespace-only text is not empty and is still
                // searched.
                String keyword = binding.etSearch.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    return;
                }
                viewModel.searchKeyword(keyword);
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for empty text or for any action other than search leaves the
                // event to the default editor handling.
                CharSequence keywordText = v.getText();
                if (TextUtils.isEmpty(keywordText)) {
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = keywordText.toString();
                    viewModel.searchKeyword(keyword);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Focus is requested before the keyboard, since `showSoftInput` targets the focused field.
        binding.etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Maps pager positions to fragment classes through the list order: 0 is SearchMainFragment and
     * 1 is SearchResultFragment. `getItemCount` is that list's size, so adding a class adds a
     * page.
     */
    public static class SearchVpAdapter extends FragmentStateAdapter {
        private final List<Class<? extends Fragment>> fragmentClasses = Arrays.asList(
                SearchMainFragment.class,
                SearchResultFragment.class
        );
        /**
         * Holds one instance per class, so a later `createFragment` call for the same position
         * returns the same object instead of a new one.
         */
        private final Map<Class<? extends Fragment>, Fragment> fragmentCache = new HashMap<>();

        public SearchVpAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        public SearchVpAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public SearchVpAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Class<? extends Fragment> clazz = fragmentClasses.get(position);
            return fragmentCache.computeIfAbsent(clazz, cls -> {
                try {
                    // `Class.newInstance` needs a public no-arg constructor, which both fragments
                    // declare. Reflection failures are rethrown as an unchecked RuntimeException.
                    return cls.newInstance();
                } catch (IllegalAccessException | InstantiationException e) {
                    throw new RuntimeException("Cannot create fragment instance", e);
                }
            });
        }

        @Override
        public int getItemCount() {
            return fragmentClasses.size();
        }
    }
}
