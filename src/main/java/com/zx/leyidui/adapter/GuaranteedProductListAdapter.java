/*
 * Shows a paged list of guaranteed products and reports row taps to a listener set from outside.
 * Each row has a rounded picture, the product name, two daily figures and a combined sales count.
 * onCreateViewHolder inflates a GuaranteedListItem1Binding, and onBindViewHolder hands the paged
 * item to ViewHolder.bindItem and wires the tap. CompareDiff decides which rows Paging treats as
 * the same product and which it rebinds.
 */
package com.zx.leyidui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zx.leyidui.bean.guarantee.GuaranteeListDto;
import com.zx.leyidui.databinding.GuaranteedListItem1Binding;
import com.zx.leyidui.util.LogUtil;
import com.zx.leyidui.util.UIUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.Objects;

/**
 * 保底商品列表
 */
public class GuaranteedProductListAdapter extends PagingDataAdapter<GuaranteeListDto.ListDto, GuaranteedProductListAdapter.ViewHolder> {

    /**
     * Optional; while it is null, row taps do nothing. It is read at tap time, so a listener set
     * after binding still receives taps.
     */
    private ItemClickListener itemClickListener;

    public GuaranteedProductListAdapter() {
        super(new GuaranteedProductListAdapter.CompareDiff());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GuaranteeListDto.ListDto item = getItem(position);
        holder.bindItem(holder.itemView.getContext(), item);
        // The tap handler is attached even when item is null, so the listener can receive a null
        // item; the index passed on is the position given at bind time.
        ViewHolder.getBinding(holder).getRoot().setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, item);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GuaranteedListItem1Binding inflate = GuaranteedListItem1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(inflate);
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class CompareDiff extends DiffUtil.ItemCallback<GuaranteeListDto.ListDto> {

        @Override
        public boolean areItemsTheSame(@NonNull GuaranteeListDto.ListDto oldItem, @NonNull GuaranteeListDto.ListDto newItem) {
            // Ids decide identity, so a product with an unchanged id keeps its row and is only
            // rebound when areContentsTheSame returns false.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull GuaranteeListDto.ListDto oldItem, @NonNull GuaranteeListDto.ListDto newItem) {
            // A null name on either side counts as unchanged. Otherwise the name and every shown
            // field are compared, so a change in picture, figures or sales refreshes the row.
            if (newItem.getName() == null) return true;
            if (oldItem.getName() == null) return true;
            // Sales are compared as a sum, so a shift between real and virtual sales with the same
            // total, such as 10 + 5 becoming 12 + 3, counts as unchanged.
            return newItem.getName().equals(oldItem.getName())
                    && Objects.equals(newItem.getSpuName(), oldItem.getSpuName())
                    && Objects.equals(newItem.getPicUrl(), oldItem.getPicUrl())
                    && Objects.equals(newItem.getAdsNumDay(), oldItem.getAdsNumDay())
                    && Objects.equals(newItem.getNumDay(), oldItem.getNumDay())
                    && newItem.getSalesCount() + newItem.getVirtualSalesCount() == oldItem.getSalesCount() + oldItem.getVirtualSalesCount();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final GuaranteedListItem1Binding binding;

        public ViewHolder(@NonNull GuaranteedListItem1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static GuaranteedListItem1Binding getBinding(ViewHolder holder) {
            return holder.binding;
        }

        public void bindItem(Context context, @Nullable GuaranteeListDto.ListDto item) {
            // A null item is logged and its row keeps whatever the holder showed last.
            if (item == null) {
                LogUtil.e("show guaranteed product list item but item data is null");
                return;
            }
            Glide.with(context)
                    .load(item.getPicUrl())
                    .transform(new RoundedCorners(UIUtils.dpToPx(8)))
                    .into(this.binding.im);
            this.binding.name.setText(item.getSpuName());
            this.binding.adsNum.setText(String.valueOf(item.getAdsNumDay()));
            this.binding.signNum.setText(String.valueOf(item.getNumDay()));
            // The label shows the sum of real and virtual sales with a prefix and a trailing plus,
            // so 10 sold and 5 virtual give 已兑15+.
            int sales = item.getSalesCount() + item.getVirtualSalesCount();
            this.binding.sales.setText("已兑" + sales + "+");
        }
    }

    public interface ItemClickListener {
        void onItemClick(int index, GuaranteeListDto.ListDto item);
    }

}
