/*
 * Sets up the app's shared services, but only in the main process: lifecycle callbacks, a
 * first-launch timestamp, conversion tracking, crash reporting and several SDKs. It then waits for
 * a device identifier that OaidHelper fetches asynchronously. When the identifier arrives, it is
 * upper-cased, stored in oaid and written to oaidField, whose change callback runs initTracking.
 * initTracking starts the tracking library with that identifier, starts a foreground service, runs
 * the SDK setup again and reports activation once, guarded by a persisted flag. Subclasses supply
 * the config, the config class name and the main activity.
 */
package com.velvadex.common

import app.core.common.AppConfig
import app.core.common.AppLifecycleCallbacks
import app.core.common.SdkManager
import app.guide.lifecycle.StringDecoder
import app.ads.event.AdEventTracker
import app.core.common.service.ForegroundService
import app.core.platform.PlatformSdk
import app.core.platform.common.ConversionConfig
import app.core.platform.common.ConversionTracker
import app.core.utils.helper.AppHolder
import app.core.utils.helper.AppStartup
import app.core.utils.helper.KvStore
import app.core.utils.helper.OaidHelper

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Process

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.reyun.tracking.sdk.InitParameters
import com.reyun.tracking.sdk.Tracking
import com.tencent.bugly.crashreport.CrashReport
import com.velvadex.common.bean.ConfigBean
import com.velvadex.common.bean.EventConfigBean
import com.velvadex.lib_base.bases.BaseApplication

import java.util.Locale

abstract class CommonApp : BaseApplication() {
    companion object {

        /**
         * The first call casts AppHolder's application and caches it, so the cast fails if the
         * held application is not a CommonApp.
         */
        fun getInstance(): CommonApp {
            return instanceLazy.value;
        }

        @get:JvmName("instance")
        val instance: CommonApp get() = getInstance()

        private val instanceLazy: Lazy<CommonApp> = lazy {
            AppHolder.getApplication() as CommonApp
        };
    }


    /**
     * Every value set here that differs from the current one fires the callback registered in
     * onCreate, which runs initTracking; setting the same value again does not notify.
     */
    private val oaidField = ObservableField<String>();
    abstract fun getAppConfig(): AppConfig

    @get:JvmName("appConfig")
    val appConfig: AppConfig get() = getAppConfig()

    val channelName: String get() = getAppConfig().channelName

    /**
     * Stays empty until the OaidHelper callback runs; initTracking passes it to the tracking
     * config.
     */
    var oaid: String = "";

    // Falls back to a config built from the package name when none has been set
    var localConfig: ConfigBean.LocalConfig? = null
        get() {
            // While unset, each read builds a new LocalConfig from packageName and
            // getConfigClassName(), so changes made to the returned object are not kept unless it
            // is assigned back.
            return if (field == null) {
                ConfigBean.LocalConfig(
                    package_name = packageName,
                    className = getConfigClassName(),
                )
            } else {
                field
            }
        };

    var eventConfig: EventConfigBean? = null;

    abstract fun getConfigClassName(): String

    abstract fun getMainClass(): Class<out Activity>

    /**
     * The app id comes from the subclass config; region 0, encryption and auto-start are all
     * applied before init, and both onCreate and initTracking call this.
     */
    fun initPlatformSdk() {
        val conversionConfig = ConversionConfig(
            getInstance().getAppConfig().getConversionAppId(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        );
        conversionConfig.setRegion(0)
        ConversionTracker.setEncryptionEnabled(true)
        conversionConfig.setAutoStart(true)
        ConversionTracker.init(this, conversionConfig)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /**
     * Scans the running processes for the entry whose pid matches this process and returns null
     * when the list is null, empty or has no match.
     */
    fun currentProcessName(context: Context): String? {
        val manager = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ActivityManager
        if (manager.runningAppProcesses != null && manager.runningAppProcesses.isNotEmpty()) {
            manager.runningAppProcesses.forEach {
                if (it.pid == Process.myPid()) {
                    return it.processName;
                }
            }
        }
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // A null result also differs from packageName, so setup is skipped when the process cannot
        // be found.
        val currentProcessName = currentProcessName(this);
        // Only initialize in the main process
        if (currentProcessName != packageName) {
            return
        }
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks());
        // Store the current time if none has been saved yet
        val savedTime = KvStore.mmkv().decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L);
        // 0 is the decode default, so only a launch with nothing stored writes the timestamp, and
        // later launches keep the first value.
        if (savedTime == 0L) {
            KvStore.mmkv().encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis());
        }
        // Registered before the fetch starts so the first identifier delivery triggers
        // initTracking.
        oaidField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                this@CommonApp.initTracking()
            }
        })
        OaidHelper.fetch(this) { oaid ->
            this@CommonApp.oaid = oaid.uppercase(Locale.ROOT)
            this@CommonApp.getOaidField().set(this@CommonApp.oaid);
            SdkManager.setOaidAvailable(this@CommonApp.oaid.isNotEmpty())
        };
        initPlatformSdk()
        CrashReport.initCrashReport(getApplicationContext(), getAppConfig().getBuglyAppId(), false);
        PlatformSdk.init(this, false)

        SdkManager.setOaidAvailable(false)
        SdkManager.init(this, getAppConfig().getAppId(), getAppConfig().getAppKey(), false);
        SdkManager.configure(this, getAppConfig().getSdkOptions());

        AppStartup.init(this)
    }

    fun getOaidField() = oaidField


    fun initTracking() {
        //在初始化之前调用设置一个或多个参数的方法。
        Tracking.setDebugMode(false)

        //调用某个或多个参数的方法，完成初始化
        val config = InitParameters()
        config.appKey = getAppConfig().getTrackingAppKey()
        config.channelId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        config.oaid = oaid;
        Tracking.initWithKeyAndChannelId(this, config)

        // ContextCompat calls startForegroundService on API 26 and later and startService before
        // that.
        ContextCompat.startForegroundService(this, Intent(this, ForegroundService::class.java));

        initPlatformSdk()
        CrashReport.initCrashReport(getApplicationContext(), getAppConfig().getBuglyAppId(), false);
        PlatformSdk.init(this, false)

        SdkManager.setOaidAvailable(false)
        SdkManager.init(this, getAppConfig().getAppId(), getAppConfig().getAppKey(), false);
        SdkManager.configure(this, getAppConfig().getSdkOptions());


        // The report is sent only while the stored flag is false; the flag is written true after
        // every run, so later calls skip it.
        val alreadyReported = KvStore.mmkv().decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false);
        if (!alreadyReported) {
            AdEventTracker.reportActivation()
        }
        KvStore.mmkv().encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true);
    }

}
