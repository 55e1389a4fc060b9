/*
 * RecyclerView that keeps horizontal drags from being taken by its parents, up to and including
 * the nearest ViewPager2 ancestor. It also measures its height without a real limit, so it grows
 * to fit all its items. The touch start is saved on ACTION_DOWN and compared on each ACTION_MOVE.
 */
package com.velvadex.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class MyRecyclerView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * -999 marks that no down event has been seen yet.
     */
    private var x0 = -999f
    private var y0 = -999f
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                x0 = ev.x
                y0 = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                //当水平方向的距离大于竖直方向的距离时,禁止父View拦截事件
                val x1 = ev.x
                val y1 = ev.y
                // Example: down at (100,100), move to (160,120), giving dx 60 > dy 20, so parents
                // are told not to intercept.
                if (kotlin.math.abs(x0 - x1) > kotlin.math.abs(y0 - y1)) {
                    var view: ViewParent = this
                    while (true) {
                        view = view.parent
                        if (view is ViewPager2) {
                            break
                        } else {
                            view.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    // The ViewPager2 itself is also told, so it does not treat the drag as a page
                    // swipe.
                    view.requestDisallowInterceptTouchEvent(true)
                }
            }
            else -> {}
        }
        return super.dispatchTouchEvent(ev)
    }


    //这里对super.onMeasure传入一个新的heightMeasureSpec可以实现高度自适应
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST with a huge size lets every child be measured at full height. Shifting by 2
        // keeps the value inside the size bits of a MeasureSpec, whose top two bits hold the mode.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(
                Int.MAX_VALUE shr 2,
                View.MeasureSpec.AT_MOST
            )
        )
    }

}
