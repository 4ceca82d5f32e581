/*
 * Holds property request options as a string-to-string map that Gson writes under the key
 * propertyList; the setter returns this so calls can be chained.
 */
package com.elrelin.comissionlibrary.pojo.request_response.property_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class MessageOptions {
    @SerializedName("propertyList")
    @Expose
    Map<String, String> propertyList = null;

    public Map<String, String> getPropertyList() {
        return propertyList;
    }

    public MessageOptions setPropertyList(Map<String, String> propertyList) {
        this.propertyList = propertyList;
        return this;
    }

}
