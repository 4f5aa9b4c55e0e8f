/*
 * Shows past search keywords as a flowing list of chips on the first page of the search screen. It
 * gets its ViewModel factory through the app component. It reads the history list from the local
 * database on a background thread. It shares the activity-scoped SearchViewModel: a tap runs a
 * search through it, and a confirmed long press deletes that keyword. The database subscription
 * opens in `onCreateView` and is disposed in `onDestroyView`, so its results are only delivered
 * while a view exists.
 */
package com.zx.leyidui.ui.search;

import javax.inject.Inject;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.MApplication;
import com.zx.leyidui.adapter.search.HistorySearchAdapter;
import com.zx.leyidui.data.local.DatabaseManager;
import com.zx.leyidui.data.local.bean.SearchHistory;
import com.zx.leyidui.databinding.FragmentSearchMainBinding;
import com.zx.leyidui.view.FlowLayoutManager;
import com.zx.leyidui.view.SpaceItemDecoration;
import com.zx.leyidui.viewmodel.search.SearchViewModel;

import com.blankj.utilcode.util.KeyboardUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class SearchMainFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @Inject
    ViewModelProvider.Factory factory;
    private SearchViewModel viewModel;
    private HistorySearchAdapter historySearchAdapter;
    private Disposable historyDisposable;

    public SearchMainFragment() {
    }

    /**
     * Puts both strings in the arguments Bundle so they survive fragment recreation, and
     * `onCreate` reads them back. The pager in SearchProductActivity builds this fragment through
     * the no-arg constructor instead, so arguments are null in that case.
     */
    public static SearchMainFragment newInstance(String param1, String param2) {
        SearchMainFragment fragment = new SearchMainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection into `factory` runs later in this method, before `onCreateView` needs the
        // field. Moving it after view creation would pass a null factory to `ViewModelProvider`.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        ((MApplication) requireActivity().getApplication())
                .getAppComponent().activityComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSearchMainBinding binding = FragmentSearchMainBinding.inflate(inflater);

        // The ViewModel is scoped to the activity, so this fragment, SearchResultFragment and
        // SearchProductActivity all get the same SearchViewModel. A `searchKeyword` call here
        // reaches observers of its `eventLiveData` in both of the others.
        this.viewModel = new ViewModelProvider(requireActivity(), factory)
                .get(SearchViewModel.class);
        this.historySearchAdapter = new HistorySearchAdapter();
        this.historySearchAdapter.setItemClickListener(new HistorySearchAdapter.OnItemClickListener() {
            @Override
            public void onClickKeywords(String keyword) {
                // The keyboard is hidden before searching, because the search flips the pager to
                // the results page, where the keyboard is no longer wanted.
                KeyboardUtils.hideSoftInput(requireActivity());
                viewModel.searchKeyword(keyword);
            }

            @Override
            public void onLongClickKeyWords(String keyword) {
                // A long press only asks for confirmation. The keyword is removed only from the
                // positive button, and both buttons dismiss the dialog.
                new AlertDialog.Builder(requireContext())
                        .setTitle("提示")
                        .setMessage("是否删除此搜索记录？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                viewModel.deleteSearchKeywords(keyword);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        binding.rvHistory.setAdapter(this.historySearchAdapter);
        // Converts the 4dp item spacing to pixels for the current screen; on a density of 2.0 it
        // becomes 8px.
        binding.rvHistory.addItemDecoration(new SpaceItemDecoration(dp2px(4)));
        binding.rvHistory.setLayoutManager(new FlowLayoutManager());
        // The query is subscribed on the io scheduler and results are observed on the main thread,
        // where `submitList` updates the adapter. The Disposable is kept so `onDestroyView` can
        // stop delivery once the view and adapter are gone.
        historyDisposable = DatabaseManager.getInstance().getDatabase()
                .searchHistoryDao()
                .getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<List<SearchHistory>>() {
                            @Override
                            public void accept(List<SearchHistory> searchHistories) throws Throwable {
                                historySearchAdapter.submitList(searchHistories);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {

                            }
                        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Disposing before `super.onDestroyView()` stops late results from reaching a detached
        // adapter. Nulling the field makes a repeated call do nothing.
        if (historyDisposable != null) {
            historyDisposable.dispose();
            historyDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Scales dp by the display density and truncates toward zero. For example, 3dp at density 2.75
     * gives 8.25, which is cast to 8.
     */
    private int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }
}
