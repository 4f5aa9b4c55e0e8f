/*
 * Shows orders as one tab and one page per OrderStateVoEnum value, both in declaration order, so
 * tab and page positions match. Swiping is disabled, so pages change only through tab selection.
 * An int extra in the launching Intent picks the starting tab at that value plus one, and after a
 * short delay the tab strip scrolls to center it. OrderPagesAdapter builds each page, giving the
 * Refunding state its own fragment.
 */
package com.zx.leyidui.ui.mine.order;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zx.leyidui.databinding.ActivityOrderListBinding;
import com.zx.leyidui.model.OrderStateVoEnum;

import java.util.Optional;

public class OrderListActivity extends AppCompatActivity {


    /**
     * Font scale is forced to 1.0 through a copied Configuration, or the context is returned as is
     * when it is already 1.0.
     */
    private Context adjustFontScale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        if (config.fontScale != (float) 1.0) {
            Configuration configNew = new Configuration(config);
            configNew.fontScale = (float) 1.0;
            return context.createConfigurationContext(configNew);
        }
        return context;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        newBase = adjustFontScale(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        ActivityOrderListBinding binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar, (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, 0);
            return insets;
        });
        // With swiping off, the tab listener below is the only thing that changes the page.
        binding.vp.setUserInputEnabled(false);
        binding.vp.setAdapter(new OrderPagesAdapter(getSupportFragmentManager(), getLifecycle()));
        OrderStateVoEnum[] vals = OrderStateVoEnum.values();
        for (OrderStateVoEnum val : vals) {
            TabLayout.Tab tab = binding.tab.newTab();
            tab.setText(val.tag);
            // Each tab keeps its enum value as its tag and shows that value's tag field as text.
            tab.setTag(val);
            binding.tab.addTab(tab);
        }
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int idx = tab.getPosition();
                // false jumps to the page without the slide animation; indexes match one to one
                // because tabs and pages both come from values().
                binding.vp.setCurrentItem(idx, false);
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

        // The extra is read under the enum's simple class name and defaults to 0, and the tab
        // chosen is one past it: an extra of 2 selects tab 3, a missing extra selects tab 1.
        Optional.ofNullable(getIntent())
                .map(intent -> intent.getIntExtra(OrderStateVoEnum.class.getSimpleName(), 0))
                .ifPresent(integer -> {
                    TabLayout.Tab tabAt = binding.tab.getTabAt(integer + 1);
                    binding.tab.selectTab(tabAt);
                    // The 100 ms wait gives the tab strip time to lay out, so the tab's position
                    // and width are real when the scroll is computed.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // TabLayout is a HorizontalScrollView whose first child holds the tab
                            // views, so this is the tab just selected.
                            View childAt = ((ViewGroup) binding.tab.getChildAt(0)).getChildAt(integer + 1);
                            if (childAt != null) {
                                // Centers the tab: at left 600 and width 200 in a 1000-wide
                                // TabLayout, scrollX is 600 - (1000 - 200) / 2 = 200.
                                int scrollX = childAt.getLeft() - (binding.tab.getWidth() - childAt.getWidth()) / 2;
                                binding.tab.smoothScrollTo(scrollX, 0);
                            }
                        }
                    }, 100);
                });
    }

    public static class OrderPagesAdapter extends FragmentStateAdapter {
        /**
         * Read only by getItemViewType; the other methods call values() directly, which gives the
         * same order.
         */
        private final OrderStateVoEnum[] items = OrderStateVoEnum.values();
        private final int TYPE_COMM_ITEM = 0;
        private final int TYPE_REFUND_ITEM = 1;

        public OrderPagesAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public OrderPagesAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        public OrderPagesAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public int getItemViewType(int position) {
            // Refunding is the only state that gets its own view type.
            if (items[position] == OrderStateVoEnum.Refunding) {
                return TYPE_REFUND_ITEM;
            }
            return TYPE_COMM_ITEM;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The refund page takes no arguments, while every other state passes its type and tag
            // to newInstance.
            if (getItemViewType(position) == TYPE_REFUND_ITEM) {
                return new RefundOrderListFragment();
            }
            return OrderListFragment.newInstance(OrderStateVoEnum.values()[position].type, OrderStateVoEnum.values()[position].tag);
        }

        @Override
        public int getItemCount() {
            // One page per enum value, matching the tabs added in onCreate.
            return OrderStateVoEnum.values().length;
        }
    }
}
