/*
 * Models a write-file request for Gson, pairing a message type with the file options object under
 * the JSON keys messageType and messageOptions. Both fields start null. The with* setters return
 * this so a request can be built in one chained expression, and the options object is held by
 * reference.
 */
package com.elrelin.comissionlibrary.pojo.request_response.write_file_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WriteFileRequest {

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

    public WriteFileRequest withMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    public MessageOptions getMessageOptions() {
        return messageOptions;
    }

    public void setMessageOptions(MessageOptions messageOptions) {
        this.messageOptions = messageOptions;
    }

    public WriteFileRequest withMessageOptions(MessageOptions messageOptions) {
        this.messageOptions = messageOptions;
        return this;
    }

}
