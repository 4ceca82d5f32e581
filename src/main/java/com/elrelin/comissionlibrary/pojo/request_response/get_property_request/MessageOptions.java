package com.elrelin.comissionlibrary.pojo.request_response.get_property_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Keys asked for in a getProperty request; the values are left empty.
 */
public class MessageOptions {

    @SerializedName("propertyList")
    @Expose
    private Map<String, Object> propertyList;

}
