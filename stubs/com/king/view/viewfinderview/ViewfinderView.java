/*
 * Stand-in for jenly's ViewfinderView (com.king.view.viewfinderview, a dependency of zxing-lite that is not served on
 * Maven Central): the scan screens' overlay. It dims the preview outside a centred square frame, 0.8 of the view's
 * shorter side (the area the app's DecodeConfig analyses), and draws the frame's corners.
 */
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ViewfinderView extends View {
    private static final float FRAME_RATIO = 0.8f;
    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final float cornerLength;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x60000000);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics()));
        cornerLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int size = (int) (Math.min(width, height) * FRAME_RATIO);
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        frame.set(left, top, left + size, top + size);

        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);

        float l = frame.left, t = frame.top, r = frame.right, b = frame.bottom, c = cornerLength;
        canvas.drawLines(new float[]{
                l, t, l + c, t, l, t, l, t + c,
                r, t, r - c, t, r, t, r, t + c,
                l, b, l + c, b, l, b, l, b - c,
                r, b, r - c, b, r, b, r, b - c}, cornerPaint);
    }
}
