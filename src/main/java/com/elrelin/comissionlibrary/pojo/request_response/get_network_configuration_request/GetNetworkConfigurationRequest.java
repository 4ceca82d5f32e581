package com.elrelin.comissionlibrary.pojo.request_response.get_network_configuration_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the device's network configuration; it carries only its message type.
 */
public class GetNetworkConfigurationRequest {

    @SerializedName("messageType")
    @Expose
    private String messageType;

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

}
