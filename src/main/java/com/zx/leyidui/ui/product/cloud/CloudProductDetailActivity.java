/*
 * Shows a cloud product on a two-page ViewPager2: page 0 is the detail and page 1 is order
 * confirmation. Swiping is disabled, so pages change only through the view model's navigation
 * LiveData. The product is chosen either by a VIEW link or by in-app extras. A VIEW link's orderId
 * is decrypted and matched into a master id and an item id. In-app launches supply ITEM_ID,
 * MASTER_ID and ORIGIN_PAGE. Both routes end in handleDeepLink, which stores the ids, builds the
 * pager and selects the start page. The activity also pins the font scale at 1.0, and back steps
 * from the pay page to the detail page before leaving.
 */
package com.zx.leyidui.ui.product.cloud;

import javax.inject.Inject;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.databinding.ActivitySpecialProductBinding;
import com.zx.leyidui.ui.main.MainActivity;
import com.zx.leyidui.util.ClipboardUrlMatcher;
import com.zx.leyidui.util.EncryptUtils;
import com.zx.leyidui.viewmodel.product.CloudProductDetailViewModel;

import java.util.function.Consumer;

public class CloudProductDetailActivity extends AppCompatActivity {

    /**
     * Intent extra keys read by handlerIntent and handleDeepLink; other screens use them to open
     * this activity.
     */
    public final static String TAG_ORIGIN_PAGE = "ORIGIN_PAGE";
    public final static String TAG_ITEM_ID = "ITEM_ID";
    public final static String TAG_MASTER_ID = "MASTER_ID";

    /**
     * Values for the ORIGIN_PAGE extra; any other value leaves navigation unset and the pager on
     * its default first page.
     */
    public final static int PAGE_DETAIL = 1;
    public final static int PAGE_PAY = 2;

    private ActivitySpecialProductBinding binding;

    private CloudProductDetailViewModel viewModel;

    @Inject
    Gson gson;

    @Inject
    ViewModelProvider.Factory factory;

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every resource lookup in this activity already sees the
        // adjusted configuration.
        super.attachBaseContext(adjustFontScale(newBase));
    }

    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // With a system font scale of 1.3, a copy of the configuration is set to 1.0 and a new
        // context is built from it; at exactly 1.0 the original context is returned unchanged.
        if (configuration.fontScale != 1.0f) {
            // 设置字体大小为1.0，不受系统设置影响
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1.0f;
            context = context.createConfigurationContext(newConfig);
        }
        return context;
    }

    @Override
    public void onBackPressed() {
        // On the pay page, back posts Detail and the navigation observer moves the pager to page 0
        // instead of closing.
        if (binding.vp.getCurrentItem() != 0) {
            viewModel.navigation.postValue(CloudProductDetailViewModel.Page.Detail);
        } else {
            // When this is the only activity in its task, as after opening a link, plain back
            // would leave the app; MainActivity is started in a cleared new task instead.
            if (isTaskRoot()) {
                Intent intent = new Intent(CloudProductDetailActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 启用边到边显示
        EdgeToEdge.enable(this);
        // 隐藏导航栏并保持沉浸模式
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        binding = ActivitySpecialProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((MApplication) getApplication()).getAppComponent().activityComponent().inject(this);
        // The factory is null until the inject call above has run, so that call must come first.
        viewModel = new ViewModelProvider(this, factory).get(CloudProductDetailViewModel.class);

        // Edge-to-edge drawing places content under the system bars; padding the toolbar by their
        // insets keeps it visible.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
        handlerIntent(getIntent());
    }

    private void handlerIntent(Intent intent) {
        // Returning here leaves the pager without an adapter, so the screen stays empty.
        if (intent == null) {
            Toast.makeText(this, "参数有误，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        String action = intent.getAction();
        Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            // 解析查询参数
            String query = data.getEncodedQuery();
            String orderId = "";
            if (query != null) {
                // The raw encoded query is split by hand and only %2B and %3D are turned back, so
                // "orderId=ab%2Bc%3D%3D&h5=1" yields "ab+c=="; other escapes stay encoded, and if
                // no orderId is present the value stays "".
                String[] params = query.split("&");
                for (String param : params) {
                    if (param.startsWith("orderId=")) {
                        orderId = param.substring("orderId=".length()).replace("%2B", "+").replace("%3D", "=");
                        break;
                    }
                }
            }
            String h5 = data.getQueryParameter("h5");
            // A link without a non-empty h5 parameter is ignored: no toast and no pager.
            if (!TextUtils.isEmpty(h5)) {
                String decrypt = EncryptUtils.decrypt(orderId);
                if (TextUtils.isEmpty(decrypt)) {
                    Toast.makeText(this, "h5参数有误，请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 剪贴板链接处理，解析上面的orderId得到itemId
                ClipboardUrlMatcher.matchStr2(decrypt).ifPresent(new Consumer<Pair<Integer, Integer>>() {
                    @Override
                    public void accept(Pair<Integer, Integer> integerStringPair) {
                        handleDeepLink(integerStringPair.first, integerStringPair.second.intValue());
                    }
                });
            }
        } else {
            // 应用内跳转处理
            int itemId = getIntent().getIntExtra(TAG_ITEM_ID, -1);
            int masterId = getIntent().getIntExtra(TAG_MASTER_ID, -1);
            // The default of -1 marks a missing item id; a negative master id is passed on as
            // null.
            if (itemId < 0) {
                Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
                return;
            }
            handleDeepLink(masterId < 0 ? null : masterId, itemId);
        }
    }

    private void handleDeepLink(@Nullable Integer masterId, int itemId) {
        // The ids are stored before the adapter is set, so the pages created afterwards find them
        // in the view model.
        viewModel.cloudProductId = itemId;
        viewModel.unlockAdManager.setReportAdExtra(itemId);
        viewModel.masterId = masterId;
        binding.vp.setUserInputEnabled(false);
        // Each call installs a fresh adapter, so a new intent rebuilds both pages.
        binding.vp.setAdapter(new PageAdapter(this));
        // Zoom-out transition: off-screen pages are hidden, and pages within one width are scaled
        // and faded.
        binding.vp.setPageTransformer(new ViewPager2.PageTransformer() {

            private static final float MIN_SCALE = 0.85f;
            private static final float MIN_ALPHA = 0.5f;

            @Override
            public void transformPage(@NonNull View page, float position) {
                int pageWidth = page.getWidth();
                int pageHeight = page.getHeight();

                if (position < -1) {

                    page.setAlpha(0);

                } else if (position <= 1) {
                    // At position 0.1 the scale is 0.9; with a 1000x2000 page the margins are 50
                    // and 100, giving a translation of -50+50=0. The alpha becomes
                    // 0.5+(0.05/0.15)*0.5 ≈ 0.67.
                    float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                    float verticalMargin = pageHeight * (1 - scaleFactor) / 2;
                    float horizontalMargin = pageWidth * (1 - scaleFactor) / 2;
                    if (position < 0) {
                        page.setTranslationX(horizontalMargin - verticalMargin / 2);
                    } else {
                        page.setTranslationX(-horizontalMargin + verticalMargin / 2);
                    }

                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);

                    page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
                } else {

                    page.setAlpha(0);
                }
            }
        });
        // Unlike back, the toolbar arrow finishes immediately even from the pay page.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Maps each navigation value to a pager position and title; Page values other than these
        // two change nothing.
        viewModel.navigation.observe(this, page -> {
            switch (page) {
                case Detail:
                    binding.vp.setCurrentItem(0);
                    binding.title.setText("");
                    break;
                case PrepareOrder:
                    binding.vp.setCurrentItem(1);
                    binding.title.setText("确认订单");
                    break;
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            // Links carry no ORIGIN_PAGE, so they default to the detail page. setValue stores the
            // value now, and the observer receives it once the activity is at least started.
            int originPage = intent.getIntExtra(TAG_ORIGIN_PAGE, PAGE_DETAIL);
            switch (originPage) {
                case PAGE_DETAIL:
                    viewModel.navigation.setValue(CloudProductDetailViewModel.Page.Detail);
                    break;
                case PAGE_PAY:
                    viewModel.navigation.setValue(CloudProductDetailViewModel.Page.PrepareOrder);
                    break;
            }
        }
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // The pages read getIntent(): they must see the new link or extras.
        setIntent(intent);
        handlerIntent(intent);
    }

    /**
     * Supplies exactly two pages whose positions match the navigation observer: 0 is detail and 1
     * is confirm pay.
     */
    public static class PageAdapter extends FragmentStateAdapter {

        public PageAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return new CloudProductDetailFragment();
                case 1:
                    return new CloudConfirmPayFragment();
                default:
                    // Unreachable while getItemCount returns 2, since ViewPager2 only asks for
                    // positions below the count.
                    throw new RuntimeException("脑子瓦特了？还能有其他页面？");
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
}
