/*
 * Drives CityManagerActivity's two lists and checks that the clicks reach CityRepository's
 * observed list of cities. Clicking a candidate adds it, clicking the same candidate again adds
 * nothing, and clicking a saved row removes that city. Both the repository value and the saved
 * list's adapter must agree.
 */
package com.velvadex.lib_weather

import base.core.local.city.CityRepository

import android.app.Application
import android.os.Looper
import android.widget.ListView

import com.velvadex.common.R
import com.velvadex.lib_weather.bean.ManagerCity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CityManagerTest {
    @Test
    fun addingAndRemovingCitiesReachesTheRepository() {
        val activity = Robolectric.buildActivity(CityManagerActivity::class.java).setup().get()
        val candidates = activity.findViewById<ListView>(R.id.candidate_list)
        val saved = activity.findViewById<ListView>(R.id.city_list)
        val cities = CityRepository(activity).cities()
        // An observer keeps the observed value active so it gets filled; the empty body only needs
        // to exist.
        cities.observeForever { }

        // Positions 1, 0, 1: the repeated click on position 1 adds nothing, so two cities remain,
        // in the order they were first clicked.
        candidates.performItemClick(candidates, 1, 1)
        candidates.performItemClick(candidates, 0, 0)
        candidates.performItemClick(candidates, 1, 1)
        // Idling runs the posted updates before the value is read.
        shadowOf(Looper.getMainLooper()).idle()
        val shanghai = ManagerCity(31.23, 121.47, "Shanghai")
        val beijing = ManagerCity(39.9, 116.4, "Beijing")
        assertEquals(listOf(shanghai, beijing), cities.value)
        assertEquals(listOf("Shanghai", "Beijing"), (0 until saved.adapter.count).map { saved.adapter.getItem(it) })

        // Clicking saved row 0 removes the first city, which leaves one city in both the
        // repository and the adapter.
        saved.performItemClick(saved, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(beijing), cities.value)
        assertEquals(1, saved.adapter.count)
    }
}
