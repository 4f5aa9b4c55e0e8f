/*
 * Shows cloud process entries as banner pages. Each page has a countdown to the entry's expiry,
 * the product picture, title and price, and a button labelled to pay or to continue unlocking
 * depending on the remainder. Clicks go to the listener set through setClickListener: a tap on the
 * page calls onItemClick, and the button calls onPay when the remainder is zero or below,
 * otherwise onClickUnlock.
 */
package com.zx.leyidui.adapter.cloud;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.zx.leyidui.bean.cloud.CloudProcessListDto;
import com.zx.leyidui.databinding.CloudProcessItemBinding;
import com.zx.leyidui.model.Percent2Yuan;

import java.util.List;

public class CloudProcessBannerAdapter
        extends BannerAdapter<CloudProcessListDto, CloudProcessBannerAdapter.ViewHolder> {
    public CloudProcessBannerAdapter(List<CloudProcessListDto> data) {
        super(data);
    }


    /**
     * Read when a click happens, not when a page is bound, so a listener set after binding still
     * receives clicks. While it is null, clicks do nothing.
     */
    private OnClickListener clickListener;

    @Override
    public void onBindView(ViewHolder holder, CloudProcessListDto data, int position, int size) {
        // Milliseconds left until expiry. For an expiry 60000 ms ahead, the countdown starts at
        // 60000 and ticks every 1000 ms.
        long l = data.getExpiresTime() - System.currentTimeMillis();
        getBinding(holder).countDownText.startCountdown(l, 1000);
        CloudProcessListDto.CloudProductDto cloudProduct = data.getCloudProduct();
        // The picture, name, price and button label are set only when the entry has a cloud
        // product.
        if (cloudProduct != null) {
            Glide
                    .with(holder.itemView)
                    .load(cloudProduct.getMainImg())
                    .into(getBinding(holder).waitingOrderIm);
            getBinding(holder).waitingOrderName.setText(cloudProduct.getTitle());
            getBinding(holder).price.setText(
                    new Percent2Yuan(Integer.valueOf(cloudProduct.getBoxCouponPrice())).withChinaYuanPrefix()
            );
            // The same remainder test is used in the button's click handler, so the label and the
            // callback it triggers always match.
            if (data.getRemainder() <= 0) {
                getBinding(holder).waitingOrderGet.setText("去支付");

            } else {
                getBinding(holder).waitingOrderGet.setText("继续解锁");
            }
        }
        // Both listeners are replaced on each bind and capture this page's data, so a reused
        // holder reports the entry it now shows.
        getBinding(holder).getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(data);
                }
            }
        });
        getBinding(holder).waitingOrderGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    if (data.getRemainder() <= 0) {
                        clickListener.onPay(data);
                    } else {
                        clickListener.onClickUnlock(data);
                    }
                }
            }
        });
    }

    //创建ViewHolder，可以用viewType这个字段对不同的Item展示不同的UI
    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CloudProcessItemBinding binding = CloudProcessItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CloudProcessItemBinding binding;

        public ViewHolder(@NonNull CloudProcessItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    private static CloudProcessItemBinding getBinding(ViewHolder holder) {
        return holder.binding;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Implemented by the screen that owns the banner. Each method receives the entry that was
     * clicked.
     */
    public interface OnClickListener {
        void onClickUnlock(CloudProcessListDto item);

        void onPay(CloudProcessListDto item);

        void onItemClick(CloudProcessListDto item);
    }
}
