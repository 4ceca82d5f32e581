/*
 * Gson maps the JSON keys named in @SerializedName onto these fields, and callers read the result
 * code and the size.
 */
package com.elrelin.comissionlibrary.pojo.request_response.get_file_info_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to getFileInfo. fileSize is decimal text, "0" when the file is missing.
 */
public class GetFileInfoResponse {

    @SerializedName("messageType")
    @Expose
    private String messageType;
    @SerializedName("resultCode")
    @Expose
    private String resultCode;
    @SerializedName("fileSize")
    @Expose
    private String fileSize;

    public String getResultCode() {
        return resultCode;
    }

    /**
     * Text, not a number, so callers parse it themselves; a reply without the key leaves null.
     */
    public String getFileSize() {
        return fileSize;
    }

}
