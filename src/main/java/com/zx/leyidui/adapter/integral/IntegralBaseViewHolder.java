/*
 * Base holder for the integral page rows: each subclass keeps its own binding and fills its views
 * when onBind receives the context and position.
 */
package com.zx.leyidui.adapter.integral;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * integral基本item holder
 */
public abstract class IntegralBaseViewHolder extends RecyclerView.ViewHolder {
    public IntegralBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void onBind(Context context, int position);
}
