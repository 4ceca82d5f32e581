/*
 * Carries a get-property request as a Gson-mapped object: a message type string plus a
 * MessageOptions value from this package, under the keys messageType and messageOptions. Nothing
 * is validated, and every field is null until set. Setters return nothing, while each with-method
 * assigns the same field and returns this, so a request can be filled in one chained expression.
 */
package com.elrelin.comissionlibrary.pojo.request_response.get_property_request_object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPropertyRequestObject {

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

    public GetPropertyRequestObject withMessageType(String messageType) {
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
     * Chainable form of setMessageOptions; it does not copy its argument, so later changes to that
     * object show up here.
     */
    public GetPropertyRequestObject withMessageOptions(MessageOptions messageOptions) {
        this.messageOptions = messageOptions;
        return this;
    }

}
