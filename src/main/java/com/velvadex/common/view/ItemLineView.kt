/*
 * Draws one cell of a smoothed line chart: a filled dot for temp, plus Bézier halves that run
 * toward tempLeft and tempRight, which are placed at the centres of the cells to either side.
 * Vertical position is temp's offset from average, scaled so that a span of diff fills the height
 * minus one dot radius at the top and one at the bottom. The line colour and whether a dashed drop
 * line runs from the dot to the bottom edge both come from XML attributes. The dot and curve share
 * one Paint whose style is switched before each draw.
 */
package com.velvadex.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.velvadex.common.R

class ItemLineView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    var average = 0f
    var temp = 0f
    var tempLeft: Float? = null
    var tempRight: Float? = null

    var diff = 10f
    /**
     * fillPaint and strokePaint both change and return this same Paint, so its colour and 3px
     * width apply to both the dot and the curve.
     */
    val paint = Paint()
    val radius = 10f
    fun fillPaint(): Paint = paint.apply {
        style = Paint.Style.FILL
    }
    fun strokePaint(): Paint = paint.apply {
        style = Paint.Style.STROKE
    }
    private val dashPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 3f
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    }

    var hasVerticalIndicate = false


    init {
        // The line colour falls back to colorPrimary, or to black when the context is null.
        val defaultColor = context?.let { ContextCompat.getColor(it, R.color.colorPrimary) } ?: Color.BLACK
        val typedArray = context?.obtainStyledAttributes(
                attrs,
                R.styleable.ItemLineView
        )
        paint.color = typedArray?.getColor(R.styleable.ItemLineView_itemLineColor, defaultColor)
                ?: defaultColor
        hasVerticalIndicate = typedArray?.getBoolean(R.styleable.ItemLineView_hasVerticalIndicate, hasVerticalIndicate) ?: hasVerticalIndicate
        typedArray?.recycle()
        paint.isAntiAlias = true
        paint.strokeWidth = 3f
        dashPaint.color = paint.color
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Example: height 100 and diff 10 give (100 - 20) / 10 = 8 px per unit, so temp = average
        // + 5 puts the dot at y = 50 - 40 = 10, exactly one radius below the top.
        val scale = (measuredHeight - 2 * radius) / diff

        val x = measuredWidth / 2f
        val y = measuredHeight / 2f - (temp - average) * scale
        canvas?.drawCircle(x, y,
                radius,
                fillPaint()
        )
        val path = Path()
        tempLeft?.let {
            // The left neighbour sits half a width to the left; control points at x = 0 keep the
            // curve flat at both ends, and only the part inside this view is visible.
            val prevX = -measuredWidth / 2f
            val prevY = measuredHeight / 2f - (it - average) * scale
            path.moveTo(prevX, prevY)
            path.cubicTo(
                    0f,
                    prevY,
                    0f,
                    y,
                    x,
                    y
            )
        } ?: run {
            // Without a left neighbour the path starts at the dot, so the right-hand curve still
            // has a starting point.
            path.moveTo(x, y)
        }
        tempRight?.let {
            // The control points at the right edge mirror the left side, so the curve meets the
            // next cell's curve flat at the shared edge.
            val nextX = measuredWidth * 1.5f
            val nextY = measuredHeight / 2f - (it - average) * scale
            path.cubicTo(
                    measuredWidth.toFloat(),
                    y,
                    measuredWidth.toFloat(),
                    nextY,
                    nextX,
                    nextY)
        }

        canvas?.drawPath(path, strokePaint())
        if (hasVerticalIndicate) {
            path.reset()
            path.moveTo(x, y)
            path.lineTo(x, measuredHeight.toFloat())
            canvas?.drawPath(path, dashPaint)
        }
    }
}
