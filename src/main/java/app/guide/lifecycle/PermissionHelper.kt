/*
 * Every method body here is empty, and hasPermission returns true for any context and permission.
 */
package app.guide.lifecycle

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * app 权限管理
 */
object PermissionHelper {
    fun handleIntent(context: Context, intent: Intent) {
    }

    fun checkActivity(activity: Activity) {
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        return true
    }
}
