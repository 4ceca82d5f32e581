/*
 * Top-level network-configuration request serialized by Gson. Its MessageOptions holds an Eth0
 * section, which holds a ConnectionMode whose NetworkInfo carries the addresses, plus a Wlan0
 * section. A caller typically builds the tree bottom-up with the chained with-methods, for example
 * new NetworkConfigurationRequest().withMessageType(t).withMessageOptions(new
 * MessageOptions().withEth0(e)), then hands the root to Gson.
 */
package com.elrelin.comissionlibrary.pojo.request_response.network_configuration_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkConfigurationRequest {

    @SerializedName("messageType")
    @Expose
    private String messageType;
    @SerializedName("messageOptions")
    @Expose
    private MessageOptions messageOptions;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public NetworkConfigurationRequest withMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    public MessageOptions getMessageOptions() {
        return messageOptions;
    }

    public void setMessageOptions(MessageOptions messageOptions) {
        this.messageOptions = messageOptions;
    }

    /**
     * Stores the reference without copying and returns this; a null argument is accepted and
     * leaves messageOptions out of default Gson output.
     */
    public NetworkConfigurationRequest withMessageOptions(MessageOptions messageOptions) {
        this.messageOptions = messageOptions;
        return this;
    }

}
