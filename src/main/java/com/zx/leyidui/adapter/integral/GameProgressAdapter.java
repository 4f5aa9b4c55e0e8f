/*
 * Feeds the horizontal plan strip of a game row: it keeps its own copy of the plans and the
 * player's current level and binds each plan through GameProgressViewHolder's four-argument
 * onBind. getItemViewType returns ITEM for every position, and either branch of onCreateViewHolder
 * builds a GameProgressViewHolder.
 */
package com.zx.leyidui.adapter.integral;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.bean.game.GameListItem;
import com.zx.leyidui.databinding.GameProgressItemBinding;

import java.util.ArrayList;
import java.util.List;

public class GameProgressAdapter extends RecyclerView.Adapter<IntegralBaseViewHolder> {
    private final List<GameListItem.PlansVO> items = new ArrayList<>();
    public final int HEADER = -1;
    public final int ITEM = 1;
    private int currentLevel = -1;

    @Override
    public void onBindViewHolder(@NonNull IntegralBaseViewHolder holder, int position) {
        // Holders of other types are left unbound.
        if (holder instanceof GameProgressViewHolder) {
            ((GameProgressViewHolder) holder).onBind(holder.itemView.getContext(), position, items, currentLevel);
        }
    }

    @NonNull
    @Override
    public IntegralBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM) {
            return new GameProgressViewHolder(GameProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new GameProgressViewHolder(GameProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public int getItemViewType(final int position) {
        return ITEM;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setCurrentLevel(Integer taskLevel) {
        // A null level becomes -1; against plan levels of 0 or more, every plan then draws as not
        // reached.
        if (taskLevel == null) {
            this.currentLevel = -1;
        } else {
            this.currentLevel = taskLevel;
        }
        notifyDataSetChanged();
    }

    /**
     * Copies into the adapter's own list without notifying; the list must not be null, and
     * setCurrentLevel or another notify call is needed to redraw.
     */
    public void setItems(List<GameListItem.PlansVO> items) {
        this.items.clear();
        this.items.addAll(items);
    }

}
