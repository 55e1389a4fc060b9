/*
 * Builds the main screen's tab setup as four lists: six fragments, their titles resolved from
 * string resources, and a selected and a normal icon for each tab.
 */
package com.velvadex.app

import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityMainBinding
import com.velvadex.common.fragment.BarFragment
import com.velvadex.common.fragment.CleanFragment
import com.velvadex.common.fragment.MagnifierFragment
import com.velvadex.common.fragment.MineFragment
import com.velvadex.common.fragment.WeatherFragment
import com.velvadex.common.fragment.WifiFragment
import com.velvadex.common.ui.CommonMainActivity
import com.velvadex.lib_base.bases.BaseViewModel

class MainActivity : CommonMainActivity<ActivityMainBinding, BaseViewModel>() {

    override fun setupItem() {
        // This order fixes the tab order, and tabNames and both icon lists follow it index by
        // index.
        fragments = listOf(WifiFragment(), CleanFragment(), WeatherFragment(), MagnifierFragment(), BarFragment(), MineFragment())
        tabNames = listOf(R.string.tab_wifi, R.string.tab_clean, R.string.tab_weather, R.string.tab_magnifier, R.string.tab_font, R.string.tab_mine)
            .map { getString(it) }
        // Mapping over fragments gives one icon per fragment, so both icon lists stay the same
        // length as the tabs.
        selectedIcons = fragments.map { R.drawable.tab_selected }
        normalIcons = fragments.map { R.drawable.tab_normal }
    }
}
