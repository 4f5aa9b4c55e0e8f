/*
 * Shows a list of GameListItem entries in a RecyclerView, one GameItemViewHolder per entry. Each
 * holder is built from an inflated GamelistItemBinding and gets the shared click listener. The
 * list is swapped in through setGameList, and binding hands each holder its item before calling
 * onBind.
 */
package com.zx.leyidui.adapter.integral;

import adapter.integral.IntegralAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.bean.game.GameListItem;
import com.zx.leyidui.databinding.GamelistItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * GameViewItemAdapter
 * 游戏列表条目
 */
public class GameViewItemAdapter extends RecyclerView.Adapter<GameItemViewHolder> {
    /**
     * Starts empty so getItemCount returns zero before any list is set.
     */
    private List<GameListItem> listDtos = new ArrayList<>();
    private final IntegralAdapter.ClickListener listener;

    @NonNull
    @Override
    public GameItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameItemViewHolder(GamelistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    public GameViewItemAdapter(IntegralAdapter.ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull GameItemViewHolder holder, int position) {
        holder.setData(listDtos.get(position));
        holder.onBind(holder.itemView.getContext(), position);
    }

    @Override
    public int getItemCount() {
        return listDtos.size();
    }

    /**
     * Replaces the list reference without notifying, so the caller must refresh the adapter
     * afterwards; a null list would fail in getItemCount.
     */
    public void setGameList(List<GameListItem> gameList) {
        this.listDtos = gameList;
    }
}
