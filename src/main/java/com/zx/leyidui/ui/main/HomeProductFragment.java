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
import androidx.paging.PagingData;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zx.leyidui.MApplication;
import com.zx.leyidui.adapter.HomeRecyclerAdapter;
import com.zx.leyidui.bean.product.ProductList;
import com.zx.leyidui.databinding.FragmentHomeProductBinding;
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity;
import com.zx.leyidui.viewmodel.main.HomeProductViewModel;

import kotlin.Unit;

/**
 * Products of one category in a two-column grid (the page HomeAdapter builds per category). A tap
 * opens the product's detail.
 */
public class HomeProductFragment extends Fragment {
    private static final String ARG_CATEGORY_ID = "categoryId";
    private static final String ARG_CATEGORY_TYPE = "categoryType";

    @Inject
    ViewModelProvider.Factory factory;

    private HomeProductViewModel viewModel;
    private final HomeRecyclerAdapter adapter = new HomeRecyclerAdapter();
    /**
     * Built once per fragment, so a recreated view gets the pages already loaded.
     */
    private LiveData<PagingData<ProductList.ListVO>> pagedData;
    private int categoryId;
    private int categoryType;

    public HomeProductFragment() {
        // Required empty public constructor
    }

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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getInt(ARG_CATEGORY_ID);
            categoryType = getArguments().getInt(ARG_CATEGORY_TYPE);
        }
        ((MApplication) requireActivity().getApplication()).getAppComponent().activityComponent().inject(this);
        // Needs the factory set by inject just above.
        viewModel = new ViewModelProvider(this, factory).get(HomeProductViewModel.class);
        pagedData = FlowLiveDataConversions.asLiveData(viewModel.loadData(categoryId, categoryType));
        adapter.onItemClick(item -> {
            Intent intent = new Intent(requireActivity(), CommProductDetailActivity.class);
            intent.putExtra("IntentType", CommProductDetailActivity.IntentType.ProductDetail.type);
            intent.putExtra("ProductId", item.getId());
            intent.putExtra("ProductDeliveryType", categoryType);
            startActivity(intent);
            return Unit.INSTANCE;
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeProductBinding binding = FragmentHomeProductBinding.inflate(inflater, container, false);
        binding.recycler.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recycler.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flow is collected while the view is alive; its pages are cached in the view model.
        pagedData.observe(getViewLifecycleOwner(), pagingData -> adapter.submitData(getViewLifecycleOwner().getLifecycle(), pagingData));
    }
}
