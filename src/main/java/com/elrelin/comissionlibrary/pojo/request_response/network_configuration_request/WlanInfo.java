/*
 * Gson writes these two values under the keys ssid and password inside a network configuration
 * request.
 */
package com.elrelin.comissionlibrary.pojo.request_response.network_configuration_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Credentials of the Wi-Fi network that wlan0 joins.
 */
public class WlanInfo {

    @SerializedName("ssid")
    @Expose
    private String ssid;
    @SerializedName("password")
    @Expose
    private String password;

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * The password goes into the JSON as plain text; this class does not encode it.
     */
    public void setPassword(String password) {
        this.password = password;
    }

}
