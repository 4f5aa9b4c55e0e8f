/*
 * Shows a paged list of cloud products and opens the detail screen for the product a user taps.
 * Each row has a title, two prices, a sales count and a main image. Paging supplies rows through
 * getItem, and ProductCompare tells it which rows are the same product and which need rebinding.
 * onBindViewHolder fills the CloudListItemBinding that onCreateViewHolder inflated and ViewHolder
 * holds.
 */
package com.zx.leyidui.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zx.leyidui.bean.cloud.CloudProductListDto;
import com.zx.leyidui.databinding.CloudListItemBinding;
import com.zx.leyidui.model.Percent2Yuan;
import com.zx.leyidui.ui.product.cloud.CloudProductDetailActivity;

import java.util.Objects;

public class CloudRecyclerAdapter extends PagingDataAdapter<CloudProductListDto.DataDto, CloudRecyclerAdapter.ViewHolder> {

    public CloudRecyclerAdapter() {
        super(new ProductCompare());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CloudProductListDto.DataDto item = getItem(position);
        // getItem can return null for a row whose data is not loaded yet; such a row keeps
        // whatever it showed when last bound, including its old click listener.
        if (item == null) return;
        ViewHolder.getBinding(holder).name.setText(item.getTitle());
        // Both prices pass through Percent2Yuan and withChinaYuanPrefix; the market price gets a
        // label in front, while the member price is shown bare.
        ViewHolder.getBinding(holder).marketPrice.setText("市场价：" + new Percent2Yuan(item.getBoxPrice()).withChinaYuanPrefix());
        ViewHolder.getBinding(holder).memberPrice.setText(new Percent2Yuan(item.getBoxCouponPrice()).withChinaYuanPrefix());
        ViewHolder.getBinding(holder).virtualSalesCount.setText("销量:" + item.getVirtualSalesCount());
        Glide.with(holder.itemView.getContext()).load(
                item.getMainImg()
        ).into(ViewHolder.getBinding(holder).im);

        // The listener is set again on every bind, so a recycled row always opens the item it now
        // shows; the activity receives the product id under the ITEM_ID extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), CloudProductDetailActivity.class);
                intent.putExtra("ITEM_ID", item.getId());
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CloudListItemBinding binding = CloudListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once in the constructor and read only through getBinding.
         */
        private CloudListItemBinding binding;

        public ViewHolder(@NonNull CloudListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CloudListItemBinding getBinding(CloudRecyclerAdapter.ViewHolder holder) {
            CloudListItemBinding binding = holder.binding;
            return binding;
        }
    }

    /**
     * Rows are the same product when their ids match; a matching product whose contents differ is
     * rebound in place rather than removed and added again.
     */
    public static class ProductCompare extends DiffUtil.ItemCallback<CloudProductListDto.DataDto> {
        @Override
        public boolean areItemsTheSame(@NonNull CloudProductListDto.DataDto oldItem, @NonNull CloudProductListDto.DataDto newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull CloudProductListDto.DataDto oldItem, @NonNull CloudProductListDto.DataDto newItem) {
            boolean result = false;
            try {
                // The two prices, the count, the title, the image and the sales are compared. A
                // null price on the old item throws here; that is
                // caught and the row counts as changed.
                result = oldItem.getBoxCouponPrice().equals(newItem.getBoxCouponPrice()) &&
                        oldItem.getBoxPrice().equals(newItem.getBoxPrice()) &&
                        oldItem.getCount() == newItem.getCount() &&
                        Objects.equals(oldItem.getTitle(), newItem.getTitle()) &&
                        Objects.equals(oldItem.getMainImg(), newItem.getMainImg()) &&
                        Objects.equals(oldItem.getVirtualSalesCount(), newItem.getVirtualSalesCount());
            } catch (NullPointerException ignored) {
            }
            return result;
        }
    }

}
