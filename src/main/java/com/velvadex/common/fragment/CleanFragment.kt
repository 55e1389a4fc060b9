/*
 * Builds a menu of feature rows. Each row gets its icon, title, subtitle and click action through
 * one helper. Most rows open ScanActivity or CheckActivity with a type constant that selects the
 * mode. The phone-speed row depends on the unlock flag. When the flag is false, a tap shows a
 * toast and runs two nested reward-ad calls. Only the innermost callback sets the flag and updates
 * the row's arrow text.
 */
package com.velvadex.common.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.ads.reward.ATContinuation
import app.text.strings.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.FragmentMainCleanBinding
import com.velvadex.common.databinding.NormalListItemBinding
import com.velvadex.common.ui.CheckActivity
import com.velvadex.common.ui.ScanActivity
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel

class CleanFragment : BaseFragment<FragmentMainCleanBinding, BaseViewModel>(R.layout.fragment_main_clean) {
    /**
     * Lives only in this fragment instance and is not saved, so a new instance starts again at
     * true.
     */
    private var unlock: Boolean = true
    /**
     * The subtitle defaults to a decoded constant. Any subtitle that is empty hides the subtitle
     * view.
     */
    private fun setupItem(
        binding: NormalListItemBinding, iconRes: Int, title: String, subtitle: String = StringDecoder.decode(-66983537132810L),
        onClick: (View) -> Unit
    ) {
        binding.itemIcon.setImageResource(iconRes)
        binding.itemMaintitle.text = title
        binding.itemSubtitle.text = subtitle
        // Only GONE is set here and visibility is never reset, so a row hidden once stays hidden
        // if bound again.
        if (TextUtils.isEmpty(subtitle)) {
            binding.itemSubtitle.visibility = View.GONE
        }
        // The lambda forwards the clicked view, so callers can use it, though every caller here
        // ignores it.
        binding.root.setOnClickListener { onClick(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupItem(
            binding.rubbishClean, R.drawable.rubish_clean_icon, StringDecoder.decode(-70161812931850L), StringDecoder.decode(-70037258880266L)
        ) {
            ScanActivity.start(requireContext(), ScanActivity.cleanType)
        }

        // Runs once when the view is set up, so the arrow text shows the unlock state at that
        // moment.
        if (unlock) {
            binding.phoneSpeed.itemArrow.text = StringDecoder.decode(-70075913585930L)
        } else {
            binding.phoneSpeed.itemArrow.text = StringDecoder.decode(-70093093455114L)
        }
        setupItem(binding.phoneSpeed, R.drawable.app_junk, StringDecoder.decode(-69912704828682L), StringDecoder.decode(-69925589730570L)) {
            if (unlock) {
                ScanActivity.start(requireContext(), ScanActivity.phoneSpeedType)
            } else {
                Toast.makeText(requireContext(), StringDecoder.decode(-64337837278474L), Toast.LENGTH_LONG).show()
                // The first call gets a callback that then makes the in-activity call. Until its
                // callback runs, unlock stays false and further taps repeat this branch.
                ATContinuation.showRewardAd(requireContext(), CommonApp.instance.appConfig.eventConfig) {
                    ATContinuation.showRewardAdInActivity(requireActivity(), CommonApp.instance.appConfig.eventConfig) { _: ATAdInfo ->
                        unlock = true
                        // The arrow text is set here because the text chosen during setup does not
                        // refresh by itself.
                        binding.phoneSpeed.itemArrow.text = StringDecoder.decode(-70355086460170L)
                    }
                }
            }
        }
        setupItem(binding.savePower, R.drawable.save_power_icon, StringDecoder.decode(-69783855809802L), StringDecoder.decode(-69796740711690L)) {
            ScanActivity.start(requireContext(), ScanActivity.powerType)
        }
        setupItem(
            binding.protectCheck, R.drawable.protect_check_icon, StringDecoder.decode(-69642121889034L), StringDecoder.decode(-69655006790922L)
        ) {
            // The CheckActivity rows differ only in the type constant passed to launch, so that
            // constant picks the check each row opens.
            CheckActivity.launch(requireContext(), CheckActivity.safeType)
        }
        setupItem(
            binding.deviceCheck, R.drawable.device_check_icon, StringDecoder.decode(-69504682935562L), StringDecoder.decode(-69517567837450L)
        ) {
            CheckActivity.launch(requireContext(), CheckActivity.rubnetType)
        }
        setupItem(
            binding.deviceOneSpeed, R.drawable.icon_perm_storage, StringDecoder.decode(-69380128883978L), StringDecoder.decode(-69393013785866L)
        ) {
            CheckActivity.launch(requireContext(), CheckActivity.oneKeySpeedType)
        }

        setupItem(
            binding.deviceCool, R.drawable.little_cpu_temp, StringDecoder.decode(-67039371707658L), StringDecoder.decode(-66949177394442L)
        ) {
            CheckActivity.launch(requireContext(), CheckActivity.coolType)
        }
    }
}
