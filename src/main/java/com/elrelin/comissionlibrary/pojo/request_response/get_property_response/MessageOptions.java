package com.elrelin.comissionlibrary.pojo.request_response.get_property_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Properties returned by a getProperty reply, keyed by name.
 */
public class MessageOptions {

    @SerializedName("propertyList")
    @Expose
    private Map<String, Object> propertyList;

}
