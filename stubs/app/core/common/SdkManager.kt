// Stand-in for the ad SDK the app starts in CommonApp (init with app id / key, options, OAID
// switch): nothing is loaded.
package app.core.common

import android.app.Application

object SdkManager {

    fun setOaidAvailable(available: Boolean) {
    }

    fun init(app: Application, appId: String, appKey: String, debug: Boolean) {
    }

    fun configure(app: Application, sdkOptions: String) {
    }
}
