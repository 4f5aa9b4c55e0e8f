/*
 * Shows up to four products for new consumers and forwards row taps to an outside listener. Each
 * row has a picture, a name, a struck-through point price and a discounted point price. setData
 * supplies the list and setNewConsumerPointDiscount sets the amount taken off; both rebind every
 * row, so the discounted price is recomputed. ViewHolder looks up its four views once and exposes
 * them through static getters that onBindViewHolder uses.
 */
package com.zx.leyidui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zx.leyidui.AppResources;
import com.zx.leyidui.bean.product.ProductList;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 新人乐兑适配器
 */
public class NewConsumerMainAdapter extends RecyclerView.Adapter<NewConsumerMainAdapter.ViewHolder> {

    private List<ProductList.ListVO> data = new ArrayList<>();
    private int newConsumerPointDiscount = 0;

    public NewConsumerMainAdapter(int newConsumerPointDiscount) {
        this.newConsumerPointDiscount = newConsumerPointDiscount;
    }

    public static OnClickListener getOnClickListener(NewConsumerMainAdapter adapter) {
        return adapter.onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.new_consumer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Returns without binding when the position is past the end of data, leaving the row with
        // its earlier contents.
        if (data.size() <= i) return;
        final ProductList.ListVO listVO = data.get(i);
        Glide.with(viewHolder.itemView.getContext())
                .load(listVO.getPicUrl())
                .transform(new RoundedCorners(8))
                .into(ViewHolder.getImageView(viewHolder));
        ViewHolder.getPoint(viewHolder).setText(listVO.getPrice() + "积分");
        // The discount is subtracted and the result clamped to at least 1: price 100 with discount
        // 30 shows 70, while price 20 with discount 30 gives -10 and shows 1.
        int discountPrice = listVO.getPrice() - newConsumerPointDiscount;
        if (discountPrice <= 0) discountPrice = 1;
        ViewHolder.getDiscountPoint(viewHolder).setText(discountPrice + "积分");
        ViewHolder.getTextView(viewHolder).setText(listVO.getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the row is tapped, so one set after binding still
                // takes effect; while none is set, taps do nothing.
                if (NewConsumerMainAdapter.getOnClickListener(NewConsumerMainAdapter.this) != null) {
                    NewConsumerMainAdapter.getOnClickListener(NewConsumerMainAdapter.this).onClickItem(listVO);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row count at four, so items after the fourth in data are never shown.
        return Math.min(data.size(), 4);
    }

    public void setData(List<ProductList.ListVO> data) {
        // Keeps the caller's list reference rather than copying it.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setNewConsumerPointDiscount(int newConsumerPointDiscount) {
        this.newConsumerPointDiscount = newConsumerPointDiscount;
        this.notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView textView;
        private TextView point, discountPoint;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(AppResources.id.im);
            textView = itemView.findViewById(AppResources.id.name);
            point = itemView.findViewById(AppResources.id.point);
            discountPoint = itemView.findViewById(AppResources.id.discount_point);
            // The original point price is drawn struck through, using the name view's paint flags
            // with the strike-through flag added.
            point.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        public static ImageView getImageView(NewConsumerMainAdapter.ViewHolder holder) {
            return holder.imageView;
        }

        public static TextView getTextView(NewConsumerMainAdapter.ViewHolder holder) {
            return holder.textView;
        }

        public static TextView getPoint(NewConsumerMainAdapter.ViewHolder holder) {
            return holder.point;
        }

        public static TextView getDiscountPoint(NewConsumerMainAdapter.ViewHolder holder) {
            return holder.discountPoint;
        }
    }

    public interface OnClickListener {
        void onClickItem(ProductList.ListVO item);
    }

    /**
     * Set through setOnClickListener and read through the static getOnClickListener; while it is
     * null, no one is notified.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
