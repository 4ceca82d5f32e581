/*
 * Describes one interface's connection mode for the network-configuration request: a type string
 * and the NetworkInfo address block, mapped by Gson under the keys type and networkInfo. Either
 * field may be left null, and by default Gson then omits its key.
 */
package com.elrelin.comissionlibrary.pojo.request_response.network_configuration_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConnectionMode {

    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Address settings for this mode; the class itself does not tie this value to the type string,
     * so any pairing is up to the caller.
     */
    @SerializedName("networkInfo")
    @Expose
    private NetworkInfo networkInfo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ConnectionMode withType(String type) {
        this.type = type;
        return this;
    }

    public NetworkInfo getNetworkInfo() {
        return networkInfo;
    }

    public void setNetworkInfo(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public ConnectionMode withNetworkInfo(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
        return this;
    }

}
