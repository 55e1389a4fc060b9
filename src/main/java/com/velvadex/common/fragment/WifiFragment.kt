package com.velvadex.common.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.common.BR
import app.guide.lifecycle.StringDecoder
import com.velvadex.common.R
import com.velvadex.common.adapter.WifiAdapter
import com.velvadex.common.databinding.FragmentMainWifiBinding
import com.velvadex.common.ui.ConnectActivity
import com.velvadex.common.ui.WifiInfoActivity
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import com.wifi.wifimanager.IWifi
import com.wifi.wifimanager.Wifi

class WifiFragment : BaseFragment<FragmentMainWifiBinding, BaseViewModel>(R.layout.fragment_main_wifi) {
    private lateinit var adapter: WifiAdapter

    override fun initView(savedInstanceState: Bundle?) {
        adapter = WifiAdapter(requireContext(), R.layout.layout_item_wifi, BR.wifi, listOf()) { view, _, wifi ->
            if (wifi == null) return@WifiAdapter
            if (view.id == R.id.wifi_connect && wifi.isSaved()) ConnectActivity.start2(requireContext(), wifi)
            else WifiInfoActivity.start(requireContext(), wifi)
        }
        binding.wifiRyc.layoutManager = LinearLayoutManager(requireContext())
        binding.wifiRyc.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        adapter.setDatas(wifis(requireContext()))
    }

    /** WifiAdapter's head row: the connected wifi (or a blank one) under the head's type, hidden like the adapter's. */
    private class Head(wifi: IWifi) : IWifi by wifi {
        override fun type() = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    companion object {
        /** The head, then the wifis around: connected, saved, strongest first, then by password. */
        fun wifis(context: Context): List<IWifi> {
            val sorted = Wifi.scan(context).sortedWith(compareBy(WifiConnectedKey, WifiSavedKey, WifiLevelKey, WifiPswKey)).reversed()
            return listOf(Head(sorted.firstOrNull { it.isConnected() } ?: Wifi())) + sorted
        }
    }
}
