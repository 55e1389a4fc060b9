/*
 * Builds the "mine" settings screen, where each row either opens another activity, opens a web
 * page or shows a toast whose text depends on a stored flag. The version label shows the app's
 * channel name and is also a tap counter. On its eleventh tap, if the recommendation switch is on,
 * it reveals the OAID and fires a batch of numbered tracker events.
 */
package com.velvadex.common.fragment

import app.ads.event.AdEventTracker
import app.guide.lifecycle.StringDecoder
import app.core.utils.helper.KvStore

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.FragmentMineLayoutBinding
import com.velvadex.common.ui.FeedActivity
import com.velvadex.common.ui.FuckActivity
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_base.common.CommonWebActivity

class MineFragment : BaseFragment<FragmentMineLayoutBinding, BaseViewModel>(R.layout.fragment_mine_layout) {
    /**
     * Counts taps on the version label for the life of this view and is never reset.
     */
    private var count = 0
    override fun initView(savedInstanceState: Bundle?) {
        binding.llFeed.setOnClickListener { startActivity(Intent(requireContext(), FeedActivity::class.java)) }
        binding.llFuck.setOnClickListener { startActivity(Intent(requireContext(), FuckActivity::class.java)) }
        binding.llPrivacy.setOnClickListener { CommonWebActivity.launch(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
        binding.llService.setOnClickListener { CommonWebActivity.launch(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
        binding.llSdk.setOnClickListener { CommonWebActivity.launch(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
        binding.llInfo.setOnClickListener { CommonWebActivity.launch(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
        // The flag is read once, during view setup, so the toast text stays fixed until the view
        // is rebuilt.
        val isOpen = KvStore.mmkv().decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        val strCancel =
            if (isOpen) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.llCancel.setOnClickListener { Toast.makeText(requireContext(), strCancel, Toast.LENGTH_SHORT).show() }
        binding.tvVersion.text = CommonApp.instance.channelName

        // On the eleventh tap, with the recommendation switch on, shows the OAID and sends the events
        binding.tvVersion.setOnClickListener {
            // The post-increment compares the old value, so the check matches only when count goes
            // from 10 to 11. The counter still advances when the switch is off, so later taps can
            // never trigger it again.
            if(count++==10 && binding.scTuijian.isChecked){
                binding.tvOaid.text=CommonApp.instance.oaid
                // The inclusive range 0..30 sends 31 events, with suffixes 0 through 30 appended
                // to the decoded name.
                for (i in 0..30){
                    AdEventTracker.sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i,true,true)
                }
            }
        }
    }
}
