package app.wifi.state

import android.content.Context
import com.wifi.wifimanager.Wifi

object WifiState {
    @JvmStatic
    fun isConnected(context: Context): Boolean = ssid(context) != null

    /** The name of the wifi the device is connected to, null when none. */
    @JvmStatic
    fun ssid(context: Context): String? = Wifi.connectedSsid(context)
}
