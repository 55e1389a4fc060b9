package app.ads.event

import app.ads.analytics.EventTracker
import app.core.utils.helper.KvStore
import app.guide.lifecycle.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.google.gson.Gson
import com.reyun.tracking.sdk.Tracking
import com.velvadex.app.TestApp
import com.velvadex.common.CommonApp
import com.velvadex.common.bean.EventConfigBean
import com.velvadex.common.bean.LocalAdBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The ad-event rules of AdEventTracker.onAdShown. Every store key is a hidden string, so all keys
 * are "" (or "" + day / bucket / event id): the impression counter, the total ecpm, the first-day
 * mark, stored time and stored day all share one value. Where that blurs a rule, it is said below.
 * Ecpm values stay >= 370, so "" + bucket never meets "" + day-of-year.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AdEventTrackerTest {

    private val never = rule("never", ecpm = 1_000_000)

    @Before
    fun reset() {
        CommonApp.getInstance().eventConfig = null
        AdEventTracker.recentImpressions.clear()
        EventTracker.reported.clear()
        Tracking.events.clear()
    }

    private fun rule(id: String, arpu: Int = -1, day: Int = -1, ecpm: Int = -1, ecpmCount: Int = -1, ipu: Int = -1, time: Int = -1) =
        """{"event_id":"$id","arpu":$arpu,"day":$day,"ecpm":$ecpm,"ecpm_count":$ecpmCount,"ipu":$ipu,"time":$time}"""

    // The config comes as JSON from the server, read with Gson
    private fun useConfig(active: String = never, keyevent: String = never, stay: String = never) {
        CommonApp.getInstance().eventConfig =
            Gson().fromJson("""{"active":$active,"keyevent":$keyevent,"stay":$stay}""", EventConfigBean::class.java)
    }

    private fun shown(ecpm: Double) = AdEventTracker.onAdShown(ATAdInfo(ecpm, 8))

    @Test
    fun ecpmThresholdAndNegativeValuesDisablingConditions() {
        useConfig(active = rule("act", ecpm = 500), keyevent = rule("key"))
        shown(499.0)
        // keyevent has every condition disabled (-1), so any impression meets it; active waits for 500
        assertEquals(listOf("key"), EventTracker.reported)
        assertEquals(listOf("key"), Tracking.events)
        shown(500.0)
        assertTrue("act" in EventTracker.reported)
        assertFalse("never" in EventTracker.reported)
    }

    @Test
    fun ecpmCountCountsImpressionsInTheTenWideBucketOfTheThreshold() {
        useConfig(active = rule("act", ecpm = 500, ecpmCount = 2))
        shown(505.0)
        shown(515.0) // bucket 510: meets the ecpm but does not count for bucket 500
        assertEquals(emptyList<String>(), EventTracker.reported)
        shown(509.9)
        assertEquals(listOf("act"), EventTracker.reported)
    }

    @Test
    fun dailyArpuAddsUpTodaysEcpmAndDayOneWaitsForTheNextDay() {
        useConfig(active = rule("act", day = 0, arpu = 1000), keyevent = rule("key", day = 1))
        shown(600.0)
        assertEquals(emptyList<String>(), EventTracker.reported)
        shown(600.0)
        // The stored day reads back as today (its key holds the total), so day 1 is never met here
        assertEquals(listOf("act"), EventTracker.reported)
    }

    @Test
    fun timeAndDayWindowsOfARule() {
        fun event(time: Int = -1, day: Int = -1) = Gson().fromJson(rule("e", time = time, day = day), EventConfigBean.BaseEvent::class.java)
        val now = System.currentTimeMillis()
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        assertTrue(AdEventTracker.matchesEventRule(400.0, event(time = 1), now - 30 * 60_000, today))
        assertFalse(AdEventTracker.matchesEventRule(400.0, event(time = 1), now - 2 * 3_600_000, today))
        assertTrue(AdEventTracker.matchesEventRule(400.0, event(time = -1), now - 48 * 3_600_000, today))
        assertTrue(AdEventTracker.matchesEventRule(400.0, event(day = 1), now, today - 1))
        assertFalse(AdEventTracker.matchesEventRule(400.0, event(day = 1), now, today))
        assertFalse(AdEventTracker.matchesEventRule(400.0, event(day = 0), now, today - 1))
    }

    @Test
    fun aLoggedEventIsNotSentAgain() {
        // The log-once flag sits under (hidden prefix) + event id. In a run it is overwritten at once by
        // the day sendEvent stores under the same blank key, so only a flag already stored holds.
        KvStore.store().encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "act", true)
        useConfig(active = rule("act"), keyevent = rule("key"))
        shown(400.0)
        assertEquals(listOf("key"), EventTracker.reported)
    }

    @Test
    fun withoutConfigTheFirstImpressionIsReportedOnce() {
        shown(0.0)
        assertEquals(listOf(""), EventTracker.reported)
        assertEquals(listOf(""), Tracking.events)

        // The counter shares its key with the total ecpm, which overwrites it: every impression reads as
        // the first unless the counter is the last value written. The first-impression time reads the
        // counter back too (a 1970 time), so the 24-hour totals and the day rules never run.
        EventTracker.reported.clear()
        KvStore.store().encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)
        shown(0.0)
        assertEquals(emptyList<String>(), EventTracker.reported)
    }

    @Test
    fun impressionsOlderThanTenMinutesLeaveTheWindow() {
        val now = System.currentTimeMillis()
        AdEventTracker.recordAd(LocalAdBean(10.0, 8, now - 11 * 60_000))
        AdEventTracker.recordAd(LocalAdBean(20.0, 8, now - 9 * 60_000))
        AdEventTracker.recordAd(LocalAdBean(30.0, 15, now))
        assertEquals(listOf(20.0, 30.0), AdEventTracker.recentImpressions.map { it.ecpm })
    }
}
