// Stand-in for the analytics service the app reports its ad events to (not available here):
// it keeps the reported event names and logs them, nothing is sent anywhere.
package app.ads.analytics

import android.util.Log

object EventTracker {

    val reported = mutableListOf<String>()

    fun reportEvent(eventName: String) {
        reported.add(eventName)
        Log.d("EventTracker", "event [$eventName]")
    }
}
