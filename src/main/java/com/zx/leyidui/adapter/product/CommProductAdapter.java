/*
 * Lists a product's SKUs as selectable chips and tracks one selection by SKU id. A tap records the
 * id, redraws every row so the old and new choice both repaint, and then tells the optional
 * listener. setSelectedSkuId and setSkus change state from outside and redraw the same way. Each
 * row's label joins the SKU's property value names.
 */
package com.zx.leyidui.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.bean.product.ProductDetailBean;
import com.zx.leyidui.databinding.SkuItemBinding;

import java.util.List;

public class CommProductAdapter extends RecyclerView.Adapter<CommProductAdapter.SkuViewHolder> {
    private List<ProductDetailBean.SkusVO> skus;
    /**
     * Starts at 0, so no row is highlighted until a selection is set, unless a SKU has id 0.
     */
    private int selectedSkuId;
    private OnSkuSelectedListener listener;

    public CommProductAdapter(List<ProductDetailBean.SkusVO> skus) {
        this.skus = skus;
    }

    @NonNull
    @Override
    public SkuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SkuItemBinding binding = SkuItemBinding.inflate(inflater, parent, false);
        return new SkuViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SkuViewHolder holder, int position) {
        ProductDetailBean.SkusVO sku = skus.get(position);
        holder.bind(holder.itemView.getContext(), sku, position, selectedSkuId);
        // The click listener is reattached on every bind so it captures the SKU now shown in this
        // recycled row.
        holder.itemView.setOnClickListener(v -> onSkuClicked(sku, v));
    }

    private void onSkuClicked(ProductDetailBean.SkusVO sku, View v) {
        selectedSkuId = sku.getId();
        // A full redraw is used because the previously selected row's position is not tracked.
        notifyDataSetChanged();
        // The listener is optional and is called only after the rows are redrawn.
        if (listener != null) {
            listener.onSkuSelected(sku);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound while the list is null.
        return skus == null ? 0 : skus.size();
    }

    public void setOnSkuSelectedListener(OnSkuSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedSkuId(int skuId) {
        selectedSkuId = skuId;
        notifyDataSetChanged();
    }

    public void setSkus(List<ProductDetailBean.SkusVO> skus) {
        this.skus = skus;
        notifyDataSetChanged();
    }

    public static class SkuViewHolder extends RecyclerView.ViewHolder {
        private SkuItemBinding binding;

        public SkuViewHolder(@NonNull SkuItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bind(Context context, ProductDetailBean.SkusVO sku, int position, int selectedSkuId) {
            // Matching is by id, not by position, so the highlight follows the SKU when the list
            // is replaced.
            if (selectedSkuId == sku.getId()) {
                binding.type.setBackground(AppCompatResources.getDrawable(context, AppResources.drawable.stoke_sku_on));
                binding.type.setTextColor(ContextCompat.getColor(context, AppResources.color.black));
            }
            else {
                binding.type.setBackground(AppCompatResources.getDrawable(context, AppResources.drawable.stoke_sku_off));
                binding.type.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray));
            }
            StringBuilder sb = new StringBuilder();
            // Names are separated by a single space, e.g. values Red and XL build "Red XL ".
            for (ProductDetailBean.SkusVO.PropertiesVO property : sku.getProperties()) {
                sb.append(property.getValueName()).append(" ");
            }
            binding.type.setText(sb.toString().trim()); // 去除末尾空格

        }
    }

    public interface OnSkuSelectedListener {
        void onSkuSelected(ProductDetailBean.SkusVO sku);
    }
}
