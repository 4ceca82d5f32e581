/*
 * Holds a get-property request as a Gson-mapped object with a message type and a nested
 * MessageOptions value from this package. Each field is read and written under the JSON key named
 * in its SerializedName annotation and starts out null. The with-methods set a field and return
 * the same instance, so a whole request can be built in one chained expression before
 * serialization.
 */
package com.elrelin.comissionlibrary.pojo.request_response.get_property_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPropertyRequest {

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

    public GetPropertyRequest withMessageType(String messageType) {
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
     * Same assignment as the setter above, but returns this so calls can chain. With Gson's
     * default settings a field still null is left out of the written JSON.
     */
    public GetPropertyRequest withMessageOptions(MessageOptions messageOptions) {
        this.messageOptions = messageOptions;
        return this;
    }

}
