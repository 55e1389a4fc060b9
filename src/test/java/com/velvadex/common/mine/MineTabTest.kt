/*
 * Hosts MineFragment in a bare activity over the test application and checks its rows. Two rows
 * open the feedback and complaint screens, four rows open the common web screen, and the cancel
 * row only shows a toast. A second test covers the version label, which shows the channel name.
 * The same label also counts taps and shows the stored OAID on the eleventh tap.
 */
package com.velvadex.common.mine

import androidx.appcompat.app.AppCompatActivity
import com.velvadex.common.CommonApp
import com.velvadex.common.fragment.MineFragment
import com.velvadex.common.ui.FeedActivity
import com.velvadex.common.ui.FuckActivity
import com.velvadex.lib_base.common.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = com.velvadex.app.TestApp::class)
class MineTabTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val fragment = MineFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test
    fun linksOpenTheirScreens() {
        fragment.binding.llFeed.performClick()
        assertEquals(FeedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        fragment.binding.llFuck.performClick()
        assertEquals(FuckActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // All four document links share one web screen; only the target class is checked here, not
        // the URL.
        for (link in listOf(fragment.binding.llPrivacy, fragment.binding.llService, fragment.binding.llSdk, fragment.binding.llInfo)) {
            link.performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(CommonWebActivity::class.java.name, started.component?.className)
        }
        // Only a toast is checked for this row.
        fragment.binding.llCancel.performClick()
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun versionShowsTheChannelAndTheEleventhTapTheOaid() {
        assertEquals(CommonApp.getInstance().channelName, fragment.binding.tvVersion.text.toString())
        // A recognisable value is stored before tapping, so its appearance can be detected.
        CommonApp.getInstance().oaid = "OAID-TEST"
        // scTuijian is switched on as part of the state in which the reveal is checked.
        fragment.binding.scTuijian.isChecked = true
        // Ten taps are not enough: the OAID text must still differ.
        repeat(10) { fragment.binding.tvVersion.performClick() }
        assertNotEquals("OAID-TEST", fragment.binding.tvOaid.text.toString())
        // The eleventh tap writes the stored OAID into tvOaid.
        fragment.binding.tvVersion.performClick()
        assertEquals("OAID-TEST", fragment.binding.tvOaid.text.toString())
    }
}
