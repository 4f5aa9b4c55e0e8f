/*
 * Shows search-history keywords through a ListAdapter whose diffing compares only keywords. Each
 * bound row forwards its keyword to a single OnItemClickListener, on tap or on long press.
 */
package com.zx.leyidui.adapter.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.data.local.bean.SearchHistory;
import com.zx.leyidui.databinding.SearchHistoryItemBinding;

/**
 * Search-history chips. A tap searches the keyword again; a long press asks to delete it.
 */
public class HistorySearchAdapter extends ListAdapter<SearchHistory, HistorySearchAdapter.ViewHolder> {

    /**
     * Both checks compare only the keyword. Two entries with the same keyword and different
     * timestamps count as the same unchanged row, so a timestamp update causes no rebind.
     */
    private static final DiffUtil.ItemCallback<SearchHistory> diffCallback = new DiffUtil.ItemCallback<SearchHistory>() {
        @Override
        public boolean areItemsTheSame(@NonNull SearchHistory oldItem, @NonNull SearchHistory newItem) {
            // The keyword is the table's key.
            return oldItem.getKeyword().equals(newItem.getKeyword());
        }

        @Override
        public boolean areContentsTheSame(@NonNull SearchHistory oldItem, @NonNull SearchHistory newItem) {
            // Only the keyword is shown.
            return oldItem.getKeyword().equals(newItem.getKeyword());
        }
    };

    /**
     * Read at click time, so it can be set before or after a list is submitted; while it is null,
     * taps and long presses do nothing.
     */
    private OnItemClickListener itemClickListener;

    public HistorySearchAdapter() {
        super(diffCallback);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchHistoryItemBinding binding = SearchHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The keyword is captured at bind time, so a click reports the keyword this row showed
        // when it was last bound.
        final String keyword = getItem(position).getKeyword();
        holder.binding.text.setText(keyword);
        holder.binding.getRoot().setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onClickKeywords(keyword);
            }
        });
        holder.binding.getRoot().setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onLongClickKeyWords(keyword);
            }
            // Returning true consumes the long press, so a tap is not also reported when the
            // finger lifts.
            return true;
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Both methods receive the keyword of the row that was touched.
     */
    public interface OnItemClickListener {
        void onClickKeywords(String keyword);

        void onLongClickKeyWords(String keyword);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SearchHistoryItemBinding binding;

        public ViewHolder(@NonNull SearchHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
