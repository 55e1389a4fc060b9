// Stands in for the wifi-manager library (com.wifi.wifimanager), which no registry serves:
// the wifis around, built from WifiManager's scan results, configured networks and connection.
package com.wifi.wifimanager;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Wifi implements IWifi {
    private String ssid = "", type = "", encryption = "", psw = "", ip = "", mac = "", speed;
    private int level;
    private boolean connected, saved;

    /** A blank entry. */
    public Wifi() {
    }

    @Override public String name() { return ssid; }
    @Override public String SSID() { return ssid; }
    @Override public String type() { return type; }
    @Override public boolean isConnected() { return connected; }
    @Override public boolean isSaved() { return saved; }
    @Override public int level() { return level; }
    @Override public String psw() { return psw; }
    @Override public String encryption() { return encryption; }
    @Override public String ip() { return ip; }
    @Override public String speed() { return speed; }
    @Override public String mac() { return mac; }

    /** The latest scan, one entry a network name (the strongest access point). */
    public static List<IWifi> scan(Context context) {
        WifiManager manager = manager(context);
        List<ScanResult> results = manager.getScanResults();
        List<WifiConfiguration> configs = manager.getConfiguredNetworks();
        WifiInfo info = manager.getConnectionInfo();
        String current = connectedSsid(context);
        Map<String, Wifi> wifis = new LinkedHashMap<>();
        for (ScanResult result : results == null ? new ArrayList<ScanResult>() : results) {
            Wifi old = wifis.get(result.SSID);
            if (result.SSID == null || result.SSID.isEmpty() || (old != null && old.level >= result.level)) continue;
            Wifi wifi = new Wifi();
            wifi.ssid = result.SSID;
            wifi.mac = result.BSSID == null ? "" : result.BSSID;
            wifi.level = result.level;
            String caps = result.capabilities == null ? "" : result.capabilities;
            wifi.type = caps.contains("WEP") ? "WEP" : caps.contains("EAP") ? "EAP"
                    : caps.contains("PSK") || caps.contains("SAE") ? "WPA" : "OPEN";
            wifi.encryption = caps.replace("[ESS]", "").replace("][", " ").replace("[", "").replace("]", "").trim();
            if (wifi.encryption.isEmpty()) wifi.encryption = wifi.type;
            for (WifiConfiguration config : configs == null ? new ArrayList<WifiConfiguration>() : configs) {
                if (wifi.ssid.equals(unquote(config.SSID))) {
                    wifi.saved = true;
                    String key = config.preSharedKey != null ? config.preSharedKey
                            : config.wepKeys != null && config.wepKeys[0] != null ? config.wepKeys[0] : "";
                    wifi.psw = unquote(key);
                }
            }
            if (wifi.ssid.equals(current)) {
                wifi.connected = true;
                int ipAddress = info.getIpAddress();
                wifi.ip = ipAddress == 0 ? "" : (ipAddress & 0xff) + "." + (ipAddress >> 8 & 0xff) + "." + (ipAddress >> 16 & 0xff) + "." + (ipAddress >>> 24);
                wifi.speed = String.valueOf(info.getLinkSpeed());
            }
            wifis.put(wifi.ssid, wifi);
        }
        return new ArrayList<>(wifis.values());
    }

    /** The name of the wifi the device is connected to, null when it is connected to none. */
    public static String connectedSsid(Context context) {
        WifiInfo info = manager(context).getConnectionInfo();
        if (info == null || info.getSupplicantState() != SupplicantState.COMPLETED) return null;
        String ssid = unquote(info.getSSID());
        return ssid.isEmpty() || ssid.equals(WifiManager.UNKNOWN_SSID) ? null : ssid;
    }

    public static WifiManager manager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private static String unquote(String s) {
        if (s == null) return "";
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }
}
