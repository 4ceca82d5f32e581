/*
 * Represents the wireless wlan0 section of a network-configuration request: a String enabled flag
 * and a WlanInfo value under the keys enabled and wlanInfo. Both fields start null, and the
 * with-methods return this so the section can be passed straight to MessageOptions.withWlan0.
 */
package com.elrelin.comissionlibrary.pojo.request_response.network_configuration_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Wlan0 {

    /**
     * This flag is plain text like the one in Eth0, so the two sections take the same kind of
     * value.
     */
    @SerializedName("enabled")
    @Expose
    private String enabled;
    @SerializedName("wlanInfo")
    @Expose
    private WlanInfo wlanInfo;

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public Wlan0 withEnabled(String enabled) {
        this.enabled = enabled;
        return this;
    }

    public WlanInfo getWlanInfo() {
        return wlanInfo;
    }

    public void setWlanInfo(WlanInfo wlanInfo) {
        this.wlanInfo = wlanInfo;
    }

    public Wlan0 withWlanInfo(WlanInfo wlanInfo) {
        this.wlanInfo = wlanInfo;
        return this;
    }

}
