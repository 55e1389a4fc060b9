/*
 * Hosts a pager of per-city weather pages over an animated background view, and keeps that view's
 * pause, resume and destroy in step with the fragment. While resumed, it observes the repository's
 * city list and rebuilds the pages, indicator and page-change callback when the list changes. It
 * does this only when a rebuild has been requested. The page callback can call updateWeather to
 * set the city label and the background drawer type.
 */
package com.velvadex.common.fragment

import base.core.local.city.CityRepository

import android.content.Intent
import android.os.Bundle

import com.velvadex.common.R
import com.velvadex.common.databinding.FragmentWeatherLayoutBinding
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_weather.CityManagerActivity
import com.velvadex.lib_weather.bean.ManagerCity
import com.weather.dynamic.BaseDrawer

class WeatherFragment : BaseFragment<FragmentWeatherLayoutBinding, BaseViewModel>(R.layout.fragment_weather_layout) {
    val fragments = mutableListOf<WeatherCityFragment>()
    private val cityRepository: CityRepository by lazy {
        CityRepository(requireContext())
    }
    private var showedCitys: MutableList<ManagerCity> = mutableListOf()
    private var needRefresh = true
    private val cities by lazy { cityRepository.cities() }
    private var pageChangeCallback: WeatherPageChangeCallback? = null

    override fun onDestroy() {
        super.onDestroy()
        binding.dynamicView.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding.dynamicView.pause()
        // Observation runs only between resume and pause, so list changes made in
        // CityManagerActivity are delivered when the user returns.
        cities.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        binding.dynamicView.resume()
        cities.observe(this) {
            // A non-empty list equal to the one already shown needs no rebuild, while an empty
            // list always goes on to the needRefresh check.
            if (it.isNotEmpty() && showedCitys == it) return@observe
            // needRefresh starts true and is set again only by the add button, so after the first
            // build the pages change only after a trip to the city manager.
            if (!needRefresh) return@observe
            needRefresh = false
            showedCitys.clear()
            showedCitys.addAll(it)
            fragments.clear()
            // The first page is built without a city argument, so the pager holds one page more
            // than the city count: two cities give three pages and an indicator of three.
            fragments.add(WeatherCityFragment())
            it.forEach {
                fragments.add(WeatherCityFragment(it))
            }
            with(binding) {
                indicator.setup(fragments.size, 0)
                weatherViewpager.adapter = WeatherPagerAdapter(this@WeatherFragment)
                // Setting the limit to the page count keeps every city page alive off screen.
                weatherViewpager.offscreenPageLimit = fragments.size
                weatherViewpager.isUserInputEnabled = true
                // Unregistering the old callback first prevents duplicate callbacks from piling up
                // over repeated rebuilds.
                pageChangeCallback?.let(weatherViewpager::unregisterOnPageChangeCallback)
                pageChangeCallback = WeatherPageChangeCallback(this@WeatherFragment, this)
                    .also(weatherViewpager::registerOnPageChangeCallback)
                ivAdd.setOnClickListener {
                    needRefresh = true
                    startActivity(Intent(requireContext(), CityManagerActivity::class.java))
                }
            }
        }
    }

    fun updateWeather(city: String, type: BaseDrawer.Type) {
        binding.tvCity.text = city
        binding.dynamicView.setDrawerType(type)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
