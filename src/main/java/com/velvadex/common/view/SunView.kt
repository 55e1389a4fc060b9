/*
 * Custom view that draws a dashed quadratic Bezier arc, a label in each lower corner, and a filled
 * circle that moves along the arc. The curve points are fixed on the first onDraw from the
 * measured size. The inner SunAnimation moves the circle along the same curve and redraws each
 * frame, but only once a caller starts it. A single Paint is reconfigured by each getter, so every
 * draw must fetch its paint just before use.
 */
package com.velvadex.common.view

import app.guide.lifecycle.StringDecoder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.core.content.ContextCompat

import com.velvadex.common.R

import kotlin.math.pow

/**
 * 太阳升起或落下的动画
 * 原理：贝塞尔曲线
 * */
class SunView : View {

    /**
     * Control, start and end points of the curve in view pixels, all set once in onDraw.
     */
    private var controlX: Float = 0F
    private var controlY: Float = 0F
    private var startX: Float = 0F
    private var startY: Float = 0F
    private var endX: Float = 0F
    private var endY: Float = 0F
    /**
     * Shared by the path, text and circle draws; each getter overwrites its color, style and
     * effect.
     */
    private val paint: Paint = Paint()
    private val path: Path = Path()
    /**
     * Ensures the path is built only once, so later size changes do not rebuild it.
     */
    private var pathInitialized: Boolean = false
    /**
     * Text size in pixels, and also the gap kept between the arc ends and the bottom edge.
     */
    private val textSize = 40F

    /**
     * Circle center, written by SunAnimation; it stays at 0,0 until the animation runs.
     */
    private var circleX: Float = 0F
    private var circleY: Float = 0F

    /**
     * Null only when the constructor gets a null context, because typedArray is then null.
     */
    private val pathColor: Int?
    private val textColor: Int?
    var leftText: String = ""
    var rightText: String = ""

    /**
     * Horizontal inset of the arc ends; it is read only on the first draw.
     */
    var margin = 100F
    /**
     * Not started here; a caller must start it on this view. Each pass runs 3.5 s and restarts
     * without end.
     */
    val sunAnimation: SunAnimation = SunAnimation()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.SunView)
        pathColor = typedArray?.getColor(R.styleable.SunView_pathColor, Color.BLACK)
        textColor = typedArray?.getColor(R.styleable.SunView_textColor, Color.BLACK)
        typedArray?.recycle()

        paint.isAntiAlias = true

        sunAnimation.duration = 3500
        sunAnimation.repeatMode = Animation.RESTART
        sunAnimation.repeatCount = Animation.INFINITE
    }

    private fun getPathPaint(): Paint {
        return paint.apply {
            // Falls back to colorPrimary when no attribute color was read.
            color = pathColor
                ?: ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            style = Paint.Style.STROKE
            strokeWidth = 3f
            // 3px dash, 3px gap.
            pathEffect = DashPathEffect(floatArrayOf(3f, 3f), 0f)
        }
    }

    private fun getTextPaint(): Paint {
        return paint.apply {
            this.color = textColor ?: Color.BLACK
            style = Paint.Style.FILL
            this.textSize = this@SunView.textSize
            // Cleared so the dash effect left by getPathPaint does not apply to text.
            pathEffect = null
        }
    }

    private fun getCirclePaint(): Paint {
        return paint.apply {
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            style = Paint.Style.FILL
            pathEffect = null
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (!pathInitialized) {
            startX = margin
            // Example: an 800x400 view with margin 100 gives start (100,360), end (700,360) and
            // control (400,-200). With the control point above the top, the arc's middle is at
            // 0.25*360 + 0.5*(-200) + 0.25*360 = 80.
            startY = measuredHeight - textSize
            endX = measuredWidth - margin
            endY = startY
            controlX = measuredWidth / 2f
            controlY = -measuredHeight.toFloat() / 2f

            path.moveTo(startX, startY)
            path.quadTo(controlX, controlY, endX, endY)

            pathInitialized = true
        }

        canvas?.save()
        // 绘制 path
        canvas?.drawPath(path, getPathPaint())

        // 绘制左右 Text
        canvas?.drawText(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + leftText,
            10f,
            measuredHeight.toFloat() - 10,
            getTextPaint()
        )
        // The x puts the right text 10px from the right edge. measureText runs before this call's
        // getTextPaint, so it uses the text size left by the previous draw.
        canvas?.drawText(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + rightText,
            measuredWidth - paint.measureText(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rightText) - 10f,
            measuredHeight.toFloat() - 10,
            getTextPaint()
        )

        // 绘制移动的点
        canvas?.drawCircle(circleX, circleY, 30f, getCirclePaint())
        canvas?.restore()
    }

    inner class SunAnimation : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // interpolatedTime goes from 0 to 1 each pass. The formula (1-t)^2*start +
            // 2t(1-t)*control + t^2*end puts the circle at the start for 0 and at the end for 1,
            // on the drawn path.
            super.applyTransformation(interpolatedTime, t)
            // 更新点的位置
            circleX =
                (1 - interpolatedTime).pow(2) * startX +
                        2 * interpolatedTime * (1 - interpolatedTime) * controlX +
                        interpolatedTime.pow(2) * endX

            circleY =
                (1 - interpolatedTime).pow(2) * startY +
                        2 * interpolatedTime * (1 - interpolatedTime) * controlY +
                        interpolatedTime.pow(2) * endY

            // 重新绘制视图
            invalidate()
        }
    }
}
