package com.elrelin.comissionlibrary.pojo.request_response.get_file_info_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks the device for the size of one file by its name on the device.
 */
public class GetFileInfoRequest {

    @SerializedName("messageType")
    @Expose
    private String messageType;
    @SerializedName("fileName")
    @Expose
    private String fileName;

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

}
