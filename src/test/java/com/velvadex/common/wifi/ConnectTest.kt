/*
 * Exercises the wifi helpers against the shadowed WifiManager that setUpWifis fills in. It covers
 * joining a saved or a new network, the helper's shared instance and its wifi lock, and the state
 * readers that follow the supplicant state. It also covers how ConnectActivity's start intent is
 * read back. Each test rebuilds the scan results and saved networks first, because the helpers
 * read them through the manager.
 */
package com.velvadex.common.wifi

import android.net.wifi.SupplicantState
import app.wifi.connect.WifiHelper
import app.wifi.state.WifiState
import com.velvadex.app.TestApp
import com.velvadex.common.ui.ConnectActivity
import com.wifi.wifimanager.Wifi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import helpers.wifi.core.WifiHelper as InfoWifiHelper

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ConnectTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    @Suppress("DEPRECATION")
    fun helperJoinsSavedOrNewWifisAndReleases() {
        val manager = setUpWifis(app)
        val wifis = Wifi.scan(app).associateBy { it.SSID() }
        val helper = WifiHelper.factory.create(app)
        // The factory gives the same instance for the same context, so a later create call reaches
        // the helper that holds the lock.
        assertSame(helper, WifiHelper.factory.create(app))

        assertTrue(helper.connect(wifis.getValue("Office")))
        // A saved network is joined by enabling its existing configuration, which is found here by
        // its quoted SSID.
        val office = manager.configuredNetworks.first { it.SSID == "\"Office\"" }.networkId
        assertEquals(office, shadowOf(manager).lastEnabledNetwork.first)

        // For an unsaved secured network, check adds a configuration and returns its network id.
        // For the WEP network, the key is stored quoted in the first WEP slot, and that network is
        // enabled.
        val lab = helper.check(wifis.getValue("Lab"), "lab-key") as Int
        assertEquals("\"lab-key\"", manager.configuredNetworks.first { it.networkId == lab }.wepKeys[0])
        assertEquals(lab, shadowOf(manager).lastEnabledNetwork.first)
        // an open wifi takes no password: ConnectActivity then connects it as it is
        assertNull(helper.check(wifis.getValue("Cafe"), "x"))

        // One wifi lock is held after the connects, and release on the shared instance brings the
        // count to zero.
        assertEquals(1, shadowOf(manager).activeLockCount)
        WifiHelper.factory.create(app).release()
        assertEquals(0, shadowOf(manager).activeLockCount)
    }

    @Test
    fun stateFollowsTheConnection() {
        val manager = setUpWifis(app)
        // A COMPLETED supplicant state reads as connected with SSID Home, through both helper
        // classes.
        assertTrue(WifiState.isConnected(app))
        assertEquals("Home", WifiState.ssid(app))
        assertEquals("Home", InfoWifiHelper.getConnectedSsid(app))
        // Same SSID, but still ASSOCIATING: both readers treat this as not connected, and the SSID
        // reader gives null.
        connectTo(manager, "Home", SupplicantState.ASSOCIATING)
        assertFalse(WifiState.isConnected(app))
        assertNull(InfoWifiHelper.getConnectedSsid(app))
    }

    @Test
    fun screenReadsThePasswordAsTheWifi() {
        setUpWifis(app)
        // start2 is given the application context, so its intent is taken from the application's
        // shadow and fed to the built activity.
        ConnectActivity.start2(app, Wifi.scan(app).first { it.name() == "Office" }, "office-key")
        val intent = shadowOf(app).nextStartedActivity
        // WIFI and WIFI_PASSWORD are the same hidden key (""): the password is read back as the IWifi
        val e = assertThrows(Exception::class.java) { Robolectric.buildActivity(ConnectActivity::class.java, intent).setup() }
        // rootCause walks past the exceptions that wrap the failure during the activity's
        // lifecycle, down to the cast.
        assertTrue(rootCause(e) is ClassCastException)
    }
}
