package com.elrelin.comissionlibrary.provision.transport;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Talks to the device over its SoftAP network: each request is an HTTP POST of the raw bytes to
 * http://host:port/endpoint, and the body of the answer is the reply. It runs on the calling
 * thread.
 */
public class SoftAPTransport implements Transport {

    private String baseUrl;

    /**
     * @param baseUrl host and port of the device, without a scheme, e.g. "192.168.4.1:80"
     */
    public SoftAPTransport(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * An IOException or an answer other than 200 goes to onFailure.
     */
    @Override
    public void sendNetworkConfig(String path, byte[] data, ResponseListener listener) {
        byte[] returnData;
        try {
            returnData = sendPostRequest(path, data);
        } catch (IOException e) {
            listener.onFailure(e);
            return;
        }
        listener.onSuccess(returnData);
    }

    private byte[] sendPostRequest(String path, byte[] data) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + baseUrl + "/" + path).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("Accept", "text/plain");
            OutputStream out = connection.getOutputStream();
            out.write(data);
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + path);
            }
            InputStream in = connection.getInputStream();
            byte[] reply = IOUtils.toByteArray(in);
            in.close();
            return reply;
        } finally {
            connection.disconnect();
        }
    }
}
