/*
 * Shows paged same-city products as cards with a name, redeemed count, points price and picture.
 * Tapping a card opens the common product detail screen in ProductDetail mode with the SameCity
 * delivery type. PagingDataAdapter diffs the pages using ProductCompare. The nested
 * EmptyStateAdapter is a separate adapter whose one empty-state item is switched on and off
 * through setVisibility.
 */
package com.zx.leyidui.adapter.city;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zx.leyidui.bean.cityproduct.CityProductListBean;
import com.zx.leyidui.databinding.CityProductEmptyBinding;
import com.zx.leyidui.databinding.HomeItemBinding;
import com.zx.leyidui.model.ProductDeliveryTypes;
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity;

import java.util.Objects;

public class CityRecyclerAdapter
        extends PagingDataAdapter<CityProductListBean, CityRecyclerAdapter.ViewHolder> {
    private final Gson gson = new Gson();

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItem can return null for a position whose page is not loaded yet. The early return
        // then leaves the holder's views as they were.
        CityProductListBean item = getItem(position);
        if (item == null) {
            return;
        }
        getHomeItemBinding(holder).name.setText(item.getName());
        // For a sales count of 12 and a price of 300, the texts read "已兑12" and "300积分".
        getHomeItemBinding(holder).salesCount.setText("已兑" + item.getSalesCount());
        getHomeItemBinding(holder).points.setText(item.getPrice() + "积分");
        Glide.with(holder.itemView.getContext())
                .load(item.getPicUrl())
                .into(getHomeItemBinding(holder).im);
        // A new listener is set on every bind and captures this item, so a recycled card always
        // opens the product it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.itemView.getContext(), CommProductDetailActivity.class);
                intent.putExtra("IntentType", CommProductDetailActivity.IntentType.ProductDetail.type);
                intent.putExtra("ProductId", item.getId());
                intent.putExtra("ProductDeliveryType", ProductDeliveryTypes.SameCity.type);
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(HomeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false));
    }


    /**
     * Passes ProductCompare, so paging updates touch only the cards whose identity or shown fields
     * changed.
     */
    public CityRecyclerAdapter() {
        super(new ProductCompare());

    }

    /**
     * Identity is the id alone. Contents compare the shown fields (name, price, sales count and
     * picture), so an item whose id stays is rebound when any of them changes.
     */
    public static class ProductCompare extends DiffUtil.ItemCallback<CityProductListBean> {

        @Override
        public boolean areItemsTheSame(@NonNull CityProductListBean oldItem, @NonNull CityProductListBean newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull CityProductListBean oldItem, @NonNull CityProductListBean newItem) {
            // Objects.equals treats two null fields as equal and does not throw when either side
            // is null.
            return Objects.equals(oldItem.getName(), newItem.getName())
                    && Objects.equals(oldItem.getPrice(), newItem.getPrice())
                    && Objects.equals(oldItem.getSalesCount(), newItem.getSalesCount())
                    && Objects.equals(oldItem.getPicUrl(), newItem.getPicUrl());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private HomeItemBinding homeItemBinding;

        public ViewHolder(@NonNull HomeItemBinding homeItemBinding) {
            super(homeItemBinding.getRoot());
            this.homeItemBinding = homeItemBinding;
        }
    }

    private static HomeItemBinding getHomeItemBinding(ViewHolder holder) {
        return holder.homeItemBinding;
    }

    /**
     * Empty-state item placed through LoadStateAdapter. Its one item exists while isVisible is
     * set (the default LoadStateAdapter would show it only while Loading or Error, never for an
     * empty finished list).
     */
    public static class EmptyStateAdapter extends LoadStateAdapter<EmptyStateAdapter.EmptyViewHolder> {
        // 空状态是否显示
        private boolean isVisible = false;

        /**
         * Returns isVisible whatever the load state is. LoadStateAdapter therefore reports one
         * item while the flag is set and none otherwise.
         */
        @Override
        public boolean displayLoadStateAsItem(@NonNull LoadState loadState) {
            return isVisible;
        }

        @Override
        public void onBindViewHolder(@NonNull EmptyViewHolder holder, @NonNull LoadState loadState) {
            // 根据状态控制显示
            holder.itemView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        @NonNull
        @Override
        public EmptyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @NonNull LoadState loadState) {
            return new EmptyViewHolder(
                    CityProductEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            );
        }

        // 设置可见性，状态变化时刷新
        public void setVisibility(boolean visible) {
            // The guard skips a refresh when the flag is unchanged. notifyDataSetChanged makes the
            // adapter ask displayLoadStateAsItem again, which adds or removes the item.
            if (isVisible != visible) {
                isVisible = visible;
                notifyDataSetChanged();
            }
        }

        public static class EmptyViewHolder extends RecyclerView.ViewHolder {
            public EmptyViewHolder(@NonNull CityProductEmptyBinding binding) {
                super(binding.getRoot());
            }
        }
    }
}
