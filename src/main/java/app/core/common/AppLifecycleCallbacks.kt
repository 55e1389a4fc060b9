/*
 * Implements every activity lifecycle callback with an empty body, so registering it changes
 * nothing. Anything added to one of these methods runs for each activity of the app, on the main
 * thread.
 */
package app.core.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

// Registered by CommonApp.onCreate; the app acts on no activity event yet.
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
