/*
 * Lists the home page activity entries given as MainActivityEnum values, drawing each with its
 * icon and name and a badge only on the newcomer entry. A click on a row goes to one optional
 * ItemClickListener with the row's position and its enum value.
 */
package com.zx.leyidui.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.databinding.HomeActivityItemBinding;
import com.zx.leyidui.model.MainActivityEnum;

import java.util.List;

public class HomeActivityAdapter extends RecyclerView.Adapter<HomeActivityAdapter.ViewHolder> {
    /**
     * Held as passed, not copied; later changes to it show only after a notify call.
     */
    private List<MainActivityEnum> items;
    private HomeActivityAdapter.ItemClickListener itemClickListener;

    public HomeActivityAdapter(List<MainActivityEnum> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HomeActivityAdapter.ViewHolder holder, int position1) {
        holder.init(items.get(position1));
        // The position is captured when the row is bound, and the listener is read at click time,
        // so a listener set after binding still receives clicks.
        ViewHolder.getBinding(holder).getRoot().setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position1, items.get(position1));
            }
        });
    }

    @NonNull
    @Override
    public HomeActivityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeActivityItemBinding binding = HomeActivityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private HomeActivityItemBinding binding;

        public ViewHolder(@NonNull HomeActivityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static HomeActivityItemBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }

        public void init(MainActivityEnum activityEnum) {
            // Both branches are needed because views are recycled; without the GONE branch a badge
            // from the newcomer row could stay on another entry.
            if(activityEnum == MainActivityEnum.ExclusiveForNewcomers){
                binding.extraIm.setVisibility(View.VISIBLE);
            }else {
                binding.extraIm.setVisibility(View.GONE);
            }
            binding.im.setImageResource(activityEnum.icon);
            binding.name.setText(activityEnum.activityName);
        }
    }

    public void setItemClickListener(HomeActivityAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position, MainActivityEnum item);
    }
}
