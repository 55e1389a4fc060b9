// Stand-in for the Reyun TrackingIO SDK (com.reyun.tracking.sdk.Tracking): no tracking service is
// reached; it keeps the names of the events set.
package com.reyun.tracking.sdk

import android.app.Application

object Tracking {

    val events = mutableListOf<String>()

    @JvmStatic
    fun setDebugMode(debug: Boolean) {
    }

    @JvmStatic
    fun initWithKeyAndChannelId(app: Application, parameters: InitParameters) {
    }

    @JvmStatic
    fun setEvent(eventName: String) {
        events.add(eventName)
    }
}
