/*
 * Shows search results as a paged, two-column staggered grid inside the search pager. It shares
 * SearchViewModel with the activity. Each `OnSearch` event asks the ViewModel to load that
 * keyword, and every PagingData it publishes goes to the adapter. The adapter's refresh state then
 * decides which single panel is visible: loading, error, empty or the list. Tapping a product
 * opens its detail screen.
 */
package com.zx.leyidui.ui.search;

import javax.inject.Inject;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zx.leyidui.MApplication;
import com.zx.leyidui.adapter.HomeRecyclerAdapter;
import com.zx.leyidui.bean.product.ProductList;
import com.zx.leyidui.databinding.FragmentSearchResultBinding;
import com.zx.leyidui.model.ProductDeliveryTypes;
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity;
import com.zx.leyidui.viewmodel.search.SearchViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class SearchResultFragment extends Fragment {
    @Inject
    ViewModelProvider.Factory factory;
    private FragmentSearchResultBinding binding;
    private SearchViewModel viewModel;
    private HomeRecyclerAdapter adapter;

    public SearchResultFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with `attachToRoot` false; the pager attaches the returned root itself.
        this.binding = FragmentSearchResultBinding.inflate(inflater, container, false);

        ((MApplication) requireActivity().getApplication())
                .getAppComponent().activityComponent().inject(this);

        // `factory` is injected just above and must be set before this call.
        this.viewModel = new ViewModelProvider(requireActivity(), factory).get(SearchViewModel.class);

        this.adapter = new HomeRecyclerAdapter();
        this.binding.rvProduct.setAdapter(this.adapter);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        this.binding.rvProduct.setLayoutManager(layoutManager);
        // Only the refresh state is examined. The empty panel shows when refresh is idle, append
        // has reached the end of pagination and the adapter holds 0 items. Any other idle state
        // shows the list.
        this.adapter.addLoadStateListener(new Function1<CombinedLoadStates, Unit>() {
            @Override
            public Unit invoke(CombinedLoadStates combinedLoadStates) {
                if (combinedLoadStates.getRefresh() instanceof LoadState.Loading) {
                    setup(true, false, false);
                } else if (combinedLoadStates.getRefresh() instanceof LoadState.Error) {
                    setup(false, true, false);
                } else if (combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) {
                    setup(false, false, combinedLoadStates.getAppend().getEndOfPaginationReached()
                            && adapter.getItemCount() == 0);
                }
                return null;
            }
        });
        this.adapter.onItemClick(new Function1<ProductList.ListVO, Unit>() {
            @Override
            public Unit invoke(ProductList.ListVO listVO) {
                // Opens the common product detail screen in product-detail mode, passing the
                // tapped item's id under the `ProductId` extra.
                Intent intent = new Intent(requireContext(), CommProductDetailActivity.class);
                intent.putExtra("IntentType", CommProductDetailActivity.IntentType.ProductDetail.type)
                        .putExtra("ProductDeliveryType", ProductDeliveryTypes.Common.type)
                        .putExtra("ProductId", listVO.getId());
                startActivity(intent);
                return null;
            }
        });
        // Observed with the view lifecycle so an observer from a destroyed view does not stay
        // registered when the view is rebuilt.
        viewModel.eventLiveData.observe(getViewLifecycleOwner(), new Observer<SearchViewModel.SearchEvent>() {
            @Override
            public void onChanged(SearchViewModel.SearchEvent event) {
                if (event instanceof SearchViewModel.SearchEvent.OnSearch) {
                    final String keyword = ((SearchViewModel.SearchEvent.OnSearch) event).keyword;
                    viewModel.loadData(keyword);
                }
            }
        });
        viewModel.pagingDataLiveData.observe(getViewLifecycleOwner(), new Observer<PagingData<ProductList.ListVO>>() {
            @Override
            public void onChanged(PagingData<ProductList.ListVO> productVOPagingData) {
                // A null value is skipped. Submitting against the view lifecycle ties the paging
                // collection to this view.
                if (productVOPagingData != null) {
                    adapter.submitData(getViewLifecycleOwner().getLifecycle(), productVOPagingData);
                }
            }
        });
        return this.binding.getRoot();
    }

    /**
     * The list is visible only when all three flags are false. For example, `setup(true, false,
     * false)` shows the spinner and hides the empty panel, the error panel and the list.
     */
    public void setup(boolean loading, boolean error, boolean empty) {
        binding.loadEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.loadError.setVisibility(error ? View.VISIBLE : View.GONE);
        binding.rvProduct.setVisibility(!loading && !empty && !error ? View.VISIBLE : View.GONE);
    }
}
