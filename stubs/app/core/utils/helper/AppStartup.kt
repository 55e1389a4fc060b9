// Stand-in for the start-up of the remaining outside SDKs CommonApp runs last (AppStartup.init):
// none is available here, so nothing is started.
package app.core.utils.helper

import android.app.Application

object AppStartup {

    fun init(app: Application) {
    }
}
