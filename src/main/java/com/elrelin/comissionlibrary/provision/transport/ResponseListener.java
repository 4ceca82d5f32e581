package com.elrelin.comissionlibrary.provision.transport;

/**
 * Receives the raw reply of one request, or why there was none.
 */
public interface ResponseListener {

    void onSuccess(byte[] returnData);

    void onFailure(Exception e);
}
