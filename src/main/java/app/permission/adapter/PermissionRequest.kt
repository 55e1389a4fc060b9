package app.permission.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.view.Gravity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.velvadex.lib_permission.R
import java.util.concurrent.atomic.AtomicInteger

private var pendingDescriptions: List<String> = emptyList()
private var pendingPermissions: List<String> = emptyList()
private val requestCount = AtomicInteger()

/**
 * Sets what the next request shows (the [descriptions], numbered) and asks for. With no
 * [permissions] it asks for the runtime permissions the manifest declares.
 */
fun setPermissionDescriptions(descriptions: List<String>, permissions: List<String>) {
    pendingDescriptions = descriptions
    pendingPermissions = permissions
}

/** [callback] gets the denied permissions and whether one of them will not be asked for again. */
fun launchPermissionRequest(activity: Activity, blocking: Boolean, callback: (denied: List<String>, never: Boolean) -> Unit) =
    requestMissingPermissions(activity, blocking, {}) { denied, _, never -> callback(denied, never) }

/**
 * Asks for the permissions not granted yet. [blocking]: the descriptions come first, the request
 * starts from their dialog; otherwise they show at the top while the system asks, and
 * [onNonBlockingShow] is told. When all are granted already [onResult] is called at once.
 */
fun requestMissingPermissions(
    activity: Activity,
    blocking: Boolean,
    onNonBlockingShow: () -> Unit,
    onResult: (denied: List<String>, granted: List<String>, never: Boolean) -> Unit
) {
    val wanted = pendingPermissions.ifEmpty { manifestPermissions(activity) }
    val missing = wanted.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
    if (missing.isEmpty()) {
        onResult(emptyList(), wanted, false)
        return
    }
    val builder = AlertDialog.Builder(activity)
        .setTitle(R.string.permission_dialog_title)
        .setAdapter(PermissionAdapter(activity, pendingDescriptions), null)
    if (blocking) {
        builder.setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> launch(activity, missing, wanted, onResult) }
            .show()
    } else {
        val dialog = builder.show()
        dialog.window?.setGravity(Gravity.TOP)
        onNonBlockingShow()
        launch(activity, missing, wanted) { denied, granted, never ->
            dialog.dismiss()
            onResult(denied, granted, never)
        }
    }
}

private fun launch(
    activity: Activity,
    missing: List<String>,
    wanted: List<String>,
    onResult: (denied: List<String>, granted: List<String>, never: Boolean) -> Unit
) {
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    launcher = (activity as ComponentActivity).activityResultRegistry.register(
        "permission_request#" + requestCount.getAndIncrement(),
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher.unregister()
        val denied = missing.filter { result[it] != true }
        // Denied with no rationale to show: the user chose not to be asked again
        val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        onResult(denied, wanted - denied, never)
    }
    launcher.launch(missing.toTypedArray())
}

private fun manifestPermissions(activity: Activity): List<String> {
    val pm = activity.packageManager
    val requested = pm.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        ?: return emptyList()
    return requested.filter {
        try {
            (pm.getPermissionInfo(it, 0).protectionLevel and PermissionInfo.PROTECTION_MASK_BASE) ==
                PermissionInfo.PROTECTION_DANGEROUS
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
