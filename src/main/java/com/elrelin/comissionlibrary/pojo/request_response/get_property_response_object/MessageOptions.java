package com.elrelin.comissionlibrary.pojo.request_response.get_property_response_object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Properties returned by a getProperty reply, keyed by name, with their JSON-typed values.
 */
public class MessageOptions {

    @SerializedName("propertyList")
    @Expose
    private Map<String, Object> propertyList;

    public Map<String, Object> getPropertyList() {
        return propertyList;
    }

}
