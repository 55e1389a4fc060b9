package app.core.permission

import android.app.Activity
import app.permission.adapter.requestMissingPermissions

/**
 * The lib_permission request (app.permission.adapter) with the callback SplashActivity takes:
 * [blocking] blocks on the descriptions first; false asks at once and tells [onNonBlockingShow].
 */
fun Activity.requestPermissionsWithCallback(
    blocking: Boolean,
    onNonBlockingShow: () -> Unit,
    callback: (notGranted: List<String>, granted: List<String>) -> Unit
) = requestMissingPermissions(this, blocking, onNonBlockingShow) { denied, granted, _ -> callback(denied, granted) }
