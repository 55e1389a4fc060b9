// Stand-in for the ad service behind the clean and result screens (interstitial, banner, native
// ads and the channel / platform / event pages it opens): no ad or page is ever shown.
package app.lifecycle.lifecycle

import android.app.Activity
import android.widget.FrameLayout

object AdManager {

    fun showInterstitial(activity: Activity, placementId: String) {
    }

    fun showBanner(activity: Activity, channelName: String) {
    }

    fun showBanner(container: FrameLayout, adUnitId: String) {
    }

    fun showNative(activity: Activity, eventId: String) {
    }

    fun openChannel(activity: Activity, channelName: String) {
    }

    fun openPlatform(activity: Activity, platformId: String) {
    }

    fun openEvent(activity: Activity, eventConfig: String) {
    }
}
