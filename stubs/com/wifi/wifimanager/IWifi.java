// Stands in for the wifi-manager library (com.wifi.wifimanager), which no registry serves:
// the wifi entry its callers list, sort, show and connect to.
package com.wifi.wifimanager;

import java.io.Serializable;

public interface IWifi extends Serializable {
    String name();

    String SSID();

    /** Security kind: OPEN, WEP, WPA or EAP. */
    String type();

    boolean isConnected();

    boolean isSaved();

    /** Signal in dBm. */
    int level();

    /** The saved password, "" if none. */
    String psw();

    String encryption();

    String ip();

    /** Link speed in Mbps of the connected wifi, null for the others. */
    String speed();

    String mac();
}
