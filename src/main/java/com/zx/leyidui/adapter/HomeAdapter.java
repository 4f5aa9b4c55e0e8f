/*
 * Supplies a ViewPager2 with one HomeProductFragment per product category, built from the id and
 * type of the category at that position. Item ids pack a data version together with the position.
 * After updateData bumps the version, every old id fails containsItem, so the pager drops the old
 * fragments and creates new ones.
 */
package com.zx.leyidui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zx.leyidui.bean.order.ProductCategoryBean;
import com.zx.leyidui.ui.main.HomeProductFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页商品列表分类适配器
 */
public class HomeAdapter extends FragmentStateAdapter {

    private List<ProductCategoryBean> productCategoryList = new ArrayList<>();
    /**
     * Fragments are cached by position; createFragment always builds a fresh instance and stores
     * it here. The cache is cleared whenever the categories are replaced, because positions then
     * point to different categories.
     */
    private HashMap<Integer, Fragment> fragmentCache = new HashMap<>();
    /**
     * Stored in the high 32 bits of each item id; it only grows, by one per updateData.
     */
    private int dataVersion = 0;

    public HomeAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public HomeAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public HomeAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<ProductCategoryBean> productCategory) {
        super(fragmentManager, lifecycle);
        // The given list is kept as is, not copied; updateData later clears and refills that same
        // list.
        productCategoryList = productCategory;
    }

    public void clearCache() {
        fragmentCache.clear();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        ProductCategoryBean category = this.productCategoryList.get(position);
        Fragment fragment = HomeProductFragment.newInstance(category.getId(), category.getType());
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return productCategoryList.size();
    }

    @Override
    public long getItemId(int position) {
        // For version 2 and position 3 the id is (2 << 32) | 3 = 8589934595.
        return ((long) dataVersion << 32) | position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // The low 32 bits give back the position and the high 32 bits the version; an id matches
        // only if its version is current and its position is still in range.
        int position = (int) (itemId & 0xFFFFFFFFL);
        return (int) (itemId >>> 32) == dataVersion && position >= 0 && position < productCategoryList.size();
    }

    public void updateData(List<ProductCategoryBean> productCategoryList) {
        this.productCategoryList.clear();
        this.productCategoryList.addAll(productCategoryList);
        this.clearCache();
        dataVersion++;
        notifyDataSetChanged();
    }
}
