/*
 * A settings screen whose two rows each open another screen through an explicit intent. Nothing is
 * returned to this activity.
 */
package com.velvadex.common.ui

import android.content.Intent
import android.os.Bundle
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivitySettingsBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

class SettingsActivity :
    BaseActivity<ActivitySettingsBinding, BaseViewModel>(R.layout.activity_settings) {
    /**
     * The listeners are set once here. Each tap starts a new instance, so repeated taps can stack
     * copies of the target screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.llFeed.setOnClickListener {
            startActivity(Intent(this,FeedActivity::class.java))
        }
        binding.llFuck.setOnClickListener {
            startActivity(Intent(this,FuckActivity::class.java))
        }
    }
}
