/*
 * Shared fixtures for the wifi tests. setUpWifis fills WifiManager's shadow with five scan
 * results, saves two networks and connects one. connectTo replaces the connection info, and
 * rootCause unwraps an exception chain to its innermost cause.
 */
package com.velvadex.common.wifi

import android.content.Context
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

/** The wifis around on WifiManager's shadow: Home (saved, connected), Office (saved), Cafe (open, twice), Lab (WEP). */
@Suppress("DEPRECATION")
fun setUpWifis(context: Context): WifiManager {
    val manager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    // The two Cafe results share an SSID but differ in BSSID and level (-40 and -80), so the
    // merging of duplicates can be checked. The capability strings carry each network's security
    // type.
    shadowOf(manager).setScanResults(listOf(
        ShadowScanResult.newInstance("Cafe", "02:00:00:00:00:01", "[ESS]", -40, 2412),
        ShadowScanResult.newInstance("Office", "02:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -70, 2437),
        ShadowScanResult.newInstance("Home", "02:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -60, 5180),
        ShadowScanResult.newInstance("Cafe", "02:00:00:00:00:04", "[ESS]", -80, 2462),
        ShadowScanResult.newInstance("Lab", "02:00:00:00:00:05", "[WEP][ESS]", -55, 2412)))
    for ((ssid, key) in listOf("Office" to "office-key", "Home" to "home-key")) {
        // SSID and key are wrapped in double quotes, the form WifiConfiguration uses for
        // plain-text values; the tests look networks up by the quoted SSID.
        manager.addNetwork(WifiConfiguration().apply { SSID = "\"$ssid\""; preSharedKey = "\"$key\"" })
    }
    // Home is connected after both configurations exist, so it reads as connected and saved.
    connectTo(manager, "Home", SupplicantState.COMPLETED)
    return manager
}

/**
 * Builds a fresh WifiInfo on each call, so every field set here replaces the previous connection;
 * the address and speed are the same for any SSID.
 */
fun connectTo(manager: WifiManager, ssid: String, state: SupplicantState) {
    val info = ShadowWifiInfo.newInstance()
    shadowOf(info).setSSID(ssid)
    shadowOf(info).setSupplicantState(state)
    // These four bytes form the IPv4 address that the connected list entry reports.
    shadowOf(info).setInetAddress(InetAddress.getByAddress(byteArrayOf(10, 0, 0, 7)))
    shadowOf(info).setLinkSpeed(300)
    shadowOf(manager).setConnectionInfo(info)
}

/** The exception at the bottom of [e]'s causes. */
fun rootCause(e: Throwable): Throwable = e.cause?.let(::rootCause) ?: e
