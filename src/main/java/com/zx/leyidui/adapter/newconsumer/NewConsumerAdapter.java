/*
 * Paged product list for new users that shows each product's name, redemption count, original
 * points price struck through and the reduced new-user price. PagingDataAdapter feeds items to
 * onBindViewHolder, using the diff callback the caller passes in. newConsumerPointDiscount is
 * subtracted from each price at bind time. Tapping a row opens CommProductDetailActivity for that
 * product.
 */
package com.zx.leyidui.adapter.newconsumer;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zx.leyidui.bean.cityproduct.CityProductListBean;
import com.zx.leyidui.databinding.NewConsumerRecyclerItemBinding;
import com.zx.leyidui.model.ProductDeliveryTypes;
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity;

public class NewConsumerAdapter extends PagingDataAdapter<CityProductListBean, NewConsumerAdapter.ViewHolder> {


    /**
     * Points taken off each price. setNewConsumerPointDiscount changes it without rebinding rows
     * that are already shown.
     */
    private int newConsumerPointDiscount;

    private final Gson gson = new Gson();

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CityProductListBean cityProductListBean = getItem(position);
        // getItem can return null for a position whose page has not loaded yet, and such rows are
        // skipped without binding.
        if (null == cityProductListBean) return;
        holder.binding.name.setText(cityProductListBean.getName());
        holder.binding.salesCount.setText("已兑" + cityProductListBean.getSalesCount());
        holder.binding.points.setText(cityProductListBean.getPrice() + "积分");
        // Floored at 1: price 100 with a discount of 30 shows 70, while price 20 with a discount
        // of 30 gives -10 and shows 1.
        int discountPoint = cityProductListBean.getPrice() - newConsumerPointDiscount;
        if (discountPoint <= 0) discountPoint = 1;
        holder.binding.discountPoint.setText(discountPoint + "积分");


        // A new listener is set on every bind, so a recycled holder always opens the product it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(holder.itemView.getContext(), CommProductDetailActivity.class);
                // The extras carry the new-consumer entry type, the product id and the common
                // delivery type under plain string keys.
                intent.putExtra("IntentType", CommProductDetailActivity.IntentType.NewConsumer.type);
                intent.putExtra("ProductId", cityProductListBean.getId());
                intent.putExtra("ProductDeliveryType", ProductDeliveryTypes.Common.type);
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewConsumerRecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public NewConsumerAdapter(@NonNull DiffUtil.ItemCallback<CityProductListBean> diffCallback, int newConsumerPointDiscount) {
        super(diffCallback);
        this.newConsumerPointDiscount = newConsumerPointDiscount;
    }

    public void setNewConsumerPointDiscount(int newConsumerPointDiscount) {
        this.newConsumerPointDiscount = newConsumerPointDiscount;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final NewConsumerRecyclerItemBinding binding;

        public ViewHolder(@NonNull NewConsumerRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder because the flag stays on the view across recycling; it strikes
            // through the original price.
            binding.points.setPaintFlags(binding.points.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        public static NewConsumerRecyclerItemBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }
    }
}
