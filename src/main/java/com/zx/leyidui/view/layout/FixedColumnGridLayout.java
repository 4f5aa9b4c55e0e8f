/*
 * Lays out visible children in a grid with a fixed number of equal-width columns, filling each row
 * left to right. onMeasure gives each visible child the exact width of one column and measures its
 * height. It then sizes this view as the row count times the tallest child plus line spacing.
 * onLayout repeats the same width math and moves down by that tallest height at each row end, so
 * every row is equally tall. Column count and both spacings come from XML attributes.
 */
package com.zx.leyidui.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zx.leyidui.AppResources;

public class FixedColumnGridLayout extends ViewGroup {
    /**
     * Column count, used as a divisor in both passes, so it must be at least 1; the one-argument
     * constructor skips init and keeps 4, 0 and 0.
     */
    private int COLUMN_COUNT = 4; // 固定列数
    private int itemSpacing = 0;  // 网格内单元间距
    private int lineSpacing = 0;  // 行间距（垂直方向）

    public FixedColumnGridLayout(Context context) {
        super(context);
    }

    public FixedColumnGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixedColumnGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.FixedColumnGridLayout);
        // 获取用户定义的固定列数，默认值为4
        COLUMN_COUNT = ta.getInt(AppResources.styleable.FixedColumnGridLayout_fixedColumnCount, 4);
        // getDimensionPixelSize turns dimension values such as dp into whole pixels, so all
        // spacing math below is in pixels.
        itemSpacing = ta.getDimensionPixelSize(AppResources.styleable.FixedColumnGridLayout_itemSpacing, 0);
        lineSpacing = ta.getDimensionPixelSize(AppResources.styleable.FixedColumnGridLayout_lineSpacing, 0);
        ta.recycle();  // 释放资源
    }

    /**
     * Reads getWidth instead of the l and r arguments, and places children by the heights stored
     * in onMeasure, so it depends on a prior measure pass.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Integer division leaves any remainder unused at the right edge. A width of 403 with no
        // padding, 4 columns and spacing 8 gives (403 - 24) / 4 = 94, leaving 3 pixels free.
        int itemWidth = (availableWidth - (COLUMN_COUNT - 1) * itemSpacing) / COLUMN_COUNT;

        int currentX = getPaddingLeft();
        int currentY = getPaddingTop();
        int columnIndex = 0;

        // Rows use the tallest visible child's height, as onMeasure does.
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
        }

        // 遍历所有子视图并进行布局
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // Each child keeps its own measured height at the top of its cell, so a shorter
                // child leaves a gap below it within the row.
                int childHeight = child.getMeasuredHeight();

                // 设置子视图的布局位置
                child.layout(currentX, currentY, currentX + itemWidth, currentY + childHeight);

                // 更新列位置
                columnIndex++;
                // With 4 columns, the fourth child raises columnIndex to 4, so the fifth child
                // starts at the left padding one row lower.
                if (columnIndex < COLUMN_COUNT) {
                    currentX += itemWidth + itemSpacing;
                } else {
                    // 换行
                    currentX = getPaddingLeft();
                    // Once the last column is filled, the next row starts below the tallest
                    // child's height.
                    currentY += maxHeight + lineSpacing;
                    columnIndex = 0;
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec's size is taken as the width whatever its mode, and exactly that width is
        // reported back.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int availableWidth = widthSize - getPaddingLeft() - getPaddingRight();
        int itemWidth = (availableWidth - (COLUMN_COUNT - 1) * itemSpacing) / COLUMN_COUNT;

        // 动态测量子项
        int maxHeight = 0;
        int visibleChildCount = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                LayoutParams lp = child.getLayoutParams();

                // 测量子项：宽度固定，高度根据内容或约束决定
                int childWidthSpec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
                // The child's layout_height is resolved against this view's height spec less
                // vertical padding, so a fixed, wrap_content or match_parent height becomes a
                // matching child spec.
                int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
                child.measure(childWidthSpec, childHeightSpec);

                // 更新最大高度
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
                visibleChildCount++;
            }
        }

        // 根据动态高度计算总高度
        int totalRows = (visibleChildCount + COLUMN_COUNT - 1) / COLUMN_COUNT;
        // Rows use ceiling division: 6 visible children in 4 columns give (6 + 3) / 4 = 2 rows.
        // With a tallest height of 100 and line spacing 10, that is 100 * 2 + 1 * 10 = 210 plus
        // padding. With no visible children there are 0 rows, and Math.max keeps the spacing term
        // at 0 instead of negative.
        int totalHeight = maxHeight * totalRows + Math.max(totalRows - 1, 0) * lineSpacing;

        // 设置布局的总宽度和高度
        setMeasuredDimension(widthSize, totalHeight + getPaddingTop() + getPaddingBottom());
    }
}
