// Stand-in for the platform SDK CommonApp starts (PlatformSdk.init): nothing is started.
package app.core.platform

import android.app.Application

object PlatformSdk {

    fun init(app: Application, debug: Boolean) {
    }
}
