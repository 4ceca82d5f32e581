/*
 * Gson-mapped reply to a get-property request, holding messageType, resultCode and a
 * MessageOptions value from this package under those JSON keys. It is built either by Gson from
 * incoming JSON or by hand through setters or chained with-methods that return this. Fields absent
 * from the JSON stay null, and nothing checks their content.
 */
package com.elrelin.comissionlibrary.pojo.request_response.get_property_response_object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPropertyResponseObject {

    @SerializedName("messageType")
    @Expose
    private String messageType;
    /**
     * The result code is held as a String, so comparisons must be made on text, and the field is
     * null when the reply lacks a resultCode key.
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

    public GetPropertyResponseObject withMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public GetPropertyResponseObject withResultCode(String resultCode) {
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
     * Returns this after assigning, letting a test or stub reply be built in one expression.
     */
    public GetPropertyResponseObject withMessageOptions(MessageOptions messageOptions) {
        this.messageOptions = messageOptions;
        return this;
    }

}
