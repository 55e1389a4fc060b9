/*
 * Checks WifiInfoActivity's start intent, and how far its screen and its password dialog get under
 * Robolectric with the test application. The first test reads the extras of the intent that start
 * sends. The second builds the activity from a hand-made intent that carries the wifi. It then
 * builds a BaseDialog on a plain activity and matches each failure's innermost message against its
 * layout tag.
 */
package com.velvadex.common.wifi

import android.app.Activity
import android.content.Intent
import com.velvadex.app.TestApp
import com.velvadex.common.R
import com.velvadex.common.databinding.DialogWifiPasswordBinding
import com.velvadex.common.ui.WifiInfoActivity
import com.velvadex.lib_base.bases.BaseDialog
import com.wifi.wifimanager.Wifi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class WifiInfoTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startLosesTheWifiUnderTheHiddenKey() {
        setUpWifis(app)
        WifiInfoActivity.start(app, Wifi.scan(app).first { it.name() == "Office" })
        // start is given the application context, so the intent is read from the application's
        // shadow.
        val extras = shadowOf(app).nextStartedActivity.extras!!
        // the wifi and the password go under the same hidden key (""): the password, null, is what is left
        assertEquals(setOf(""), extras.keySet())
        @Suppress("DEPRECATION")
        assertNull(extras.get(WifiInfoActivity.WIFI_KEY))
    }

    @Test
    fun screenAndPasswordDialogStopAtTheBindingMapper() {
        setUpWifis(app)
        val wifi = Wifi.scan(app).first { it.name() == "Lab" }
        // Built by hand under WIFI_KEY, so the screen receives the wifi itself.
        val intent = Intent(app, WifiInfoActivity::class.java).putExtra(WifiInfoActivity.WIFI_KEY, wifi)
        val screen = assertThrows(Exception::class.java) { Robolectric.buildActivity(WifiInfoActivity::class.java, intent).setup() }
        // rootCause unwraps the lifecycle's wrapping exceptions, down to the one whose message is
        // the layout tag.
        assertEquals("layout/activity_wifi_info_0", rootCause(screen).message)

        // the dialog (and its empty-password toast, reached only through the screen's button) stops the same way
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Built directly, with a plain Activity as its host, and matched the same way as the
        // screen.
        val dialog = assertThrows(Exception::class.java) { BaseDialog<DialogWifiPasswordBinding>(activity, R.layout.dialog_wifi_password) }
        assertEquals("layout/dialog_wifi_password_0", rootCause(dialog).message)
    }
}
