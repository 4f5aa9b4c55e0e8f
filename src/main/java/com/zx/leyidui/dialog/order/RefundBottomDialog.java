package com.zx.leyidui.dialog.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zx.leyidui.AppResources;
import com.zx.leyidui.adapter.order.ChooseAdapter;
import com.zx.leyidui.databinding.FragmentSelectProductStateBinding;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Bottom sheet with a titled single-choice list. A tap reports the item and its position to the
 * listener and closes the sheet. One instance may be shown again; each showing starts with
 * nothing checked.
 */
public class RefundBottomDialog<T> extends BottomSheetDialogFragment {
    private DataListWrapper<T> dataListWrapper;
    private OnClickListener<T> onClickListener;
    private FragmentSelectProductStateBinding binding;
    private ChooseAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, AppResources.style.TransparentBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSelectProductStateBinding.inflate(inflater, container, false);
        adapter = new ChooseAdapter(position -> {
            // -1 comes from a row that is no longer bound.
            if (position < 0 || dataListWrapper == null || position >= dataListWrapper.list.size()) {
                return;
            }
            if (onClickListener != null) {
                onClickListener.onItemClick(dataListWrapper.list.get(position), position);
            }
            dismiss();
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycler.setAdapter(adapter);
        binding.close.setOnClickListener(v -> dismiss());
        showData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        adapter = null;
    }

    /**
     * May come before or while the sheet is shown; an open sheet is refreshed.
     */
    public void setDataListWrapper(DataListWrapper<T> dataListWrapper) {
        this.dataListWrapper = dataListWrapper;
        showData();
    }

    public void setOnClickListener(OnClickListener<T> onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void showData() {
        if (binding == null || dataListWrapper == null) {
            return;
        }
        binding.title.setText(dataListWrapper.title);
        binding.tag.setText(dataListWrapper.tip);
        binding.tag.setVisibility(dataListWrapper.tip == null ? View.GONE : View.VISIBLE);
        adapter.setData(dataListWrapper.list.stream().map(dataListWrapper.label).collect(Collectors.toList()));
        adapter.notifyDataSetChanged();
    }

    public interface OnClickListener<T> {
        void onItemClick(T data, int position);
    }

    /**
     * The items, the sheet's title, an optional tip under it, and how an item is labelled.
     */
    public static class DataListWrapper<T> {
        private final List<T> list;
        private final String title;
        private final String tip;
        private final Function<T, String> label;

        public DataListWrapper(List<T> list, String title, Function<T, String> label) {
            this(list, title, null, label);
        }

        public DataListWrapper(List<T> list, String title, String tip, Function<T, String> label) {
            this.list = list;
            this.title = title;
            this.tip = tip;
            this.label = label;
        }
    }
}
