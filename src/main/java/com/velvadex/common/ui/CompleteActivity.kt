/*
 * Shows a result screen whose toolbar title, state text and content text come from intent extras,
 * then runs one AdManager action chosen by an integer type. start() puts the four values into an
 * intent and launches the activity. initView() reads them back, fills the views and picks the
 * action using fields from CommonApp's app config.
 */
package com.velvadex.common.ui

import app.lifecycle.lifecycle.AdManager
import app.guide.lifecycle.StringDecoder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityCompleteBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

class CompleteActivity : BaseActivity<ActivityCompleteBinding, BaseViewModel>(R.layout.activity_complete) {

    companion object {
        /**
         * Each extra is stored under a key produced by StringDecoder.decode, and the context's
         * startActivity launches the intent.
         */
        fun start(context: Context, title: String, state: String, content: String, type: Int) {
            Intent(context, CompleteActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), title)
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), state)
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
            }.run { context.startActivity(this) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title falls back to an empty string so setupToolbar never gets null, while state and
        // content may stay null.
        val title = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        val state = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val content = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A missing type reads as 0, so an intent without it takes the banner branch.
        val type = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)

        setupToolbar(binding.toolbar, title)

        binding.tvState.text = state
        binding.tvContent.text = content

        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type)

        // Dispatch on the type passed in by start()
        when (type) {
            // Type 0 shows a banner in adContainer, and types 1 to 3 hand this activity to
            // AdManager; any other value, such as 5, runs no action.
            0 -> AdManager.showBanner(binding.adContainer, CommonApp.instance.getAppConfig().adUnitId)
            1 -> AdManager.openChannel(this, CommonApp.instance.getAppConfig().channelName)
            2 -> AdManager.openPlatform(this, CommonApp.instance.getAppConfig().platformId)
            3 -> AdManager.openEvent(this, CommonApp.instance.getAppConfig().eventConfig)
        }
    }
}
