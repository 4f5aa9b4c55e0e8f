/*
 * Lists SKU options of one generic type and marks the row whose SKU id equals the stored selected
 * id. A row click stores that row's id, hands the SKU to the listener, and rebinds every row so
 * the old selection clears. The selection lives only in selectedSkuId, and there is no per-row
 * state.
 */
package com.zx.leyidui.adapter.cloud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.databinding.SkuItemBinding;
import com.zx.leyidui.model.product.CommSkuAdapter;

import java.util.ArrayList;
import java.util.List;

public class SkuAdapter<T> extends RecyclerView.Adapter<SkuAdapter.SkuViewHolder> {

    private String selectedSkuId;
    /**
     * Starts empty so getItemCount works before setSkus; a null list set later also reads as zero
     * rows.
     */
    private List<? extends CommSkuAdapter<T>> skus = new ArrayList<>();

    private OnSkuSelectedListener<T> listener;

    @Override
    public void onBindViewHolder(@NonNull SkuViewHolder holder, int position) {
        CommSkuAdapter<T> skusVO = skus.get(position);
        holder.bind(holder.itemView.getContext(), skusVO, position,this.selectedSkuId);
        // The listener is set again on every bind and captures that bind's SKU, so a recycled row
        // always reports the SKU it currently shows.
        holder.itemView.setOnClickListener(v -> {
            // Set selected
            selectedSkuId = skusVO.getSkuId();
            if (listener != null) {
                listener.onSkuSelected(skusVO);
            }
            // A full refresh is needed because the row that was checked before must also be
            // rebound to unchecked.
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public SkuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SkuItemBinding binding = SkuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SkuViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return skus == null ? 0 : skus.size();
    }

    public void setOnSkuSelectedListener(OnSkuSelectedListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Notifies at once, unlike setSkus, so an outside selection change is shown right away.
     */
    public void setSelectedSkuId(String selectedSkuId) {
        this.selectedSkuId = selectedSkuId;
        notifyDataSetChanged();
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for new SKUs to appear.
     */
    public void setSkus(List<? extends CommSkuAdapter<T>> skus) {
        this.skus = skus;
    }

    public static class SkuViewHolder extends RecyclerView.ViewHolder {
        private final SkuItemBinding binding;

        public SkuViewHolder(@NonNull SkuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Context context, CommSkuAdapter<?> skusVO, int position, String selectedSkuId) {
            // A null selectedSkuId leaves every row unchecked. getSkuContent() must be non-null.
            if (selectedSkuId != null && selectedSkuId.equals(skusVO.getSkuId())) {
                binding.type.setChecked(true);
                binding.im.setVisibility(View.VISIBLE);
            }else{
                binding.type.setChecked(false);
                binding.im.setVisibility(View.GONE);
            }
            binding.type.setText(skusVO.getSkuContent().trim());
        }
    }

    public interface OnSkuSelectedListener<T> {
        void onSkuSelected(CommSkuAdapter<T> sku);
    }
}
