/*
 * Hosts a two-page product screen whose pager page is chosen by the launching Intent, not by
 * swiping. onCreate reads an IntentType extra and an id, turns them into a ProductPage and posts
 * it on the activity-scoped ProductMainViewModel. An observer on that LiveData moves the pager and
 * forwards the ids to ProductDetailViewModel or ProductInviteViewModel. The base context is
 * rebuilt with font scale 1.0, so the system font size setting does not resize the layout.
 */
package com.zx.leyidui.ui.product.comm;

import javax.inject.Inject;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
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

import com.zx.leyidui.MApplication;
import com.zx.leyidui.databinding.ActivityProductDetailBinding;
import com.zx.leyidui.model.ProductDeliveryTypes;
import com.zx.leyidui.viewmodel.product.ProductDetailViewModel;
import com.zx.leyidui.viewmodel.product.ProductInviteViewModel;
import com.zx.leyidui.viewmodel.product.ProductMainViewModel;

import java.util.HashMap;

public class CommProductDetailActivity extends AppCompatActivity {
    /**
     * Intent extra keys read in onCreate: callers put an IntentType.type int under TAG_IntentType
     * and the matching id or delivery type under the others. The TAG_ProductDetail key serves both
     * ProductDetail and NewConsumer launches.
     */
    public static final String TAG_IntentType = "IntentType";
    public static final String TAG_ProductDetail = "ProductId";
    public static final String TAG_Product_DeliveryType = "ProductDeliveryType";
    public static final String TAG_ProgressOrder = "ProgressOrder";

    private ActivityProductDetailBinding binding;
    /**
     * Builds ProductDetailViewModel and ProductInviteViewModel; it stays null until the inject
     * call in onCreate sets it.
     */
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Returns a context whose configuration is a copy with fontScale forced to 1.0. With a user
     * setting of 1.3, text is still laid out at 1.0; at exactly 1.0 the given context is returned
     * unchanged.
     */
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
    public void attachBaseContext(Context newBase) {
        // 在基础 Context 给 Activity 之前，先修改字体大小
        super.attachBaseContext(adjustFontScale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hides the navigation bar in sticky immersive mode, so a swipe shows it only briefly, and
        // lays out content as if the bar were hidden.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Pads the toolbar by the system bar insets on the top and sides and passes the insets on
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });
        ((MApplication) getApplication()).getAppComponent().activityComponent().inject(this);
        ProductMainViewModel productMainViewModel = new ViewModelProvider(CommProductDetailActivity.this).get(ProductMainViewModel.class);
        ProductDetailViewModel productDetailViewModel = new ViewModelProvider(CommProductDetailActivity.this, factory).get(ProductDetailViewModel.class);
        ProductInviteViewModel productInviteViewModel = new ViewModelProvider(CommProductDetailActivity.this, factory).get(ProductInviteViewModel.class);
        Intent intent = getIntent();
        // Each rejected launch shows a short toast and returns, skipping the pager, observer and
        // toolbar setup below.
        if (intent==null){
            Toast.makeText(this, "数据有误，请稍后加载", Toast.LENGTH_SHORT).show();
            return;
        }
        // A missing extra yields -1, which the next check rejects. A value of 4 or more passes
        // that check but matches no branch, so nothing is posted and the pager opens without page
        // data.
        int intentType = intent.getIntExtra(TAG_IntentType, -1);
        if (intentType<1){
            Toast.makeText(this, "数据有误，请稍后加载", Toast.LENGTH_SHORT).show();
            return;
        }else if (intentType == IntentType.ProductDetail.type){
            int productId = intent.getIntExtra(TAG_ProductDetail, -1);
            if (productId<=0){
                Toast.makeText(this, "加载商品详情失败，请稍后加载", Toast.LENGTH_SHORT).show();
                return;
            }
            // Falls back to ProductDeliveryTypes.Common when the caller gives no delivery type.
            int productDeliveryType = intent.getIntExtra(TAG_Product_DeliveryType, ProductDeliveryTypes.Common.type);

            // The second argument is the activity type the observer reads back: 0 here and 1 for
            // the NewConsumer launch, which otherwise builds the same page.
            productMainViewModel.pageNavigation.postValue(new ProductMainViewModel.ProductPage.ProductDetailPage(productId, 0, productDeliveryType));
        }else if (intentType == IntentType.ProgressOrder.type){
            int orderId = intent.getIntExtra(TAG_ProgressOrder, -1);
            if (orderId<=0){
                Toast.makeText(this, "加载商品详情失败，请稍后加载", Toast.LENGTH_SHORT).show();
                return;
            }
            // postValue delivers asynchronously. The observer registered below still receives the
            // value, because LiveData hands the latest value to a newly active observer.
            productMainViewModel.pageNavigation.postValue(new ProductMainViewModel.ProductPage.ProductInvitePage(orderId));
        }else if (intentType == IntentType.NewConsumer.type){
            int productId = intent.getIntExtra(TAG_ProductDetail, -1);
            if (productId<=0){
                Toast.makeText(this, "加载商品详情失败，请稍后加载", Toast.LENGTH_SHORT).show();
                return;
            }
            int productDeliveryType = intent.getIntExtra(TAG_Product_DeliveryType, ProductDeliveryTypes.Common.type);
            productMainViewModel.pageNavigation.postValue(new ProductMainViewModel.ProductPage.ProductDetailPage(productId, 1, productDeliveryType));
        }
        // Swiping is off, so the page changes only through pageNavigation.
        binding.vp.setUserInputEnabled(false);
        ProductVPAdapter adapter = new ProductVPAdapter(getSupportFragmentManager(), getLifecycle());
        binding.vp.setAdapter(adapter);
        // Detail pages select position 0 (ProductMainFragment) and wrap spuId, activityType and
        // deliveryType for ProductDetailViewModel. Invite pages select position 1
        // (InviteWatchFragment) and post the order id to ProductInviteViewModel. Both switches
        // happen without animation.
        productMainViewModel.pageNavigation.observe(this,new Observer<ProductMainViewModel.ProductPage>() {
            @Override
            public void onChanged(ProductMainViewModel.ProductPage page) {
                if (page ==null){
                    return;
                }
                if (page instanceof ProductMainViewModel.ProductPage.ProductDetailPage){
                    binding.vp.setCurrentItem(0, false);
                    ProductMainViewModel.ProductPage.ProductDetailPage detailPage = (ProductMainViewModel.ProductPage.ProductDetailPage) page;
                    int spuId = detailPage.getSpuId();
                    int activityType = detailPage.getActivityType();
                    int deliveryType = detailPage.getDeliveryType();
                    productDetailViewModel.intentData.postValue(new ProductDetailViewModel.ProductListItemIntentDataWrapper(spuId, activityType, deliveryType));
                }else if (page instanceof ProductMainViewModel.ProductPage.ProductInvitePage){
                    binding.vp.setCurrentItem(1, false);
                    int orderId = ((ProductMainViewModel.ProductPage.ProductInvitePage) page).getOrderId();
                    productInviteViewModel.orderId.postValue(orderId);
                }
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommProductDetailActivity.this.finish();
            }
        });
    }
    /**
     * Serves two pages and keeps each fragment it creates in pages, so a repeat request for a
     * position returns the same instance. Only positions 0 and 1 occur, because getItemCount
     * returns 2.
     */
    public static class ProductVPAdapter extends FragmentStateAdapter {

        private final HashMap<Integer,Fragment> pages = new HashMap<>();
        public ProductVPAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public ProductVPAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        public ProductVPAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment = pages.get(position);
            if (fragment!=null){
                return fragment;
            }
            if (position ==0){
                fragment = new ProductMainFragment();
            }else if (position==1){
                fragment = new InviteWatchFragment();
            }
            pages.put(position, fragment);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
    /**
     * Launch kinds matched against the IntentType extra. Their type values start at 1, which is
     * why onCreate rejects anything below 1.
     */
    public enum IntentType{
        ProductDetail(1),ProgressOrder(2),NewConsumer(3);
        public final int type;
        IntentType(int type) {
            this.type = type;
        }
    }

}
