package com.elrelin.comissionlibrary.pojo.request_response.get_property_request_object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Keys asked for in a getProperty request, each mapped to an empty value.
 */
public class MessageOptions {

    @SerializedName("propertyList")
    @Expose
    private Map<String, Object> propertyList;

    public void setPropertyList(Map<String, Object> propertyList) {
        this.propertyList = propertyList;
    }

}
