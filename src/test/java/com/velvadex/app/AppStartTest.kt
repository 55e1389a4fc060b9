package com.velvadex.app

import com.velvadex.common.CommonApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// The manifest's App (named here: Robolectric would take TestApp for it), created on first use so the test sees how its onCreate ends
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {

    @Test
    fun appStopsInCommonAppOnCreateAtTheHiddenServiceName() {
        val stop = generateSequence(runCatching { RuntimeEnvironment.getApplication() }.exceptionOrNull()) { it.cause }
            .first { it is NullPointerException }
        // getSystemService("") gives null, so the cast to ActivityManager in currentProcessName throws
        assertTrue(stop.message!!.contains("android.app.ActivityManager"))
        val frame = stop.stackTrace.first { it.className == CommonApp::class.java.name }
        assertEquals("currentProcessName", frame.methodName)
        assertTrue(stop.stackTrace.any { it.className == CommonApp::class.java.name && it.methodName == "onCreate" })
    }
}
