/*
 * Accumulates ad-impression revenue figures in the key-value store and turns them into analytics
 * events. Each shown ad enters through onAdShown. It first adds the ad to a ten-minute in-memory
 * window, then takes one of two paths. With an event config from CommonApp, it updates counters
 * and lifetime, daily and bucketed ecpm totals, then tests three configured rules. Without one, it
 * applies fixed revenue and per-ad thresholds. Every event goes through sendEvent, which can
 * suppress repeats by a stored flag, forwards to Tracking and EventTracker, and records the day it
 * was sent.
 */
package app.ads.event

import app.ads.analytics.EventTracker
import app.guide.lifecycle.StringDecoder
import app.core.utils.helper.KvStore
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.reyun.tracking.sdk.Tracking
import com.velvadex.common.CommonApp
import com.velvadex.common.bean.EventConfigBean
import com.velvadex.common.bean.LocalAdBean
import java.util.Calendar
import java.util.LinkedList

object AdEventTracker {

    /**
     * Impressions from roughly the last ten minutes, in the order they were recorded. recordAd
     * appends to it and trims it from the front, and nothing else in this object removes entries.
     */
    val recentImpressions = LinkedList<LocalAdBean>()

    /**
     * Lifetime ecpm sum, read as 0.0 when nothing is stored yet. matchesEventRule uses it for
     * rules whose day is negative.
     */
    fun getTotalEcpm(): Double = KvStore.store().decodeDouble(StringDecoder.decode(
        byteArrayOf(), byteArrayOf()), 0.0)

    /**
     * Reads today's total by appending dailyKeyDay to the key prefix, the same composition
     * addDailyEcpm uses when writing. A new day therefore reads 0.0 until its first impression.
     */
    fun getDailyEcpm(): Double = KvStore.store().decodeDouble(StringDecoder.decode(
        byteArrayOf(), byteArrayOf()) + dailyKeyDay(), 0.0)

    // The daily ecpm total is kept per day of each year, so the same date a year later starts anew
    private fun dailyKeyDay() = Calendar.getInstance().run { get(Calendar.YEAR) * 1000 + get(Calendar.DAY_OF_YEAR) }

    /**
     * Falls back to the current time when nothing is stored, so before a time has been saved a
     * rule's time window reads as a gap of zero.
     */
    fun getStoredTimestamp(): Long =
        KvStore.store().decodeLong(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), System.currentTimeMillis())

    /**
     * Defaults to today's day of year, so with nothing stored the day difference computed in
     * matchesEventRule is 0.
     */
    fun getStoredDay(): Int =
        KvStore.store().decodeInt(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), Calendar.getInstance().get(Calendar.DAY_OF_YEAR))

    /**
     * Has the same fallback as getStoredDay. onAdShown pairs it with getStoredTimestamp for the
     * keyevent and stay rules.
     */
    fun getStoredDayCount(): Int =
        KvStore.store().decodeInt(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), Calendar.getInstance().get(Calendar.DAY_OF_YEAR))

    /**
     * Counter stored under the key prefix with the integer ecpm appended; returns 0 when unset.
     */
    fun getCountForEcpm(ecpm: Int) =KvStore.store().decodeInt(StringDecoder.decode(
        byteArrayOf(), byteArrayOf()) + ecpm, 0)

    /**
     * Same read-with-now-fallback shape as getStoredTimestamp. onAdShown passes it only to the
     * active rule.
     */
    fun readStoredTimestamp() : Long {
        return KvStore.store().decodeLong(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()),
            System.currentTimeMillis())
    }

    /**
     * Appends the impression, then drops entries from the head while they are 600,000 ms (ten
     * minutes) old or older.
     */
    fun recordAd(adBean : LocalAdBean) {
        recentImpressions.addLast(adBean)
        val currentTime = System.currentTimeMillis()
        // Runs once per element present after the append, so there are at most that many removals.
        // return@repeat only ends the current pass, and later passes repeat the same head check.
        repeat(recentImpressions.size) {
            try {
                // Worked example: with now at 700,000 and a head time of 50,000, the gap is
                // 650,000, which is not below 600,000, so the head is removed.
                if(currentTime - recentImpressions.first.time < 10 * 60 * 1000){
                    return@repeat
                }else{
                    recentImpressions.removeFirst()
                }
            } catch (e: Exception) {
                // Any exception from reading or removing the head is logged, and the loop goes on
                // to its next pass.
                Log.e(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()),e)
            }
        }
        recentImpressions.map { it.ecpm }.sum()

        recentImpressions.map { it.firmId }.contains(15)
    }

    /**
     * Entry point for each shown ad. It records the ad in the window, then picks the config-driven
     * path or the fixed-threshold path depending on whether CommonApp has an event config.
     */
    fun onAdShown(adInfo: ATAdInfo) {
        val ecpm = adInfo.ecpm
        recordAd(LocalAdBean(adInfo.ecpm, adInfo.networkFirmId, System.currentTimeMillis()))

        val eventConfig = CommonApp.getInstance().eventConfig
        if (eventConfig != null) {
            
            // Counters and totals are updated before the rules are tested, so the current
            // impression already counts toward the ipu, arpu and ecpm_count conditions.
            markDayStart()
            incrementCounter()
            addTotalEcpm(ecpm)
            addDailyEcpm(ecpm)
            incrementEcpmBucket(ecpm)

            // The active rule is measured from readStoredTimestamp and getStoredDay. After it
            // fires, markFirstDayOnce stores a time and day once.
            if (matchesEventRule(ecpm, eventConfig.active, readStoredTimestamp(), getStoredDay())) {
                sendEvent(eventConfig.active.event_id, true, true)
                markFirstDayOnce()
            }

            // The keyevent and stay rules are checked independently. Each is sent at most once
            // because logOnce is true.
            if (matchesEventRule(ecpm,
                    eventConfig.keyevent, getStoredTimestamp(), getStoredDayCount())) {
                sendEvent(eventConfig.keyevent.event_id, true, true)
            }

            if (matchesEventRule(ecpm, eventConfig.stay, getStoredTimestamp(), getStoredDayCount())) {
                sendEvent(eventConfig.stay.event_id, true, true)
            }
        }else{
            // Without a config, a stored impression counter drives a one-off event on the first
            // impression. That send has no logOnce, so repeats are stopped only by the counter.
            val impressionCount = KvStore.store().decodeInt(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), 0)
            if (impressionCount == 0) {
                sendEvent(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()), true)
            }
            KvStore.store().encode(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), impressionCount + 1)

            // Running total including this ad, written back before any threshold test.
            val totalEcpm = KvStore.store().decodeDouble(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), 0.0) + ecpm
            // The 0L default makes the gap from now far exceed 86,400,000 ms (24 hours), so the
            // block below is skipped until a time is stored under this key.
            val firstImpressionTime = KvStore.store().decodeLong(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), 0L)
            val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            KvStore.store().encode(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), totalEcpm)

            if (System.currentTimeMillis() - firstImpressionTime <= 24 * 60 * 60 * 1000) {
                // Each tier bumps its own counter on every impression while the total stays at or
                // above it. With threshold 1 the event fires when the counter read is 1: going
                // from 0 to 1 sends nothing, and going from 1 to 2 sends.
                if (totalEcpm >= 500) {
                    incrementCounterAndTrigger(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), 1)
                }
                if (totalEcpm >= 800) {
                    incrementCounterAndTrigger(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), 1)
                    // Here the event depends on the count read by checkCountAndTrigger rather than
                    // the tier counter, and fires once that count reaches 5.
                    checkCountAndTrigger(
                        StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), 5)
                }
                if (totalEcpm >= 1000) {
                    incrementCounterAndTrigger(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), 1)
                    checkCountAndTrigger(
                        StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), 5)
                }
                if (totalEcpm >= 1200) {
                    incrementCounterAndTrigger(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), 1)
                }
                if (totalEcpm >= 1400) {
                    incrementCounterAndTrigger(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), 1)
                }
                if (totalEcpm >= 1600) {
                    incrementCounterAndTrigger(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), 1)
                }
                if (totalEcpm >= 1800) {
                    incrementCounterAndTrigger(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), 1)
                }
                if (totalEcpm >= 2000) {
                    incrementCounterAndTrigger(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), 1)
                }
                if (totalEcpm >= 2200) {
                    incrementCounterAndTrigger(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), 1)
                }

                // Per-ad tiers use threshold 6, so each fires on the seventh impression at or
                // above it. A single 75 ecpm ad advances all three counters.
                if (ecpm >= 40) {
                    incrementCounterAndTrigger(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), 6)
                }
                if (ecpm >= 50) {
                    incrementCounterAndTrigger(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), 6)
                }
                if (ecpm >= 70) {
                    incrementCounterAndTrigger(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), 6)
                }
            }
            val storedDay = KvStore.store().decodeInt(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), 0)

            // Runs only when the stored day equals today. Because these sends use logOnce, each
            // name goes out at most once, however many impressions follow.
            if (today - storedDay == 0) {
                if (totalEcpm >= 800) {
                    sendEvent(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), true, true)
                }
                if (totalEcpm >= 1200) {
                    sendEvent(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), true, true)
                }
            }

            // Each check re-reads a stored day and sends when it equals yesterday's day of year,
            // for example stored 99 and today 100. Only ads with positive ecpm reach these checks.
            if (ecpm > 0) {
                var storedDay2 = KvStore.store().decodeInt(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()), 0)
                if (today - storedDay2 == 1) {
                    sendEvent(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), true, true)
                }
                storedDay2 = KvStore.store().decodeInt(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()), 0)
                if (today - storedDay2 == 1) {
                    sendEvent(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), true, true)
                }
                storedDay2 = KvStore.store().decodeInt(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()), 0)
                if (today - storedDay2 == 1) {
                    sendEvent(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), true, true)
                }
                storedDay2 = KvStore.store().decodeInt(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()), 0)
                if (today - storedDay2 == 1) {
                    sendEvent(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), true, true)
                }
                storedDay2 = KvStore.store().decodeInt(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()), 0)
                if (today - storedDay2 == 1) {
                    sendEvent(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), true, true)
                }
                storedDay2 = KvStore.store().decodeInt(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()), 0)
                if (today - storedDay2 == 1) {
                    sendEvent(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), true, true)
                }
                storedDay2 = KvStore.store().decodeInt(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()), 0)
                if (today - storedDay2 == 1) {
                    sendEvent(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), true, true)
                }
                storedDay2 = KvStore.store().decodeInt(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()), 0)
                if (today - storedDay2 == 1) {
                    sendEvent(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), true, true)
                }
                storedDay2 = KvStore.store().decodeInt(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()), 0)
                if (today - storedDay2 == 1) {
                    sendEvent(StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()), true, true)
                }
            }
        }
    }

    /**
     * Guarded by a stored flag that is written last, so the time and day are captured on the first
     * call and later calls change nothing.
     */
    fun markDayStart() {
        if (!KvStore.store().decodeBool(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), false)) {
            KvStore.store().encode(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
            KvStore.store().encode(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), Calendar.getInstance().get(
                Calendar.DAY_OF_YEAR))
            KvStore.store().encode(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), true)
        }
    }

    /**
     * Same once-only pattern as markDayStart, reached only after the active rule has matched.
     */
    fun markFirstDayOnce() {
        if (!KvStore.store().decodeBool(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), false)) {
            KvStore.store().encode(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
            KvStore.store().encode(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), Calendar.getInstance().get(
                Calendar.DAY_OF_YEAR))
            KvStore.store().encode(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), true)
        }
    }

    // A negative threshold in the rule disables that condition
    fun matchesEventRule(
        ecpm: Double, event: EventConfigBean.BaseEvent, timestamp: Long, day: Int
    ): Boolean {
        // A rule with day zero or more compares arpu against today's total; otherwise it uses the
        // lifetime total.
        val currentEcpm = if (event.day > -1) getDailyEcpm() else getTotalEcpm()
        // event.time is in hours: a time of 24 allows up to 86,400,000 ms since the timestamp.
        val timeMatch =
            event.time < 0 || System.currentTimeMillis() - timestamp <= event.time * 60 * 60 * 1000
        // Compares day-of-year numbers only. For example, stored day 100, today 101 and event.day
        // 1 match.
        val dayMatch = event.day < 0 || Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - day == event.day
        val ipuMatch = event.ipu < 0 || getIpuCount() >= event.ipu
        val ecpmMatch = event.ecpm < 0 || ecpm >= event.ecpm
        // Reads the counter keyed by the rule's own ecpm value, not by this impression's ecpm.
        val ecpmCountMatch = event.ecpm_count < 0 || getCountForEcpm(event.ecpm)  >= event.ecpm_count
        val arpuMatch = event.arpu < 0 || currentEcpm >= event.arpu
        // All six conditions must hold, so a rule with every threshold negative matches any
        // impression.
        return timeMatch && dayMatch && ipuMatch && ecpmMatch && ecpmCountMatch && arpuMatch
    }

    /**
     * Reads, adds and writes back the total; a negative ecpm lowers it.
     */
    fun addTotalEcpm(ecpm: Double) {
        val totalEcpm = KvStore.store()
            .decodeDouble(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), 0.0) + ecpm

        KvStore.store().encode(
            StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), totalEcpm)
    }

    fun addDailyEcpm(ecpm: Double) {
        // The day key is taken once, so the read and the write use the same day even if midnight
        // passes between them.
        val today = dailyKeyDay()
        val dailyEcpm = KvStore.store().decodeDouble(
            StringDecoder.decode(
            byteArrayOf(), byteArrayOf()) + today, 0.0) + ecpm

        KvStore.store()
            .encode(
                StringDecoder.decode(
                byteArrayOf(), byteArrayOf()) + today, dailyEcpm)
    }

    /**
     * Counter read by the ipu condition; returns 0 when unset.
     */
    fun getIpuCount(): Int =
        KvStore.store().decodeInt(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), 0)

    /**
     * Adds one per config-path impression, and nothing in this object resets it.
     */
    fun incrementCounter() {
        val count = KvStore.store().decodeInt(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), 0)
        KvStore.store().encode(
            StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), count + 1)
    }

    fun incrementEcpmBucket(ecpm: Double) {
        // Truncates toward zero to a multiple of ten: 47.9 becomes 47, then 4, then 40. A value of
        // 9.99 lands in bucket 0.
        val bucket = (ecpm.toInt() / 10) * 10
        val count = KvStore.store().decodeInt(
            StringDecoder.decode(
            byteArrayOf(), byteArrayOf()) + bucket, 0)
        KvStore.store().encode(
            StringDecoder.decode(
            byteArrayOf(), byteArrayOf()) + bucket,
            count + 1)
    }

    // With logOnce set, an event already recorded under its key is not sent again
    fun sendEvent(eventName: String, sendToThirdParty: Boolean, logOnce: Boolean = false) {
        // The flag is set on every send, even when logOnce is false, so a later logOnce call with
        // the same name is suppressed.
        val sentKey = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()) + eventName
        if(logOnce && KvStore.store().decodeBool(sentKey, false)) {
            return
        }
        // Tracking.setEvent is called only when sendToThirdParty is true, while EventTracker
        // receives every event that is not suppressed.
        if (sendToThirdParty) {
            Tracking.setEvent(eventName)
        }
        EventTracker.reportEvent(eventName)
        KvStore.store().encode(sentKey,
            true)
        // Also records the day of year of the latest send under a second prefixed key, overwritten
        // on each send.
        KvStore.store().encode(
            StringDecoder.decode(
                byteArrayOf(), byteArrayOf()) + eventName,
            Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        )
        Log.e(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), StringDecoder.decode(
            byteArrayOf(), byteArrayOf()) + eventName)
    }

    /**
     * Unlike incrementCounterAndTrigger, this reads one fixed counter regardless of keyBase and
     * does not change it; keyBase serves only as the event name.
     */
    fun checkCountAndTrigger(keyBase: String, threshold: Int) {
        if (
            KvStore.store().decodeInt(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), 0) >= threshold) {
            sendEvent(keyBase, true, true)
        }
    }

    fun incrementCounterAndTrigger(keyBase: String, threshold: Int) {
        // Each keyBase gets its own counter. Comparing the value before incrementing means
        // threshold 6 fires as the counter goes from 6 to 7, and logOnce keeps later passes
        // silent.
        val key = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()) + keyBase
        val current = KvStore.store().decodeInt(key, 0)
        KvStore.store().encode(key, current + 1)
        if (current == threshold) {
            sendEvent(keyBase, true, true)
        }
    }

    // Reported once per install by CommonApp.initTracking; its name is hidden like the other event names
    fun reportActivation() {
        sendEvent(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), true)
    }

    /**
     * This and the following trackers pass false, so they reach EventTracker only and are not
     * deduplicated.
     */
    fun trackAdLoadEvent() {
        sendEvent(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), false)
    }

    fun trackAdClickEvent() {
        sendEvent(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), false)
    }

    fun trackDefaultEvent() {
        sendEvent(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), false)
    }

    fun trackVideoEvent() {
        sendEvent(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), false)
    }

    fun trackRewardEvent() {
        sendEvent(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), false)
    }
    fun trackInterstitialEvent() {
        sendEvent(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), false)
    }
    fun trackBannerEvent() {
        sendEvent(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()), false)
    }

    /**
     * Forwarded to Tracking as well, without logOnce, so it is sent on every call.
     */
    fun trackFlaggedEvent() {
        val flagKey = StringDecoder.decode(
            byteArrayOf(), byteArrayOf())
        sendEvent(flagKey, true)
    }

    /**
     * Appends the caller's name to a fixed prefix and sends it to EventTracker only, on every
     * call.
     */
    fun trackNamedEvent(name: String) {
        val prefix = StringDecoder.decode(
            byteArrayOf(), byteArrayOf())
        sendEvent(prefix + name, false)
    }

    /**
     * Same pattern as trackFlaggedEvent, with its own decoded name.
     */
    fun trackFlaggedEventB() {
        val flagKey = StringDecoder.decode(
            byteArrayOf(), byteArrayOf())
        sendEvent(flagKey, true)
    }


}
