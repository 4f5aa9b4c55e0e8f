/*
 * Custom View that draws one horizontal line through its vertical center. In normal mode the
 * colors come from type, with an optional dot at the center; in progress mode the line is split at
 * a fraction of the width. The bit mask shl (clipLeft, clipRight, noPointer) hides the left half,
 * the right half or the dot. shl and type are read from the XML attributes lineType and lineStyle
 * or set through setters, and each setter triggers a redraw.
 */
package com.zx.leyidui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zx.leyidui.AppResources;

public class LineView extends View {
    /**
     * The bits combine: 3 hides both halves and 7 hides everything, dot included.
     */
    public static final int clipLeft = 1;
    public static final int clipRight = 2;
    public static final int noPointer = 4;
    /**
     * The default of 0 draws both halves and the dot.
     */
    private int shl = 0;    //shl 0:不裁切 1:遮左边 2:遮右边 4:不画圆点

    // 线条样式
    private Paint linePaint;    //线条画笔
    private Paint pointerPaint; //"圆点"画笔

    // 标记状态
    private int type = 0;
    public static final int TYPE_FILLED = 1;    //橙色线条
    public static final int TYPE_HALF = 2;      //橙+白线条
    public static final int TYPE_EMPTY = 4;     //白色线条

    // 进度模式：线条按进度变色

    private float progress;             //进度
    /**
     * While true, onDraw ignores type, shl and the dot.
     */
    private boolean progressMode;       //进度模式


    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();

        // 获取xml中自定义属性
        if (context!= null){
            TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.LineView);
            shl = array.getInt(AppResources.styleable.LineView_lineType,0);
            // The XML default is TYPE_FILLED, unlike the field's initial 0.
            type = array.getInt(AppResources.styleable.LineView_lineStyle,LineView.TYPE_FILLED);
            array.recycle();
        } else shl=7;
    }

    /**
     * This constructor reads no attributes, so shl and type stay 0; type 0 hits the default case,
     * which draws no line but still draws the dot in the initial pointer color.
     */
    public LineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    private void initPaints() {
        // 线条画笔
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(AppResources.color.btn_ok_bg));   //线条颜色
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(8f);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        // "圆点"画笔
        pointerPaint = new Paint();
        pointerPaint.setColor(Color.parseColor("#88FFDF88"));   //不透明度53%
        pointerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With a round cap, drawPoint draws a circle 16 px across, twice the line's stroke width.
        pointerPaint.setStrokeWidth(16f);
        pointerPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // tx splits the left and right halves; ty is the vertical center where every line is
        // drawn.
        float tx = (float) getWidth()/2;
        float ty = (float) getHeight()/2;
        if (progressMode){
            drawProgressMode(canvas,ty);
        }else {drawNormalMode(canvas,tx,ty);}
    }

    private void drawLineSegments(Canvas canvas, float tx, float ty) {
        // A half is drawn only when its bit is clear; for example, shl 1 skips the left half.
        if ((shl & clipLeft) == 0) { //左边
            canvas.drawLine(0, ty, tx, ty, linePaint);
        }
        if ((shl & clipRight) == 0) {//右边
            canvas.drawLine(tx, ty, getWidth(), ty, linePaint);
        }
    }

    private void drawNormalMode(Canvas canvas, float tx, float ty) {
        // 根据标记状态画线
        switch (type) {
            case TYPE_FILLED: // 橙
                linePaint.setColor(Color.parseColor("#FD903E"));    //橙色线条
                pointerPaint.setColor(Color.parseColor("#88FFDF88"));   //圆点颜色
                drawLineSegments(canvas, tx, ty);
                break;
            case TYPE_EMPTY: //白
                linePaint.setColor(Color.parseColor("#FFFFFE"));    //白色线条
                pointerPaint.setColor(Color.parseColor("#D8DEE9"));     //圆点颜色
                drawLineSegments(canvas, tx, ty);
                break;
            // Left half orange and right half white, with the paint color switched between the two
            // draws.
            case TYPE_HALF: //橙+白
                linePaint.setColor(Color.parseColor("#FD903E"));    //橙色线条
                pointerPaint.setColor(Color.parseColor("#88FFDF88"));   //圆点颜色
                if ((shl & clipLeft) == 0) { //左边
                    canvas.drawLine(0, ty, tx, ty, linePaint);
                }

                linePaint.setColor(Color.parseColor("#FFFFFE"));    //白色线条
                if ((shl & clipRight) == 0) {//右边
                    canvas.drawLine(tx, ty, getWidth(), ty, linePaint);
                }
                break;
            default:
                break;
        }

        // The literal 4 here is the same bit as noPointer.
        if ((shl & 4) == 0) // 4:不画圆点
            canvas.drawPoint(tx, ty, pointerPaint); //中间圆点
    }

    /**
     * 进度模式下，线条的颜色会随着百分比变化。按APP风格，左侧使用primary这个theme的中间色，右侧用白色
     */
    private void drawProgressMode(Canvas canvas , float ty) {
        // For example, width 200 and progress 0.25 put the split at x = 50: the primary color runs
        // from 0 to 50 and white from 50 to 200.
        float tmpX = getWidth() * progress;
        linePaint.setColor(ContextCompat.getColor(getContext(),AppResources.color.md_theme_primary));
        canvas.drawLine(0, ty, tmpX, ty, linePaint);
        linePaint.setColor(Color.WHITE);
        canvas.drawLine(tmpX, ty, getWidth(), ty, linePaint);
    }


    //设置线条样式
    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    //设置不绘制部分
    public void setShl(int shl) {
        this.shl = shl;
        invalidate();
    }

    public int getShl() {
        return shl;
    }

    /**
     * 设置进度
     * @param i 进度，范围0~1
     */
    public void setProgress(float i) {
         progress = i;
         invalidate();
    }

    public float getProgress() {    return progress; }

    public void setProgressMode(boolean progressMode) {
        // Setting the current value again skips the redraw. Leaving progress mode resets progress
        // to 0, so entering it again starts empty.
        if (this.progressMode==progressMode)
            return;
        this.progressMode = progressMode;
        if (!progressMode)
            progress = 0;
        invalidate();
    }

    public boolean isProgressMode() {
        return progressMode;
    }
}
