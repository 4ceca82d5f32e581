/*
 * Maps the reply to a network-configuration request: only the echoed message type and a result
 * code, under messageType and resultCode, with no options section. Gson fills the fields from
 * incoming JSON, leaving null any key the reply omits, and both fields are kept as strings.
 */
package com.elrelin.comissionlibrary.pojo.request_response.network_configuration_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkConfigurationResponse {

    @SerializedName("messageType")
    @Expose
    private String messageType;
    @SerializedName("resultCode")
    @Expose
    private String resultCode;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public NetworkConfigurationResponse withMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Sets the result code and returns this, letting a reply be built by chaining from
     * withMessageType.
     */
    public NetworkConfigurationResponse withResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

}
