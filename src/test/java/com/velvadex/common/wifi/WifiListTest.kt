/*
 * Checks the list that WifiFragment.wifis builds from the shadowed scan results and saved
 * networks, and the view types WifiAdapter gives that list. The list starts with a head entry for
 * the connected network. The rest follow with the connected network first, then saved networks,
 * then the others by signal strength, and access points that share an SSID are merged into one
 * entry.
 */
package com.velvadex.common.wifi

import androidx.fragment.app.FragmentActivity
import app.base.common.BR
import com.velvadex.app.TestApp
import com.velvadex.common.R
import com.velvadex.common.adapter.WifiAdapter
import com.velvadex.common.fragment.WifiFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class WifiListTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun listsTheHeadThenConnectedSavedStrongest() {
        setUpWifis(app)
        val wifis = WifiFragment.wifis(app)

        // Home appears twice, as the head and as the connected entry; saved Office at -70 comes
        // next, then unsaved networks by level: Cafe at -40 before Lab at -55.
        assertEquals(listOf("Home", "Home", "Office", "Cafe", "Lab"), wifis.map { it.name() })
        val adapter = WifiAdapter(app, R.layout.layout_item_wifi, BR.wifi, wifis, null)
        // Position 0 is the head type and position 1 an ordinary item.
        assertEquals(WifiAdapter.TYPE_HEAD, adapter.getItemViewType(0))
        assertEquals(WifiAdapter.TYPE_ITEM, adapter.getItemViewType(1))
        val (home, office, cafe, lab) = wifis.drop(1)
        assertTrue(wifis[0].isConnected() && home.isConnected() && home.isSaved())
        // These values come from connectTo's connection info: the address it sets and link speed
        // 300. The saved key comes back without the quotes it was stored with.
        assertEquals(listOf("10.0.0.7", "300", "home-key"), listOf(home.ip(), home.speed(), home.psw()))
        // A saved but unconnected network has its password, but an empty ip and a null speed.
        assertEquals(listOf("WPA", "office-key", "", null), listOf(office.type(), office.psw(), office.ip(), office.speed()))
        // the two Cafe access points are one entry, the stronger one
        assertEquals(listOf("OPEN", "02:00:00:00:00:01", -40), listOf(cafe.type(), cafe.mac(), cafe.level()))
        // The [WEP] capability flag gives type WEP.
        assertEquals("WEP", lab.type())
    }

    @Test
    fun tabStopsAtTheBindingMapper() {
        setUpWifis(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // DataBinderMapperImpl compares the layout tag with a hidden string ("") and throws with the tag
        val e = assertThrows(Exception::class.java) {
            // commitNow inflates the fragment synchronously, so its failure surfaces inside
            // assertThrows.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, WifiFragment()).commitNow()
        }
        assertEquals("layout/fragment_main_wifi_0", rootCause(e).message)
    }
}
