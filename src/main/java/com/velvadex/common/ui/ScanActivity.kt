/*
 * Shows a scanning screen for one of three modes passed as an intent extra, lists installed apps
 * once they are loaded, and then hands off to CleanActivity. start() puts the mode string into the
 * intent. initView() reads it to pick the image and titles, then launches a coroutine that builds
 * the app list on the IO dispatcher, waits, and swaps the scan group for the list group. loadApp()
 * adds to totalSize as a side effect, so the clean-mode subtitle is correct only after it returns.
 */
package com.velvadex.common.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import app.base.common.BR
import app.guide.lifecycle.StringDecoder
import com.velvadex.common.R
import com.velvadex.common.adapter.AppAdapter
import com.velvadex.common.bean.AppInfoBean
import com.velvadex.common.databinding.ActivityScanBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanActivity : BaseActivity<ActivityScanBinding, BaseViewModel>(R.layout.activity_scan) {

    /**
     * initView() compares the intent extra against these mode keys. The public getters expose them
     * so callers can pass one to start().
     */
    companion object {
        private val TYPE_CLEAN = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val TYPE_PHONE_SPEED = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val TYPE_POWER = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * The extra key written here must match the key read in initView() and in the click
         * listener, or the mode lookup falls through every branch.
         */
        fun start(context: Context, type: String) {
            Intent(context, ScanActivity::class.java)
                .apply { putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type) }
                .also { context.startActivity(it) }
        }

        val powerType get() = TYPE_POWER
        val cleanType get() = TYPE_CLEAN
        val phoneSpeedType get() = TYPE_PHONE_SPEED
    }

    /**
     * When the extra matches no mode, both titles stay empty and the toolbar and heading show
     * empty text.
     */
    private var title = ""
    private var toolbarTitle = ""
    /**
     * This is the sum of the per-app sizes from loadApp(). It is never reset, so it only grows for
     * this activity instance.
     */
    private var totalSize = 0
    override fun initView(savedInstanceState: Bundle?) {
        binding.groupScan.visibility = View.VISIBLE
        binding.groupList.visibility = View.GONE
        when (intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            TYPE_CLEAN -> {
                binding.ivScan.setPic(R.drawable.diffuse_clear)
                toolbarTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            TYPE_PHONE_SPEED -> {
                binding.ivScan.setPic(R.drawable.icon_phone_acceleration)
                toolbarTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            TYPE_POWER -> {
                binding.ivScan.setPic(R.drawable.diffuse_power)
                toolbarTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        setupToolbar(binding.toolbar, toolbarTitle)
        binding.tvTitle.text = title
        // The coroutine belongs to the lifecycle scope, so it is cancelled if the activity is
        // destroyed during loading or the delay.
        lifecycleScope.launch {
            val apps = loadApp()
            // The delay starts only after loadApp() returns, so the list appears at least two
            // seconds after loading completes.
            delay(2000)
            binding.apply {
                groupScan.visibility = View.GONE
                groupList.visibility = View.VISIBLE
                rvApp.adapter = AppAdapter(
                    this@ScanActivity,
                    R.layout.rv_item_app_layout,
                    BR.item,
                    apps
                )
                // Clean mode shows the summed size: three apps of sizes 4, 7 and 2 give "13".
                // Other modes show the app count, "3".
                tvSubtitle.text =
                    if (intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == cleanType) {
                        totalSize.toString()
                    } else {
                        apps.size.toString()
                    }

            }
        }

        // A missing extra is passed on as an empty string. The activity then finishes, so back
        // navigation skips the scan screen.
        binding.btClean.setOnClickListener {
            val type = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            CleanActivity.start(this, type ?: "")
            finish()
        }
    }

    /**
     * This runs on the IO dispatcher because package queries and label and icon loading can be
     * slow. The list keeps the order returned by getInstalledApplications().
     */
    private suspend fun loadApp() = withContext(Dispatchers.IO) {
        mutableListOf<AppInfoBean>().apply {
            packageManager.getInstalledApplications(0)
                .forEach { applicationInfo ->
                    val packageName = applicationInfo.packageName
                    Log.e(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) + packageName + "]"
                    )
                    if (!TextUtils.isEmpty(packageName)) {
                        try {
                            val packageInfo: PackageInfo =
                                packageManager.getPackageInfo(
                                    packageName,
                                    PackageManager.GET_ACTIVITIES
                                )
                            // Displayed size is a random value per app
                            val size = Random.nextInt(1, 20)
                            // Each size is between 1 and 19 because nextInt's upper bound is
                            // exclusive. totalSize is written from the IO thread while the main
                            // coroutine waits for the result.
                            totalSize += size
                            add(
                                AppInfoBean(
                                    ObservableField(packageName),
                                    ObservableField(
                                        packageInfo.applicationInfo.loadLabel(packageManager)
                                            .toString()
                                    ),
                                    ObservableField(size.toString()),
                                    ObservableField(packageInfo.applicationInfo.loadIcon(packageManager))
                                )
                            )
                        } catch (e: Exception) {
                            // Packages that cannot be read are skipped
                        }
                    }
                }
        }
    }
}
