/*
 * Frame layout that draws its children normally and overlays a circular magnifier showing part of
 * that rendering enlarged. Each draw renders the children into an offscreen bitmap and paints it.
 * It then adds a shadowed disc and a short handle line, clips to the circle, and draws a crop
 * around the centre scaled up by scale. The centre starts in the middle after the first layout
 * pass and then follows touch moves. setScale and setSize change the zoom and the radius, and each
 * one requests a redraw.
 */
package com.velvadex.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

class MagnifierLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val shadowPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                setShadowLayer(20f, 6f, 6f, Color.BLACK)

            }
    }

    private val bitmapPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    private val borderPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.color = Color.BLACK
            it.style = Paint.Style.FILL
            it.strokeWidth = 30f
        }
    }

    private var centerX = 0f
    private var centerY = 0f
    private var scale = 2f
    private var radius = 200f

    private val clipPath by lazy {
        Path()
    }

    init {
        // Shadow layers on drawn shapes are not rendered with hardware acceleration on many
        // Android versions, so this view draws in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Posting defers the call until after the first measure, when measuredWidth and
        // measuredHeight are known.
        post {
            initCenter(this)
        }
    }

    private fun initCenter(layout: MagnifierLayout) {
        layout.centerX = layout.measuredWidth / 2f
        layout.centerY = layout.measuredHeight / 2f
        layout.postInvalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // A full-size bitmap is allocated on every draw; createBitmap throws if width or height is
        // zero.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap)
        //绘制的是内部所有子控件
        super.dispatchDraw(bitmapCanvas)
        canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
        canvas.drawCircle(centerX, centerY, radius, shadowPaint)

        // length is radius / √2, so the handle starts on the circle at 45° toward the lower right
        // and extends the same distance again; radius 200 gives about 141.4.
        val length = sqrt(radius.pow(2) / 2f)
        canvas.drawLine(
            centerX + length,
            centerY + length,
            centerX + 2 * length,
            centerY + 2 * length,
            borderPaint
        )

        canvas.save()
        clipPath.reset()
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW)
        canvas.clipPath(clipPath)

        // Painting the background inside the circle first means transparent areas of the enlarged
        // crop show the background rather than the unmagnified children.
        background.draw(canvas)
        // realRadius is the side of the source square: radius 200 and scale 2 give a 200 px square
        // around the centre, enlarged to 400 px to match the circle's diameter.
        val realRadius = radius * 2f / scale
        val left = max((centerX - realRadius / 2f).toInt(), 0)
        val top = max((centerY - realRadius / 2f).toInt(), 0)

        // Near the right or bottom edge the crop is shortened to stay inside the bitmap, so the
        // enlarged image then fills less of the circle.
        val cropWidth = if (left + realRadius > bitmap.width) bitmap.width - left else realRadius.toInt()
        val cropHeight = if (top + realRadius > bitmap.height) bitmap.height - top else realRadius.toInt()
        val crop = Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight)
        val scaledBitmap = Bitmap.createScaledBitmap(crop, (crop.width * scale).toInt(), (crop.height * scale).toInt(), true)
        canvas.drawBitmap(scaledBitmap, centerX - radius, centerY - radius, bitmapPaint)
        canvas.restore()
        scaledBitmap.recycle()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            // The centre is placed one radius up and to the left of the finger.
            centerX = event.x - radius
            centerY = event.y - radius
            postInvalidate()
        }
        // Returning true for every event, including ACTION_DOWN, keeps the following move events
        // coming to this view.
        return true
    }

    fun setScale(scale: Float) {
        this.scale = scale
        postInvalidate()
    }

    fun setSize(radius: Float) {
        this.radius = radius
        postInvalidate()
    }
}
