package com.velvadex.common.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** One page per city of the weather tab. */
class WeatherPagerAdapter(private val weatherFragment: WeatherFragment) : FragmentStateAdapter(weatherFragment) {
    override fun getItemCount(): Int = weatherFragment.fragments.size

    override fun createFragment(position: Int): Fragment = weatherFragment.fragments[position]
}
