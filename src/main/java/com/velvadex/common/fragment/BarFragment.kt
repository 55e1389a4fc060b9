/*
 * Shows a system-settings float scale on a seek bar and writes the chosen value back when the user
 * lets go of the bar. The listener's stop-tracking callback does the work. On API 23 and above, it
 * writes only if the app may change system settings. Otherwise it shows a toast and starts an
 * activity whose intent data ends with this app's package name. Below API 23 it writes straight
 * away.
 */
package com.velvadex.common.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.SeekBar
import android.widget.Toast
import app.guide.lifecycle.StringDecoder
import com.velvadex.common.R
import com.velvadex.common.databinding.LayoutBarFragmentBinding
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel

class BarFragment : BaseFragment<LayoutBarFragmentBinding, BaseViewModel>(R.layout.layout_bar_fragment) {
    override fun initView(savedInstanceState: Bundle?) {
        // Seek bar progress p stands for a stored scale of (p + 100) / 100
        val fontScale = Settings.System.getFloat(requireContext().contentResolver, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1f)
        // Default 1 gives progress 0, and a stored 1.5 gives 50. toInt truncates, so a float
        // product just under a whole number lands one step lower. A scale under 1 gives a negative
        // number, which SeekBar clamps to its minimum.
        binding.sbSize.progress = (fontScale * 100 - 100).toInt()
        binding.sbSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Writing only here, rather than in onProgressChanged, means one settings write and
            // one toast per drag instead of one per step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Dividing by 100f keeps the fraction: progress 50 gives 1.5, where integer
                // division would give 1.
                val value = (seekBar.progress + 100) / 100f
                // canWrite exists only from API 23, so the check sits behind this version test.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(requireContext())) {
                        Settings.System.putFloat(requireContext().contentResolver, StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
                        Toast.makeText(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_LONG).show()
                    } else {
                        // On this path nothing is written and the chosen value is dropped, so
                        // after granting access the user has to drag again.
                        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        intent.data = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + requireContext().packageName)
                        Toast.makeText(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_LONG).show()
                        startActivity(intent)
                    }
                } else {
                    // Before API 23 there is no runtime check, so the value is written directly.
                    Settings.System.putFloat(requireContext().contentResolver, StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
                    Toast.makeText(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_LONG).show()
                }
            }
        })
    }
}
