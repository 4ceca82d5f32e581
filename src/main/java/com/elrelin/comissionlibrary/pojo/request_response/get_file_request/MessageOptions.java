package com.elrelin.comissionlibrary.pojo.request_response.get_file_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Which part of a device file a getFileData request reads. Offsets and sizes are decimal text.
 */
public class MessageOptions {

    @SerializedName("fileName")
    @Expose
    private String fileName;
    @SerializedName("dataOffset")
    @Expose
    private String dataOffset;
    @SerializedName("dataSize")
    @Expose
    private String dataSize;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setDataOffset(String dataOffset) {
        this.dataOffset = dataOffset;
    }

    public void setDataSize(String dataSize) {
        this.dataSize = dataSize;
    }

}
