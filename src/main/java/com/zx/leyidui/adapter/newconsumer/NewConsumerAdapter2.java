/*
 * Same kind of paged new-user product list as NewConsumerAdapter, but built from
 * ProductList.ListVO items. Each row adds a rounded product picture, shows salesCount with a
 * remaining label and takes its price from getPoint. The discount is subtracted at bind time with
 * the same floor of 1. A tap opens CommProductDetailActivity with the same extras.
 */
package com.zx.leyidui.adapter.newconsumer;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zx.leyidui.bean.product.ProductList;
import com.zx.leyidui.databinding.NewConsumerRecyclerItemBinding;
import com.zx.leyidui.model.ProductDeliveryTypes;
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class NewConsumerAdapter2 extends PagingDataAdapter<ProductList.ListVO, NewConsumerAdapter2.ViewHolder> {


    private int newConsumerPointDiscount;

    private final Gson gson = new Gson();

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ProductList.ListVO cityProductListBean = getItem(position);
        // Null items come from pages that have not loaded yet, and such rows are left unbound.
        if (null == cityProductListBean) return;

        // Glide is bound to the item view, so the load follows that view's lifecycle;
        // RoundedCorners(8) rounds the picture with an 8-pixel radius.
        Glide.with(holder.itemView).load(cityProductListBean.getPicUrl()).transform(new RoundedCorners(8)).into(holder.binding.im);
        holder.binding.name.setText(cityProductListBean.getName());
        // The count sits between the label and the unit, so salesCount 12 shows as "剩余12件".
        holder.binding.salesCount.setText("剩余" + cityProductListBean.getSalesCount()+"件");
        holder.binding.points.setText(cityProductListBean.getPoint() + "积分");
        // The new-user price, as NewConsumerAdapter shows it: never below 1.
        int discountPoint = cityProductListBean.getPoint() - newConsumerPointDiscount;
        // Example: point 50 with a discount of 10 shows 40, while point 5 with the same discount
        // gives -5 and shows 1.
        if (discountPoint <= 0) discountPoint = 1;
        holder.binding.discountPoint.setText(discountPoint + "积分");


        // The listener is replaced on each bind, so it always captures the item this holder
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(holder.itemView.getContext(), CommProductDetailActivity.class);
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

    public NewConsumerAdapter2(@NonNull DiffUtil.ItemCallback<ProductList.ListVO> diffCallback, int newConsumerPointDiscount) {
        super(diffCallback);
        this.newConsumerPointDiscount = newConsumerPointDiscount;
    }

    public void setNewConsumerPointDiscount(int newConsumerPointDiscount) {
        this.newConsumerPointDiscount = newConsumerPointDiscount;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final NewConsumerRecyclerItemBinding binding;

        /**
         * Unlike NewConsumerAdapter, this holder sets no strike-through flag on the points text.
         */
        public ViewHolder(@NonNull NewConsumerRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static NewConsumerRecyclerItemBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }
    }
}
