/*
 * Gson fills it from the getNetworkConfig JSON reply. Callers can read only resultCode, because
 * messageType has no getter.
 */
package com.elrelin.comissionlibrary.pojo.request_response.get_network_configuration_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to getNetworkConfig.
 */
public class GetNetworkConfigurationResponse {

    @SerializedName("messageType")
    @Expose
    private String messageType;
    @SerializedName("resultCode")
    @Expose
    private String resultCode;

    /**
     * null when the reply lacks the key.
     */
    public String getResultCode() {
        return resultCode;
    }

}
