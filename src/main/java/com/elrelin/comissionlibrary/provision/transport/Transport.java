package com.elrelin.comissionlibrary.provision.transport;

/**
 * A link to the device: each call sends one request to an endpoint (prov-session or prov-config)
 * and hands its reply to the listener.
 */
public interface Transport {

    void sendNetworkConfig(String path, byte[] data, ResponseListener listener);
}
