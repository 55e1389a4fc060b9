/*
 * Asks for runtime permissions from an Activity and acts on the outcome. requestPermissions sets
 * two description strings, launches the request, then calls onGranted when nothing was denied,
 * openAppSettings when the never flag is set, and onDenied otherwise.
 */
package app.permission.ui

import app.permission.adapter.launchPermissionRequest
import app.permission.adapter.setPermissionDescriptions
import app.guide.lifecycle.StringDecoder
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.velvadex.common.R

/**
 * Shows a long toast first, then starts an Intent whose data URI carries this app's package name,
 * expecting a result under code 1122.
 */
fun openAppSettings(activity: Activity) {
    Toast.makeText(
        activity.applicationContext,
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        Toast.LENGTH_LONG
    ).show()
    val intent =
        Intent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Uri.fromParts(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.packageName, null)
        )
    activity.startActivityForResult(intent, 1122)
}

fun Activity.requestPermissions(
    onDenied: () -> Unit = {},
    onGranted: () -> Unit
) {

    setPermissionDescriptions(
        arrayListOf(
            getString(R.string.permission_desc_write_external_storage),
            getString(R.string.permission_desc_location)
        ),
        arrayListOf()
    )
    // A denial with never set goes to openAppSettings, not onDenied.
    launchPermissionRequest(this, true) { deniedPermissions, never ->
        // An empty list of denied permissions means everything was granted
        if (deniedPermissions.size == 0)
            onGranted()
        else if (never)
            openAppSettings(this@requestPermissions)
        else
            onDenied()
    }
}
