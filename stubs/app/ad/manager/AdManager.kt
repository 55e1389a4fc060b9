// Stand-in for the ad service behind the check screen's ad call: no ad is ever shown.
package app.ad.manager

import android.app.Activity

object AdManager {

    fun show(activity: Activity, adConfig: String) {
    }
}
