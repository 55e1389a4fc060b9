// Stand-in for com.github.tianma8023:SunriseSunsetView (not served by Maven Central): an arc from
// sunrise to sunset with the sun moved along it to the present time.
package com.github.tianma8023.ssv

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.github.tianma8023.model.Time

import java.util.Calendar

class SunriseSunsetView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var sunriseTime: Time? = null
        private set
    var sunsetTime: Time? = null
        private set

    /** Share of the arc drawn so far, 0..1. */
    var ratio = 0f
        private set

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.GRAY
    }
    private val sunPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xF5, 0xB7, 0x00) }
    private val oval = RectF()

    fun setSunriseTime(time: Time) {
        sunriseTime = time
    }

    fun setSunsetTime(time: Time) {
        sunsetTime = time
    }

    /** Starts moving the sun from sunrise to the present time. */
    fun startAnimate() {
        val rise = sunriseTime?.toMinutes() ?: return
        val set = sunsetTime?.toMinutes() ?: return
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        val target = if (set > rise) ((now - rise).toFloat() / (set - rise)).coerceIn(0f, 1f) else 0f
        ValueAnimator.ofFloat(0f, target).apply {
            duration = 1000
            addUpdateListener {
                ratio = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width / 2f, height.toFloat()) - 12f
        if (r <= 0) return
        oval.set(width / 2f - r, height - r, width / 2f + r, height + r)
        canvas.drawArc(oval, 180f, 180f, false, arcPaint)
        val angle = Math.toRadians(180.0 + 180.0 * ratio)
        canvas.drawCircle(
            (width / 2f + r * Math.cos(angle)).toFloat(),
            (height + r * Math.sin(angle)).toFloat(),
            10f, sunPaint
        )
    }
}
