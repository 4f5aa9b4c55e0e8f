/*
 * Shows invite records as rows with a round avatar, nickname, creation time and points earned. New
 * lists go through ListAdapter, which diffs them with diffCallback: rows match by user id and are
 * rebound only when the count or a shown field changes. onCreateViewHolder inflates one
 * InviteItemBinding per holder, and onBindViewHolder reads the item at the position from
 * getCurrentList and fills that binding.
 */
package com.zx.leyidui.adapter.invite;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.databinding.InviteItemBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class InviteRecordAdapter extends ListAdapter<OrderInviteRecord.ListVO, InviteRecordAdapter.ViewHolder> {

    /**
     * Shared by every instance of the adapter; formats the creation time as year-month-day with
     * hours and minutes, using a Chinese locale.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private static final DiffUtil.ItemCallback<OrderInviteRecord.ListVO> diffCallback = new DiffUtil.ItemCallback<OrderInviteRecord.ListVO>() {

        @Override
        public boolean areItemsTheSame(@NonNull OrderInviteRecord.ListVO oldItem, @NonNull OrderInviteRecord.ListVO newItem) {
            // Identity is the user id alone, so the same user at another index in a new list is
            // treated as a move rather than a remove and insert.
            return oldItem.getUserId() == newItem.getUserId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull OrderInviteRecord.ListVO oldItem, @NonNull OrderInviteRecord.ListVO newItem) {
            // Count and every shown field are compared, so any visible change rebinds the row.
            return oldItem.getCount() == newItem.getCount()
                    && Objects.equals(oldItem.getPoint(), newItem.getPoint())
                    && Objects.equals(oldItem.getNickname(), newItem.getNickname())
                    && Objects.equals(oldItem.getAvatar(), newItem.getAvatar())
                    && Objects.equals(oldItem.getCreateTime(), newItem.getCreateTime());
        }
    };

    /**
     * One crop transformation is reused for every avatar load instead of creating one per bind.
     */
    private final CircleCrop circleCrop = new CircleCrop();

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OrderInviteRecord.ListVO listVO = getCurrentList().get(position);
        // Glide ties the request to the item view's context, and loading into the ImageView
        // replaces any earlier request on it when a holder is recycled.
        Glide.with(holder.itemView.getContext()).load(listVO.getAvatar()).transform(circleCrop).into(ViewHolder.getBinding(holder).imageView);
        ViewHolder.getBinding(holder).name.setText(listVO.getNickname());
        ViewHolder.getBinding(holder).time.setText(sdf.format(listVO.getCreateTime()));
        // The point value gets a plus sign before it and the points suffix after it, so point 5
        // shows as "+5积分".
        ViewHolder.getBinding(holder).points.setText("+" + listVO.getPoint() + "积分");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InviteItemBinding binding = InviteItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public InviteRecordAdapter() {
        // diffCallback decides which changes submitList reports to the RecyclerView.
        super(diffCallback);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private InviteItemBinding binding;

        public ViewHolder(@NonNull InviteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor that onBindViewHolder uses to reach the holder's binding.
         */
        public static InviteItemBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }
    }

}
