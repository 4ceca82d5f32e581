/*
 * Carries the options of a write-file request as six String fields under the JSON keys fileName,
 * fileSize, dataOffset, dataSize, dataCrc and fileData. Values that look numeric are strings too,
 * so callers format them and Gson writes them quoted; with Gson's default settings a field left
 * null is left out. No setter checks that dataOffset plus dataSize fits within fileSize or that
 * dataCrc matches fileData. The with* methods return this for chaining.
 */
package com.elrelin.comissionlibrary.pojo.request_response.write_file_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageOptions {

    @SerializedName("fileName")
    @Expose
    private String fileName;
    /**
     * Held as text, so a size such as 1024 must be passed as "1024" and is written to JSON as a
     * string, not a number.
     */
    @SerializedName("fileSize")
    @Expose
    private String fileSize;
    @SerializedName("dataOffset")
    @Expose
    private String dataOffset;
    @SerializedName("dataSize")
    @Expose
    private String dataSize;
    @SerializedName("dataCrc")
    @Expose
    private String dataCrc;
    @SerializedName("fileData")
    @Expose
    private String fileData;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public MessageOptions withFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public MessageOptions withFileSize(String fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public String getDataOffset() {
        return dataOffset;
    }

    public void setDataOffset(String dataOffset) {
        this.dataOffset = dataOffset;
    }

    public MessageOptions withDataOffset(String dataOffset) {
        this.dataOffset = dataOffset;
        return this;
    }

    public String getDataSize() {
        return dataSize;
    }

    public void setDataSize(String dataSize) {
        this.dataSize = dataSize;
    }

    public MessageOptions withDataSize(String dataSize) {
        this.dataSize = dataSize;
        return this;
    }

    public String getDataCrc() {
        return dataCrc;
    }

    public void setDataCrc(String dataCrc) {
        this.dataCrc = dataCrc;
    }

    public MessageOptions withDataCrc(String dataCrc) {
        this.dataCrc = dataCrc;
        return this;
    }

    public String getFileData() {
        return fileData;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public MessageOptions withFileData(String fileData) {
        this.fileData = fileData;
        return this;
    }

}
