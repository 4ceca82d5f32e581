/*
 * Gson serializes it into a JSON request whose nested messageOptions object names the file, offset
 * and size of the chunk.
 */
package com.elrelin.comissionlibrary.pojo.request_response.get_file_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reads one chunk of a device file.
 */
public class GetFileRequest {

    @SerializedName("messageType")
    @Expose
    private String messageType;
    /**
     * The request-side MessageOptions of this package, not the response-side one.
     */
    @SerializedName("messageOptions")
    @Expose
    private MessageOptions messageOptions;

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageOptions(MessageOptions messageOptions) {
        this.messageOptions = messageOptions;
    }

}
