/*
 * Row that shows the games as a vertical nested list handled by GameViewItemAdapter, which also
 * receives the click listener. onBind does nothing; content arrives only through setGameList.
 */
package com.zx.leyidui.adapter.integral;

import adapter.integral.IntegralAdapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zx.leyidui.bean.game.GameListItem;
import com.zx.leyidui.databinding.PlayGameItemBinding;

import java.util.List;

public class GameViewHolder extends IntegralBaseViewHolder {
    private final GameViewItemAdapter adapter;

    public GameViewHolder(@NonNull PlayGameItemBinding binding, IntegralAdapter.ClickListener listener) {
        super(binding.getRoot());
        binding.recycler.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new GameViewItemAdapter(listener);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onBind(Context context, int position) {
    }

    public void setGameList(List<GameListItem> gameList) {
        // A null list keeps the games already shown, but the adapter is notified either way.
        if (gameList != null) {
            adapter.setGameList(gameList);
        }
        adapter.notifyDataSetChanged();
    }
}
