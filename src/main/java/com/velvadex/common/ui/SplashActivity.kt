/*
 * Shows a splash screen that tracks first versus repeat launches, requests storage and phone
 * permissions without blocking, and then opens the main screen. onCreate reads and then sets a
 * launch flag in the key-value store. onResume starts a 1.5-second delayed jump and onPause
 * cancels it, so navigation happens only after the screen stays in front that long.
 */
package com.velvadex.common.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.permission.adapter.setPermissionDescriptions
import app.core.permission.requestPermissionsWithCallback
import app.core.utils.helper.KvStore
import app.guide.lifecycle.StringDecoder
import app.ads.event.AdEventTracker
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    /**
     * Filled by the permission callback; nothing in this class reads it.
     */
    private val deniedPermissions = mutableListOf<String>()
    private var jumpJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 读取启动标记，之后写入 true
        val launchedBefore = KvStore.mmkv().decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

        if (launchedBefore) {
            AdEventTracker.trackRewardEvent()
        } else {
            AdEventTracker.trackInterstitialEvent()
        }
        KvStore.mmkv().encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)


        setPermissionDescriptions(
            listOf(getString(R.string.permission_desc_write_external_storage), getString(R.string.permission_desc_phone)),
            emptyList(),
        )
        requestPermissionsWithCallback(blocking = false, onNonBlockingShow = {
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }) { notGranted,granted ->
            deniedPermissions.addAll(notGranted)
            // Runs inside the permission callback, whatever was granted or denied.
            CommonApp.getInstance().initTracking()

        }

    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops a pending jump from opening the main activity while this screen is
        // in the background.
        jumpJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // 每次回到此页都重启计时
        jumpJob?.cancel()
        jumpJob = lifecycleScope.launch {
            delay(1500)
            (getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as PowerManager).run {
                // isIgnoringBatteryOptimizations needs API 23, so older devices skip the event but
                // still navigate.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    if(this.isIgnoringBatteryOptimizations(packageName)){
                        AdEventTracker.trackVideoEvent()
                    }
                }
            }
            startActivity(Intent(this@SplashActivity, CommonApp.getInstance().getMainClass()))
            // Finishing removes the splash from the back stack, so Back from the main screen does
            // not return here.
            finish()
        }
    }
}
