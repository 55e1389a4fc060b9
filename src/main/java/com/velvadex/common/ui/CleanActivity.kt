/*
 * Shows a full-screen Lottie animation chosen by the type string passed to start, and when it ends
 * opens CompleteActivity and closes itself. The type is compared with three ScanActivity
 * constants. Each branch picks an asset folder, an animation, a title and description, an
 * AdManager call with its own appConfig value, and a result code of 0, 1 or 2. A missing or
 * unmatched type leaves both texts empty and resultType at 0, but the animation still plays and
 * forwards.
 */
package com.velvadex.common.ui

import app.guide.lifecycle.StringDecoder
import app.lifecycle.lifecycle.AdManager
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityCleanBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

class CleanActivity :
    BaseActivity<ActivityCleanBinding, BaseViewModel>(R.layout.activity_clean) {

    companion object {
        /**
         * initView reads the type back with the same decode call, so both extra keys must stay
         * identical or the type arrives as null.
         */
        fun start(context: Context, type: String) {
            context.startActivity(Intent(context, CleanActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        var title = ""
        var desc = ""
        val success = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The default 0 equals the phone speed code, so CompleteActivity cannot tell an unknown
        // type from phoneSpeedType.
        var resultType = 0
        val type =
            intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (type == ScanActivity.phoneSpeedType) {
            binding.avLottie.setImageAssetsFolder(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            binding.avLottie.setAnimation(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            desc = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AdManager.showInterstitial(
                this,
                CommonApp.getInstance().appConfig.placementId
            )
            resultType = 0
        } else if (type == ScanActivity.cleanType) {
            binding.avLottie.setImageAssetsFolder(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            binding.avLottie.setAnimation(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            desc = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // For example, cleanType shows a banner keyed by channelName and forwards resultType
            // 1.
            AdManager.showBanner(
                this,
                CommonApp.getInstance().appConfig.channelName
            )
            resultType = 1
        } else if (type == ScanActivity.powerType) {
            binding.avLottie.setImageAssetsFolder(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            binding.avLottie.setAnimation(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            desc = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AdManager.showNative(
                this,
                CommonApp.getInstance().appConfig.eventId
            )
            resultType = 2
        }
        // The listener is added just after playback starts. The lambda captures the vars, so it
        // sees the values the branches assigned above.
        binding.avLottie.playAnimation()
        binding.avLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Forwarding happens only from the end callback. finish keeps this screen off the back
            // stack, so Back from the result screen does not replay the animation.
            override fun onAnimationEnd(animator: Animator) {
                CompleteActivity.start(this@CleanActivity, title, success, desc, resultType)
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })
    }
}
