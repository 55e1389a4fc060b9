/*
 * Lets the user pick a system font scale. On start, the stored scale is read from Settings.System,
 * with 1 as the default, and shown as a percentage. Each button writes a fixed scale back and
 * updates the label to match.
 */
package com.velvadex.common.ui

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import app.guide.lifecycle.StringDecoder
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityFontSizeBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

class FontSizeActivity : BaseActivity<ActivityFontSizeBinding, BaseViewModel>(R.layout.activity_font_size) {

    private fun refresh(size: Int) {
        binding.tvTitle0.text = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$size%"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The float is multiplied by 100 and truncated, so a stored 1.255 shows as 125%.
        refresh(
            (Settings.System.getFloat(
                contentResolver,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                1f
            ) * 100).toInt()
        )
    }

    fun onClick(view: View) {
        // Unknown view ids fall back to 1f, the same as bt_use4; for example, bt_use2 gives 1.4f
        // and a label of 140%.
        val fontScale = when (view.id) {
            R.id.bt_use1 -> 1.6f
            R.id.bt_use2 -> 1.4f
            R.id.bt_use3 -> 1.2f
            R.id.bt_use4 -> 1f
            else -> 1f
        }
        // Writes to Settings.System need the WRITE_SETTINGS grant; without it this throws
        // SecurityException and the label is not refreshed.
        Settings.System.putFloat(contentResolver, StringDecoder.decode(byteArrayOf(), byteArrayOf()), fontScale)
        refresh((fontScale * 100).toInt())
        Toast.makeText(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_LONG).show()

    }
}
