package com.elrelin.commission;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * The application. It lets go of the device's SoftAP network once provisioning is over.
 */
public class EspApplication extends Application {

    /**
     * Disables and forgets the Wi-Fi network the phone is on now, leaving Wi-Fi itself on.
     */
    public void disableOnlyWifiNetwork() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null && wifiInfo.getNetworkId() != -1) {
            wifiManager.disableNetwork(wifiInfo.getNetworkId());
            wifiManager.removeNetwork(wifiInfo.getNetworkId());
        }
    }
}
