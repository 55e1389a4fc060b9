/*
 * Row of dot views for a pager: setup rebuilds the dots, and setIndex moves the selected look from
 * the old child to the new one. Index 0 uses location icons instead of dots.
 */
package com.velvadex.common.view

import app.core.utils.helper.AppHolder

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import com.velvadex.common.R

class ViewpagerIndicator(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Index of the child that currently shows the selected drawable.
     */
    var selectedIndex = 0

    private fun addDot() {
        val iv = View(context)
        // Added first so layoutParams exist as LinearLayout params before they are edited.
        addView(iv)
        iv.background = resources.getDrawable(R.drawable.index_point_normal)

        val lp = iv.layoutParams as LayoutParams
        // Right margin of 5dp between dots; the width below is 10dp.
        lp.setMargins(
            0,
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5f, AppHolder.getApplication().resources.displayMetrics).toInt(),
            0
        )
        lp.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, AppHolder.getApplication().resources.displayMetrics).toInt()
        iv.layoutParams = lp
    }

    fun setup(count: Int, selectedIndex: Int) {
        // Stored first so setIndex resets the same child it then selects.
        this.selectedIndex = selectedIndex

        this.removeAllViews()
        // With count 0 there are no dots, and setIndex is skipped.
        if (count > 0) {
            for (i in 0 until count) {
                addDot()
            }
            setIndex(selectedIndex)
        }
    }

    fun setIndex(index: Int) {
        // Example: with selectedIndex 2, setIndex(0) gives child 2 the normal dot, gives child 0
        // the selected location icon, and sets selectedIndex to 0.
        getChildAt(this.selectedIndex).background =
            if (selectedIndex == 0) resources.getDrawable(R.drawable.ic_location_normal) else resources.getDrawable(
                R.drawable.index_point_normal
            )
        getChildAt(index).background =
            if (index == 0) resources.getDrawable(R.drawable.ic_location_select) else resources.getDrawable(R.drawable.index_point_select)
        this.selectedIndex = index
    }

}
