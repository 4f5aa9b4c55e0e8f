/*
 * Banner page indicator that draws one dot per page and draws the current page as a rounded bar
 * twice the normal dot width. onMeasure sizes the view from the shared config and sets maxRadius,
 * which onDraw uses as the vertical centre, so drawing relies on a measure pass having run. With
 * one page or none, nothing is drawn.
 */
package com.zx.leyidui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class RoundCircleIndicator extends BaseIndicator {

    private int mNormalRadius, mSelectedRadius;

    private int maxRadius;

    public RoundCircleIndicator(Context context) {
        this(context, null);
    }

    public RoundCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemCount = config.getIndicatorSize();
        if (itemCount <= 1) return;

        float left = 0;
        for (int i = 0; i < itemCount; i++) {
            //set foreground color
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            // Example with 3 pages, normal width 10, space 5 and current page 1: a circle over
            // 0..10, the bar over 15..35, then a circle over 40..50.
            if (config.getCurrentPosition() == i) {
                //draw selected state
                canvas.drawRoundRect(left, maxRadius - mNormalRadius, left + config.getNormalWidth() * 2, maxRadius + mNormalRadius, mNormalRadius, mNormalRadius, mPaint);
                left += config.getNormalWidth() * 2 + config.getIndicatorSpace();
            } else {
                //draw unselected state
                canvas.drawCircle(left + mNormalRadius, maxRadius, mNormalRadius, mPaint);
                left += config.getNormalWidth() + config.getIndicatorSpace();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With at most one page, the size from super.onMeasure is kept and maxRadius is not
        // updated.
        if (count <= 1)  return;

        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);
        // Reserves twice the selected width for the bar plus count-1 normal dots and count-1 gaps;
        // with the onDraw example and a selected width of 10, that is 20 + 20 + 10 = 50.
        int mWidth = config.getSelectedWidth() * 2 +  config.getNormalWidth() * (count - 1) +  config.getIndicatorSpace() * (count - 1);
        // Height is the larger of the two widths, so maxRadius sits at the vertical middle.
        int mHeight = Math.max(config.getNormalWidth(), config.getSelectedWidth());
        setMeasuredDimension(mWidth, mHeight);
    }
}
