/*
 * Smoothly scrolls a RecyclerView that uses a LinearLayoutManager so the item at a given position
 * ends centred in the list rather than at an edge; other layout managers are ignored.
 */
package com.zx.leyidui.util;

import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerAlignHelper {

    public static void smoothScrollToCenter(RecyclerView recyclerView, final int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        // 创建自定义的平滑滚动器
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Returns the offset that puts the item's centre on the container's centre, ignoring
            // snapPreference: an item from 300 to 500 in a box from 0 to 1000 gives 500 - 400 =
            // 100.
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // 计算目标 item 的中心位置
                int itemCenter = (viewStart + viewEnd) / 2;
                // 计算容器的中心位置
                int boxCenter = (boxStart + boxEnd) / 2;
                // 计算需要滚动的距离，使 item 中心对齐容器中心
                return boxCenter - itemCenter;
            }

            // Delegating here gives the scroller a direction toward targetPosition while that item
            // is not yet laid out.
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return ((LinearLayoutManager) layoutManager).computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

}
