/*
 * Serves as a base for a main screen that hosts subclass-supplied fragments in a ViewPager2 driven
 * by a bottom TabLayout. initView first calls setupItem, which must fill fragments, tabNames,
 * selectedIcons and normalIcons. Every list is indexed by tab position, so each needs at least
 * fragments.size entries. Swiping is disabled, so pages change only through tab taps. A selection
 * listener swaps each tab between its selected and normal icon.
 */
package com.velvadex.common.ui

import app.guide.lifecycle.StringDecoder
import app.core.utils.helper.KvStore
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityMainBinding
import com.velvadex.common.view.MyAppWidgetProvider
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

abstract class CommonMainActivity<BD : ViewBinding, VM : BaseViewModel> :
    BaseActivity<BD, VM>(R.layout.activity_main) {
    private var resumeCount = 0

    /**
     * 底部栏对应的fragment
     */
    lateinit var fragments: List<Fragment>

    /**
     * 底部栏对应的名称
     */
    lateinit var tabNames: List<String>

    /**
     * 底部栏选择样式
     */
    lateinit var selectedIcons: List<Int>

    /**
     * 底部栏未选择样式
     */
    lateinit var normalIcons: List<Int>

    /**
     * Must assign all four lateinit lists. Reading any of them before assignment throws
     * UninitializedPropertyAccessException.
     */
    abstract fun setupItem()

    private fun addWidget() {
        // The pin request runs only when a stored boolean flag is true, and the flag defaults to
        // false when absent.
        if (KvStore.mmkv.decodeBool(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
            )
        ) {
            val appWidgetManager =
                getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as AppWidgetManager
            val componentName =
                ComponentName(
                    this,
                    MyAppWidgetProvider::class.java
                )
            // requestPinAppWidget exists from API 26, so on older devices nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appWidgetManager.requestPinAppWidget(componentName, null, null)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupItem()
        // A subclass whose BD is not ActivityMainBinding fails here with ClassCastException.
        val binding = binding as ActivityMainBinding
        val adapter = object : FragmentStateAdapter(this@CommonMainActivity) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        binding.mainViewpager.adapter = adapter
        // Setting the limit to the page count keeps every fragment alive. An empty fragments list
        // gives 0, which ViewPager2 rejects with IllegalArgumentException.
        binding.mainViewpager.offscreenPageLimit = fragments.size
        binding.mainViewpager.isUserInputEnabled = false

        //进行tab选择
        TabLayoutMediator(
            binding.bottomTab, binding.mainViewpager, false, false
        ) { tab, position ->
            if (position == 0) {
                // Selecting tab 0 while tabs are being built makes its isSelected true below, so
                // it starts with selectedIcons[0] and the others with their normal icons.
                binding.bottomTab.selectTab(tab)
            }
            if (tab.isSelected) {
                tab.setIcon(selectedIcons[position])
            } else {
                tab.setIcon(normalIcons[position])
            }
            tab.text = tabNames[position]
        }.attach()
        binding.bottomTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Switching from tab 0 to tab 2 calls onTabUnselected for tab 0, which sets
            // normalIcons[0], and onTabSelected for tab 2, which sets selectedIcons[2].
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.isSelected == true) {
                    tab.setIcon(selectedIcons[tab.position])
                } else tab?.setIcon(normalIcons[tab?.position ?: 0])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.isSelected == true) {
                    tab.setIcon(selectedIcons[tab.position])
                } else tab?.setIcon(normalIcons[tab?.position ?: 0])
            }

            // A tap on the current tab changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Counts every resume, including the first, so after the first display the count is 1.
        resumeCount += 1
    }
}
