/*
 * Tests the font-size screen and the font bar fragment under the plain Application.
 * allowWriteSettings switches the WRITE_SETTINGS app op through the AppOpsManager shadow. The
 * screen's buttons change the percentage at the end of its title, and a new screen reads the
 * stored value back. The bar either writes the scale or starts an activity, and a freshly built
 * bar shows by its progress which of the two happened.
 */
package com.velvadex.common.magnifier

import android.app.AppOpsManager
import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import com.velvadex.common.fragment.BarFragment
import com.velvadex.common.ui.FontSizeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Lets the app write system settings (WRITE_SETTINGS app op) or not. */
internal fun allowWriteSettings(allowed: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    // Denial uses MODE_ERRORED; the mode is keyed by the test process's uid and the app's package.
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    )
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FontSizeTest {

    @Test
    fun fontButtonsSetTheScaleTheScreenShows() {
        val activity = Robolectric.buildActivity(FontSizeActivity::class.java).setup().get()
        // Before any button is used, the title ends with 100%.
        assertTrue(activity.binding.tvTitle0.text.endsWith("100%"))
        // The second button sets 140%, which the title then shows.
        activity.binding.btUse2.performClick()
        assertTrue(activity.binding.tvTitle0.text.endsWith("140%"))
        // a new screen reads the stored scale back
        val again = Robolectric.buildActivity(FontSizeActivity::class.java).setup().get()
        assertTrue(again.binding.tvTitle0.text.endsWith("140%"))
    }

    private fun bar(): BarFragment {
        // Each call builds a new host activity and fragment, so a later bar reads the stored scale
        // afresh.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return BarFragment().also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    }

    private fun release(fragment: BarFragment, progress: Int) {
        fragment.binding.sbSize.progress = progress
        // Setting progress alone does not call onStopTrackingTouch; the listener is taken from the
        // shadow and called as if the thumb were released.
        shadowOf(fragment.binding.sbSize).onSeekBarChangeListener.onStopTrackingTouch(fragment.binding.sbSize)
    }

    @Test
    fun fontBarWritesTheScaleOrAsksForTheRight() {
        allowWriteSettings(false)
        val denied = bar()
        release(denied, 40)
        // Without the right, releasing starts an activity and writes nothing, so a new bar still
        // shows 0.
        assertNotNull(shadowOf(denied.requireActivity()).nextStartedActivity)
        assertEquals(0, bar().binding.sbSize.progress)

        allowWriteSettings(true)
        val allowed = bar()
        release(allowed, 40)
        // With the right, no activity is started and the 40 is stored for the next bar.
        assertNull(shadowOf(allowed.requireActivity()).nextStartedActivity)
        assertEquals(40, bar().binding.sbSize.progress)
    }
}
