package com.velvadex.common.fragment

import androidx.viewpager2.widget.ViewPager2

import com.velvadex.common.databinding.FragmentWeatherLayoutBinding

/** Moves the indicator to the selected city page and shows its name and weather background. */
class WeatherPageChangeCallback(
    private val weatherFragment: WeatherFragment,
    private val binding: FragmentWeatherLayoutBinding,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        binding.indicator.setIndex(position)
        val page = weatherFragment.fragments[position]
        weatherFragment.updateWeather(page.cityName, page.type)
    }
}
