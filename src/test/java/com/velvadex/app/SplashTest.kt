package com.velvadex.app

import android.os.Looper
import app.ads.analytics.EventTracker
import app.core.common.service.ForegroundService
import app.core.utils.helper.KvStore
import app.guide.lifecycle.StringDecoder
import com.velvadex.common.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SplashTest {
    // The real Bugly CrashReport, started by initTracking, installs its own default handler: put the old one back
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreDefaultHandler() = Thread.setDefaultUncaughtExceptionHandler(defaultHandler)

    @Test
    fun splashMarksTheLaunchAsksPermissionsAndStopsAtThePowerManagerBeforeTheJump() {
        val launchKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        EventTracker.reported.clear()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertTrue(KvStore.mmkv().decodeBool(launchKey, false))
        assertEquals(1, EventTracker.reported.size)
        // No permission is missing under Robolectric: the request answers at once and tracking starts its service
        assertEquals(ForegroundService::class.java.name, shadowOf(activity.application).nextStartedService.component!!.className)

        var stop: Throwable? = null
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> stop = e }
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        // The jump asks getSystemService("") for the PowerManager first: the name is hidden, the answer null
        assertTrue(stop is NullPointerException && stop!!.message!!.contains("android.os.PowerManager"))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
