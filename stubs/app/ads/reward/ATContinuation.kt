// Stand-in for the AnyThink rewarded-video calls of the clean tab: no ad is shown and no reward is
// ever given here. The callback last handed in is kept and never called.
package app.ads.reward

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo

object ATContinuation {

    var pendingReward: (() -> Unit)? = null
    var pendingActivityReward: ((ATAdInfo) -> Unit)? = null

    fun showRewardAd(context: Context, eventConfig: String, onReward: () -> Unit) {
        pendingReward = onReward
    }

    fun showRewardAdInActivity(activity: Activity, eventConfig: String, onReward: (ATAdInfo) -> Unit) {
        pendingActivityReward = onReward
    }
}
