/*
 * Saves two cities, hosts WeatherFragment in a bare activity, and checks the pages and dots it
 * builds from them, along with where the pager sits. Pages and dots already exist after the
 * commit. The first page is inflated later, when idling the looper lays out the pager. That step's
 * failure is caught, so the checks after it still run.
 */
package com.velvadex.lib_weather

import base.core.local.city.CityRepository

import android.os.Looper
import android.util.TypedValue

import androidx.appcompat.app.AppCompatActivity

import com.velvadex.common.fragment.WeatherFragment
import com.velvadex.lib_weather.bean.ManagerCity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = com.velvadex.app.TestApp::class)
class WeatherTabTest {
    @Test
    fun citiesBecomePagesUnderTheDotsAndTheFirstPageStopsAtItsLayoutTag() {
        val beijing = ManagerCity(39.9, 116.4, "Beijing")
        val shanghai = ManagerCity(31.23, 121.47, "Shanghai")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The cities are saved before the fragment is committed, so its first read finds both.
        CityRepository(activity).run {
            add(beijing)
            add(shanghai)
        }
        val weather = WeatherFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, weather).commitNow()
        // Laid out, the pager creates its first page, whose layout tag the mapper compares with a hidden string ("")
        val stop = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        // lastOrNull allows for no failure at all, which the next assertion then rejects.
        val mapperStop = generateSequence(stop) { it.cause }.lastOrNull()
        assertTrue("$stop", mapperStop is IllegalArgumentException)
        assertEquals("layout/fragment_city_weather_layout_0", mapperStop!!.message)

        // A first page for the present location, then one per kept city, each with its dot
        assertEquals(listOf(null, beijing, shanghai), weather.fragments.map { it.managerCity })
        val binding = weather.binding
        assertEquals(3, binding.weatherViewpager.adapter!!.itemCount)
        // Converts dp to whole pixels at the test display's density, truncating any fraction.
        fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.resources.displayMetrics).toInt()
        assertEquals(3, binding.indicator.childCount)
        // One dot per page, each 10 dp square.
        for (i in 0 until 3) binding.indicator.getChildAt(i).run { assertEquals(dp(10f) to dp(10f), width to height) }

        // The pager takes the whole height below the header
        assertEquals(binding.indicator.bottom + dp(8f), binding.weatherViewpager.top)
        // Together with the top check, the pager starts 8 dp below the dot row and reaches the
        // root's bottom, which makes it more than half the root's height.
        assertEquals(binding.root.height, binding.weatherViewpager.bottom)
        assertTrue(binding.weatherViewpager.height > binding.root.height / 2)
    }
}
