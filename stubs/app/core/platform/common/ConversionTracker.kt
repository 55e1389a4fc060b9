// Stand-in for the conversion-tracking SDK (AppLog-style InitConfig / init) started by
// CommonApp.initPlatformSdk: no conversion is reported.
package app.core.platform.common

import android.app.Application

class ConversionConfig(val appId: String, val channel: String) {

    fun setRegion(region: Int) {
    }

    fun setAutoStart(autoStart: Boolean) {
    }
}

object ConversionTracker {

    fun setEncryptionEnabled(enabled: Boolean) {
    }

    fun init(app: Application, config: ConversionConfig) {
    }
}
