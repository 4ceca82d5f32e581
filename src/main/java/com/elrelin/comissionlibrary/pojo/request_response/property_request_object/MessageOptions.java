/*
 * Holds property request options as a map from names to values of any type. Gson writes each value
 * according to its runtime type and reads JSON numbers back as Double.
 */
package com.elrelin.comissionlibrary.pojo.request_response.property_request_object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class MessageOptions {
    @SerializedName("propertyList")
    @Expose
    Map<String, Object> propertyList = null;

    public Map<String, Object> getPropertyList() {
        return propertyList;
    }

    public MessageOptions setPropertyList(Map<String, Object> propertyList) {
        this.propertyList = propertyList;
        return this;
    }

}
