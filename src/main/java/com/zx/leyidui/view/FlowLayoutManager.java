/*
 * Each layout pass places every item in rows, records the total content height and then reapplies
 * the previous scroll offset. Scrolling moves all the children together and keeps verticalOffset
 * between 0 and maxOffset.
 */
package com.zx.leyidui.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and wraps to a new row when the next one no longer fits, like
 * words in a paragraph. Every item is laid out; the rows scroll vertically when they are taller
 * than the list, and a wrap_content list grows to hold them.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * How far the content is scrolled up, in pixels, kept between 0 and maxOffset.
     */
    private int verticalOffset;
    /**
     * The height of all rows plus the top and bottom padding, taken from the last layout pass.
     */
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto-measure on, RecyclerView runs the layout to find the size of a wrap_content
        // list.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every attached view is scrapped and then fetched again for every position, so views that
        // are off screen are laid out too and are not recycled.
        detachAndScrapAttachedViews(recycler);
        if (state.getItemCount() == 0) {
            verticalOffset = 0;
            contentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // The row wraps only if it already holds something, so an item wider than the row gets
            // a row of its own. For example, with right at 300, x at 200 and a width of 150, the
            // item moves down to a new row.
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            // Items in a row share the row's top edge, and the row is as tall as its tallest item.
            layoutDecoratedWithMargins(view, x, y, x + width, y + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        // The pass above placed the children as if there were no scroll. Reapplying the old
        // offset, capped by the new maxOffset, keeps the scroll position when the data changes, or
        // pulls it back if the content got shorter.
        int offset = verticalOffset;
        verticalOffset = 0;
        scrollBy(Math.min(offset, maxOffset()));
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // dy is clamped so the offset stays between 0 and maxOffset. For example, at an offset of
        // 50, a dy of -80 consumes only -50.
        int consumed = Math.max(-verticalOffset, Math.min(dy, maxOffset() - verticalOffset));
        return scrollBy(consumed);
    }

    private int scrollBy(int dy) {
        verticalOffset += dy;
        // The children move opposite to dy, so scrolling down shifts the content up.
        offsetChildrenVertical(-dy);
        return dy;
    }

    private int maxOffset() {
        // This is 0 when the content fits in the view, so no scrolling happens then.
        return Math.max(0, contentHeight - getHeight());
    }
}
