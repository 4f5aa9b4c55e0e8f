package com.zx.leyidui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.zx.leyidui.AppResources;

public class LineView2 extends View {

    /**
     * All four clip bits together, value 15, so every band half and stripe half is removed.
     */
    public static final int HIDDEN_LINE = 1 | 2 | 4 | 8;
    /**
     * Equals CLIP_LEFT_LINE | CLIP_RIGHT_LINE (4 | 8), so both stripe halves are hidden while the
     * white band stays; this is the default lineType.
     */
    public static final int HIDDEN_PROGRESS = 12;
    public static final int NO_POINTER = 0;
    public static final int NO_CLIP = 0;
    public static final int CLIP_LEFT_ALL = 1;
    public static final int CLIP_RIGHT_ALL = 2;
    public static final int CLIP_LEFT_LINE = 4;
    public static final int CLIP_RIGHT_LINE = 8;
    public static final int ROUND_NONE = 0;
    public static final int ROUND_START = 1;
    public static final int ROUND_END = 2;
    public static final int ROUND_ALL = 3;
    public static final int POINT_STOKE = 1;
    public static final int POINT_CURRENT = 2;
    public static final int POINT_OVER = 4;
    /**
     * Used only as a mask brush in drawLineSegments; its default colour is opaque black, and only
     * its alpha matters there.
     */
    private final Paint transparentPain = new Paint();
    /**
     * Two alternating stripe paints, index 0 light and 1 dark; they fill paths, so their stroke
     * width is not used for drawing but sets the stripe band thickness in drawLineSegments.
     */
    private Paint[] bgPainer;
    private Paint pointer;
    private Paint backgroundPaint;
    /**
     * These three fields are bit masks tested with &, and every preset method below overwrites all
     * three at once.
     */
    private int lineType = HIDDEN_PROGRESS;
    private int pointType = POINT_STOKE;
    private int roundType = ROUND_NONE;
    private Drawable overBitmap = null;
    private Drawable currentBitmap = null;

    public LineView2(Context context) {
        this(context, null);
    }

    public LineView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        Paint light = new Paint();
        light.setColor(Color.parseColor("#FFFFE8CD"));
        light.setStyle(Paint.Style.FILL);
        light.setStrokeWidth(8);
        Paint dark = new Paint();
        dark.setColor(Color.parseColor("#FFFFAE7F"));
        dark.setStyle(Paint.Style.FILL);
        dark.setStrokeWidth(8);
        bgPainer = new Paint[]{light, dark};
        pointer = new Paint();
        pointer.setColor(Color.parseColor("#FFFFA778"));
        pointer.setStyle(Paint.Style.FILL_AND_STROKE);
        pointer.setStrokeWidth(16);
        pointer.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeWidth(16);
        overBitmap = AppCompatResources.getDrawable(getContext(), AppResources.mipmap.game_over);
        currentBitmap = AppCompatResources.getDrawable(getContext(), AppResources.mipmap.game_current);
        // XML attributes override the defaults set above. The finally block recycles the
        // TypedArray.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.LineView2);
        try {
            lineType = typedArray.getInt(AppResources.styleable.LineView2_lineType2, HIDDEN_PROGRESS);
            pointType = typedArray.getInt(AppResources.styleable.LineView2_pointType, POINT_STOKE);
            roundType = typedArray.getInt(AppResources.styleable.LineView2_lineRound, ROUND_NONE);
        } finally {
            typedArray.recycle();
        }
    }

    public LineView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Paints the white band from 25% to 75% of the height as two halves meeting at progressX;
     * CLIP_LEFT_ALL drops the left half and CLIP_RIGHT_ALL the right half, and ROUND_START or
     * ROUND_END rounds the outer corners of that half with a radius equal to the view height.
     */
    private void drawBackgroundLine(@NonNull Canvas canvas, float progressX, float progressY) {
        if ((lineType & CLIP_LEFT_ALL) == 0) {
            float top = getHeight() * 0.25f;
            float bottom = getHeight() * 0.75f;
            float diameter = (float) getHeight();
            if ((roundType & ROUND_START) == 0) {
                canvas.drawRect(0, top, progressX, bottom, backgroundPaint);
            } else {
                // The radii array holds an x,y pair per corner, so only the two left corners of
                // the left half are rounded.
                float radius = diameter;
                RectF rectF = new RectF(0, top, progressX, bottom);
                // 左上角、右上角、右下角、左下角
                float[] radiiBottom = new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
                // 创建路径并添加圆角矩形
                Path path = new Path();
                path.addRoundRect(rectF, radiiBottom, Path.Direction.CW);
                // 绘制圆角矩形
                canvas.drawPath(path, backgroundPaint);
            }
        }
        if ((lineType & CLIP_RIGHT_ALL) == 0) {
            float top = getHeight() * 0.25f;
            float bottom = getHeight() * 0.75f;
            float diameter = (float) getHeight();
            if ((roundType & ROUND_END) == 0) {
                canvas.drawRect(progressX, top, getWidth(), bottom, backgroundPaint);
            } else {
                float radius = diameter;
                RectF rectF = new RectF(progressX, top, getWidth(), bottom);
                // 左上角、右上角、右下角、左下角
                float[] radiiBottom = new float[]{0, 0, radius, radius, radius, radius, 0, 0};
                // 创建路径并添加圆角矩形
                Path path = new Path();
                path.addRoundRect(rectF, radiiBottom, Path.Direction.CW);
                // 绘制圆角矩形
                canvas.drawPath(path, backgroundPaint);
            }
        }
    }

    private void drawLineSegments(Canvas canvas, float progressX, float progressY) {
        // Half-thickness of the stripe band, 0.7 of the stripe stroke width; for a view 100 px
        // tall onSizeChanged sets the stroke to 20, so this is 14 and the band spans y 36 to 64
        // around progressY 50.
        float strokeWidth = this.bgPainer[0].getStrokeWidth() * 0.7f;
        // Corner radius for rounded stripe ends, capped at 20 px; 14 in the example above.
        float v = Math.min(20F, strokeWidth);
        // 创建临时 Bitmap 和 Canvas
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(bitmap);
        this.drawProgressBg(canvas2);

        Bitmap maskedBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas maskedCanvas = new Canvas(maskedBitmap);
        Path path = new Path();
        // The left segment is skipped when either CLIP_LEFT_LINE or CLIP_LEFT_ALL is set, so
        // stripes are never drawn over a removed band half.
        if ((lineType & CLIP_LEFT_LINE) == 0 && (lineType & CLIP_LEFT_ALL) == 0) {
            if ((roundType & ROUND_START) != 0) {
                // The rounded variant starts strokeWidth in from the left edge and runs v past
                // progressX into the right segment's area.
                RectF rectF = new RectF(strokeWidth, progressY - strokeWidth, progressX + v, progressY + strokeWidth);
                float[] radii = new float[]{v, v, 0, 0, 0, 0, v, v};
                path.addRoundRect(rectF, radii, Path.Direction.CW);
            } else {
                path.addRect(0, progressY - strokeWidth, progressX, progressY + strokeWidth, Path.Direction.CW);
            }
        }
        if ((lineType & CLIP_RIGHT_LINE) == 0 && (lineType & CLIP_RIGHT_ALL) == 0) {
            if ((roundType & ROUND_END) != 0) {
                // The rounded right segment stops strokeWidth short of the right edge.
                RectF rectF = new RectF(progressX, progressY - strokeWidth, getWidth() - strokeWidth, progressY + strokeWidth);
                float[] radii = new float[]{0, 0, v, v, v, v, 0, 0};
                path.addRoundRect(rectF, radii, Path.Direction.CW);
            } else {
                path.addRect(progressX, progressY - strokeWidth, getWidth(), progressY + strokeWidth, Path.Direction.CW);
            }
        }

        // 绘制遮罩路径
        maskedCanvas.drawPath(path, transparentPain);
        // 设置 PorterDuff 模式
        transparentPain.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 绘制 bitmap
        maskedCanvas.drawBitmap(bitmap, 0, 0, transparentPain);
        // 重置 Paint 的 Xfermode
        transparentPain.setXfermode(null);
        // maskedBitmap now holds stripes only where the path was painted: the path was drawn
        // opaque, then SRC_IN kept stripe pixels only over it. The Xfermode is cleared because
        // transparentPain is a shared field; if it stayed set, the next frame's path would be
        // drawn with SRC_IN onto an empty bitmap and leave nothing.
        canvas.drawBitmap(maskedBitmap, 0, 0, null);
    }

    private void drawPoint(Canvas canvas, float progressX, float progressY) {
        // Each marker flag is tested on its own, so several markers can be drawn together, and
        // NO_POINTER draws none.
        if ((pointType & POINT_STOKE) != 0) {
            // A single point drawn with the 16 px round-cap stroke shows as a dot 16 px across.
            canvas.drawPoint(progressX, progressY, pointer);
        }
        if ((pointType & POINT_CURRENT) != 0) {
            float h = getHeight();
            float halfOfWH = h / 2;
            // The bounds make a square as wide as the view is tall, centred on progressX and
            // spanning the full height.
            currentBitmap.setBounds((int) (progressX - halfOfWH), (int) (0), (int) (progressX + halfOfWH), (int) (h));
            currentBitmap.draw(canvas);
        }
        if ((pointType & POINT_OVER) != 0) {
            float h = getHeight();
            float halfOfWH = h / 2;
            overBitmap.setBounds((int) (progressX - halfOfWH), (int) (0), (int) (progressX + halfOfWH), (int) (h));
            overBitmap.draw(canvas);
        }
    }

    /**
     * Fills the canvas with slanted stripes: piece i has its top edge from length*i to
     * length*(i+1) and its bottom edge shifted one length left. For an 800 px wide view, length is
     * 100 and piece 0 spans top 0..100 and bottom -100..0; the ninth piece fills the triangle left
     * at the right edge.
     */
    private void drawProgressBg(Canvas canvas) {
        // length per piece
        int length = getWidth() / 8;
        // draw 9 slanted parallelograms with alternating colors
        for (int i = 0; i < 9; i++) {
            // i % 2 alternates between the light and the dark paint.
            Paint linePaint = bgPainer[i % 2];

            Path path = new Path();
            path.moveTo(length * i, 0);
            path.lineTo(length * (i + 1), 0);
            path.lineTo(length * i, getHeight());
            path.lineTo(length * (i - 1), getHeight());
            path.close();

            canvas.drawPath(path, linePaint);
        }
    }

    /**
     * Each preset sets all three flags and calls invalidate so the next onDraw uses them; this one
     * shows the band only, with stripes hidden and a dot marker.
     */
    public void asComm() {
        this.lineType = HIDDEN_PROGRESS;
        this.pointType = POINT_STOKE;
        this.roundType = ROUND_NONE;
        invalidate();
    }

    /**
     * Striped left half, plain right half, and the current-position drawable at the split.
     */
    public void asCurrent() {
        this.lineType = CLIP_RIGHT_LINE;
        this.pointType = POINT_CURRENT;
        this.roundType = ROUND_NONE;
        invalidate();
    }

    /**
     * Full band with stripes on both halves and no marker.
     */
    public void asFilledLine() {
        this.lineType = NO_CLIP;
        this.pointType = NO_POINTER;
        this.roundType = ROUND_NONE;
        invalidate();
    }

    /**
     * Same as asFilledLine, but with the start of the line rounded.
     */
    public void asHeader() {
        this.lineType = NO_CLIP;
        this.pointType = NO_POINTER;
        this.roundType = ROUND_START;
        invalidate();
    }

    /**
     * Same as asCurrent, but with the over drawable as the marker.
     */
    public void asOver() {
        this.lineType = CLIP_RIGHT_LINE;
        this.pointType = POINT_OVER;
        this.roundType = ROUND_NONE;
        invalidate();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // The split point is always the centre of the view.
        float progressY = (float) getHeight() / 2;
        float progressX = (float) getWidth() / 2;
        drawBackgroundLine(canvas, progressX, progressY);
        drawLineSegments(canvas, progressX, progressY);
        drawPoint(canvas, progressX, progressY);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sets the stripe stroke to 20% of the height, which drawLineSegments turns into the
        // stripe band's half-thickness.
        float lineWidth = h * 0.2f;
        for (Paint paint : bgPainer) {
            paint.setStrokeWidth(lineWidth);
        }
    }

    /**
     * Assigns rather than ORs, so calling roundEnd after roundStart leaves only the end rounded.
     */
    public void roundEnd() {
        roundType = ROUND_END;
        invalidate();
    }

    public void roundStart() {
        roundType = ROUND_START;
        invalidate();
    }
}
