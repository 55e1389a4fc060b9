/*
 * Hosts MagnifierFragment in a bare AppCompatActivity under Robolectric and checks which screen
 * each entry starts. It reads the started intents one by one from the activity's shadow. JUnit 4
 * builds a new test instance for each test method, so the field initialisers give every test its
 * own activity and fragment. The permission test clicks each camera-backed entry and idles the
 * main looper so the request's result is delivered. It then passes granted results straight to
 * onRequestPermissionsResult, one request code at a time.
 */
package com.velvadex.common.magnifier

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.velvadex.common.fragment.MagnifierFragment
import com.velvadex.common.ui.CalendarActivity
import com.velvadex.common.ui.FontSizeActivity
import com.velvadex.common.ui.MagnifierCameraActivity
import com.velvadex.common.ui.MagnifierPictureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MagnifierTabTest {

    /**
     * setup() takes the activity through create, start and resume, so the fragment below can be
     * committed at once.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val fragment = MagnifierFragment().also {
        // commitNow attaches the fragment synchronously, so its binding exists before any test
        // reads it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /**
     * Each call pops one queued intent and gives null once none is left, so every check must
     * follow its own click in order.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    @Test
    fun cameraPictureAndLightWaitForTheCameraPermission() {
        // Denied: the request comes back empty, a toast tells it, nothing opens
        for (entry in listOf(fragment.binding.cameraLl, fragment.binding.pictureLl, fragment.binding.lightLl)) {
            // Cleared on every pass so the toast checked below comes from this entry's click and
            // not an earlier one.
            ShadowToast.reset()
            entry.performClick()
            // Idling runs the posted work, including delivery of the permission result, before the
            // checks.
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(ShadowToast.getLatestToast())
            assertNull(started())
        }
        // Granted: the camera and picture magnifiers open, the light (no camera here) opens nothing
        val granted = intArrayOf(PackageManager.PERMISSION_GRANTED)
        // Per the assertions that follow, request code 0 must open the camera magnifier, 1 the
        // picture magnifier and 2 nothing.
        fragment.onRequestPermissionsResult(0, arrayOf(Manifest.permission.CAMERA), granted)
        assertEquals(MagnifierCameraActivity::class.java.name, started().component?.className)
        fragment.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), granted)
        assertEquals(MagnifierPictureActivity::class.java.name, started().component?.className)
        fragment.onRequestPermissionsResult(2, arrayOf(Manifest.permission.CAMERA), granted)
        assertNull(started())
    }

    @Test
    fun calendarAndFontEntries() {
        fragment.binding.calendarLl.performClick()
        assertEquals(CalendarActivity::class.java.name, started().component?.className)

        // The font entry's target depends on whether writing settings is allowed, so the test sets
        // that before each click.
        allowWriteSettings(true)
        fragment.binding.fontLl.performClick()
        assertEquals(FontSizeActivity::class.java.name, started().component?.className)

        // Not allowed to write settings: the write-settings screen instead, with a toast
        allowWriteSettings(false)
        fragment.binding.fontLl.performClick()
        // An intent is still started, but it has no component, unlike the explicit intents to the
        // app's own screens above.
        assertNull(started().component)
        assertNotNull(ShadowToast.getLatestToast())
    }
}
