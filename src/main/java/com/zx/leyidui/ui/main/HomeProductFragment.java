package com.zx.leyidui.ui.main;

import javax.inject.Inject;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The page HomeAdapter builds per category. Nothing creates HomeAdapter, so only what its callers
 * use is kept: newInstance, and the factory field HomeProductFragment_MembersInjector writes.
 */
public class HomeProductFragment extends Fragment {
    private static final String ARG_CATEGORY_ID = "categoryId";
    private static final String ARG_CATEGORY_TYPE = "categoryType";

    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Both values are unboxed into the Bundle, so null throws NullPointerException.
     */
    public static HomeProductFragment newInstance(Integer id, Integer type) {
        HomeProductFragment fragment = new HomeProductFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CATEGORY_ID, id);
        args.putInt(ARG_CATEGORY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }
}
