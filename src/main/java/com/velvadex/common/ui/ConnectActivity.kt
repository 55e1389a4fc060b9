/*
 * Connects to the Wi-Fi network passed in the launching intent and shows a two-step checklist with
 * an animation while it waits. initView reads the network and its optional password and asks
 * WifiHelper to connect. It then starts a 16-second timer that checks once per second whether the
 * device is on that network's SSID. On a match, succeed marks the second step and closes the
 * screen a second later. If the timer runs out first, a toast is shown and the screen closes.
 */
package com.velvadex.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.base.common.BR
import app.guide.lifecycle.StringDecoder
import app.wifi.connect.WifiHelper
import app.wifi.state.WifiState
import com.airbnb.lottie.LottieDrawable
import com.velvadex.common.R
import com.velvadex.common.adapter.CheckAdapter
import com.velvadex.common.bean.CheckBean
import com.velvadex.common.databinding.ActivityCheckBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.wifi.wifimanager.IWifi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectActivity : BaseActivity<ActivityCheckBinding, BaseViewModel>(R.layout.activity_check) {

    /**
     * Null when the extra is missing; then no connection is tried and no timer starts.
     */
    var wifi: IWifi? = null

    /**
     * A null password selects a plain connect instead of check.
     */
    var psw: String? = null

    private var countDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives null here; an extra of another type would throw ClassCastException
        // from the cast.
        wifi = (intent?.extras?.get(WIFI)) as IWifi?;
        psw = (intent?.extras?.get(WIFI_PASSWORD)) as String?

        val wifiHelper = WifiHelper.factory.create(this)

        var datas: List<CheckBean> = listOf(CheckBean(""))

        binding.tvDoing.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.ivLottie.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.ivLottie.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.ivLottie.repeatCount = LottieDrawable.INFINITE
        binding.ivLottie.playAnimation()

        // Two items are needed because onTick sets index 0 and succeed sets index 1; the adapter
        // and the timer share this list, not the one-item list above.
        datas = listOf(CheckBean(""), CheckBean(""))

        setupToolbar(binding.toolbar, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val adapter = CheckAdapter(
            this,
            R.layout.rv_item_check_layout,
            BR.data,
            datas
        )
        binding.rvCheck.adapter = adapter
        wifi?.apply {
            try {
                // With a password, check runs first and connect runs only when check returns null;
                // an exception is only printed, so the timer below still starts.
                wifiHelper.run { if (psw == null) connect(this@apply) else check(this@apply, psw!!) ?: connect(this@apply) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //处理界面逻辑
            val timer = object : CountDownTimer(16000, 1000) {
                override fun onFinish() {
                    // A final check catches a connection that came up after the last tick; only a
                    // matching SSID counts, not just any connection.
                    if (WifiState.isConnected(this@ConnectActivity)) {
                        if (this@apply.SSID() == WifiState.ssid(this@ConnectActivity)) {
                            succeed(datas)
                            return
                        }
                    }
                    Toast.makeText(this@ConnectActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                    finish()
                }

                override fun onTick(millisUntilFinished: Long) {
                    if (millisUntilFinished < 120000) {
                        datas[0].complete.set(true)
                    }
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + WifiState.ssid(this@ConnectActivity))
                    if (WifiState.isConnected(this@ConnectActivity)) {
                        if (this@apply.SSID() == WifiState.ssid(this@ConnectActivity)) {
                            // Cancelling stops further ticks and onFinish, so succeed runs once
                            // from here.
                            cancel()
                            succeed(datas)
                        }
                    }
                }
            }
            // start() returns the same timer, kept so onDestroy can cancel it.
            countDownTimer = timer.start()
        }


    }

    override fun onDestroy() {
        // Without this, a pending tick or onFinish could call finish or show a toast after the
        // activity is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    fun succeed(datas: List<CheckBean>) {
        datas[1].complete.set(true)
        // A new helper is created just to call release; it is not the instance that started the
        // connect.
        WifiHelper.factory.create(this).release()
        Toast.makeText(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
        // lifecycleScope cancels this coroutine if the activity is destroyed first; otherwise the
        // completed checklist stays on screen for 1 s before closing.
        lifecycleScope.launch {
            delay(1000)
            finish()
        }
    }

    companion object {
        @JvmField
        val WIFI_PASSWORD: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val WIFI: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Leaving psw null sends the activity down the plain connect path.
         */
        fun start2(context: Context, wifi: IWifi, psw: String? = null) {
            val intent = Intent(context, ConnectActivity::class.java)
            intent.putExtra(WIFI, wifi)
            intent.putExtra(WIFI_PASSWORD, psw)
            context.startActivity(intent)
        }
    }


}
