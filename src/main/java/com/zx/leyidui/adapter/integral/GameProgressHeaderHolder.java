/*
 * Draws the header cell of a progress strip: the line in header style, with the level and points
 * set to INVISIBLE so they still keep their space in the layout.
 */
package com.zx.leyidui.adapter.integral;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zx.leyidui.databinding.GameProgressHeaderBinding;

public class GameProgressHeaderHolder extends IntegralBaseViewHolder {
    private GameProgressHeaderBinding binding;

    public GameProgressHeaderHolder(@NonNull GameProgressHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onBind(Context context, int position) {
        binding.line.asHeader();
        binding.level.setVisibility(View.INVISIBLE);
        binding.pointWrapper.setVisibility(View.INVISIBLE);
    }
}
