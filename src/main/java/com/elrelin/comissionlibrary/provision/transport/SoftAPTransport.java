package com.elrelin.comissionlibrary.provision.transport;
// PLACEHOLDER
public class SoftAPTransport implements Transport {
    public SoftAPTransport(String baseUrl) { }
    public void sendNetworkConfig(String path, byte[] data, ResponseListener listener) { }
}
