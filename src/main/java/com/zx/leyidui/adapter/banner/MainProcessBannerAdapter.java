/*
 * Shows process-order entries as banner pages, each with a picture, title, product name and
 * description, plus an action button whose click target depends on the entry's kind.
 * onCreateHolder inflates one item layout per holder, and onBindView fills it for each page
 * through the binding the holder keeps. Holders are reused across pages, so onBindView sets or
 * clears the button listener on every bind.
 */
package com.zx.leyidui.adapter.banner;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.zx.leyidui.databinding.HomeBannerItemBinding;
import com.zx.leyidui.model.main.ProcessOrderAdapter;
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity;
import com.zx.leyidui.ui.product.least.GuaranteedProductDetailActivity;

import java.util.List;

public class MainProcessBannerAdapter
        extends BannerAdapter<ProcessOrderAdapter<?>, MainProcessBannerAdapter.ViewHolder> {
    public MainProcessBannerAdapter(List<ProcessOrderAdapter<?>> datas) {
        super(datas);
    }

    /**
     * Runs for each page shown. The image, texts and listener are all replaced here, so nothing
     * from the page a recycled holder showed before stays visible.
     */
    @Override
    public void onBindView(ViewHolder holder, ProcessOrderAdapter<?> data, int position, int size) {
        Glide
                .with(holder.itemView)
                .load(data.getPic())
                .into(getBinding(holder).waitingOrderIm);
        getBinding(holder).title.setText(data.getTitle());
        getBinding(holder).waitingOrderName.setText(data.getSpuName());
        getBinding(holder).waitingOrderTag.setText(data.getDesc());
        // Only RedeemPoints and GuaranteedMin set a click listener on waitingOrderGet here. Other
        // kinds clear it.
        switch (data.processOrderEnum()) {
            case RedeemPoints:
                getBinding(holder).waitingOrderGet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(holder.itemView.getContext(), CommProductDetailActivity.class);
                        // These two extras go together: IntentType carries the ProgressOrder type,
                        // and the ProgressOrder extra carries this entry's id.
                        intent.putExtra("IntentType", CommProductDetailActivity.IntentType.ProgressOrder.type);
                        intent.putExtra("ProgressOrder", data.getId());
                        holder.itemView.getContext().startActivity(intent);
                    }
                });
                break;
            case GuaranteedMin:
                getBinding(holder).waitingOrderGet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(holder.itemView.getContext(), GuaranteedProductDetailActivity.class);
                        // The guaranteed-minimum screen gets only the entry id, under the key
                        // "id".
                        intent.putExtra("id", data.getId());
                        holder.itemView.getContext().startActivity(intent);
                    }
                });
                break;
            default:
                // This is needed because holders are recycled. Without it, a holder that last
                // showed a RedeemPoints or GuaranteedMin entry would keep that listener and open
                // the wrong entry's screen.
                getBinding(holder).waitingOrderGet.setOnClickListener(null);
                break;
        }
    }

    //创建ViewHolder，可以用viewType这个字段对不同的Item展示不同的UI
    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        HomeBannerItemBinding binding = HomeBannerItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Holds the inflated binding, so each bind reaches the views directly instead of looking them
     * up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final HomeBannerItemBinding binding;

        public ViewHolder(@NonNull HomeBannerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * A static accessor, so the adapter reads the private binding the same way everywhere.
     */
    private static HomeBannerItemBinding getBinding(ViewHolder holder) {
        return holder.binding;
    }
}
