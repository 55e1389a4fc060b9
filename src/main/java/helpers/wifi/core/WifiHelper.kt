/*
 * Static entry for Java callers that returns the connected network's SSID from WifiState, which
 * may be null.
 */
package helpers.wifi.core

import android.content.Context
import app.wifi.state.WifiState

object WifiHelper {
    @JvmStatic
    fun getConnectedSsid(context: Context): String? = WifiState.ssid(context)
}
