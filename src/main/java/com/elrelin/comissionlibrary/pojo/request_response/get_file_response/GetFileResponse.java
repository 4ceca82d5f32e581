/*
 * Gson fills it from the device's JSON reply; the nested messageOptions object carries the chunk
 * itself.
 */
package com.elrelin.comissionlibrary.pojo.request_response.get_file_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to getFileData.
 */
public class GetFileResponse {

    @SerializedName("messageType")
    @Expose
    private String messageType;
    @SerializedName("resultCode")
    @Expose
    private String resultCode;
    /**
     * The response-side MessageOptions of this package, holding the data and its CRC.
     */
    @SerializedName("messageOptions")
    @Expose
    private MessageOptions messageOptions;

    /**
     * null when the reply had no resultCode key.
     */
    public String getResultCode() {
        return resultCode;
    }

    public MessageOptions getMessageOptions() {
        return messageOptions;
    }

}
