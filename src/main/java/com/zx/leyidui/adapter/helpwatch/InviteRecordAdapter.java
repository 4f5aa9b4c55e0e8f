/*
 * Shows the invite records of a help task as list rows, each with a round avatar, nickname,
 * minute-precision time, user id and, when a help target is set, a progress or reward line. Rows
 * come from ListAdapter's submitted list and are diffed with the callback below. The shared target
 * count assistCount decides how every row is labelled, and changing it through setAssistCount
 * redraws all rows.
 */
package com.zx.leyidui.adapter.helpwatch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.databinding.HelpInviteItemBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class InviteRecordAdapter extends ListAdapter<OrderInviteRecord.ListVO, InviteRecordAdapter.ViewHolder> {
    /**
     * One instance is shared by all rows; it formats createTime to minute precision with the
     * pattern shown.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /**
     * Rows are matched by user id, and a matched row counts as unchanged while its help count is
     * equal; changes to other fields alone do not make DiffUtil rebind it.
     */
    private static final DiffUtil.ItemCallback<OrderInviteRecord.ListVO> diffCallback = new DiffUtil.ItemCallback<OrderInviteRecord.ListVO>() {
        @Override
        public boolean areItemsTheSame(@NonNull OrderInviteRecord.ListVO oldItem, @NonNull OrderInviteRecord.ListVO newItem) {
            return oldItem.getUserId() == newItem.getUserId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull OrderInviteRecord.ListVO oldItem, @NonNull OrderInviteRecord.ListVO newItem) {
            return oldItem.getCount() == newItem.getCount();
        }

    };
    private final CircleCrop circleCrop = new CircleCrop();
    /**
     * Number of helps needed for success; zero or less turns the progress labels off for every
     * row.
     */
    private int assistCount;

    public InviteRecordAdapter(int assistCount) {
        super(diffCallback);
        this.assistCount = assistCount;
    }

    public void setAssistCount(int assistCount) {
        this.assistCount = assistCount;
        // DiffUtil only compares items, so a new threshold would not rebind any row by itself; a
        // full refresh relabels them all.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull InviteRecordAdapter.ViewHolder holder, int position) {
        final OrderInviteRecord.ListVO data = getCurrentList().get(position);
        Glide.with(holder.itemView.getContext())
                .load(data.getAvatar())
                .transform(circleCrop)
                .into(holder.getBinding(holder).imageView);
        holder.getBinding(holder).name.setText(data.getNickname());
        holder.getBinding(holder).time.setText(sdf.format(data.getCreateTime()));
        holder.getBinding(holder).id.setText("ID:" + data.getUserId());
        // Example with assistCount 3: a count of 3 or more shows the reward points and the success
        // label, and a count of 2 shows the help count and the in-progress label. With no target
        // both texts are cleared, so a recycled row keeps no old text.
        if (assistCount > 0) {
            if (data.getCount() >= assistCount) {
                holder.getBinding(holder).times.setText("+" + data.getPoint() + "积分");
                holder.getBinding(holder).state.setText("助力成功");
            } else {
                holder.getBinding(holder).times.setText("已助力" + data.getCount() + "次");
                holder.getBinding(holder).state.setText("助力中");
            }
        } else {
            holder.getBinding(holder).times.setText("");
            holder.getBinding(holder).state.setText("");
        }
    }

    @NonNull
    @Override
    public InviteRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final HelpInviteItemBinding binding = HelpInviteItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final HelpInviteItemBinding binding;

        public static HelpInviteItemBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }

        public ViewHolder(@NonNull HelpInviteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
