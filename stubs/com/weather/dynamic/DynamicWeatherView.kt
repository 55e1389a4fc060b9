// Stand-in for the dynamic-weather library's animated background view (com.weather.dynamic, not
// served by Maven Central). No animation: it fills itself with the colour of the drawer type.
package com.weather.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DynamicWeatherView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var drawerType: BaseDrawer.Type = BaseDrawer.Type.DEFAULT
        private set
    var isRunning = true
        private set

    init {
        setBackgroundColor(drawerType.color)
    }

    fun setDrawerType(type: BaseDrawer.Type) {
        drawerType = type
        setBackgroundColor(type.color)
    }

    fun pause() {
        isRunning = false
    }

    fun resume() {
        isRunning = true
    }

    fun destroy() {
        isRunning = false
    }
}
