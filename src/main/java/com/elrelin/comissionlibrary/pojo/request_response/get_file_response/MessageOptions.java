/*
 * A read-only holder that Gson fills from the messageOptions object of a getFileData reply. Every
 * value, numbers included, arrives as text that callers must parse or decode themselves.
 */
package com.elrelin.comissionlibrary.pojo.request_response.get_file_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chunk of a device file: fileData is Base64 text and dataCrc the decimal CRC over that text.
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
    /**
     * It is computed over the Base64 text, so it can be compared without decoding fileData first.
     */
    @SerializedName("dataCrc")
    @Expose
    private String dataCrc;
    @SerializedName("fileData")
    @Expose
    private String fileData;

    public String getFileName() {
        return fileName;
    }

    public String getDataOffset() {
        return dataOffset;
    }

    public String getDataSize() {
        return dataSize;
    }

    public String getDataCrc() {
        return dataCrc;
    }

    public String getFileData() {
        return fileData;
    }

}
