package com.zx.leyidui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zx.leyidui.ui.main.MainCityFragment;
import com.zx.leyidui.ui.main.MainHomeFragment;
import com.zx.leyidui.ui.main.MainIntegralFragment;
import com.zx.leyidui.ui.main.MainMineFragment;
import com.zx.leyidui.ui.main.SpecialOffersFragment;

/**
 * MainActivity's five pages. The positions are the HomeNavigation indexes: Home 0, SpecialOffers
 * 1, Mine 4; City (2) and Points (3) have no bottom-navigation item and are reached from code.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private static final int PAGE_COUNT = 5;

    public MainPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Called once per position; FragmentPagerAdapter keeps the fragment and only detaches it.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new SpecialOffersFragment();
            case 2:
                return MainCityFragment.newInstance("", "");
            case 3:
                return MainIntegralFragment.newInstance("", "");
            case 4:
                return new MainMineFragment();
            case 0:
            default:
                return new MainHomeFragment();
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
