package com.velvadex.lib_weather

import base.core.local.city.CityRepository

import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.velvadex.common.fragment.WeatherFragment
import com.velvadex.lib_weather.bean.ManagerCity
import com.weather.dynamic.BaseDrawer

import org.junit.Assert.assertEquals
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
    fun citiesBecomePagesAndTheSelectedPageReachesTheParent() {
        val beijing = ManagerCity(39.9, 116.4, "Beijing")
        val shanghai = ManagerCity(31.23, 121.47, "Shanghai")
        // The activity is never made visible: ViewPager2 lays out no page, since each page stops
        // at its data-binding layout (see WeatherCityPageTest).
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create().start()
        CityRepository(controller.get()).run {
            add(beijing)
            add(shanghai)
        }
        val weather = WeatherFragment()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, weather).commitNow()
        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()

        // A first page for the present location, then one per kept city.
        assertEquals(listOf(null, beijing, shanghai), weather.fragments.map { it.managerCity })
        val binding = weather.binding
        assertEquals(3, binding.weatherViewpager.adapter!!.itemCount)
        assertEquals(3, binding.indicator.childCount)

        // What a page has loaded goes to the parent when the page is selected.
        weather.fragments[2].cityName = "Shanghai"
        weather.fragments[2].type = BaseDrawer.Type.RAIN_N
        binding.weatherViewpager.setCurrentItem(2, false)
        assertEquals(2, binding.indicator.selectedIndex)
        assertEquals("Shanghai", binding.tvCity.text.toString())
        assertEquals(BaseDrawer.Type.RAIN_N, binding.dynamicView.drawerType)
    }
}
