package app.core.utils.helper

import android.app.Application

/** Holds the running application; BaseApplication sets it when its base context is attached. */
object AppHolder {
    private lateinit var application: Application

    @JvmStatic
    fun getApplication(): Application = application

    fun set(app: Application) {
        application = app
    }
}
