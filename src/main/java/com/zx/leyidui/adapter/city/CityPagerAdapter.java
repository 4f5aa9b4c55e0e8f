/*
 * Supplies one CityProductFragment page per product category to a ViewPager2 and keeps created
 * fragments in a cache keyed by position. An item id packs a data version into its upper 32 bits
 * and the position into its lower 32 bits. updateData replaces the list, empties the cache and
 * bumps the version, so containsItem rejects every id from the old list and the pager builds fresh
 * pages.
 */
package com.zx.leyidui.adapter.city;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zx.leyidui.bean.order.ProductCategoryBean;
import com.zx.leyidui.ui.city.CityProductFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityPagerAdapter extends FragmentStateAdapter {
    private List<ProductCategoryBean> productCategoryList = new ArrayList<>();

    /**
     * Keys are positions in the current list. An entry is only valid until updateData clears the
     * cache.
     */
    private final HashMap<Integer, Fragment> fragmentCache = new HashMap<>();

    /**
     * Incremented by updateData() so item ids of the previous list are no longer contained.
     */
    private int dataVersion = 0;

    /**
     * This constructor and the next start with an empty list, so no pages appear until updateData
     * fills it.
     */
    public CityPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public CityPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * Stores the caller's list object itself. updateData later clears and refills this same
     * object, so the caller sees those changes.
     */
    public CityPagerAdapter(@NonNull FragmentManager fragmentManager,
                            @NonNull Lifecycle lifecycle,
                            List<ProductCategoryBean> productCategoryList) {
        super(fragmentManager, lifecycle);
        this.productCategoryList = productCategoryList;
    }

    /**
     * 清理缓存的 Fragment
     */
    public void clearCache() {
        fragmentCache.clear();
    }

    /**
     * 创建 Fragment（带缓存机制）
     *
     * @param position Fragment对应的位置
     * @return 缓存或新建的Fragment
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // 从缓存中获取
        Fragment cachedFragment = fragmentCache.get(position);
        if (cachedFragment != null) {
            return cachedFragment;
        }

        // 缓存没有则新建
        ProductCategoryBean category = productCategoryList.get(position);
        Fragment newFragmentInstance = CityProductFragment.newInstance(category.getId(), category.getType());
        // 存入缓存
        fragmentCache.put(position, newFragmentInstance);
        return newFragmentInstance;
    }

    @Override
    public int getItemCount() {
        return productCategoryList.size();
    }

    @Override
    public long getItemId(int position) {
        // For example, version 2 and position 3 give (2 << 32) | 3 = 8589934595. Positions are
        // non-negative, so the OR never touches the version bits.
        return ((long) dataVersion << 32) | position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // The int cast keeps only the low 32 bits, which is the position. The unsigned shift below
        // recovers the version. An id of 8589934595 checked while the version is 3 yields 2, so it
        // is rejected.
        int position = (int) itemId;
        return (int) (itemId >>> 32) == dataVersion && position >= 0 && position < productCategoryList.size();
    }

    /**
     * 更新数据并清理缓存
     *
     * @param newList 新的分类数据列表
     */
    public void updateData(List<ProductCategoryBean> newList) {
        this.productCategoryList.clear();
        this.productCategoryList.addAll(newList);
        clearCache();
        // The version is bumped before notifyDataSetChanged, so the ids the pager asks for after
        // the notification already carry the new version.
        dataVersion++;
        notifyDataSetChanged();
    }
}
