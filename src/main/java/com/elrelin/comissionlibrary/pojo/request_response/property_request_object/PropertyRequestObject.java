/*
 * Models a property request whose options can carry values of any type, using the same JSON keys,
 * messageType and messageOptions, as the string-only request. Both fields start null. The set*
 * methods return nothing, while the with* methods return this for chaining. The options object is
 * held by reference, so later changes to it show up in the serialized output.
 */
package com.elrelin.comissionlibrary.pojo.request_response.property_request_object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyRequestObject {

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

    public PropertyRequestObject withMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    public MessageOptions getMessageOptions() {
        return messageOptions;
    }

    public void setMessageOptions(MessageOptions messageOptions) {
        this.messageOptions = messageOptions;
    }

    public PropertyRequestObject withMessageOptions(MessageOptions messageOptions) {
        this.messageOptions = messageOptions;
        return this;
    }

}
