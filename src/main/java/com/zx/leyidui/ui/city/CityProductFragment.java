/*
 * Shows a two-column staggered grid of paged products for one category and delivery type, loaded
 * from the location held by the activity-scoped MainViewModel. Each Success location makes
 * CityProductViewModel load data, and the cached data it exposes is submitted to
 * CityRecyclerAdapter. A load-state listener shows EmptyStateAdapter as the footer when a finished
 * refresh leaves no items. The binding and listener live only from view creation to onDestroyView,
 * while the adapters and ViewModels live as long as the fragment. The grid's scroll position is
 * saved to and restored from the instance state Bundle.
 */
package com.zx.leyidui.ui.city;

import javax.inject.Inject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tencent.map.geolocation.TencentLocation;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.adapter.city.CityRecyclerAdapter;
import com.zx.leyidui.databinding.FragmentCityProductBinding;
import com.zx.leyidui.model.ProductDeliveryTypes;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.viewmodel.city.CityProductViewModel;
import com.zx.leyidui.viewmodel.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CityProductFragment extends Fragment {
    /**
     * Set by the activity component's inject call in onCreate; it must be assigned before either
     * ViewModelProvider there is built.
     */
    @Inject
    ViewModelProvider.Factory factory;
    private int categoryId;
    /**
     * Keeps SameCity only when there are no arguments; if arguments exist but lack the type key,
     * getInt returns 0 instead, and categoryId likewise falls back to 0.
     */
    private int productType=ProductDeliveryTypes.SameCity.type;

    /**
     * Kept across views: onCreateView reuses it while still set, and onDestroyView clears it so
     * the destroyed view hierarchy is not held.
     */
    private FragmentCityProductBinding binding;

    private CityProductViewModel cityProductViewModel;
    private MainViewModel mainViewModel;


    private CityRecyclerAdapter cityRecyclerAdapter;

    private CityRecyclerAdapter.EmptyStateAdapter emptyStateAdapter;

    private ConcatAdapter concatAdapter;

    /**
     * Built once on the first onViewCreated and reused by later views, so returning from the back
     * stack does not wrap the adapter again.
     */
    private ConcatAdapter footerAdapter;

    /**
     * Held so onDestroyView can remove the exact instance added in onViewCreated; without that,
     * each recreated view would stack another listener on the adapter.
     */
    private Function1<CombinedLoadStates, Unit> loadStateListener;

    public CityProductFragment() {
        // Required empty public constructor
    }

    private static final String ARG_PRODUCT_CAT_ID = "CategoryID";
    private static final String ARG_PRODUCT_CAT_TYPE = "CategoryType";

    /**
     * Both values are unboxed by putInt, so passing a null Integer throws NullPointerException
     * here.
     */
    public static CityProductFragment newInstance(Integer param1,Integer param2) {
        CityProductFragment fragment = new CityProductFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRODUCT_CAT_ID, param1);
        args.putInt(ARG_PRODUCT_CAT_TYPE,param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getInt(ARG_PRODUCT_CAT_ID);
            productType = getArguments().getInt(ARG_PRODUCT_CAT_TYPE);
        }
        ((MApplication) requireActivity().getApplication())
                .getAppComponent()
                .activityComponent()
                .inject(this);
        // Scoped to this fragment, so each instance gets its own CityProductViewModel;
        // MainViewModel below is scoped to the activity, so every fragment of that activity gets
        // the same instance.
        cityProductViewModel = new ViewModelProvider(this, factory)
                .get(CityProductViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity(), factory)
                .get(MainViewModel.class);

        cityRecyclerAdapter=new CityRecyclerAdapter();
        emptyStateAdapter=new CityRecyclerAdapter.EmptyStateAdapter();

        // With isolation off, the child adapters share one view-type pool, so the view type values
        // they return must not collide.
        var config = new ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .build();

        concatAdapter = new ConcatAdapter(config);
        concatAdapter.addAdapter(cityRecyclerAdapter);
        concatAdapter.addAdapter(emptyStateAdapter);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(binding==null){
            binding=FragmentCityProductBinding.inflate(inflater,container,false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(loadStateListener!=null){
            cityRecyclerAdapter.removeLoadStateListener(loadStateListener);
            loadStateListener=null;
        }
        binding=null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // the view may already be destroyed while the fragment sits in the back stack
        if(binding!=null)
            outState.putParcelable("recycler_state",binding.recycler.getLayoutManager().onSaveInstanceState());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置布局管理器
        StaggeredGridLayoutManager layoutManager=
                new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps items in the columns they were laid out in rather than moving
        // them to close gaps left by uneven heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recycler.setLayoutManager(layoutManager);

        if(footerAdapter==null){
            footerAdapter=cityRecyclerAdapter.withLoadStateFooter(emptyStateAdapter);
        }
        binding.recycler.setAdapter(footerAdapter);

        // 获取缓存数据
        cityProductViewModel.getCachedData().observe(getViewLifecycleOwner(),(root ->{
            // Null emissions are skipped; each non-null PagingData replaces whatever the adapter
            // currently shows.
            if(root!=null) {
                cityRecyclerAdapter.submitData(getLifecycle(), root);
            }
        }));

        loadStateListener=(it)->{
            // Empty only when there are no items and the refresh has finished without error; while
            // Loading or after an Error the empty view stays hidden. The lambda returns null to
            // satisfy Kotlin's Unit return type.
            boolean listEmpty=cityRecyclerAdapter.getItemCount()==0 && it.getRefresh() instanceof LoadState. NotLoading;
            emptyStateAdapter.setVisibility(listEmpty);
            return null;
        };
        cityRecyclerAdapter.addLoadStateListener(loadStateListener);

        mainViewModel.getLocationLiveData().observe(getViewLifecycleOwner(), new Observer<Result<TencentLocation>>() {
            @Override
            public void onChanged(Result<TencentLocation> tencentLocationResult) {
                // Only Success results trigger a load; any other result leaves the current list as
                // is, and every later Success starts another load with the new ad code and
                // coordinates.
                if(tencentLocationResult instanceof Success){
                  TencentLocation  location=((Success<TencentLocation>) tencentLocationResult).getData();
                  cityProductViewModel.loadData(categoryId,productType,location.getadCode(),location.getLongitude(),location.getLatitude());
                }
            }
        });
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores the grid position stored under recycler_state; this runs after onViewCreated,
        // so the layout manager is already attached.
        if(savedInstanceState!=null)
            binding.recycler.getLayoutManager().onRestoreInstanceState(savedInstanceState.getParcelable("recycler_state"));
    }
}
