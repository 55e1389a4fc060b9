/*
 * Robolectric tests of the app's permission requests on a bare ComponentActivity.
 * requestPermissions first shows a numbered description dialog. OK then sends the missing
 * permissions to the system request, which the tests answer by feeding a result back to the
 * activity started for it. granted and denied record which callback ran, and settingsOpened checks
 * for the start with request code 1122 that follows a denial for good.
 * requestPermissionsWithCallback is tested as the variant that needs no OK click.
 */
package app.permission

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_PHONE_STATE
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.pm.PermissionInfo
import android.os.Looper
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.core.permission.requestPermissionsWithCallback
import app.permission.adapter.setPermissionDescriptions
import app.permission.ui.requestPermissions
import com.velvadex.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionRequestTest {

    /**
     * setup drives the activity through create, start and resume, so it can show dialogs and start
     * activities for result.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * JUnit makes a new instance for each test, so both flags start false in every test.
     */
    private var granted = false
    private var denied = false

    @Before
    fun declareRuntimePermissions() {
        // Robolectric knows few platform permissions: mark two the manifest asks for as runtime ones
        for (name in listOf(CAMERA, READ_PHONE_STATE)) {
            shadowOf(activity.packageManager).addPermissionInfo(PermissionInfo().also {
                it.name = name
                it.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS
            })
        }
    }

    /**
     * The shadow's started-for-result queue is consumed as it is read. answer takes the permission
     * request first, so this sees whatever was started after it.
     */
    private fun settingsOpened() = shadowOf(activity).nextStartedActivityForResult?.requestCode == 1122

    /** Starts the app's request; the numbered descriptions show first, OK asks the system. */
    private fun requestAndAnswer(vararg results: Int) {
        activity.requestPermissions({ denied = true }) { granted = true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 renders the second item, so its "2." prefix shows that numbering is position
        // plus one.
        val item = dialog.listView.adapter.getView(1, null, dialog.listView) as TextView
        assertEquals("2." + activity.getString(R.string.permission_desc_location), item.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click posts the request to the main looper. Idling runs it before
        // lastRequestedPermission is read.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        // The results passed in pair with these by position. For example, (GRANTED, DENIED) grants
        // CAMERA and denies READ_PHONE_STATE.
        assertEquals(listOf(CAMERA, READ_PHONE_STATE), request.requestedPermissions.toList())
        answer(request.requestedPermissions, results)
    }

    /** The system's answer, as the permission screen gives it back */
    private fun answer(permissions: Array<String>, results: IntArray) {
        // Only the request's intent is needed. The answer uses the platform's extras for
        // permission names and results, which the activity result API reads back.
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
    }

    @Test
    fun allGrantedGoesOnWithoutAsking() {
        // With both permissions already held, the success callback runs synchronously.
        shadowOf(activity.application).grantPermissions(CAMERA, READ_PHONE_STATE)
        activity.requestPermissions { granted = true }
        assertTrue(granted)
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun deniedAndGrantedAnswers() {
        // Denied but askable again: no settings page
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(READ_PHONE_STATE, true)
        // The denial falls on READ_PHONE_STATE, the permission flagged for a rationale, and one
        // denial is enough to skip granted.
        requestAndAnswer(PERMISSION_GRANTED, PERMISSION_DENIED)
        assertFalse(granted)
        assertTrue(denied)
        assertFalse(settingsOpened())
        // Both granted
        requestAndAnswer(PERMISSION_GRANTED, PERMISSION_GRANTED)
        // A second full round on the same activity reaches granted once both answers are positive.
        assertTrue(granted)
    }

    @Test
    fun deniedForGoodOpensTheSettings() {
        // CAMERA is denied with no rationale flag set. The request treats that as final, so a
        // settings screen is started for result.
        requestAndAnswer(PERMISSION_DENIED, PERMISSION_GRANTED)
        assertFalse(granted)
        assertTrue(settingsOpened())
    }

    @Test
    fun splashRequestDoesNotBlock() {
        // Only READ_PHONE_STATE is held beforehand, so the system request is expected to carry
        // CAMERA alone.
        shadowOf(activity.application).grantPermissions(READ_PHONE_STATE)
        setPermissionDescriptions(listOf("phone"), listOf(CAMERA, READ_PHONE_STATE))
        var shown = false
        var answer: Pair<List<String>, List<String>>? = null
        // Unlike requestAndAnswer, no OK click happens here: shown must already be true and the
        // system request already out.
        activity.requestPermissionsWithCallback(false, { shown = true }) { notGranted, granted -> answer = notGranted to granted }
        assertTrue(shown)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(CAMERA), request.requestedPermissions.toList())
        answer(request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        // The callback gets the not-granted list first and the granted list second, here (CAMERA)
        // and (READ_PHONE_STATE).
        assertEquals(listOf(CAMERA) to listOf(READ_PHONE_STATE), answer)
        // A dialog was shown, and it must be closed once the answer has arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
