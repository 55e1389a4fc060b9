package app.wifi.connect

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import com.wifi.wifimanager.IWifi
import com.wifi.wifimanager.Wifi

/**
 * Joins a wifi through WifiManager and keeps the wifi awake (a wifi lock) until [release].
 * The factory hands out one helper per application, so the one that releases is the one that connected.
 */
@Suppress("DEPRECATION")
class WifiHelper private constructor(private val context: Context) {
    private val manager = Wifi.manager(context)
    private val lock = manager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "wifi connect").apply { setReferenceCounted(false) }

    /** Joins the saved network of [wifi], or an open one. */
    fun connect(wifi: IWifi): Boolean {
        val id = saved(wifi)?.networkId ?: manager.addNetwork(config(wifi, null))
        return join(id)
    }

    /** Saves [wifi] with [psw] and joins it; null when the wifi takes no password or could not be saved. */
    fun check(wifi: IWifi, psw: String): Any? {
        if (wifi.type() == OPEN) return null
        saved(wifi)?.let { manager.removeNetwork(it.networkId) }
        val id = manager.addNetwork(config(wifi, psw))
        return if (id == -1) null else id.also { join(it) }
    }

    fun release() {
        if (lock.isHeld) lock.release()
    }

    private fun join(id: Int): Boolean {
        if (id == -1) return false
        if (!lock.isHeld) lock.acquire()
        return manager.enableNetwork(id, true) && manager.reconnect()
    }

    private fun saved(wifi: IWifi) = manager.configuredNetworks?.firstOrNull { it.SSID == "\"${wifi.SSID()}\"" }

    private fun config(wifi: IWifi, psw: String?) = WifiConfiguration().apply {
        SSID = "\"${wifi.SSID()}\""
        when {
            psw == null || wifi.type() == OPEN -> allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            wifi.type() == WEP -> {
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
                wepKeys[0] = "\"$psw\""
            }
            else -> {
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                preSharedKey = "\"$psw\""
            }
        }
    }

    class Factory internal constructor() {
        private var helper: WifiHelper? = null

        fun create(context: Context): WifiHelper = context.applicationContext.let { app ->
            helper?.takeIf { it.context === app } ?: WifiHelper(app).also { helper = it }
        }
    }

    companion object {
        private const val OPEN = "OPEN"
        private const val WEP = "WEP"

        @JvmStatic
        val factory = Factory()
    }
}
