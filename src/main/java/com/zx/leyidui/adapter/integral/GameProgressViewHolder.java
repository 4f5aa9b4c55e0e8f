/*
 * Binds one plan of a game's progress strip: its level, its reward points, and a line styled by
 * how the plan compares with the player's current level, rounded at the strip's first and last
 * cells. The three-argument onBind draws the header look instead.
 */
package com.zx.leyidui.adapter.integral;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zx.leyidui.bean.game.GameListItem;
import com.zx.leyidui.databinding.GameProgressItemBinding;

import java.util.List;

public class GameProgressViewHolder extends IntegralBaseViewHolder {
    private GameProgressItemBinding binding;

    public GameProgressViewHolder(@NonNull GameProgressItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onBind(Context context, int position) {
        binding.line.asHeader();
        binding.level.setVisibility(View.INVISIBLE);
        binding.pointWrapper.setVisibility(View.INVISIBLE);
    }

    public void onBind(Context context, int position, List<GameListItem.PlansVO> items, int currentLevel) {
        GameListItem.PlansVO vo = items.get(position);
        // Made visible again because a reused holder may have been bound in the header look.
        binding.level.setVisibility(View.VISIBLE);
        binding.pointWrapper.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);
        binding.level.setText("第" + vo.getAddLevel() + "关");
        binding.point.setText(String.valueOf(vo.getRewardPoint()));
        // Example with current level 3: a level 2 plan gets a filled line, level 3 the current
        // style, and level 4 the plain style.
        if (currentLevel == vo.getAddLevel()) {//当前
            binding.line.asOver();
        } else if (currentLevel < vo.getAddLevel()) {//没有进度
            binding.line.asComm();
        } else {
            binding.line.asFilledLine();
        }

        if (position == 0) {//第一个
            binding.line.roundStart();
        }
        // A single plan is both first and last, so it gets both rounded ends.
        if (position == items.size() - 1) {//最后一个
            binding.line.roundEnd();
        }
    }
}
