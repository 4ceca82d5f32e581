/*
 * Maps a get-property reply read by Gson: the echoed message type, a result code and a
 * MessageOptions value from this package. Each field follows the JSON key named in its annotation.
 * A key missing from the incoming JSON leaves its field null, so readers must allow for null.
 * Setters and chainable with-methods allow the same shape to be built by hand for serialization.
 */
package com.elrelin.comissionlibrary.pojo.request_response.get_property_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPropertyResponse {

    @SerializedName("messageType")
    @Expose
    private String messageType;
    /**
     * Kept as text rather than a number, so any code the peer sends is stored as given, and an
     * absent resultCode key yields null instead of zero.
     */
    @SerializedName("resultCode")
    @Expose
    private String resultCode;
    @SerializedName("messageOptions")
    @Expose
    private MessageOptions messageOptions;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public GetPropertyResponse withMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public GetPropertyResponse withResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public MessageOptions getMessageOptions() {
        return messageOptions;
    }

    public void setMessageOptions(MessageOptions messageOptions) {
        this.messageOptions = messageOptions;
    }

    /**
     * Assigns the options and returns this, so it can end a chain such as
     * withMessageType(...).withResultCode(...).
     */
    public GetPropertyResponse withMessageOptions(MessageOptions messageOptions) {
        this.messageOptions = messageOptions;
        return this;
    }

}
