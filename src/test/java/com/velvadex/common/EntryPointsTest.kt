/*
 * Reaches the manifest's services, widget provider and install receiver under TestApp the way the
 * system would: by start intent, broadcast query or broadcast. Each test then checks either the
 * Robolectric shadows or the two event lists. EventTracker.reported and Tracking.events are shared
 * across tests, so reset clears both before each one.
 */
package com.velvadex.common

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.core.content.ContextCompat
import app.ads.analytics.EventTracker
import app.core.common.service.ForegroundService
import com.reyun.tracking.sdk.Tracking
import com.velvadex.app.TestApp
import com.velvadex.common.service.ActionService
import com.velvadex.common.view.MyAppWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The manifest's services, widget and install receiver, each reached as the system reaches it
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class EntryPointsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        EventTracker.reported.clear()
        Tracking.events.clear()
    }

    // Started as CommonApp.initTracking starts it (initTracking itself also starts the real crash reporter,
    // which goes to its server, so it is not run here)
    @Test
    fun foregroundServiceGoesForegroundWhenStarted() {
        ContextCompat.startForegroundService(app, Intent(app, ForegroundService::class.java))
        // startForegroundService only records the intent on the shadow; buildService then creates
        // the service from that intent.
        val intent = shadowOf(app).nextStartedService
        assertEquals(ForegroundService::class.java.name, intent.component!!.className)
        // startCommand(0, 1) passes flags 0 and start id 1; the shadow keeps the last notification
        // the service put in the foreground.
        val service = Robolectric.buildService(ForegroundService::class.java, intent).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }

    @Test
    fun enablingTheWidgetSendsTheWidgetEventToBothTrackers() {
        val receivers = app.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), 0)
        // Exactly one receiver in the package answers APPWIDGET_UPDATE: the widget provider.
        assertEquals(listOf(MyAppWidgetProvider::class.java.name), receivers.map { it.activityInfo.name })

        // onReceive is called directly with ACTION_APPWIDGET_ENABLED, which AppWidgetProvider
        // dispatches to onEnabled.
        MyAppWidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
        // The event name is a hidden string
        assertEquals(listOf(""), EventTracker.reported)
        assertEquals(listOf(""), Tracking.events)
    }

    @Test
    fun installBroadcastReportsTheClickEventToTheAnalyticsOnly() {
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName))
        // The broadcast is delivered through the main looper, so it has to be idled before the
        // lists are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(""), EventTracker.reported)
        assertEquals(emptyList<String>(), Tracking.events)
    }

    @Test
    fun actionServiceStartsWithTheAdTypeLoopOfTheLocalConfig() {
        val intent = Intent(app, ActionService::class.java)
        app.startService(intent)
        assertEquals(ComponentName(app, ActionService::class.java), shadowOf(app).nextStartedService.component)

        Robolectric.buildService(ActionService::class.java, intent).create().startCommand(0, 1)
        // After the start command runs, the companion's adTypeLoop must hold 0, 1 and 3 in that
        // order.
        assertEquals(listOf(0, 1, 3), ActionService.adTypeLoop)
    }
}
