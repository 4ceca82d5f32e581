/*
 * Describes the wired eth0 section of a network-configuration request: an enabled flag and a
 * ConnectionMode, serialized by Gson under enabled and connectionMode. With-methods return this so
 * the section can be built inline inside MessageOptions.withEth0(...).
 */
package com.elrelin.comissionlibrary.pojo.request_response.network_configuration_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Eth0 {

    /**
     * The flag is a String, not a boolean, so it is written as a JSON string and any text is
     * accepted; null drops the key under Gson's defaults.
     */
    @SerializedName("enabled")
    @Expose
    private String enabled;
    @SerializedName("connectionMode")
    @Expose
    private ConnectionMode connectionMode;

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public Eth0 withEnabled(String enabled) {
        this.enabled = enabled;
        return this;
    }

    public ConnectionMode getConnectionMode() {
        return connectionMode;
    }

    public void setConnectionMode(ConnectionMode connectionMode) {
        this.connectionMode = connectionMode;
    }

    public Eth0 withConnectionMode(ConnectionMode connectionMode) {
        this.connectionMode = connectionMode;
        return this;
    }

}
