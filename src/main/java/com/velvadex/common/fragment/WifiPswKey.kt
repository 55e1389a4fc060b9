/*
 * Selector that maps a Wi-Fi entry to its psw value, as a comparable key.
 */
package com.velvadex.common.fragment

import com.wifi.wifimanager.IWifi

object WifiPswKey : (IWifi) -> Comparable<*> {
    override fun invoke(wifi: IWifi) = wifi.psw()
}
