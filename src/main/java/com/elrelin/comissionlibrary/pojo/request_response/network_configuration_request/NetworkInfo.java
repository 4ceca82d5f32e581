/*
 * Holds the address block of a connection mode: IP address, network mask, DNS address and gateway,
 * each a String under the JSON key of the same name. No parsing or format check happens here, so
 * any text, including an empty string, is passed through to the JSON as written. Unset fields stay
 * null and, with Gson's defaults, are left out of the output, so a caller setting only some fields
 * sends a partial block. The with-methods return this, allowing new
 * NetworkInfo().withIpAddress(a).withNetworkMask(m).withGateway(g) in one expression.
 */
package com.elrelin.comissionlibrary.pojo.request_response.network_configuration_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkInfo {

    @SerializedName("ipAddress")
    @Expose
    private String ipAddress;
    @SerializedName("networkMask")
    @Expose
    private String networkMask;
    /**
     * Only one DNS address fits this field, and it holds the text exactly as the caller supplies
     * it.
     */
    @SerializedName("dnsAddress")
    @Expose
    private String dnsAddress;
    @SerializedName("gateway")
    @Expose
    private String gateway;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public NetworkInfo withIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public String getNetworkMask() {
        return networkMask;
    }

    public void setNetworkMask(String networkMask) {
        this.networkMask = networkMask;
    }

    public NetworkInfo withNetworkMask(String networkMask) {
        this.networkMask = networkMask;
        return this;
    }

    public String getDnsAddress() {
        return dnsAddress;
    }

    public void setDnsAddress(String dnsAddress) {
        this.dnsAddress = dnsAddress;
    }

    public NetworkInfo withDnsAddress(String dnsAddress) {
        this.dnsAddress = dnsAddress;
        return this;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    /**
     * Assigns the gateway and returns this, so it can close a chain built from the other
     * with-methods.
     */
    public NetworkInfo withGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

}
