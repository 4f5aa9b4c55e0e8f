package com.zx.leyidui.util;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Ignores every list update; used where a differ is driven only for its data.
 */
public class NoopListUpdateCallback implements ListUpdateCallback {

    @Override
    public void onInserted(int position, int count) {
    }

    @Override
    public void onRemoved(int position, int count) {
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
    }

    @Override
    public void onChanged(int position, int count, @Nullable Object payload) {
    }
}
