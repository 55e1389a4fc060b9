package com.velvadex.common.clean

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import app.guide.lifecycle.bindViews
import com.velvadex.app.TestApp
import com.velvadex.common.R
import com.velvadex.common.databinding.LayoutMainFuntionBindingImpl
import com.velvadex.common.fragment.CleanFragment
import com.velvadex.common.ui.CheckActivity
import com.velvadex.common.ui.CleanActivity
import com.velvadex.common.ui.CompleteActivity
import com.velvadex.common.ui.ScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.Executor

/**
 * The clean screens as the clean tab and the wifi tab's main-function block start them. Every type,
 * intent-extra key and Lottie asset name there is a hidden string (""): all types take the first branch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CleanFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun started(): Intent = shadowOf(app).nextStartedActivity

    // Runs the main looper (its clock moving 50 ms a round), waiting at most 10 s for the app list's
    // background load, until it throws
    private fun scanStopOf(start: () -> Unit): Throwable? = runCatching {
        start()
        val deadline = System.nanoTime() + 10_000_000_000
        while (System.nanoTime() < deadline) {
            idleFor(50)
            Thread.sleep(20)
        }
    }.exceptionOrNull()

    // Lottie loads each animation on its own executor: it is held until the screen is created, so the
    // load's failure always comes after onCreate, through the main looper, as it does on a device
    private lateinit var lottieExecutor: Executor
    private val lottieLoads = mutableListOf<Runnable>()

    @Before
    fun holdLottieLoads() {
        LottieCompositionFactory.clearCache(app)
        lottieExecutor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { lottieLoads += it }
    }

    @After
    fun releaseLottie() {
        LottieTask.EXECUTOR = lottieExecutor
        LottieCompositionFactory.clearCache(app)
    }

    private fun animationStopOf(start: () -> Unit): Throwable? = runCatching {
        start()
        lottieLoads.forEach { it.run() }
        shadowOf(Looper.getMainLooper()).idle()
    }.exceptionOrNull()

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun cleanTabStopsAtItsDataBindingLayout() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val stop = runCatching {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, CleanFragment()).commitNow()
        }.exceptionOrNull()
        // The mapper compares the root tag with a hidden string (""), so the tab gets no binding
        val mapperStop = generateSequence(stop) { it.cause }.last()
        assertTrue("$stop", mapperStop is IllegalArgumentException)
        assertEquals("layout/fragment_main_clean_0", mapperStop.message)
    }

    @Test
    fun scanThenCleanStopAtTheRowBindingAndTheAnimationName() {
        ScanActivity.start(app, ScanActivity.powerType)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, started())
        // The app list shows after 2 s; its rows are a data-binding layout whose tag the mapper compares with ""
        val listStop = scanStopOf { scan.setup() }
        assertTrue(listStop is IllegalArgumentException && listStop.message!!.contains("rv_item_app_layout"))
        assertEquals(View.GONE, scan.get().binding.groupScan.visibility)
        assertTrue(scan.get().binding.rvApp.adapter!!.itemCount > 0)

        scan.get().binding.btClean.performClick()
        val clean = shadowOf(scan.get()).nextStartedActivity
        assertEquals(CleanActivity::class.java.name, clean.component!!.className)
        assertTrue(scan.get().isFinishing)

        // The clean animation's asset name is "": Lottie cannot load it, so it never ends and the result never opens
        val cleanActivity = Robolectric.buildActivity(CleanActivity::class.java, clean)
        val animationStop = animationStopOf { cleanActivity.setup() }
        assertEquals("Unable to parse composition", animationStop!!.message)
        idleFor(5000)
        assertNull(shadowOf(cleanActivity.get()).nextStartedActivity)
    }

    @Test
    fun resultPageLosesItsTextsToTheSharedExtraKey() {
        CompleteActivity.start(app, "Cleaned", "Done", "12 MB freed", 1)
        val result = Robolectric.buildActivity(CompleteActivity::class.java, started()).setup().get()
        // Title, state, content and type all go under the key "": only the last, the Int type, stays
        assertEquals("", result.binding.tvState.text.toString())
        assertEquals("", result.binding.tvContent.text.toString())
        assertEquals("", result.supportActionBar!!.title)
    }

    @Test
    fun checksOpenTheResultAfterTheirItems() {
        CheckActivity.launch(app, CheckActivity.coolType)
        val check = Robolectric.buildActivity(CheckActivity::class.java, started())
        val animationStop = animationStopOf { check.setup() }
        assertEquals("Unable to parse composition", animationStop!!.message)
        // The first branch (safe check) has no items: the result follows one second later
        assertEquals(0, check.get().binding.rvCheck.adapter!!.itemCount)
        assertNull(shadowOf(check.get()).nextStartedActivity)
        idleFor(1000)
        assertEquals(CompleteActivity::class.java.name, shadowOf(check.get()).nextStartedActivity.component!!.className)
        assertTrue(check.get().isFinishing)
    }

    @Test
    fun mainFunctionBlockStartsTheScanButItsTextsStopAtTheBlankSuffixes() {
        val context = ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val block = LayoutMainFuntionBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.layout_main_funtion, null))
        // The unit suffixes are hidden: spans laid over "<n>" + "" run outside the text
        val stop = runCatching { block.bindViews() }.exceptionOrNull()
        assertTrue(stop is IndexOutOfBoundsException || stop is IllegalArgumentException)
        assertEquals("", block.phoneSpeedDes.text.toString())
        assertEquals("", block.savePowerDes.text.toString())

        // The click listeners were set before the texts
        block.savePower.performClick()
        val scan = started()
        assertEquals(ScanActivity::class.java.name, scan.component!!.className)
        assertEquals(ScanActivity.powerType, scan.extras!!.run { getString(keySet().single()) })
    }
}
