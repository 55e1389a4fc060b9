package com.velvadex.common.clean

import android.os.Looper
import android.view.View
import com.velvadex.app.TestApp
import com.velvadex.common.ui.CheckActivity
import com.velvadex.common.ui.CleanActivity
import com.velvadex.common.ui.CompleteActivity
import com.velvadex.common.ui.ScanActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CleanFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun settle(ms: Long) {
        repeat(50) {
            try { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 50)) } catch (e: Throwable) { println("IDLE THREW: $e / ${e.cause}"); }
            Thread.sleep(20)
        }
    }

    @Test
    fun scan() {
        ScanActivity.start(app, ScanActivity.powerType)
        val intent = shadowOf(app).nextStartedActivity
        val c = Robolectric.buildActivity(ScanActivity::class.java, intent)
        try { c.setup() } catch (e: Throwable) { println("SETUP THREW $e"); e.printStackTrace() }
        val a = c.get()
        println("scan vis=${a.binding.groupScan.visibility} list=${a.binding.groupList.visibility}")
        settle(3000)
        println("scan after vis=${a.binding.groupScan.visibility} list=${a.binding.groupList.visibility} sub=${a.binding.tvSubtitle.text} count=${a.binding.rvApp.adapter?.itemCount} children=${a.binding.rvApp.childCount}")
        a.binding.btClean.performClick()
        val next = shadowOf(a).nextStartedActivity
        println("next=${next?.component} finishing=${a.isFinishing}")
        val cc = Robolectric.buildActivity(CleanActivity::class.java, next)
        try { cc.setup() } catch (e: Throwable) { println("CLEAN SETUP THREW $e"); e.printStackTrace() }
        settle(3000)
        println("clean next=${shadowOf(cc.get()).nextStartedActivity}")
    }

    @Test
    fun complete() {
        CompleteActivity.start(app, "Done", "state", "content", 1)
        val intent = shadowOf(app).nextStartedActivity
        val a = Robolectric.buildActivity(CompleteActivity::class.java, intent).setup().get()
        println("complete state=[${a.binding.tvState.text}] content=[${a.binding.tvContent.text}] title=[${a.supportActionBar?.title}]")
    }

    @Test
    fun check() {
        CheckActivity.launch(app, CheckActivity.coolType)
        val intent = shadowOf(app).nextStartedActivity
        val c = Robolectric.buildActivity(CheckActivity::class.java, intent)
        try { c.setup() } catch (e: Throwable) { println("CHECK SETUP THREW $e"); e.printStackTrace() }
        settle(500)
        println("check next=${shadowOf(c.get()).nextStartedActivity} ")
        settle(1500)
        println("check next=${shadowOf(c.get()).nextStartedActivity?.component} fin=${c.get().isFinishing}")
    }
}
