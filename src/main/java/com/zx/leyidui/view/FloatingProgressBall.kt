/*
 * Draws a draggable circular progress badge: a filled disc, a stroked arc from twelve o'clock
 * whose sweep is progress over maxProgress, an inner disc that turns the arc into a ring, and the
 * progress as a whole-number percentage. Styled attributes set the radius, colours and stroke
 * width once at construction, and the public setters change them later and redraw. A touch that
 * starts inside the disc drags it within the view, and on release it animates sideways to the
 * nearer edge, with a short press counted as a click. The position in centerX and centerY is
 * written by onSizeChanged, the drag handler and the snap animator, and read by onDraw.
 */
package com.zx.leyidui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.zx.leyidui.R
import kotlin.jvm.JvmOverloads
import kotlin.math.abs

class FloatingProgressBall @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val ballPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FF3A5F")  // 默认玫红色
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f
        color = Color.parseColor("#FFFFFF")
        strokeCap = Paint.Cap.ROUND
    }

    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FF3A5F")  // 内圆使用相同颜色
    }

    /**
     * These defaults are replaced in init; innerRadius is kept at 0.66 of radius by init and
     * setRadius, so radius 60 gives 39.6.
     */
    private var radius = 60f
    private var innerRadius = 40f
    /**
     * Only setProgress clamps progress to 0..maxProgress; setMaxProgress leaves the current value
     * as it is.
     */
    private var progress = 0f
    private var maxProgress = 100f

    private var centerX = 0f
    private var centerY = 0f

    /**
     * lastX and lastY hold the previous event so each move adds only its own delta; downX and
     * downY keep the press point for the click test.
     */
    private var isDragging = false
    private var lastX = 0f
    private var lastY = 0f
    private var downX = 0f
    private var downY = 0f

    /**
     * onDraw scales around the centre by this value; scaleAnimator moves it 1 to 0.9 to 1 over 200
     * ms on each press, a brief shrink and return.
     */
    private var scale = 1f

    private val scaleAnimator = ValueAnimator.ofFloat(1f, 0.9f, 1f).apply {
        duration = 200
        interpolator = OvershootInterpolator()
        addUpdateListener {
            scale = it.animatedValue as Float
            invalidate()
        }
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 36f
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    init {
        // recycle runs in finally, so the TypedArray is released even if a read throws;
        // innerRadius and innerPaint are set after radius and ballPaint so they follow the
        // attribute values.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.FloatingProgressBall, 0, 0
        ).apply {
            try {
                radius = getDimension(R.styleable.FloatingProgressBall_ballRadius, 60f)
                innerRadius = radius * 0.66f  // 内圆半径为外圆的2/3
                ballPaint.color = getColor(
                    R.styleable.FloatingProgressBall_ballColor,
                    Color.parseColor("#FF3A5F")
                )
                innerPaint.color = ballPaint.color
                progressPaint.color =
                    getColor(R.styleable.FloatingProgressBall_progressColor, Color.WHITE)
                progressPaint.strokeWidth =
                    getDimension(R.styleable.FloatingProgressBall_progressWidth, 8f)
            } finally {
                recycle()
            }
        }
        // A clickable view's super.onTouchEvent consumes a press even outside the disc, so the
        // view keeps getting that gesture and the base class handles its click.
        isClickable = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Places the ball at the bottom-right corner with a 20px margin, but at least radius + 20
        // from the top-left: width 1080 and radius 60 give centerX 1000, while width 100 gives 20,
        // raised to 80. Every size change resets the position, discarding any drag.
        centerX = (width - radius - 20).coerceAtLeast(radius + 20)
        centerY = (height - radius - 20).coerceAtLeast(radius + 20)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val dx = event.x - centerX
                val dy = event.y - centerY

                // Compares squared distance with squared radius, so no square root is needed; the
                // press scale is not applied.
                if (dx * dx + dy * dy <= radius * radius) {
                    lastX = event.x
                    lastY = event.y
                    downX = event.x
                    downY = event.y
                    isDragging = true
                    scaleAnimator.start()
                    // Keeps a scrolling parent from taking the move events while the ball is
                    // dragged.
                    parent.requestDisallowInterceptTouchEvent(true)
                    return true
                }
                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    centerX += event.x - lastX
                    centerY += event.y - lastY
                    // Keeps the whole disc inside the view, with no 20px margin: width 1080 and
                    // radius 60 allow centerX from 60 to 1020.
                    centerX = centerX.coerceIn(radius, width - radius)
                    centerY = centerY.coerceIn(radius, height - radius)
                    lastX = event.x
                    lastY = event.y
                    invalidate()
                    return true
                }
                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    parent.requestDisallowInterceptTouchEvent(false)
                    // The snap runs for a click as well as a drag, because it comes before the
                    // travel test.
                    snapToEdge()
                    // downX and downY hold the press position, so this measures the whole
                    // gesture's travel. Under 10px on both axes counts as a click.
                    if (abs(event.x - downX) < 10 && abs(event.y - downY) < 10) {
                        performClick()
                    }
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setProgress(value: Float) {
        progress = value.coerceIn(0f, maxProgress)
        invalidate()
    }

    fun setProgressWithAnimation(value: Float, duration: Long = 500L) {
        // Starts from the current progress, and every frame goes through setProgress, so animated
        // values are clamped and redrawn.
        val animator = ValueAnimator.ofFloat(progress, value).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                setProgress(it.animatedValue as Float)
            }
        }
        animator.start()
    }

    fun setMaxProgress(max: Float) {
        maxProgress = max
        invalidate()
    }

    fun setBallColor(color: Int) {
        ballPaint.color = color
        innerPaint.color = color  // 同时更新内圆颜色
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    /**
     * Changes only the size; the centre stays where it is until the next drag or size change.
     */
    fun setRadius(newRadius: Float) {
        radius = newRadius
        innerRadius = radius * 0.66f  // 更新内圆半径
        invalidate()
    }

    private fun snapToEdge() {
        // Picks the side by comparing the centre with half the width (integer division): with
        // width 1080 and radius 60, a centre at 400 goes to 80 and one at 700 to 1000. Only x is
        // animated.
        val snapX = if (centerX < width / 2) {
            radius + 20
        } else {
            width - radius - 20
        }

        ValueAnimator.ofFloat(centerX, snapX).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                centerX = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Scaling about the ball's centre keeps the press pulse centred rather than pulled toward
        // the canvas origin.
        val centerscale = scale
        canvas.scale(centerscale, centerscale, centerX, centerY)

        canvas.drawCircle(centerX, centerY, radius, ballPaint)

        // Progress 25 of 100 gives 90 degrees, drawn clockwise from -90, which is twelve o'clock.
        val sweepAngle = 360 * progress / maxProgress
        // The bounds are inset by half the stroke so the stroke stays inside the disc: radius 60
        // and width 8 give a path radius of 56, painting from 52 to 60.
        val rectF = RectF(
            centerX - radius + progressPaint.strokeWidth / 2,
            centerY - radius + progressPaint.strokeWidth / 2,
            centerX + radius - progressPaint.strokeWidth / 2,
            centerY + radius - progressPaint.strokeWidth / 2
        )
        canvas.drawArc(rectF, -90f, sweepAngle, false, progressPaint)
        // Drawn after the arc so it covers the arc's inner half and leaves a ring. innerPaint
        // takes its colour from the ballColor attribute and from setBallColor.
        canvas.drawCircle(centerX, centerY, innerRadius, innerPaint)
        // Shifting the baseline down a third of the text size roughly centres the text vertically;
        // toInt truncates, so 99.9 shows as 99%.
        canvas.drawText(
            "${progress.toInt()}%",
            centerX,
            centerY + (textPaint.textSize / 3),
            textPaint
        )
    }
}
