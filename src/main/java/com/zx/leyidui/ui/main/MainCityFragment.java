package com.zx.leyidui.ui.main;

import javax.inject.Inject;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.map.geolocation.TencentLocation;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.R;
import com.zx.leyidui.adapter.city.CityPagerAdapter;
import com.zx.leyidui.bean.order.ProductCategoryBean;
import com.zx.leyidui.databinding.FragmentMainCityBinding;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.ui.search.SearchProductActivity;
import com.zx.leyidui.viewmodel.main.MainViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * City tab of the home page. It holds a title bar with search and QR-scan entries, and shows the
 * city from the location held by the activity's MainViewModel.
 */
public class MainCityFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private MainViewModel mainViewModel;

    private FragmentMainCityBinding binding;
    private CityPagerAdapter cityPagerAdapter;
    private List<Integer> shownCategoryIds;


    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Looks up the platform dimension by name. getIdentifier returns 0 when it is absent, and then
     * the placeholder gets height 0.
     */
    private int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public MainCityFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainCityFragment.
     */
    public static MainCityFragment newInstance(String param1, String param2) {
        MainCityFragment fragment = new MainCityFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        ((MApplication) requireActivity().getApplication()).getAppComponent().activityComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainCityBinding.inflate(inflater, container, false);
        // Scoped to the activity, not the fragment, so this is the same MainViewModel instance
        // MainActivity uses.
        mainViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel.class);

        binding.titleBar.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), SearchProductActivity.class));
            }
        });
        binding.titleBar.qrcodeScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), ScanShareOrderQrCodeActivity.class);
                startActivity(intent);
            }
        });


        // Tied to the view lifecycle so the observer is removed with the view. Results that are
        // not Success leave the previous city text in place.
        mainViewModel.getLocationLiveData().observe(getViewLifecycleOwner(), new Observer<Result<TencentLocation>>() {
            @Override
            public void onChanged(Result<TencentLocation> tencentLocationResult) {
                if (tencentLocationResult instanceof Success){
                    TencentLocation tencentLocation = ((Success<TencentLocation>) tencentLocationResult).getData();
                    getBinding(MainCityFragment.this).titleBar.locationName.setText(tencentLocation.getCity());
                }
            }
        });

        // One page and one tab per same-city category, built for this view (a FragmentStateAdapter serves one pager).
        cityPagerAdapter = new CityPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle(), new ArrayList<>());
        binding.vp.setAdapter(cityPagerAdapter);
        new TabLayoutMediator(binding.tab, binding.vp, (tab, position) -> tab.setText(mainViewModel.cityProductCategory.getValue().get(position).getName())).attach();
        shownCategoryIds = null;
        mainViewModel.cityProductCategory.observe(getViewLifecycleOwner(), categories -> {
            // The same categories posted again (each home refresh) keep their pages.
            List<Integer> ids = categories.stream().map(ProductCategoryBean::getId).collect(Collectors.toList());
            if (!ids.equals(shownCategoryIds)) {
                shownCategoryIds = ids;
                cityPagerAdapter.updateData(categories);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain status_bar_placeholder. Its height is made equal to the status
        // bar height so the content below starts under the bar.
        View statusBarPlaceHolder = view.findViewById(R.id.status_bar_placeholder);
        // 获取布局参数
        ViewGroup.LayoutParams params = statusBarPlaceHolder.getLayoutParams();
        // 设置高度
        params.height = getStatusBarHeight();
        // 应用布局参数
        statusBarPlaceHolder.setLayoutParams(params);
    }

    private static FragmentMainCityBinding getBinding(MainCityFragment mainCityFragment) {
        return mainCityFragment.binding;
    }
}
