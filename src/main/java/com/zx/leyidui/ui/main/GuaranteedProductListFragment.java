/*
 * Lists guaranteed products for one delivery type in a vertical list and opens
 * GuaranteedProductDetailActivity when an item is tapped. onCreate reads the type from the
 * arguments, injects the fragment and builds its fragment-scoped GuaranteedListViewModel. Each
 * onCreateView then inflates a fresh binding and wires the layout, item spacing and click handling
 * to the adapter that lives with the fragment. For the Common type it also starts a paged load
 * whose results feed that adapter.
 */
package com.zx.leyidui.ui.main;

import javax.inject.Inject;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.MApplication;
import com.zx.leyidui.adapter.GuaranteedProductListAdapter;
import com.zx.leyidui.bean.guarantee.GuaranteeListDto;
import com.zx.leyidui.databinding.FragmentGuaranteedProductListBinding;
import com.zx.leyidui.model.GuaranteedProductType;
import com.zx.leyidui.ui.product.least.GuaranteedProductDetailActivity;
import com.zx.leyidui.viewmodel.main.GuaranteedListViewModel;

/**
 * @deprecated 该类将被弃用
 */
@Deprecated
public class GuaranteedProductListFragment extends Fragment {

    private static final String DELIVERY_TYP="deliveryTyp";
    /**
     * Stays 0 when there are no arguments; it selects the type in onCreateView and is passed both
     * to the load and to the detail screen.
     */
    private int deliveryType;

    @Inject
    ViewModelProvider.Factory factory;
    private GuaranteedListViewModel viewModel;
    /**
     * Created with the fragment, so every view this fragment inflates reuses the same adapter and
     * its data.
     */
    private final GuaranteedProductListAdapter adapter=new GuaranteedProductListAdapter();

    public static GuaranteedProductListFragment newInstance(int deliveryType){
        GuaranteedProductListFragment fragment=new GuaranteedProductListFragment();
        Bundle bundle=new Bundle();
        bundle.putInt(DELIVERY_TYP,deliveryType);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null)
            deliveryType=getArguments().getInt(DELIVERY_TYP);
        ((MApplication)requireActivity().getApplication())
                .getAppComponent()
                .activityComponent()
                .inject(this);
        // Uses the fragment's own ViewModelStore, so the ViewModel survives view recreation but
        // not removal of the fragment; it needs factory, which the inject call just above sets.
        viewModel=new ViewModelProvider(getViewModelStore(),factory).get(GuaranteedListViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGuaranteedProductListBinding binding=FragmentGuaranteedProductListBinding.inflate(inflater,container,false);

        binding.recycler.setLayoutManager(new LinearLayoutManager(requireActivity(),LinearLayoutManager.VERTICAL,false));
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //添加上下边距
                outRect.top=8;
                // These values are in pixels, so each item gets 8 px above and below whatever the
                // screen density.
                outRect.bottom=8;
            }
        });
        binding.recycler.setAdapter(adapter);
        adapter.setItemClickListener(new GuaranteedProductListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, GuaranteeListDto.ListDto item) {
                //处理条目被点击事件
                var intent=new Intent(getContext(), GuaranteedProductDetailActivity.class);
                // The detail screen receives the item's id under "id" and this fragment's delivery
                // type under "type".
                intent.putExtra("id",item.getId());
                intent.putExtra("type",deliveryType);
                requireContext().startActivity(intent);
                //跳转到Activity
            }
        });
        // Only the Common type starts a load here, and its pages go to the list while the view
        // lives; every other type triggers no load from this fragment.
        var guaranteedTyp=GuaranteedProductType.valuesOfDeliveryType(deliveryType);
        switch (guaranteedTyp){
            case Common:
                // Each onCreateView calls loadData again, so a recreated view starts a new flow;
                // observing with the view lifecycle stops delivery once that view is destroyed.
                FlowLiveDataConversions.asLiveData(viewModel.loadData(deliveryType,null,0))
                        .observe(getViewLifecycleOwner(),data->adapter.submitData(getViewLifecycleOwner().getLifecycle(),data));
                break;
            default:
                break;
        }
        return binding.getRoot();
    }


}
