/*
 * Shows one row per invited user with avatar, nickname and a help-progress badge, or a single
 * placeholder row when there are none. setData swaps the list and redraws everything. getItemCount
 * reports 1 for an empty list, so onBindViewHolder can draw the placeholder at position 0.
 * assistCount is the target that each user's count is measured against; it is set in the
 * constructor or by setAssistCount.
 */
package com.zx.leyidui.adapter.invite;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zx.leyidui.AppResources;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.databinding.InviteProgressItemBinding;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class InviteRecyclerAdapter extends RecyclerView.Adapter<InviteRecyclerAdapter.ViewHolder> {

    /**
     * Starts empty, so the placeholder row shows until setData is called.
     */
    private List<OrderInviteRecord.ListVO> list = new ArrayList<>();
    private final CircleCrop circleCrop = new CircleCrop();
    private final int noneColor = Color.parseColor("#D3D3D3");

    /**
     * Target number of helps; zero or less hides the progress badge on every real row.
     */
    private int assistCount;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // With an empty list the only position is 0, so no list lookup happens on this branch.
        if (list.isEmpty()) {
            holder.binding.inviteProgress.setVisibility(View.GONE);
            holder.binding.name.setText("待邀请");
            holder.binding.name.setTextColor(noneColor);

            holder.binding.avatar.setImageResource(AppResources.mipmap.invite_none);
        } else {
            final OrderInviteRecord.ListVO vo = list.get(position);
            holder.binding.name.setText(vo.getNickname());
            // Set explicitly because a recycled holder may still carry the placeholder's
            // noneColor; Glide likewise replaces the placeholder avatar.
            holder.binding.name.setTextColor(Color.parseColor("#333333"));
            Glide.with(holder.itemView.getContext()).load(vo.getAvatar()).transform(circleCrop).into(holder.binding.avatar);
            // This also makes the badge visible again on a holder where the placeholder branch or
            // an earlier bind hid it.
            if (assistCount > 0) {
                holder.binding.inviteProgress.setVisibility(View.VISIBLE);
                // Example: with assistCount 3, a count of 3 or more shows the success background
                // with no text, while a count of 1 shows "助力中1/3" on the pending background.
                if (vo.getCount() >= assistCount) {
                    holder.binding.inviteProgress.setText("");
                    holder.binding.inviteProgress.setBackground(AppCompatResources.getDrawable(holder.itemView.getContext(), AppResources.mipmap.invite_progress_item_rect_succ));
                } else {
                    holder.binding.inviteProgress.setText("助力中" + vo.getCount() + "/" + assistCount);
                    holder.binding.inviteProgress.setBackground(AppCompatResources.getDrawable(holder.itemView.getContext(), AppResources.mipmap.invite_progress_item_rect_none));
                }
            } else {
                holder.binding.inviteProgress.setVisibility(View.GONE);
            }
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(InviteProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public InviteRecyclerAdapter(int assistCount) {
        this.assistCount = assistCount;
    }

    @Override
    public int getItemCount() {
        // A single placeholder item is shown while the list is empty
        if (list.isEmpty()) {
            return 1;
        }
        return list.size();
    }

    /**
     * Stores the new target without notifying, so rows already on screen keep their old badge
     * until they are bound again, for example after setData.
     */
    public void setAssistCount(int assistCount) {
        this.assistCount = assistCount;
    }

    public void setData(List<OrderInviteRecord.ListVO> list) {
        // Keeps the given list itself, which must not be null because getItemCount calls isEmpty
        // on it. notifyDataSetChanged then rebinds every row, including the switch between
        // placeholder and real rows.
        this.list = list;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public InviteProgressItemBinding binding;

        public ViewHolder(@NonNull InviteProgressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
