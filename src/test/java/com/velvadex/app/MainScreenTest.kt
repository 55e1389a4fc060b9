/*
 * Robolectric test of MainActivity. After create alone, it checks the bottom TabLayout's six
 * labels in order and that the first tab is selected. It then expects moving the activity on to
 * visible to throw, once the wifi tab's data-binding layout is looked up.
 */
package com.velvadex.app

import com.google.android.material.tabs.TabLayout
import com.velvadex.common.DataBinderMapperImpl
import com.velvadex.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MainScreenTest {

    @Test
    fun mainScreenListsSixTabsThenStopsAtTheFirstDataBindingTab() {
        // Only create runs at first, so the tab labels are read before the pager lays out any
        // fragment.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val tabs = activity.findViewById<TabLayout>(R.id.bottom_tab)
        val names = listOf(R.string.tab_wifi, R.string.tab_clean, R.string.tab_weather, R.string.tab_magnifier, R.string.tab_font, R.string.tab_mine)
        assertEquals(names.map { activity.getString(it) }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)

        // Laying out the pager creates the wifi tab: the mapper compares its layout tag with a hidden string and refuses it
        val stop = assertThrows(IllegalArgumentException::class.java) { controller.start().resume().visible() }
        // The text follows data binding's "layout/<name>_<index>" tag form, here
        // fragment_main_wifi with index 0.
        assertEquals("layout/fragment_main_wifi_0", stop.message)
        assertTrue(stop.stackTrace.any { it.className == DataBinderMapperImpl::class.java.name })
    }
}
