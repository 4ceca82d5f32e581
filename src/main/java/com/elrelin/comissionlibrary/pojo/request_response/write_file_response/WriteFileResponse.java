/*
 * Models the reply to a write-file request, with the message type and result code held as strings
 * under messageType and resultCode. When Gson parses a reply, any key absent from the JSON leaves
 * its field null. The with* setters return this for chaining.
 */
package com.elrelin.comissionlibrary.pojo.request_response.write_file_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WriteFileResponse {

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

    public WriteFileResponse withMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public WriteFileResponse withResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

}
